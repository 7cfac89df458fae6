/*
 * Declares typed view references and two bindable variables, vm and click, for the
 * fragment_device_store layout. setVm and setClick are left to the implementing subclass, which
 * also fills the view fields through the protected constructor. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that
 * is already inflated by looking it up through the registered mappers. Overloads without a
 * component argument pass DataBindingUtil's default component, and getVm and getClick return
 * whatever the subclass setters last stored.
 */
package com.zaldelia.store.databinding;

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
import com.zaldelia.store.R;
import com.zaldelia.store.ui.DeviceStoreFragment;
import com.zaldelia.store.viewmodel.state.DeviceStoreViewModel;

public abstract class FragmentDeviceStoreBinding extends ViewDataBinding {

  @NonNull
  public final ImageView deviceStoreBanner;

  @NonNull
  public final TextView deviceStoreBuyBtn;

  @NonNull
  public final RecyclerView deviceStoreRecyclerView;

  @NonNull
  public final ImageView deviceUserIcon;

  /**
   * inToolbar is the binding of an included layout rather than a plain view, so it has its own
   * variables and pending bindings that the subclass forwards to.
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

  /**
   * The field is protected so the subclass setter can write it directly, and getVm reads it back
   * unchanged. It is null until setVm is called.
   */
  @Bindable
  protected DeviceStoreViewModel mVm;

  /**
   * Holds the click handler that the subclass reads when the buy button is tapped. A null value
   * makes taps do nothing.
   */
  @Bindable
  protected DeviceStoreFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change callbacks. Each view argument is stored as given, so the subclass must pass them in
   * this parameter order.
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
   * Sets the variable "vm" to the provided {@link com.zaldelia.store.viewmodel.state.DeviceStoreViewModel}
   *
   * @param vm the {@link com.zaldelia.store.viewmodel.state.DeviceStoreViewModel}
   */
  public abstract void setVm(@Nullable DeviceStoreViewModel vm);

  /**
   * Returns {@link com.zaldelia.store.viewmodel.state.DeviceStoreViewModel} which was most recently set using any of the
   * {@code setVm(vm)} methods.
   *
   * @return {@link com.zaldelia.store.viewmodel.state.DeviceStoreViewModel} which was most recently set or an explicit null value
   */
  @Nullable
  public DeviceStoreViewModel getVm() {
    return mVm;
  }

  /**
   * Sets the variable "click" to the provided {@link com.zaldelia.store.ui.DeviceStoreFragment.ProxyClick}
   *
   * @param click the {@link com.zaldelia.store.ui.DeviceStoreFragment.ProxyClick}
   */
  public abstract void setClick(@Nullable DeviceStoreFragment.ProxyClick click);

  /**
   * Returns {@link com.zaldelia.store.ui.DeviceStoreFragment.ProxyClick} which was most recently set using any of the
   * {@code setClick(click)} methods.
   *
   * @return {@link com.zaldelia.store.ui.DeviceStoreFragment.ProxyClick} which was most recently set or an explicit null value
   */
  @Nullable
  public DeviceStoreFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated root is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device_store and obtains the binding through the
    // mappers, so the generic type only asserts the result's class.
    return ViewDataBinding.<FragmentDeviceStoreBinding>inflateInternal(inflater, R.layout.fragment_device_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentDeviceStoreBinding>inflateInternal(inflater, R.layout.fragment_device_store, null, false, component);
  }

  public static FragmentDeviceStoreBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated, such as a fragment's root
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding through the mappers, which check the view's tag. The cast
    // therefore assumes the view was inflated from fragment_device_store.
    return (FragmentDeviceStoreBinding)bind(component, view, R.layout.fragment_device_store);
  }
}
