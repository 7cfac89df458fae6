/*
 * Abstract base for the fragment_sure_destroy layout binding. It exposes four views as public
 * final fields and holds a bindable DestroyViewModel and click handler whose setters are left to a
 * subclass. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_sure_destroy layout id; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.DestroySureFragment;
import com.zaldelia.tun.viewmodel.state.DestroyViewModel;

public abstract class FragmentSureDestroyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryImage;
 @NonNull
  public final TextView countryText;
 @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;
 @NonNull
  public final TextView sendCodeText;
 /**
  * Protected so a subclass setter can store it; getVm returns null until a vm is set.
  */
 @Bindable
  protected DestroyViewModel mVm;
 @Bindable
  protected DestroySureFragment.ProxyClick mClick;
  /**
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected FragmentSureDestroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryImage, TextView countryText,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar, TextView sendCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.countryText = countryText;
    this.inToolbar = inToolbar;
    this.sendCodeText = sendCodeText;
  }
  /**
   * Implementations store the value in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable DestroyViewModel vm);
  @Nullable
  public DestroyViewModel getVm() {
    return mVm;
  }
  public abstract void setClick(@Nullable DestroySureFragment.ProxyClick click);
  @Nullable
  public DestroySureFragment.ProxyClick getClick() {
    return mClick;
  }
  @NonNull
  public static FragmentSureDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSureDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentSureDestroyBinding>inflateInternal(inflater, R.layout.fragment_sure_destroy, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSureDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSureDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentSureDestroyBinding>inflateInternal(inflater, R.layout.fragment_sure_destroy, null, false, component);
  }
  @NonNull
  public static FragmentSureDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSureDestroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (FragmentSureDestroyBinding)bind(component, view, R.layout.fragment_sure_destroy);
  }
}
