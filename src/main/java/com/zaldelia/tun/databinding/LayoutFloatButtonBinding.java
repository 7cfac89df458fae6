/*
 * Wraps the layout_float_button layout and exposes its two image views, fCloseImg and fImage.
 * Callers obtain a binding either by inflating the layout resource through ViewDataBinding or by
 * binding an inflated root view. The shorter overloads supply DataBindingUtil's default component
 * and pass control to the longer ones.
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

public abstract class LayoutFloatButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fCloseImg;

  @NonNull
  public final ImageView fImage;

  /**
   * Both image views come from the subclass, already resolved from the inflated tree, and are
   * stored as final fields.
   */
  protected LayoutFloatButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fCloseImg, ImageView fImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fCloseImg = fCloseImg;
    this.fImage = fImage;
  }

  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component variant; with attachToRoot false the returned root still has to be added
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatButtonBinding>inflateInternal(inflater, R.layout.layout_float_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied.
    return ViewDataBinding.<LayoutFloatButtonBinding>inflateInternal(inflater, R.layout.layout_float_button, null, false, component);
  }

  @NonNull
  public static LayoutFloatButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_float_button tree, because the layout id chooses the
    // binding that the cast narrows.
    return (LayoutFloatButtonBinding)bind(component, view, R.layout.layout_float_button);
  }
}
