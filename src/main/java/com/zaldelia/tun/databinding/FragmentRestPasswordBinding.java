/*
 * Gives typed access to the password reset layout: final references to its edit fields, country
 * views, send-code text, four plain views and the nested toolbar binding. It declares no bindable
 * variables. The static inflate and bind helpers pass R.layout.fragment_rest_password to
 * ViewDataBinding and cast the result to this type. Overloads without a component fill in
 * DataBindingUtil's default component. Nothing in this class writes text or installs listeners, so
 * callers add any behavior through the exposed fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;

public abstract class FragmentRestPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final EditText passwordEdit;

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

  @NonNull
  public final View view4;

  /**
   * Each view is assigned once; _localFieldCount comes from the subclass and sizes the base
   * class's observer slots.
   */
  protected FragmentRestPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeEdit, ImageView countryImage, TextView countryText,
      IncludeToolbarBinding inToolbar, EditText passwordEdit, EditText phoneEdit,
      TextView sendCodeText, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.countryImage = countryImage;
    this.countryText = countryText;
    this.inToolbar = inToolbar;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.sendCodeText = sendCodeText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentRestPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no container layout params;
    // callers who need them use the overload that takes a ViewGroup.
    return (FragmentRestPasswordBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_rest_password, null, false, component);
  }

  @NonNull
  public static FragmentRestPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, like the other helpers
    // without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRestPasswordBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_rest_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated from this layout instead of inflating a new one.
    return (FragmentRestPasswordBinding)bind(component, view, R.layout.fragment_rest_password);
  }
}
