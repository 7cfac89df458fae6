/*
 * Holds typed references to the views of the include_toolbar_nickname layout, which are the
 * toolbar and three text views, and provides the static ways to get such a binding. The inflate
 * overloads build the layout from its resource, and bind wraps a view tree that is already
 * inflated. Each short overload fills in DataBindingUtil's default component and calls a longer
 * one. The longer ones hand the layout id to ViewDataBinding. Callers then reach the views through
 * the public final fields, which are set once in the constructor and never reassigned.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class IncludeToolbarNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarFinish;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Subclasses pass in the views already found in the inflated tree; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected IncludeToolbarNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarCancel, TextView toolbarFinish, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarFinish = toolbarFinish;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IncludeToolbarNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout resource and returns the binding for it; with
    // attachToRoot false the new tree is not added to root.
    return ViewDataBinding.<IncludeToolbarNicknameBinding>inflateInternal(inflater, R.layout.include_toolbar_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated against a null root and left detached, so no parent
    // layout params are applied during inflation.
    return ViewDataBinding.<IncludeToolbarNicknameBinding>inflateInternal(inflater, R.layout.include_toolbar_nickname, null, false, component);
  }

  @NonNull
  public static IncludeToolbarNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an include_toolbar_nickname tree, because the
    // layout id given here selects which binding type ViewDataBinding builds.
    return (IncludeToolbarNicknameBinding)bind(component, view, R.layout.include_toolbar_nickname);
  }
}
