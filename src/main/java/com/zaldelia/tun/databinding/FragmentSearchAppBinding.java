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
 * Binding for fragment_search_app: toolbarAppSearch, searchRl1, listTxName, txSearchClear, pingLabelList, searchRccycler.
 */
public abstract class FragmentSearchAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView listTxName;

  @NonNull
  public final com.zaldelia.tun.app.widget.LabelsView pingLabelList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRccycler;

  @NonNull
  public final android.widget.RelativeLayout searchRl1;

  @NonNull
  public final com.zaldelia.tun.databinding.IncludeToolbarSearchAppBinding toolbarAppSearch;

  @NonNull
  public final android.widget.TextView txSearchClear;

  protected FragmentSearchAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView listTxName,
      com.zaldelia.tun.app.widget.LabelsView pingLabelList,
      androidx.recyclerview.widget.RecyclerView searchRccycler,
      android.widget.RelativeLayout searchRl1,
      com.zaldelia.tun.databinding.IncludeToolbarSearchAppBinding toolbarAppSearch,
      android.widget.TextView txSearchClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTxName = listTxName;
    this.pingLabelList = pingLabelList;
    this.searchRccycler = searchRccycler;
    this.searchRl1 = searchRl1;
    this.toolbarAppSearch = toolbarAppSearch;
    this.txSearchClear = txSearchClear;
  }

  @NonNull
  public static FragmentSearchAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAppBinding>inflateInternal(inflater, R.layout.fragment_search_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAppBinding>inflateInternal(inflater, R.layout.fragment_search_app, null, false, component);
  }

  public static FragmentSearchAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_search_app, tagged "layout/fragment_search_app_0".
    return (FragmentSearchAppBinding)bind(component, view, R.layout.fragment_search_app);
  }
}
