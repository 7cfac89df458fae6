/*
 * Declares the binding type for the fragment_commit layout. It exposes the commit button, the
 * included toolbar binding and the RecyclerView as fields, holds the click proxy, and provides
 * static inflate and bind entry points. A subclass fills the fields and implements setClick. Each
 * factory here ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_commit.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.home.CommitFragment;

public abstract class FragmentCommitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final RecyclerView rvCommit;

  /**
   * Read through getClick and written by the subclass's setClick, which also schedules a rebind.
   */
  @Bindable
  protected CommitFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are the objects mapBindings found.
   */
  protected FragmentCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, IncludeToolbarBinding inToolbar, RecyclerView rvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.inToolbar = inToolbar;
    this.rvCommit = rvCommit;
  }

  public abstract void setClick(@Nullable CommitFragment.ProxyClick click);

  @Nullable
  public CommitFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCommitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attaching to root is left to the caller's flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommitBinding>inflateInternal(inflater, R.layout.fragment_commit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommitBinding>inflateInternal(inflater, R.layout.fragment_commit, null, false, component);
  }

  @NonNull
  public static FragmentCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_commit layout.
    return (FragmentCommitBinding)bind(component, view, R.layout.fragment_commit);
  }
}
