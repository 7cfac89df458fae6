/*
 * Declares typed references to the two views of fragment_big_main, a BottomBar and a ViewPager2,
 * and the static inflate and bind methods that produce them. Each of these methods ends in a
 * ViewDataBinding helper given R.layout.fragment_big_main, and each field is assigned once in the
 * constructor.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelia.tun.R;
import com.zaldelia.tun.app.widget.BottomBar;

public abstract class FragmentBigMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBarActivityMain;

  @NonNull
  public final ViewPager2 navHostFragmentContainer;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it.
   */
  protected FragmentBigMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBarActivityMain, ViewPager2 navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarActivityMain = bottomBarActivityMain;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @NonNull
  public static FragmentBigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigMainBinding>inflateInternal(inflater, R.layout.fragment_big_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentBigMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBigMainBinding>inflateInternal(inflater, R.layout.fragment_big_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_big_main, using the default component.
   */
  @NonNull
  public static FragmentBigMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBigMainBinding)bind(component, view, R.layout.fragment_big_main);
  }
}
