/*
 * Typed binding for include_toolbar, with the same pair of views as BaseLayoutLoadingBinding: a
 * Toolbar and a title TextView, under the field names toolbar and toolbarTitle. Its factories
 * inflate R.layout.include_toolbar or bind an existing view through ViewDataBinding. When no
 * component is given, they use DataBindingUtil's default.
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

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Stores views already found by the mapping step; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public static IncludeToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
  }

  public static IncludeToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
  }

  public static IncludeToolbarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding bind(View view, Object component) {
    // The cast relies on the mapper building an IncludeToolbarBindingImpl, which it does only for
    // the tag layout/include_toolbar_0.
    return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
  }
}
