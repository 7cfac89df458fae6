/*
 * Holds the two views of the layout_common_toolbar layout, a Toolbar and its title TextView, as
 * final fields set once in the constructor. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_common_toolbar. When the caller
 * passes no component, DataBindingUtil's default component is filled in. The concrete object
 * returned is whatever the data-binding mapper builds for that layout.
 */
package com.zaldelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.R;

public abstract class LayoutCommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A subclass resolves the views and passes them in; this constructor only stores them, so
   * neither field is reassigned after construction.
   */
  protected LayoutCommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonToolbarBinding>inflateInternal(inflater, R.layout.layout_common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the toolbar detached, without parent layout parameters.
    return ViewDataBinding.<LayoutCommonToolbarBinding>inflateInternal(inflater, R.layout.layout_common_toolbar, null, false, component);
  }

  public static LayoutCommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static LayoutCommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a layout_common_toolbar tree.
    return (LayoutCommonToolbarBinding)bind(component, view, R.layout.layout_common_toolbar);
  }
}
