package com.zaldelia.devicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.devicecenter.R;

/**
 * Binding for fragment_order_device: inToolbar, swipeRefresh, recyclerView.
 */
public abstract class FragmentOrderDeviceBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  protected FragmentOrderDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDeviceBinding>inflateInternal(inflater, R.layout.fragment_order_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDeviceBinding>inflateInternal(inflater, R.layout.fragment_order_device, null, false, component);
  }

  public static FragmentOrderDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_order_device, tagged "layout/fragment_order_device_0".
    return (FragmentOrderDeviceBinding)bind(component, view, R.layout.fragment_order_device);
  }
}
