/*
 * Declares the binding contract for the fragment_device_store layout. It holds direct references
 * to its banner and user icon images, buy button, recycler list, swipe-to-refresh container, four
 * text views and the nested toolbar binding, plus two bindable variables: a click proxy and a view
 * model. An instance comes from inflate or bind, which pass the layout id to the ViewDataBinding
 * machinery. The caller then supplies the variables through setVm and setClick, left abstract so
 * the concrete subclass can flag the change and request a rebind.
 */
package com.zaldelia.devicecenter.databinding;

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
import com.zaldelia.devicecenter.R;
import com.zaldelia.devicecenter.ui.DeviceStoreFragment;
import com.zaldelia.devicecenter.viewmodel.state.DeviceStoreViewModel;

public abstract class FragmentDeviceStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceStoreBanner;

  @NonNull
  public final TextView deviceStoreBuyBtn;

  @NonNull
  public final RecyclerView deviceStoreRecyclerView;

  @NonNull
  public final ImageView deviceUserIcon;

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

  /**
   * Click proxy for the bound views; read back by getClick and written through setClick.
   */
  @Bindable
  protected DeviceStoreFragment.ProxyClick mClick;

  /**
   * View model supplying the bound values; written through setVm and read back by getVm.
   */
  @Bindable
  protected DeviceStoreViewModel mVm;

  /**
   * Stores views the subclass has already located; _localFieldCount is passed on as the number of
   * observable slots the subclass will track.
   */
  protected FragmentDeviceStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceStoreBanner, TextView deviceStoreBuyBtn, RecyclerView deviceStoreRecyclerView,
      ImageView deviceUserIcon, IncludeToolbarBinding inToolbar, SwipeRefreshLayout swipeRefresh,
      TextView text1, TextView text2, TextView userDeviceNumberText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceStoreBanner = deviceStoreBanner;
    this.deviceStoreBuyBtn = deviceStoreBuyBtn;
    this.deviceStoreRecyclerView = deviceStoreRecyclerView;
    this.deviceUserIcon = deviceUserIcon;
    this.inToolbar = inToolbar;
    this.swipeRefresh = swipeRefresh;
    this.text1 = text1;
    this.text2 = text2;
    this.userDeviceNumberText = userDeviceNumberText;
    this.userNameText = userNameText;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind rather than only
   * storing the proxy.
   */
  public abstract void setClick(@Nullable DeviceStoreFragment.ProxyClick click);

  @Nullable
  public DeviceStoreFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable DeviceStoreViewModel vm);

  @Nullable
  public DeviceStoreViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceStoreBinding>inflateInternal(inflater, R.layout.fragment_device_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceStoreBinding>inflateInternal(inflater, R.layout.fragment_device_store, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component.
   */
  public static FragmentDeviceStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_device_store; the cast relies on the view coming
   * from that layout.
   */
  @Deprecated
  public static FragmentDeviceStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceStoreBinding)bind(component, view, R.layout.fragment_device_store);
  }
}
