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
 * Binding for fragment_setting: inToolbar, shareCl, giveGood.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView giveGood;

  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shareCl;

  @Bindable
  protected com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick mClick;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView giveGood,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      androidx.constraintlayout.widget.ConstraintLayout shareCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveGood = giveGood;
    this.inToolbar = inToolbar;
    this.shareCl = shareCl;
  }

  public abstract void setClick(@Nullable com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick click);

  @Nullable
  public com.zaldelia.tun.ui.profile.SettingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_setting, tagged "layout/fragment_setting_0".
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
