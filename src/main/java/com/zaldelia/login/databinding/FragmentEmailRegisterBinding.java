/*
 * Declares the binding for the fragment_email_register layout: it holds a final reference to each
 * view with an id, plus a bindable LoginViewModel and a RegisterEmailFragment.ProxyClick.
 * Subclasses supply the two setters. The static inflate and bind methods pass the layout id and a
 * binding component to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.login.R;
import com.zaldelia.login.ui.RegisterEmailFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

public abstract class FragmentEmailRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textDes3;

  @NonNull
  public final ImageView topImag;

  /**
   * Stays null until a subclass's setVm stores a model here, so getVm can return null.
   */
  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected RegisterEmailFragment.ProxyClick mClick;

  protected FragmentEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, EditText emailEdit, IncludeToolbarBinding inToolbar, EditText passEdit,
      TextView sendCodeText, TextView text1, TextView textDes1, TextView textDes2,
      TextView textDes3, ImageView topImag) {
    // _localFieldCount tells the ViewDataBinding superclass how many observable field slots to
    // reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.emailEdit = emailEdit;
    this.inToolbar = inToolbar;
    this.passEdit = passEdit;
    this.sendCodeText = sendCodeText;
    this.text1 = text1;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.topImag = topImag;
  }

  /**
   * Implementations are expected to store the value in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RegisterEmailFragment.ProxyClick click);

  @Nullable
  public RegisterEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view hierarchy is inflated without being
    // attached to any container.
    return ViewDataBinding.<FragmentEmailRegisterBinding>inflateInternal(inflater, R.layout.fragment_email_register, null, false, component);
  }

  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailRegisterBinding>inflateInternal(inflater, R.layout.fragment_email_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // fragment_email_register.
    return (FragmentEmailRegisterBinding)bind(component, view, R.layout.fragment_email_register);
  }
}
