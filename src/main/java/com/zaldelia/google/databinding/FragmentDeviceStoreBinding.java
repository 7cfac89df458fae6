/*
 * Typed access to the fragment_device_store layout. It exposes twelve views and the included
 * toolbar binding as final fields. It also holds two bindable variables: a DeviceStoreViewModel
 * and the fragment's ProxyClick. The setters are abstract, and FragmentDeviceStoreBindingImpl
 * implements them by storing the value, marking dirty flags and scheduling a rebind. The getters
 * here only read the protected fields. The inflate and bind factories resolve to the
 * fragment_device_store layout through DataBindingUtil's default component, or through a component
 * given explicitly.
 */
package com.zaldelia.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.google.R;
import com.zaldelia.google.ui.DeviceStoreFragment;
import com.zaldelia.google.viewmodel.state.DeviceStoreViewModel;

public abstract class FragmentDeviceStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceStoreBanner;

  @NonNull
  public final TextView deviceStoreBuyBtn;

  @NonNull
  public final TextView deviceStoreProtocol;

  @NonNull
  public final TextView deviceStoreProtocolTip;

  @NonNull
  public final RecyclerView deviceStoreRecyclerView;

  @NonNull
  public final TextView deviceTextTip2;

  @NonNull
  public final ImageView deviceUserIcon;

  /**
   * This is a binding, not a View. Reach the toolbar's views through its own fields, and note that
   * its rebinding is driven by the enclosing binding.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView userDeviceNumberText;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected DeviceStoreViewModel mVm;

  /**
   * Receives the buy and protocol taps. It is read when a tap happens, not when views are bound.
   */
  @Bindable
  protected DeviceStoreFragment.ProxyClick mClick;

  /**
   * The parameter order must match the casts in FragmentDeviceStoreBindingImpl, which take each
   * view from a fixed index of the bindings array.
   */
  protected FragmentDeviceStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceStoreBanner, TextView deviceStoreBuyBtn, TextView deviceStoreProtocol,
      TextView deviceStoreProtocolTip, RecyclerView deviceStoreRecyclerView, TextView deviceTextTip2,
      ImageView deviceUserIcon, IncludeToolbarBinding inToolbar, SwipeRefreshLayout swipeRefresh,
      TextView text1, TextView text2, TextView userDeviceNumberText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStoreBanner = deviceStoreBanner;
    this.deviceStoreBuyBtn = deviceStoreBuyBtn;
    this.deviceStoreProtocol = deviceStoreProtocol;
    this.deviceStoreProtocolTip = deviceStoreProtocolTip;
    this.deviceStoreRecyclerView = deviceStoreRecyclerView;
    this.deviceTextTip2 = deviceTextTip2;
    this.deviceUserIcon = deviceUserIcon;
    this.inToolbar = inToolbar;
    this.swipeRefresh = swipeRefresh;
    this.text1 = text1;
    this.text2 = text2;
    this.userDeviceNumberText = userDeviceNumberText;
    this.userNameText = userNameText;
  }

  /**
   * Replacing the view model makes the next binding pass re-read its userDeviceNumber, userIcon
   * and userName fields.
   */
  public abstract void setVm(@Nullable DeviceStoreViewModel vm);

  @Nullable
  public DeviceStoreViewModel getVm() {
    return mVm;
  }

  /**
   * Takes effect on the next tap without rebinding any view.
   */
  public abstract void setClick(@Nullable DeviceStoreFragment.ProxyClick click);

  @Nullable
  public DeviceStoreFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout's root tag must match for the mapper to build the concrete binding.
    return ViewDataBinding.<FragmentDeviceStoreBinding>inflateInternal(inflater, R.layout.fragment_device_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<FragmentDeviceStoreBinding>inflateInternal(inflater, R.layout.fragment_device_store, null, false, component);
  }

  public static FragmentDeviceStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentDeviceStoreBindingImpl for this layout. A
    // wrong tag throws before the cast is reached.
    return (FragmentDeviceStoreBinding)bind(component, view, R.layout.fragment_device_store);
  }
}
