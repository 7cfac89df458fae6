/*
 * Gives typed access to the eight named views of the layout_feedback_dialog layout. They cover a
 * text entry field, an add-image and a close icon, a commit label, a RecyclerView, two plain text
 * labels and an inner ConstraintLayout. Instances come from the static inflate and bind overloads.
 * Each overload resolves to a ViewDataBinding call that takes this layout's resource id and either
 * the default component or an explicit one. Once built, the binding only offers the final view
 * fields, which the constructor assigns in its parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.tun.R;

public abstract class LayoutFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final EditText feebackNeDes;

  @NonNull
  public final ImageView feedAddImg;

  @NonNull
  public final ImageView feedCloseImg;

  @NonNull
  public final TextView feedCommit;

  @NonNull
  public final RecyclerView feedUpRecy;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Parameter order must match the order in which the subclass casts its slots, because the fields
   * are assigned purely by position.
   */
  protected LayoutFeedbackDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, EditText feebackNeDes, ImageView feedAddImg,
      ImageView feedCloseImg, TextView feedCommit, RecyclerView feedUpRecy, TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.feebackNeDes = feebackNeDes;
    this.feedAddImg = feedAddImg;
    this.feedCloseImg = feedCloseImg;
    this.feedCommit = feedCommit;
    this.feedUpRecy = feedUpRecy;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the resulting root is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackDialogBinding>inflateInternal(inflater, R.layout.layout_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the dialog's root view is placed.
    return ViewDataBinding.<LayoutFeedbackDialogBinding>inflateInternal(inflater, R.layout.layout_feedback_dialog, null, false, component);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that has already been inflated from
    // layout_feedback_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id, and the cast narrows it to
    // this type.
    return (LayoutFeedbackDialogBinding)bind(component, view, R.layout.layout_feedback_dialog);
  }
}
