/*
 * Holds typed references for the fragment_lanuage layout's sibling fragment_line: the included
 * toolbar binding, the lineType TextView and a RecyclerView, all set once by the constructor. It
 * declares no bindable variable and no abstract setter. Its static inflate and bind methods create
 * or attach an instance for fragment_line, using the default binding component unless a component
 * is passed.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;

public abstract class FragmentLineBinding extends ViewDataBinding {
  public final IncludeToolbarBinding inToolbar;

  public final TextView lineType;

  public final RecyclerView recyclerView;

  /**
   * A subclass must pass the views in the order toolbar, lineType, recyclerView. _localFieldCount
   * tells the base class how many observed local fields it tracks.
   */
  protected FragmentLineBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final IncludeToolbarBinding inToolbar, final TextView lineType,
      final RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.lineType = lineType;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, R.layout.fragment_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes no parent and false for attach, so the returned root is not added to any ViewGroup.
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, R.layout.fragment_line, null, false, component);
  }

  @NonNull
  public static FragmentLineBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentLineBinding)bind(component, view, R.layout.fragment_line);
  }
}
