/*
 * Exposes the views of the include_toolbar_search_app layout as typed fields: an EditText for the
 * search text, a search icon, a cancel label and the toolbar itself. A caller gets an instance in
 * one of two ways. It can inflate the layout, with or without a parent, or it can bind a view that
 * was already inflated. The overloads without a component argument forward DataBindingUtil's
 * default component to the @Deprecated overloads that take it explicitly. Those overloads call
 * into ViewDataBinding with this layout's resource id.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class IncludeToolbarSearchAppBinding extends ViewDataBinding {
  @NonNull
  public final EditText gameSearchEt;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView searchTxCancel;

  @NonNull
  public final Toolbar toolbarAppSearch;

  /**
   * Views arrive in the order the subclass passes them; _localFieldCount is forwarded so the base
   * class can size its tracking of observed fields.
   */
  protected IncludeToolbarSearchAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText gameSearchEt, ImageView imgSearch, TextView searchTxCancel,
      Toolbar toolbarAppSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameSearchEt = gameSearchEt;
    this.imgSearch = imgSearch;
    this.searchTxCancel = searchTxCancel;
    this.toolbarAppSearch = toolbarAppSearch;
  }

  @NonNull
  public static IncludeToolbarSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so any code that depends on
    // the layout passes through the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarSearchAppBinding>inflateInternal(inflater, R.layout.include_toolbar_search_app, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<IncludeToolbarSearchAppBinding>inflateInternal(inflater, R.layout.include_toolbar_search_app, null, false, component);
  }

  @NonNull
  public static IncludeToolbarSearchAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeToolbarSearchAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an inflated include_toolbar_search_app root view and
    // narrows it to this type.
    return (IncludeToolbarSearchAppBinding)bind(component, view, R.layout.include_toolbar_search_app);
  }
}
