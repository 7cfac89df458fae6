/*
 * Gives typed access to the views of the dialog_cutdown layout: three images and one LinearLayout.
 * Callers get a binding either by inflating the layout anew through the inflate overloads or by
 * wrapping an existing tree with bind. Each overload without a component forwards
 * DataBindingUtil's default component to a deprecated overload that takes one explicitly. The
 * fields are final and filled once by the protected constructor of a concrete subclass.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class DialogCutdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAgain;

  @NonNull
  public final ImageView imgCutBg;

  @NonNull
  public final ImageView imgCutClose;

  /**
   * The layout's LinearLayout container, typed as LinearLayout so its layout methods are
   * available.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Hands the component, root and observed local field count to ViewDataBinding before storing the
   * four views.
   */
  protected DialogCutdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAgain, ImageView imgCutBg, ImageView imgCutClose, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAgain = imgAgain;
    this.imgCutBg = imgCutBg;
    this.imgCutClose = imgCutClose;
    this.ll = ll;
  }

  @NonNull
  public static DialogCutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCutdownBinding>inflateInternal(inflater, R.layout.dialog_cutdown, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static DialogCutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCutdownBinding>inflateInternal(inflater, R.layout.dialog_cutdown, null, false, component);
  }

  /**
   * The view passed in has to be the root of a dialog_cutdown tree, since the result is cast to
   * this type.
   */
  public static DialogCutdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCutdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCutdownBinding)bind(component, view, R.layout.dialog_cutdown);
  }
}
