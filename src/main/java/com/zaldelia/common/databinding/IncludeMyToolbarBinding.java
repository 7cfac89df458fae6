/*
 * Typed binding for include_my_toolbar, exposing toolbarMy and its title TextView. Static
 * factories either inflate the layout or bind a view already inflated from it, all through
 * ViewDataBinding with R.layout.include_my_toolbar. Overloads lacking a component use
 * DataBindingUtil's default.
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

public abstract class IncludeMyToolbarBinding extends ViewDataBinding {
  /**
   * Named toolbarMy rather than toolbar, unlike IncludeToolbarBinding, so code that switches
   * between the two layouts must change the field name.
   */
  public final Toolbar toolbarMy;

  public final TextView toolbarTitle;

  protected IncludeMyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarMy, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarMy = toolbarMy;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only given its layout
   * parameters.
   */
  public static IncludeMyToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeMyToolbarBinding>inflateInternal(inflater, R.layout.include_my_toolbar, root, attachToRoot, component);
  }

  public static IncludeMyToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyToolbarBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<IncludeMyToolbarBinding>inflateInternal(inflater, R.layout.include_my_toolbar, null, false, component);
  }

  public static IncludeMyToolbarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyToolbarBinding bind(View view, Object component) {
    // Requires the tag layout/include_my_toolbar_0; a null tag throws RuntimeException.
    return (IncludeMyToolbarBinding)bind(component, view, R.layout.include_my_toolbar);
  }
}
