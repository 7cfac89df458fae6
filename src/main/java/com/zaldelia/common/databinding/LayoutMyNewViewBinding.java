/*
 * Holds the three views of the layout_my_new_view layout, an ImageView and two TextViews, as final
 * fields fixed at construction. The inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_my_new_view. Where no component is
 * given, DataBindingUtil's default component is substituted. The data-binding mapper decides which
 * concrete subclass comes back.
 */
package com.zaldelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.R;

public abstract class LayoutMyNewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cusImg;

  @NonNull
  public final TextView cusTitle;

  @NonNull
  public final TextView redNews;

  /**
   * Stores the views a subclass has already resolved from the inflated tree; cusImg, cusTitle and
   * redNews are never reassigned afterwards.
   */
  protected LayoutMyNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cusImg, TextView cusTitle, TextView redNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusImg = cusImg;
    this.cusTitle = cusTitle;
    this.redNews = redNews;
  }

  @NonNull
  public static LayoutMyNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static LayoutMyNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyNewViewBinding>inflateInternal(inflater, R.layout.layout_my_new_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static LayoutMyNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result is not attached to any parent, so the caller must add
    // it.
    return ViewDataBinding.<LayoutMyNewViewBinding>inflateInternal(inflater, R.layout.layout_my_new_view, null, false, component);
  }

  public static LayoutMyNewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static LayoutMyNewViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a layout_my_new_view tree, so that the mapper hands
    // back this type.
    return (LayoutMyNewViewBinding)bind(component, view, R.layout.layout_my_new_view);
  }
}
