/*
 * Declares the typed binding for the fragment_lanuage layout. It exposes the two ImageViews and
 * the included toolbar binding as final fields and holds the LanuageFragment.ProxyClick variable
 * in mClick. Subclasses supply setClick, and the static inflate and bind methods create or attach
 * an instance for that layout, using the default binding component unless a component is passed.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.LanuageFragment;

public abstract class FragmentLanuageBinding extends ViewDataBinding {
  public final ImageView chainImage;

  public final ImageView englishImage;

  public final IncludeToolbarBinding inToolbar;

  @Bindable
  protected LanuageFragment.ProxyClick mClick;

  protected FragmentLanuageBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView chainImage, final ImageView englishImage,
      final IncludeToolbarBinding inToolbar) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chainImage = chainImage;
    this.englishImage = englishImage;
    this.inToolbar = inToolbar;
  }

  public abstract void setClick(@Nullable LanuageFragment.ProxyClick Click);

  @Nullable
  public LanuageFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLanuageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanuageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentLanuageBinding>inflateInternal(inflater, R.layout.fragment_lanuage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanuageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanuageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentLanuageBinding>inflateInternal(inflater, R.layout.fragment_lanuage, null, false, component);
  }

  @NonNull
  public static FragmentLanuageBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanuageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentLanuageBinding)bind(component, view, R.layout.fragment_lanuage);
  }
}
