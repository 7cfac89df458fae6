package com.zaldelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.login.R;

/**
 * Base for fragment_phone_pass_login: phone number and password login. Country code, account and password are two-way bound to LoginViewModel; the clicks go to LoginPhonePassFragment.ProxyClick.
 */
public abstract class FragmentPhonePassLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout accountLl;

  @NonNull
  public final android.widget.TextView contactText;

  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final android.widget.EditText passEdit;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.TextView text2;

  @NonNull
  public final android.widget.TextView textDes1;

  @NonNull
  public final android.widget.TextView textDes2;

  @NonNull
  public final android.widget.ImageView topImag;

  @Bindable
  protected com.zaldelia.login.viewmodel.state.LoginViewModel mVm;

  @Bindable
  protected com.zaldelia.login.ui.LoginPhonePassFragment.ProxyClick mClick;

  protected FragmentPhonePassLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout accountLl,
      android.widget.TextView contactText,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      android.widget.EditText passEdit,
      android.widget.TextView text1,
      android.widget.TextView text2,
      android.widget.TextView textDes1,
      android.widget.TextView textDes2,
      android.widget.ImageView topImag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLl = accountLl;
    this.contactText = contactText;
    this.inToolbar = inToolbar;
    this.passEdit = passEdit;
    this.text1 = text1;
    this.text2 = text2;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.topImag = topImag;
  }

  public abstract void setVm(@Nullable com.zaldelia.login.viewmodel.state.LoginViewModel vm);

  @Nullable
  public com.zaldelia.login.viewmodel.state.LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zaldelia.login.ui.LoginPhonePassFragment.ProxyClick click);

  @Nullable
  public com.zaldelia.login.ui.LoginPhonePassFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPhonePassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhonePassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhonePassLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_pass_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhonePassLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhonePassLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhonePassLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_pass_login, null, false, component);
  }

  public static FragmentPhonePassLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhonePassLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_phone_pass_login, tagged "layout/fragment_phone_pass_login_0".
    return (FragmentPhonePassLoginBinding)bind(component, view, R.layout.fragment_phone_pass_login);
  }
}
