package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

/**
 * Base for fragment_reset_password: account, SMS code and new password, two-way bound to ResetPasswordViewModel.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final android.widget.EditText resetAccount;

  @NonNull
  public final android.widget.TextView resetCode;

  @NonNull
  public final android.widget.EditText resetCodeEdit;

  @NonNull
  public final android.widget.EditText resetPass;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.view.View view4;

  @Bindable
  protected com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel mVm;

  @Bindable
  protected com.zaldelia.tun.ui.profile.ResetPasswordFragment.ProxyClick mClick;

  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      android.widget.EditText resetAccount,
      android.widget.TextView resetCode,
      android.widget.EditText resetCodeEdit,
      android.widget.EditText resetPass,
      android.view.View view1,
      android.view.View view2,
      android.view.View view3,
      android.view.View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.resetAccount = resetAccount;
    this.resetCode = resetCode;
    this.resetCodeEdit = resetCodeEdit;
    this.resetPass = resetPass;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setVm(@Nullable com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel vm);

  @Nullable
  public com.zaldelia.tun.viewmodel.state.ResetPasswordViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zaldelia.tun.ui.profile.ResetPasswordFragment.ProxyClick click);

  @Nullable
  public com.zaldelia.tun.ui.profile.ResetPasswordFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_reset_password, tagged "layout/fragment_reset_password_0".
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
