/*
 * Declares the abstract binding for the nickname layout: public fields for four views, including
 * an included toolbar binding, a bindable vm field, and static inflate and bind factories. Each
 * factory ends in the library's inflateInternal or bind with fragment_nickname, and the overloads
 * without a component pass DataBindingUtil's default component. Subclasses supply setVm.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;
import com.zaldelia.tun.viewmodel.state.NicknameViewModel;

public abstract class FragmentNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final IncludeToolbarNicknameBinding toolbarNickname;

  @NonNull
  public final View view1;

  /**
   * Holds the model given to setVm; getVm returns it and stays null until one is set.
   */
  @Bindable
  protected NicknameViewModel mVm;

  protected FragmentNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImg, EditText nicknameEdit, IncludeToolbarNicknameBinding toolbarNickname,
      View view1) {
    // _localFieldCount is the number of observation slots the subclass uses, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.nicknameEdit = nicknameEdit;
    this.toolbarNickname = toolbarNickname;
    this.view1 = view1;
  }

  public abstract void setVm(@Nullable NicknameViewModel vm);

  @Nullable
  public NicknameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the new tree
    // is not added to it.
    return ViewDataBinding.<FragmentNicknameBinding>inflateInternal(inflater, R.layout.fragment_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentNicknameBinding>inflateInternal(inflater, R.layout.fragment_nickname, null, false, component);
  }

  public static FragmentNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the result is cast to this type for the
    // fragment_nickname layout.
    return (FragmentNicknameBinding)bind(component, view, R.layout.fragment_nickname);
  }
}
