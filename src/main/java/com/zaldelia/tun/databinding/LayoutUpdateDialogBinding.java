/*
 * Holds the views of the layout_update_dialog layout. These are a ProgressBar, a content text view
 * and three action labels: updateClose, updateSure and updateSureFore. A caller creates the
 * binding by inflating the layout resource or by binding a view tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component on to the @Deprecated
 * forms. Those forms call ViewDataBinding with the layout id. The fields are final and set only in
 * the constructor, so they refer to the same view objects for the binding's whole lifetime.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class LayoutUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView updateClose;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateSure;

  @NonNull
  public final TextView updateSureFore;

  /**
   * The five views are assigned by position, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected LayoutUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadPb, TextView updateClose, TextView updateContent, TextView updateSure,
      TextView updateSureFore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadPb = downloadPb;
    this.updateClose = updateClose;
    this.updateContent = updateContent;
    this.updateSure = updateSure;
    this.updateSureFore = updateSureFore;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<LayoutUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_update_dialog, null, false, component);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View view) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding.bind returns for layout_update_dialog; the view
    // should be that layout's root.
    return (LayoutUpdateDialogBinding)bind(component, view, R.layout.layout_update_dialog);
  }
}
