/*
 * Declares the binding contract for the fragment_device_manager layout. It holds direct references
 * to the layout's recycler list, the nested toolbar binding and two text views, plus two bindable
 * variables: a click proxy and a view model. Callers get an instance from inflate or bind, which
 * pass the layout id to the ViewDataBinding machinery to build the concrete subclass. They then
 * supply the variables through setVm and setClick, which are abstract so the subclass can mark its
 * bindings dirty.
 */
package com.zaldelia.devicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.devicecenter.R;
import com.zaldelia.devicecenter.ui.DeviceManagerFragment;
import com.zaldelia.devicecenter.viewmodel.state.DeviceManagerViewModel;

public abstract class FragmentDeviceManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceManagerRecyclerView;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Click proxy whose actions run when a bound view is tapped; while it is null, taps do nothing.
   */
  @Bindable
  protected DeviceManagerFragment.ProxyClick mClick;

  /**
   * View model whose observable text fields feed the text views; written only through setVm.
   */
  @Bindable
  protected DeviceManagerViewModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable slots
   * the subclass tracks, 3 in the implementation.
   */
  protected FragmentDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceManagerRecyclerView, IncludeToolbarBinding inToolbar, TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceManagerRecyclerView = deviceManagerRecyclerView;
    this.inToolbar = inToolbar;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind instead of only
   * storing the value.
   */
  public abstract void setClick(@Nullable DeviceManagerFragment.ProxyClick click);

  @Nullable
  public DeviceManagerFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable DeviceManagerViewModel vm);

  @Nullable
  public DeviceManagerViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceManagerBinding>inflateInternal(inflater, R.layout.fragment_device_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceManagerBinding>inflateInternal(inflater, R.layout.fragment_device_manager, null, false, component);
  }

  public static FragmentDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_device_manager; the cast relies on the view coming
   * from that layout.
   */
  @Deprecated
  public static FragmentDeviceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceManagerBinding)bind(component, view, R.layout.fragment_device_manager);
  }
}
