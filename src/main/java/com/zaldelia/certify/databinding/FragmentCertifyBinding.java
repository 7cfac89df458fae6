package com.zaldelia.certify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.certify.R;

/**
 * Binding for fragment_certify: inToolbar, imageView2, textView, relativeLayout, smName, relativeLayout2, smCode, smTip, smrenzhengBtn.
 */
public abstract class FragmentCertifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout2;

  @NonNull
  public final android.widget.EditText smCode;

  @NonNull
  public final android.widget.EditText smName;

  @NonNull
  public final android.widget.TextView smrenzhengBtn;

  @NonNull
  public final android.widget.TextView smTip;

  @NonNull
  public final android.widget.TextView textView;

  @Bindable
  protected com.zaldelia.certify.viewmodel.state.CertifyViewModel mVm;

  @Bindable
  protected com.zaldelia.certify.ui.CertifyFragment.ProxyClick mClick;

  protected FragmentCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView2,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      android.widget.RelativeLayout relativeLayout,
      android.widget.RelativeLayout relativeLayout2,
      android.widget.EditText smCode,
      android.widget.EditText smName,
      android.widget.TextView smrenzhengBtn,
      android.widget.TextView smTip,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.inToolbar = inToolbar;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.smCode = smCode;
    this.smName = smName;
    this.smrenzhengBtn = smrenzhengBtn;
    this.smTip = smTip;
    this.textView = textView;
  }

  public abstract void setVm(@Nullable com.zaldelia.certify.viewmodel.state.CertifyViewModel vm);

  @Nullable
  public com.zaldelia.certify.viewmodel.state.CertifyViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zaldelia.certify.ui.CertifyFragment.ProxyClick click);

  @Nullable
  public com.zaldelia.certify.ui.CertifyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertifyBinding>inflateInternal(inflater, R.layout.fragment_certify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertifyBinding>inflateInternal(inflater, R.layout.fragment_certify, null, false, component);
  }

  public static FragmentCertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_certify, tagged "layout/fragment_certify_0".
    return (FragmentCertifyBinding)bind(component, view, R.layout.fragment_certify);
  }
}
