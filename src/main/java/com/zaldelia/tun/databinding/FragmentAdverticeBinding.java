/*
 * Gives typed access to the fragment_advertice layout, which holds an included toolbar binding and
 * a LinearLayout content container. It has no bindable variables. Every inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.fragment_advertice, and the
 * deprecated ones take an explicit binding component.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;

/**
 * Both fields are final and set once, so callers hold the same toolbar binding and container for
 * the binding's whole life.
 */
public abstract class FragmentAdverticeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final LinearLayout webViewContent;

  /**
   * The views arrive already found in the inflated layout, in parameter order.
   */
  protected FragmentAdverticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding inToolbar, LinearLayout webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.webViewContent = webViewContent;
  }

  @NonNull
  public static FragmentAdverticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight into inflation; with attachToRoot false, the caller must add
   * the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAdverticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdverticeBinding>inflateInternal(inflater, R.layout.fragment_advertice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdverticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdverticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdverticeBinding>inflateInternal(inflater, R.layout.fragment_advertice, null, false, component);
  }

  /**
   * For a view already inflated from fragment_advertice; the base bind looks up the binding by
   * that layout id, and the result is cast.
   */
  public static FragmentAdverticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdverticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdverticeBinding)bind(component, view, R.layout.fragment_advertice);
  }
}
