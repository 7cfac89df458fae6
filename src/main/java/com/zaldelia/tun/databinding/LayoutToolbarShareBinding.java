/*
 * Exposes the layout_toolbar_share layout's toolbar and three text views, fileShare, textShare and
 * toolbarTitle, as typed fields. The static inflate overloads create the view tree from the layout
 * resource. The bind overloads wrap a tree that is already inflated. The variants without a
 * component argument supply DataBindingUtil's default component, and every path ends in a
 * ViewDataBinding call that receives this layout's id.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

public abstract class LayoutToolbarShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileShare;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The four views are stored in the order given; _localFieldCount is passed to the base class
   * unchanged.
   */
  protected LayoutToolbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileShare, TextView textShare, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileShare = fileShare;
    this.textShare = textShare;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root serves only as the parent when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarShareBinding>inflateInternal(inflater, R.layout.layout_toolbar_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller positions.
    return ViewDataBinding.<LayoutToolbarShareBinding>inflateInternal(inflater, R.layout.layout_toolbar_share, null, false, component);
  }

  @NonNull
  public static LayoutToolbarShareBinding bind(@NonNull View view) {
    // Fills in the default component for the bind path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a layout_toolbar_share root so the binding returned for that layout id
    // matches this type.
    return (LayoutToolbarShareBinding)bind(component, view, R.layout.layout_toolbar_share);
  }
}
