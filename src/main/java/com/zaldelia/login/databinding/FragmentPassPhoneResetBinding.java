/*
 * Declares the typed view holder for the phone password reset layout. It exposes the layout's
 * named child views as final fields and keeps the bound view model and click proxy in protected
 * bindable fields. Static factories inflate or bind the layout resource fragment_pass_phone_reset
 * and cast the result to this type. Setting either variable is left to a concrete subclass, which
 * also does the actual binding work. The getters only return whatever value was last stored.
 */
package com.zaldelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zaldelia.login.ui.ResetPhonePassFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

public abstract class FragmentPassPhoneResetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Stored by the subclass's setClick and read when a bound view is clicked; it stays null until
   * set, and while null, clicks do nothing.
   */
  @Bindable
  protected ResetPhonePassFragment.ProxyClick mClick;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  /**
   * Source of the text shown in the bound views; until setVm is called it is null and no field
   * values are read.
   */
  @Bindable
  protected LoginViewModel mVm;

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
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive from the subclass in this exact order and are stored unchanged.
   */
  protected FragmentPassPhoneResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLl, ConstraintLayout cl, IncludeToolbarBinding inToolbar,
      EditText passEdit, TextView sendCodeText, TextView text1, TextView textDes1,
      TextView textDes2, TextView textDes3, ImageView topImag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLl = accountLl;
    this.cl = cl;
    this.inToolbar = inToolbar;
    this.passEdit = passEdit;
    this.sendCodeText = sendCodeText;
    this.text1 = text1;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textDes3 = textDes3;
    this.topImag = topImag;
  }

  public abstract void setClick(ResetPhonePassFragment.ProxyClick click);

  public abstract void setVm(LoginViewModel vm);

  public ResetPhonePassFragment.ProxyClick getClick() {
    return mClick;
  }

  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false the caller still has
   * to add the returned root to a parent.
   */
  @NonNull
  public static FragmentPassPhoneResetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassPhoneResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, always with the same layout
    // id, so the returned object matches these fields.
    return ViewDataBinding.<FragmentPassPhoneResetBinding>inflateInternal(inflater, R.layout.fragment_pass_phone_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassPhoneResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassPhoneResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root receives no layout params from a parent container.
    return ViewDataBinding.<FragmentPassPhoneResetBinding>inflateInternal(inflater, R.layout.fragment_pass_phone_reset, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view should be the root of
   * fragment_pass_phone_reset, since that layout id decides which binding is built.
   */
  public static FragmentPassPhoneResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassPhoneResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPassPhoneResetBinding)bind(component, view, R.layout.fragment_pass_phone_reset);
  }
}
