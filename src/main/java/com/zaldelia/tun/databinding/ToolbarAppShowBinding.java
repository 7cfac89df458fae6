package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

/**
 * Binding for toolbar_app_show: toolbar, toolbarTitle.
 */
public abstract class ToolbarAppShowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  protected ToolbarAppShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarAppShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAppShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAppShowBinding>inflateInternal(inflater, R.layout.toolbar_app_show, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAppShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAppShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAppShowBinding>inflateInternal(inflater, R.layout.toolbar_app_show, null, false, component);
  }

  public static ToolbarAppShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAppShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of toolbar_app_show, tagged "layout/toolbar_app_show_0".
    return (ToolbarAppShowBinding)bind(component, view, R.layout.toolbar_app_show);
  }
}
