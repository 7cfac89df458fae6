package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

/**
 * Binding for dialog_tip: tipTitle, tipDes, tipKnow.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tipDes;

  @NonNull
  public final android.widget.TextView tipKnow;

  @NonNull
  public final android.widget.TextView tipTitle;

  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tipDes,
      android.widget.TextView tipKnow,
      android.widget.TextView tipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipDes = tipDes;
    this.tipKnow = tipKnow;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_tip, tagged "layout/dialog_tip_0".
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
