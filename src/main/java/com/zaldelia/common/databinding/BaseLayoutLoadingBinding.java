/*
 * Typed entry point for base_layout_loading, exposing its Toolbar and title TextView. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view. Overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.zaldelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.R;

public abstract class BaseLayoutLoadingBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * The views arrive already resolved from the view tree, so the constructor only stores them;
   * both fields are final.
   */
  protected BaseLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot true, the view is added to root; with false, root still supplies layout
   * parameters.
   */
  public static BaseLayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseLayoutLoadingBinding>inflateInternal(inflater, R.layout.base_layout_loading, root, attachToRoot, component);
  }

  public static BaseLayoutLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutLoadingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BaseLayoutLoadingBinding>inflateInternal(inflater, R.layout.base_layout_loading, null, false, component);
  }

  public static BaseLayoutLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutLoadingBinding bind(View view, Object component) {
    // Throws through the mapper unless the view's tag is layout/base_layout_loading_0.
    return (BaseLayoutLoadingBinding)bind(component, view, R.layout.base_layout_loading);
  }
}
