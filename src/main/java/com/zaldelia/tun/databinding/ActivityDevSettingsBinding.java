/*
 * Abstract data-binding class for the activity_dev_settings layout, holding the included toolbar
 * binding and the location-report switch as public final fields. Each inflate and bind factory
 * ends in a ViewDataBinding call with R.layout.activity_dev_settings. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. A
 * concrete subclass fills the fields from the array of views mapped out of the inflated tree.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDevSettingsBinding extends ViewDataBinding {
  /**
   * Binding object of the included toolbar layout rather than a View, so its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final SwitchCompat switchLocationReport;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields this binding tracks; the
   * subclass passes the count it listens to.
   */
  protected ActivityDevSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding inToolbar, SwitchCompat switchLocationReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.switchLocationReport = switchLocationReport;
  }

  @NonNull
  public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevSettingsBinding>inflateInternal(inflater, R.layout.activity_dev_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, and the root's layout
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ActivityDevSettingsBinding>inflateInternal(inflater, R.layout.activity_dev_settings, null, false, component);
  }

  public static ActivityDevSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_dev_settings.
    return (ActivityDevSettingsBinding)bind(component, view, R.layout.activity_dev_settings);
  }
}
