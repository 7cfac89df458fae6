/*
 * Declares typed view handles and bindable variables for the fragment_email_pass_login layout: two
 * EditTexts, several TextViews, an ImageView and an included toolbar binding. Two variables feed
 * the layout, a LoginViewModel under vm and a LoginEmailPassFragment.ProxyClick under click. Their
 * setters are abstract so the concrete binding can mark itself dirty and schedule a rebind, while
 * the getters here only return the stored field. The static inflate and bind helpers follow the
 * same default-component forwarding as the other layout bindings.
 */
package com.zaldelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.login.R;
import com.zaldelia.login.ui.LoginEmailPassFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

public abstract class FragmentEmailPassLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactText;

  @NonNull
  public final EditText emailEdit;

  /**
   * The included toolbar is exposed as its own binding rather than a view, so its views are
   * reached through inToolbar.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final EditText passEdit;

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

  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected LoginEmailPassFragment.ProxyClick mClick;

  /**
   * Each view argument is stored once and never reassigned; the subclass decides which mapped slot
   * feeds each parameter.
   */
  protected FragmentEmailPassLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactText, EditText emailEdit, IncludeToolbarBinding inToolbar,
      EditText passEdit, TextView text1, TextView text2, TextView textDes1, TextView textDes2,
      ImageView topImag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactText = contactText;
    this.emailEdit = emailEdit;
    this.inToolbar = inToolbar;
    this.passEdit = passEdit;
    this.text1 = text1;
    this.text2 = text2;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.topImag = topImag;
  }

  /**
   * The model's userAccount and userPass fields are what the concrete binding shows in emailEdit
   * and passEdit and writes back into as the user types.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Null is accepted; click handlers then skip the call instead of failing.
   */
  public abstract void setClick(@Nullable LoginEmailPassFragment.ProxyClick click);

  @Nullable
  public LoginEmailPassFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEmailPassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailPassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailPassLoginBinding>inflateInternal(inflater, R.layout.fragment_email_pass_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailPassLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailPassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailPassLoginBinding>inflateInternal(inflater, R.layout.fragment_email_pass_login, null, false, component);
  }

  public static FragmentEmailPassLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailPassLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_email_pass_login.
    return (FragmentEmailPassLoginBinding)bind(component, view, R.layout.fragment_email_pass_login);
  }
}
