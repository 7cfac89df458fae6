/*
 * Declares the abstract binding for the fragment_user_feedback layout, holding its views, among
 * them a LabelsView, a RecyclerView and the included toolbar binding. It also holds the click
 * handler and view model as bindable fields that a concrete subclass fills through setClick and
 * setVm. Its static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding, using the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.app.widget.LabelsView;
import com.zaldelia.tun.ui.profile.UserFeedbackFragment;
import com.zaldelia.tun.viewmodel.state.UserFeedbackViewModel;

public abstract class FragmentUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feeNeConnect;

  @NonNull
  public final EditText feebackNeDes;

  @NonNull
  public final LabelsView feedLabelList;

  @NonNull
  public final ImageView feedNeUp;

  @NonNull
  public final RecyclerView feedUpRecy;

  @NonNull
  public final TextView helpFeedText;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @Bindable
  protected UserFeedbackFragment.ProxyClick mClick;

  @Bindable
  protected UserFeedbackViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * located by the subclass and stay fixed from here on.
   */
  protected FragmentUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feeNeConnect, EditText feebackNeDes, LabelsView feedLabelList, ImageView feedNeUp,
      RecyclerView feedUpRecy, TextView helpFeedText, IncludeToolbarBinding inToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeNeConnect = feeNeConnect;
    this.feebackNeDes = feebackNeDes;
    this.feedLabelList = feedLabelList;
    this.feedNeUp = feedNeUp;
    this.feedUpRecy = feedUpRecy;
    this.helpFeedText = helpFeedText;
    this.inToolbar = inToolbar;
  }

  /**
   * The subclass stores the handler in mClick and schedules a rebind; getClick returns the stored
   * value, null until one is set.
   */
  public abstract void setClick(@Nullable UserFeedbackFragment.ProxyClick click);

  @Nullable
  public UserFeedbackFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Same contract for the view model: the subclass keeps it in mVm and getVm returns it, null
   * until set.
   */
  public abstract void setVm(@Nullable UserFeedbackViewModel vm);

  @Nullable
  public UserFeedbackViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, null, false, component);
  }

  public static FragmentUserFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_user_feedback; the layout id selects the
    // binding class and the cast assumes it is this one.
    return (FragmentUserFeedbackBinding)bind(component, view, R.layout.fragment_user_feedback);
  }
}
