package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

/**
 * Binding for fragment_replay_help_center: inToolbar, tl2, swipeRefresh, recyclerView.
 */
public abstract class FragmentReplayHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tl2;

  @Bindable
  protected com.zaldelia.tun.ui.profile.ReplayHelpCenterFragment.ProxyClick mClick;

  protected FragmentReplayHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.flyco.tablayout.SegmentTabLayout tl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tl2 = tl2;
  }

  public abstract void setClick(@Nullable com.zaldelia.tun.ui.profile.ReplayHelpCenterFragment.ProxyClick click);

  @Nullable
  public com.zaldelia.tun.ui.profile.ReplayHelpCenterFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentReplayHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplayHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplayHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_replay_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplayHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplayHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplayHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_replay_help_center, null, false, component);
  }

  public static FragmentReplayHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplayHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_replay_help_center, tagged "layout/fragment_replay_help_center_0".
    return (FragmentReplayHelpCenterBinding)bind(component, view, R.layout.fragment_replay_help_center);
  }
}
