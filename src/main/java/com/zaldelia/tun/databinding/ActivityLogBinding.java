/*
 * Abstract data-binding class for the activity_log layout, exposing a scroll view, the text view
 * inside it and the included share-toolbar binding. The factory overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). All paths end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_log, so the result must come from
 * that layout. A concrete subclass fills the fields from the mapped views.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLogBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView logcatScroll;

  @NonNull
  public final TextView logcatText;

  /**
   * Binding of the included layout_toolbar_share layout, not a View.
   */
  @NonNull
  public final LayoutToolbarShareBinding shareToolbar;

  /**
   * Views arrive in field order; the subclass maps slot positions onto these parameters.
   */
  protected ActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView logcatScroll, TextView logcatText, LayoutToolbarShareBinding shareToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logcatScroll = logcatScroll;
    this.logcatText = logcatText;
    this.shareToolbar = shareToolbar;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes cannot be resolved against one.
    return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, null, false, component);
  }

  public static ActivityLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_log tree.
    return (ActivityLogBinding)bind(component, view, R.layout.activity_log);
  }
}
