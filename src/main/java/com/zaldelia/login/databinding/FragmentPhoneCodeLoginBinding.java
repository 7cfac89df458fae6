/*
 * Declares the typed view holder for the phone code login layout. It exposes the named child views
 * as final fields and holds the bound LoginViewModel and click proxy in protected bindable fields.
 * Static factories inflate or bind fragment_phone_code_login and cast the result to this type.
 * Setting either variable is left to a concrete subclass. The getters only return the last stored
 * values, which are null before any set.
 */
package com.zaldelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.login.R;
import com.zaldelia.login.ui.LoginPhoneCodeFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

public abstract class FragmentPhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Stored by the subclass's setClick. It is null until set, so callers should set it before
   * relying on click handling.
   */
  @Bindable
  protected LoginPhoneCodeFragment.ProxyClick mClick;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  /**
   * The view model that bound expressions read from; it is null until setVm runs.
   */
  @Bindable
  protected LoginViewModel mVm;

  @NonNull
  public final TextView passLoginText;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final ImageView topImag;

  /**
   * _localFieldCount sizes the base class's observable slot tracking. The views arrive from the
   * subclass in this parameter order and are stored unchanged.
   */
  protected FragmentPhoneCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountLl, ConstraintLayout cl,
      IncludeToolbarBinding inToolbar, TextView passLoginText, TextView sendCodeText, TextView text1,
      TextView text2, TextView textDes1, TextView textDes2, ImageView topImag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLl = accountLl;
    this.cl = cl;
    this.inToolbar = inToolbar;
    this.passLoginText = passLoginText;
    this.sendCodeText = sendCodeText;
    this.text1 = text1;
    this.text2 = text2;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.topImag = topImag;
  }

  public abstract void setClick(LoginPhoneCodeFragment.ProxyClick click);

  public abstract void setVm(LoginViewModel vm);

  public LoginPhoneCodeFragment.ProxyClick getClick() {
    return mClick;
  }

  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must still attach the
   * returned root.
   */
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses fragment_phone_code_login, so the returned binding matches these
    // fields.
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, null, false, component);
  }

  /**
   * For a view that is already inflated; it should be the root of fragment_phone_code_login, since
   * that layout id chooses the binding that is built.
   */
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneCodeLoginBinding)bind(component, view, R.layout.fragment_phone_code_login);
  }
}
