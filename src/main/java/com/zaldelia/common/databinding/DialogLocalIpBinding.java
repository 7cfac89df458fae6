/*
 * Typed binding for dialog_local_ip, holding its single TextView tipDes. Each static inflate and
 * bind overload routes to ViewDataBinding with layout id R.layout.dialog_local_ip, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.zaldelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.R;

public abstract class DialogLocalIpBinding extends ViewDataBinding {
  /**
   * The only view exposed; it is final and set by the constructor from the mapped view tree.
   */
  public final TextView tipDes;

  protected DialogLocalIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipDes = tipDes;
  }

  public static DialogLocalIpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocalIpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogLocalIpBinding>inflateInternal(inflater, R.layout.dialog_local_ip, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned root is not attached anywhere.
   */
  public static DialogLocalIpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocalIpBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogLocalIpBinding>inflateInternal(inflater, R.layout.dialog_local_ip, null, false, component);
  }

  /**
   * The mapper accepts the view only with tag layout/dialog_local_ip_0 and then builds
   * DialogLocalIpBindingImpl. Any other non-null tag throws IllegalArgumentException.
   */
  public static DialogLocalIpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocalIpBinding bind(View view, Object component) {
    return (DialogLocalIpBinding)bind(component, view, R.layout.dialog_local_ip);
  }
}
