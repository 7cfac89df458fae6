/*
 * Declares typed view handles and two bindable variables for the fragment_email_pass_reset layout,
 * which takes a LoginViewModel like the login screen but a ResetEmailPassFragment.ProxyClick for
 * its actions. The views exposed are a ConstraintLayout named cl, two EditTexts, a sendCodeText
 * TextView, several descriptive TextViews, an ImageView and an included toolbar binding. setVm and
 * setClick are abstract so the concrete binding decides how each marks itself dirty and rebinds,
 * while getVm and getClick just return the stored fields. The inflate and bind helpers pass this
 * layout's id to ViewDataBinding, adding DataBindingUtil's default component when none is given.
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
import com.zaldelia.login.ui.ResetEmailPassFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

public abstract class FragmentEmailPassResetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText emailEdit;

  /**
   * The toolbar comes in as its own binding object, so its views are reached through inToolbar
   * rather than through fields here.
   */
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
   * Uses the same LoginViewModel type as the login layout, so one model instance can back both
   * screens.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Typed to ResetEmailPassFragment.ProxyClick, so the login screen's ProxyClick cannot be set
   * here.
   */
  @Bindable
  protected ResetEmailPassFragment.ProxyClick mClick;

  /**
   * Every view reference is fixed here; a later bind or inflate produces a new binding instead of
   * changing these fields.
   */
  protected FragmentEmailPassResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, EditText emailEdit, IncludeToolbarBinding inToolbar,
      EditText passEdit, TextView sendCodeText, TextView text1, TextView textDes1,
      TextView textDes2, TextView textDes3, ImageView topImag) {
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

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ResetEmailPassFragment.ProxyClick click);

  @Nullable
  public ResetEmailPassFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEmailPassResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailPassResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters and leaves attaching to the caller.
    return ViewDataBinding.<FragmentEmailPassResetBinding>inflateInternal(inflater, R.layout.fragment_email_pass_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailPassResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailPassResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentEmailPassResetBinding>inflateInternal(inflater, R.layout.fragment_email_pass_reset, null, false, component);
  }

  public static FragmentEmailPassResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailPassResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_email_pass_reset.
    return (FragmentEmailPassResetBinding)bind(component, view, R.layout.fragment_email_pass_reset);
  }
}
