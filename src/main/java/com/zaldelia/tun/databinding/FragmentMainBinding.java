package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

/**
 * Tab shell of MainFragment: a ViewPager2 over the BottomNavigationView nav_view (its menu, bottom_nav_menu, is added once it exists).
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 navHostFragmentContainer;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 navHostFragmentContainer,
      com.google.android.material.bottomnavigation.BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.navView = navView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_main, tagged "layout/fragment_main_0".
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
