/*
 * Declares the binding type for the fragment_destroy layout. It has fields for the included
 * toolbar binding, the loginNewTiaokuan text and the xieyiSelect image, plus the DestroyFragment
 * click proxy and static inflate and bind entry points. A subclass assigns the views in its
 * constructor and implements setClick. Each factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_destroy.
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
import com.zaldelia.tun.ui.profile.DestroyFragment;

public abstract class FragmentDestroyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final TextView loginNewTiaokuan;

  @NonNull
  public final ImageView xieyiSelect;

  /**
   * Exposed by getClick and assigned by the subclass's setClick, which also marks the binding
   * dirty.
   */
  @Bindable
  protected DestroyFragment.ProxyClick mClick;

  /**
   * _localFieldCount sizes the subclass's observable slots; the views must already be the objects
   * found in the inflated tree.
   */
  protected FragmentDestroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding inToolbar, TextView loginNewTiaokuan, ImageView xieyiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.loginNewTiaokuan = loginNewTiaokuan;
    this.xieyiSelect = xieyiSelect;
  }

  public abstract void setClick(@Nullable DestroyFragment.ProxyClick click);

  @Nullable
  public DestroyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and the caller's attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyBinding>inflateInternal(inflater, R.layout.fragment_destroy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyBinding>inflateInternal(inflater, R.layout.fragment_destroy, null, false, component);
  }

  @NonNull
  public static FragmentDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_destroy layout.
    return (FragmentDestroyBinding)bind(component, view, R.layout.fragment_destroy);
  }
}
