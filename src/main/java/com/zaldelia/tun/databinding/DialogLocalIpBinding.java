/*
 * Gives typed access to the single label of the dialog_local_ip layout. The inflate overloads
 * build that layout and return its binding, and bind wraps a view tree that already exists.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads that accept one. A concrete subclass supplies the label through the protected
 * constructor.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class DialogLocalIpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipDes;

  /**
   * Only one view is stored; the component, root and local field count go to ViewDataBinding.
   */
  protected DialogLocalIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipDes = tipDes;
  }

  @NonNull
  public static DialogLocalIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocalIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocalIpBinding>inflateInternal(inflater, R.layout.dialog_local_ip, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller adds the returned root where it is
   * needed.
   */
  @NonNull
  public static DialogLocalIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocalIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLocalIpBinding>inflateInternal(inflater, R.layout.dialog_local_ip, null, false, component);
  }

  /**
   * Requires the root of a dialog_local_ip tree, because the result is cast to this type.
   */
  public static DialogLocalIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocalIpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLocalIpBinding)bind(component, view, R.layout.dialog_local_ip);
  }
}
