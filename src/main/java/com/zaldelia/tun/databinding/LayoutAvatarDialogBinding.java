/*
 * Binds the layout_avatar_dialog layout to two RelativeLayout fields, canclerl and xiangcerl,
 * which callers use to reach those rows of the dialog. All the static methods end in one of two
 * ViewDataBinding calls. The inflate overloads produce a new view tree from the layout resource.
 * The bind overloads attach to a tree that already exists. Both pass along either
 * DataBindingUtil's default component or a component the caller supplies.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class LayoutAvatarDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout canclerl;

  @NonNull
  public final RelativeLayout xiangcerl;

  /**
   * Stores the two views found by the subclass; neither field changes after construction.
   */
  protected LayoutAvatarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout canclerl, RelativeLayout xiangcerl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canclerl = canclerl;
    this.xiangcerl = xiangcerl;
  }

  @NonNull
  public static LayoutAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAvatarDialogBinding>inflateInternal(inflater, R.layout.layout_avatar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached and without parent
    // layout params.
    return ViewDataBinding.<LayoutAvatarDialogBinding>inflateInternal(inflater, R.layout.layout_avatar_dialog, null, false, component);
  }

  @NonNull
  public static LayoutAvatarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAvatarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_avatar_dialog tree for the cast to this type to
    // match.
    return (LayoutAvatarDialogBinding)bind(component, view, R.layout.layout_avatar_dialog);
  }
}
