/*
 * Typed access to the dialog_device_agreemnent layout, with its five views exposed as final
 * fields. The static inflate overloads inflate the layout and return the binding, while bind wraps
 * a view that has already been inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which take it explicitly. The class declares no
 * bindable variables, so it only gives access to views.
 */
package com.zaldelia.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.google.R;

public abstract class DialogDeviceAgreemnentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final ConstraintLayout deviceBuyCl;

  @NonNull
  public final TextView deviceBuyTipText;

  @NonNull
  public final ImageView deviceClose;

  @NonNull
  public final TextView deviceMessageText;

  /**
   * Subclasses supply the views they have already located. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected DialogDeviceAgreemnentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, ConstraintLayout deviceBuyCl, TextView deviceBuyTipText, ImageView deviceClose,
      TextView deviceMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.deviceBuyCl = deviceBuyCl;
    this.deviceBuyTipText = deviceBuyTipText;
    this.deviceClose = deviceClose;
    this.deviceMessageText = deviceMessageText;
  }

  @NonNull
  public static DialogDeviceAgreemnentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceAgreemnentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned view
    // stays detached.
    return ViewDataBinding.<DialogDeviceAgreemnentBinding>inflateInternal(inflater, R.layout.dialog_device_agreemnent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceAgreemnentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceAgreemnentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogDeviceAgreemnentBinding>inflateInternal(inflater, R.layout.dialog_device_agreemnent, null, false, component);
  }

  public static DialogDeviceAgreemnentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceAgreemnentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mappers. A view whose tag is not
    // "layout/dialog_device_agreemnent_0" makes DataBinderMapperImpl throw
    // IllegalArgumentException.
    return (DialogDeviceAgreemnentBinding)bind(component, view, R.layout.dialog_device_agreemnent);
  }
}
