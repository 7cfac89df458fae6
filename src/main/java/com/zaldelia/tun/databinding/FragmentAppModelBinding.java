/*
 * Declares typed references to the views of the fragment_app_model layout and the static methods
 * that produce them. Callers either inflate the layout with one of the inflate overloads or attach
 * to an already inflated view with bind. Both routes end in a ViewDataBinding helper given
 * R.layout.fragment_app_model, and each final field is assigned once in the constructor. The
 * toolbar is exposed as a nested binding rather than a view, so its own fields are reached through
 * inToolbar.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;

public abstract class FragmentAppModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPmd;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgAppSelect;

  @NonNull
  public final ImageView imgGameSelect;

  /**
   * This is a binding object for the included toolbar layout, not a View, so the toolbar's widgets
   * are reached through its fields.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final RecyclerView rvModelSelect;

  @NonNull
  public final TextView txAppSelect;

  @NonNull
  public final TextView txGameSelect;

  @NonNull
  public final TextView txPmdClick;

  /**
   * Only a subclass can call this. _localFieldCount goes straight to the base class, which sizes
   * its table of observed fields from it.
   */
  protected FragmentAppModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPmd, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ImageView imgAppSelect, ImageView imgGameSelect,
      IncludeToolbarBinding inToolbar, RecyclerView rvModelSelect, TextView txAppSelect,
      TextView txGameSelect, TextView txPmdClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPmd = clPmd;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgAppSelect = imgAppSelect;
    this.imgGameSelect = imgGameSelect;
    this.inToolbar = inToolbar;
    this.rvModelSelect = rvModelSelect;
    this.txAppSelect = txAppSelect;
    this.txGameSelect = txGameSelect;
    this.txPmdClick = txPmdClick;
  }

  @NonNull
  public static FragmentAppModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the work. inflateInternal inflates R.layout.fragment_app_model with the
   * given component. When attachToRoot is true the result is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAppModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppModelBinding>inflateInternal(inflater, R.layout.fragment_app_model, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated detached and without layout parameters
   * derived from a parent.
   */
  @NonNull
  public static FragmentAppModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppModelBinding>inflateInternal(inflater, R.layout.fragment_app_model, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_app_model, using the default component;
   * the result is cast to this type.
   */
  @NonNull
  public static FragmentAppModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppModelBinding)bind(component, view, R.layout.fragment_app_model);
  }
}
