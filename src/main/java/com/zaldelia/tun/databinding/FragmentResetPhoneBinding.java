/*
 * Gives typed access to the reset-phone layout: public final references to its views, including
 * the nested toolbar binding, plus two bindable variables, a view model and a click proxy. A
 * subclass implements the variable setters and pushes their values into the views. Every static
 * inflate and bind helper goes through ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_reset_phone and casts the result to this type. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.zaldelia.tun.databinding;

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
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.ResetPhoneFragment;
import com.zaldelia.tun.viewmodel.state.ResetPhoneViewModel;

public abstract class FragmentResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Read back by getVm and written only by the subclass setter, which marks the bindings dirty so
   * the next pass rereads the view model's text fields.
   */
  @Bindable
  protected ResetPhoneViewModel mVm;

  /**
   * Holds the handler that the subclass's click listeners call; it is looked up at click time, so
   * a null value makes taps do nothing.
   */
  @Bindable
  protected ResetPhoneFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already resolved from the inflated tree, and each is stored once in a final field.
   */
  protected FragmentResetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, ImageView countryImage, TextView countryText,
      IncludeToolbarBinding inToolbar, EditText phoneEdit, TextView sendCodeText, View view1,
      View view2, View view3) {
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

  public abstract void setVm(@Nullable ResetPhoneViewModel vm);

  @Nullable
  public ResetPhoneViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ResetPhoneFragment.ProxyClick click);

  @Nullable
  public ResetPhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated helper delegates to its deprecated twin, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no layout params from a
    // container until the caller adds it somewhere.
    return (FragmentResetPhoneBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_reset_phone, null, false, component);
  }

  @NonNull
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResetPhoneBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_reset_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated from this layout instead of inflating a new one.
    return (FragmentResetPhoneBinding)bind(component, view, R.layout.fragment_reset_phone);
  }
}
