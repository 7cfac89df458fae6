/*
 * Gives typed access to the views of the dialog_chose_tip layout: four labels and two plain views.
 * The inflate overloads create a fresh view tree from the layout and return its binding, and bind
 * wraps a tree that was already inflated. Overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated forms. Views reach the fields only through the
 * protected constructor, which a concrete subclass calls.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class DialogChoseTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipCancel;

  @NonNull
  public final TextView tipDes;

  @NonNull
  public final TextView tipKnow;

  @NonNull
  public final TextView tipTitle;

  /**
   * view1 and view2 are exposed only as View, so callers get no widget-specific methods through
   * them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The superclass gets the component, root and observed local field count; the six views are then
   * stored unchanged.
   */
  protected DialogChoseTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipCancel, TextView tipDes, TextView tipKnow, TextView tipTitle, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipCancel = tipCancel;
    this.tipDes = tipDes;
    this.tipKnow = tipKnow;
    this.tipTitle = tipTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DialogChoseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChoseTipBinding>inflateInternal(inflater, R.layout.dialog_chose_tip, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is not yet in any
   * hierarchy.
   */
  @NonNull
  public static DialogChoseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChoseTipBinding>inflateInternal(inflater, R.layout.dialog_chose_tip, null, false, component);
  }

  /**
   * Casts the result, so the given view must be the root of a dialog_chose_tip tree.
   */
  public static DialogChoseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoseTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChoseTipBinding)bind(component, view, R.layout.dialog_chose_tip);
  }
}
