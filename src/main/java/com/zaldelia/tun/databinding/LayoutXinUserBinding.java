/*
 * Binds the layout_xin_user layout to its two image views, imgCutBg and imgCutClose. Callers
 * either inflate the layout resource, with or without a parent, or bind an inflated root view. The
 * short overloads add DataBindingUtil's default component and defer to the component-taking
 * overloads. Those overloads pass the layout id to ViewDataBinding.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class LayoutXinUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCutBg;

  @NonNull
  public final ImageView imgCutClose;

  /**
   * Stores the two image views passed by the subclass; both stay fixed after construction.
   */
  protected LayoutXinUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCutBg, ImageView imgCutClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCutBg = imgCutBg;
    this.imgCutClose = imgCutClose;
  }

  @NonNull
  public static LayoutXinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component variant; attachToRoot decides whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutXinUserBinding>inflateInternal(inflater, R.layout.layout_xin_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container layout params are applied and the tree is returned detached.
    return ViewDataBinding.<LayoutXinUserBinding>inflateInternal(inflater, R.layout.layout_xin_user, null, false, component);
  }

  @NonNull
  public static LayoutXinUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXinUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a layout_xin_user root so the binding returned for that id can be cast to
    // this type.
    return (LayoutXinUserBinding)bind(component, view, R.layout.layout_xin_user);
  }
}
