/*
 * Exposes the views of the fragment_about_us layout and a bindable click handler of type
 * AboutUsFragment.ProxyClick. The toolbar is held as a nested binding of an included layout rather
 * than as a plain view. Callers inflate the layout or bind an existing tree through the static
 * methods, then pass a handler to setClick. The concrete subclass in FragmentAboutUsBindingImpl
 * stores the handler, marks it dirty and routes view clicks to it.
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

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.AboutUsFragment;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  /**
   * Binding of the included toolbar layout, not a view; its bindings run together with this
   * binding's.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final TextView versionText;

  /**
   * Stays null until setClick is called; getClick returns it unchanged.
   */
  @Bindable
  protected AboutUsFragment.ProxyClick mClick;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, IncludeToolbarBinding inToolbar, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.inToolbar = inToolbar;
    this.versionText = versionText;
  }

  /**
   * Left abstract so the subclass can flag the variable and request a rebind as well as storing
   * it.
   */
  public abstract void setClick(@Nullable AboutUsFragment.ProxyClick click);

  @Nullable
  public AboutUsFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching to one.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * The given view has to be the root of a fragment_about_us tree, since the result is cast to
   * this type.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
