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
 * Base for fragment_reset_new_phone: the new phone number, its country code and the SMS code, two-way bound to ResetPhoneViewModel.
 */
public abstract class FragmentResetNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText codeEdit;

  @NonNull
  public final android.widget.ImageView countryImage;

  @NonNull
  public final android.widget.TextView countryText;

  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.TextView sendCodeText;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.view.View view2;

  @NonNull
  public final android.view.View view3;

  @Bindable
  protected com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel mVm;

  @Bindable
  protected com.zaldelia.tun.ui.profile.ResetNewPhoneFragment.ProxyClick mClick;

  protected FragmentResetNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText codeEdit,
      android.widget.ImageView countryImage,
      android.widget.TextView countryText,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      android.widget.EditText phoneEdit,
      android.widget.TextView sendCodeText,
      android.view.View view1,
      android.view.View view2,
      android.view.View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.countryImage = countryImage;
    this.countryText = countryText;
    this.inToolbar = inToolbar;
    this.phoneEdit = phoneEdit;
    this.sendCodeText = sendCodeText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setVm(@Nullable com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel vm);

  @Nullable
  public com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zaldelia.tun.ui.profile.ResetNewPhoneFragment.ProxyClick click);

  @Nullable
  public com.zaldelia.tun.ui.profile.ResetNewPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentResetNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_reset_new_phone, null, false, component);
  }

  public static FragmentResetNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_reset_new_phone, tagged "layout/fragment_reset_new_phone_0".
    return (FragmentResetNewPhoneBinding)bind(component, view, R.layout.fragment_reset_new_phone);
  }
}
