/*
 * Declares typed references to the fragment_bind_email views plus two bindable variables, a
 * BindEmailViewModel and a BindEmailFragment.ProxyClick. Callers inflate or bind through the
 * static methods and then supply both variables through the abstract setters, which a subclass
 * implements. The getters only return what is currently in mVm and mClick, which is null before
 * anything is assigned. The toolbar is reached as a nested binding through inToolbar.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.BindEmailFragment;
import com.zaldelia.tun.viewmodel.state.BindEmailViewModel;

public abstract class FragmentBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText bindEmailEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected BindEmailViewModel mVm;

  @Bindable
  protected BindEmailFragment.ProxyClick mClick;

  protected FragmentBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bindEmailEdit, EditText codeEdit, TextView contactText,
      IncludeToolbarBinding inToolbar, TextView sendCodeText, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindEmailEdit = bindEmailEdit;
    this.codeEdit = codeEdit;
    this.contactText = contactText;
    this.inToolbar = inToolbar;
    this.sendCodeText = sendCodeText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract, so a subclass decides how a new view model is stored and bound; getVm only reads
   * mVm.
   */
  public abstract void setVm(@Nullable BindEmailViewModel vm);

  @Nullable
  public BindEmailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable BindEmailFragment.ProxyClick click);

  @Nullable
  public BindEmailFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindEmailBinding>inflateInternal(inflater, R.layout.fragment_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindEmailBinding>inflateInternal(inflater, R.layout.fragment_bind_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bind_email; the result is cast to this type.
   */
  @NonNull
  public static FragmentBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindEmailBinding)bind(component, view, R.layout.fragment_bind_email);
  }
}
