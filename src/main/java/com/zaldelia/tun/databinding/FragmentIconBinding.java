/*
 * Declares the typed view holder for the fragment_icon layout, exposing the included toolbar
 * through its own binding and holding the icon fragment's ProxyClick handler as its one bindable
 * variable. The static inflate and bind methods pass R.layout.fragment_icon to the data binding
 * library, which creates the concrete subclass that fills inToolbar and implements setClick.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.IconFragment;

public abstract class FragmentIconBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so toolbar views are reached through this nested
   * object rather than as direct fields.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  /**
   * Tap handler; null until setClick is called.
   */
  @Bindable
  protected IconFragment.ProxyClick mClick;

  protected FragmentIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding inToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
  }

  /**
   * Implemented by the subclass, which stores the handler and schedules a rebind.
   */
  public abstract void setClick(@Nullable IconFragment.ProxyClick Click);

  @Nullable
  public IconFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentIconBinding>inflateInternal(inflater, R.layout.fragment_icon, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIconBinding>inflateInternal(inflater, R.layout.fragment_icon, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_icon layout.
   */
  public static FragmentIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIconBinding)bind(component, view, R.layout.fragment_icon);
  }
}
