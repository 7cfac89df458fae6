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
 * Binding for dialog_splash_agreement: agreement, agree, unAgree.
 */
public abstract class DialogSplashAgreementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agree;

  @NonNull
  public final android.widget.TextView agreement;

  @NonNull
  public final android.widget.TextView unAgree;

  protected DialogSplashAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView agree,
      android.widget.TextView agreement,
      android.widget.TextView unAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreement = agreement;
    this.unAgree = unAgree;
  }

  @NonNull
  public static DialogSplashAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplashAgreementBinding>inflateInternal(inflater, R.layout.dialog_splash_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSplashAgreementBinding>inflateInternal(inflater, R.layout.dialog_splash_agreement, null, false, component);
  }

  public static DialogSplashAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_splash_agreement, tagged "layout/dialog_splash_agreement_0".
    return (DialogSplashAgreementBinding)bind(component, view, R.layout.dialog_splash_agreement);
  }
}
