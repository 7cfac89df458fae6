/*
 * Gives typed access to the views of the dialog_cdk_use layout, so callers reach its edit field,
 * three images and three labels without looking them up by id. The inflate overloads build a new
 * view tree from that layout and return its binding, while bind wraps a tree that already exists.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. A concrete subclass hands the views to the protected constructor.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class DialogCdkUseBinding extends ViewDataBinding {
  /**
   * The editable field of the dialog; like every view field here it is final and set once by the
   * constructor.
   */
  @NonNull
  public final EditText editCdk;

  @NonNull
  public final ImageView imageCdkClose;

  @NonNull
  public final ImageView imageCdkSuccess;

  @NonNull
  public final ImageView imageCdkTip;

  @NonNull
  public final TextView textCdkSuccess;

  @NonNull
  public final TextView textCdkTip;

  @NonNull
  public final TextView textCdkUse;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding, then stores each view in its field.
   */
  protected DialogCdkUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCdk, ImageView imageCdkClose, ImageView imageCdkSuccess, ImageView imageCdkTip,
      TextView textCdkSuccess, TextView textCdkTip, TextView textCdkUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCdk = editCdk;
    this.imageCdkClose = imageCdkClose;
    this.imageCdkSuccess = imageCdkSuccess;
    this.imageCdkTip = imageCdkTip;
    this.textCdkSuccess = textCdkSuccess;
    this.textCdkTip = textCdkTip;
    this.textCdkUse = textCdkUse;
  }

  /**
   * root and attachToRoot go unchanged to the four-argument overload.
   */
  @NonNull
  public static DialogCdkUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCdkUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCdkUseBinding>inflateInternal(inflater, R.layout.dialog_cdk_use, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogCdkUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCdkUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCdkUseBinding>inflateInternal(inflater, R.layout.dialog_cdk_use, null, false, component);
  }

  /**
   * The view must be the root of a dialog_cdk_use tree, since the result is cast to this type.
   */
  public static DialogCdkUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCdkUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCdkUseBinding)bind(component, view, R.layout.dialog_cdk_use);
  }
}
