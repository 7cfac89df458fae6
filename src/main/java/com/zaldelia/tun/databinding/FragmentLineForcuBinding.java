/*
 * Declares the view-holding base for the fragment_line_forcu layout: one public final field per
 * view with an id, the included toolbar binding, and two observable variables, a ForcuViewModel
 * and a ForcuFragment.ProxyClick, whose setters a subclass must supply. Most views come in three
 * numbered sets (suffix 1, 2, 3, or none, 2, 3) with matching names, so code that fills one set
 * usually has to fill the other two the same way. Callers get an instance by inflating the layout
 * through a static inflate method or by wrapping an already inflated view with bind. The overloads
 * without a component pass the library's default component.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.speed.ForcuFragment;
import com.zaldelia.tun.viewmodel.state.ForcuViewModel;

public abstract class FragmentLineForcuBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their ids, as do the constructor parameters. Adding a
   * view to the layout therefore means adding a field, a parameter and an assignment in matching
   * positions.
   */
  @NonNull
  public final TextView avText1;

  @NonNull
  public final TextView avText2;

  @NonNull
  public final TextView avText3;

  @NonNull
  public final TextView delayValue;

  @NonNull
  public final TextView delayValue2;

  @NonNull
  public final TextView delayValue3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * This holds the binding object of the included toolbar layout, not a view; the toolbar's own
   * views are reached through that binding's fields.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final TextView lineName1;

  @NonNull
  public final TextView lineName2;

  @NonNull
  public final TextView lineName3;

  @NonNull
  public final TextView lineType;

  @NonNull
  public final LinearLayout lossLl;

  @NonNull
  public final LinearLayout lossLl2;

  @NonNull
  public final LinearLayout lossLl3;

  @NonNull
  public final TextView lossValue;

  @NonNull
  public final TextView lossValue2;

  @NonNull
  public final TextView lossValue3;

  @NonNull
  public final TextView lostText1;

  @NonNull
  public final TextView lostText2;

  @NonNull
  public final TextView lostText3;

  @NonNull
  public final TextView maxText1;

  @NonNull
  public final TextView maxText2;

  @NonNull
  public final TextView maxText3;

  @NonNull
  public final TextView pingF1;

  @NonNull
  public final TextView pingF2;

  @NonNull
  public final TextView pingF3;

  @NonNull
  public final LinearLayout pingLl;

  @NonNull
  public final LinearLayout pingLl2;

  @NonNull
  public final LinearLayout pingLl3;

  @NonNull
  public final ImageView selectImage1;

  @NonNull
  public final ImageView selectImage2;

  @NonNull
  public final ImageView selectImage3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView topBgImg;

  @NonNull
  public final TextView ukValue;

  @NonNull
  public final TextView ukValue2;

  @NonNull
  public final TextView ukValue3;

  @NonNull
  public final LinearLayout upLk;

  @NonNull
  public final LinearLayout upLk2;

  @NonNull
  public final LinearLayout upLk3;

  @NonNull
  public final LinearLayout upLl;

  @NonNull
  public final LinearLayout upLl2;

  @NonNull
  public final LinearLayout upLl3;

  @NonNull
  public final TextView upValue;

  @NonNull
  public final TextView upValue2;

  @NonNull
  public final TextView upValue3;

  @NonNull
  public final TextView zongping1;

  @NonNull
  public final TextView zongping2;

  @NonNull
  public final TextView zongping3;

  @NonNull
  public final TextView zuixiaoText1;

  @NonNull
  public final TextView zuixiaoText2;

  @NonNull
  public final TextView zuixiaoText3;

  @Bindable
  protected ForcuViewModel mVm;

  /**
   * Holds the click handler the same way mVm holds the model; getClick reads it, and it stays null
   * until setClick is called.
   */
  @Bindable
  protected ForcuFragment.ProxyClick mClick;

  protected FragmentLineForcuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avText1, TextView avText2, TextView avText3, TextView delayValue,
      TextView delayValue2, TextView delayValue3, ImageView img1, ImageView img2, ImageView img3,
      IncludeToolbarBinding inToolbar, TextView lineName1, TextView lineName2, TextView lineName3,
      TextView lineType, LinearLayout lossLl, LinearLayout lossLl2, LinearLayout lossLl3,
      TextView lossValue, TextView lossValue2, TextView lossValue3, TextView lostText1,
      TextView lostText2, TextView lostText3, TextView maxText1, TextView maxText2,
      TextView maxText3, TextView pingF1, TextView pingF2, TextView pingF3, LinearLayout pingLl,
      LinearLayout pingLl2, LinearLayout pingLl3, ImageView selectImage1, ImageView selectImage2,
      ImageView selectImage3, TextView text1, ImageView topBgImg, TextView ukValue,
      TextView ukValue2, TextView ukValue3, LinearLayout upLk, LinearLayout upLk2,
      LinearLayout upLk3, LinearLayout upLl, LinearLayout upLl2, LinearLayout upLl3,
      TextView upValue, TextView upValue2, TextView upValue3, TextView zongping1,
      TextView zongping2, TextView zongping3, TextView zuixiaoText1, TextView zuixiaoText2,
      TextView zuixiaoText3) {
    // _localFieldCount sizes the base class's table of observed fields; every other argument is a
    // view already resolved from the layout and stored once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.avText1 = avText1;
    this.avText2 = avText2;
    this.avText3 = avText3;
    this.delayValue = delayValue;
    this.delayValue2 = delayValue2;
    this.delayValue3 = delayValue3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.inToolbar = inToolbar;
    this.lineName1 = lineName1;
    this.lineName2 = lineName2;
    this.lineName3 = lineName3;
    this.lineType = lineType;
    this.lossLl = lossLl;
    this.lossLl2 = lossLl2;
    this.lossLl3 = lossLl3;
    this.lossValue = lossValue;
    this.lossValue2 = lossValue2;
    this.lossValue3 = lossValue3;
    this.lostText1 = lostText1;
    this.lostText2 = lostText2;
    this.lostText3 = lostText3;
    this.maxText1 = maxText1;
    this.maxText2 = maxText2;
    this.maxText3 = maxText3;
    this.pingF1 = pingF1;
    this.pingF2 = pingF2;
    this.pingF3 = pingF3;
    this.pingLl = pingLl;
    this.pingLl2 = pingLl2;
    this.pingLl3 = pingLl3;
    this.selectImage1 = selectImage1;
    this.selectImage2 = selectImage2;
    this.selectImage3 = selectImage3;
    this.text1 = text1;
    this.topBgImg = topBgImg;
    this.ukValue = ukValue;
    this.ukValue2 = ukValue2;
    this.ukValue3 = ukValue3;
    this.upLk = upLk;
    this.upLk2 = upLk2;
    this.upLk3 = upLk3;
    this.upLl = upLl;
    this.upLl2 = upLl2;
    this.upLl3 = upLl3;
    this.upValue = upValue;
    this.upValue2 = upValue2;
    this.upValue3 = upValue3;
    this.zongping1 = zongping1;
    this.zongping2 = zongping2;
    this.zongping3 = zongping3;
    this.zuixiaoText1 = zuixiaoText1;
    this.zuixiaoText2 = zuixiaoText2;
    this.zuixiaoText3 = zuixiaoText3;
  }

  /**
   * This setter is abstract so the subclass can store the model and schedule a rebind; getVm only
   * reads the stored field.
   */
  public abstract void setVm(@Nullable ForcuViewModel vm);

  @Nullable
  public ForcuViewModel getVm() {
    return mVm;
  }

  /**
   * Has the same contract as setVm, but for the click handler that getClick returns.
   */
  public abstract void setClick(@Nullable ForcuFragment.ProxyClick click);

  @Nullable
  public ForcuFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates using the default component. When attachToRoot is true, the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLineForcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with the case where Data Binding is disabled.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent))}
   *     with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentLineForcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.fragment_line_forcu and returning its
    // binding typed as this class.
    return ViewDataBinding.<FragmentLineForcuBinding>inflateInternal(inflater, R.layout.fragment_line_forcu, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout parameters come only from the layout file.
   */
  @NonNull
  public static FragmentLineForcuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with the case where Data Binding is disabled.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,*, boolean, DataBindingComponent)}
   *     with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentLineForcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentLineForcuBinding>inflateInternal(inflater, R.layout.fragment_line_forcu, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_line_forcu, using the default component.
   */
  @NonNull
  public static FragmentLineForcuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with the case where Data Binding is disabled.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentLineForcuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id to the base bind call and casts its result to this class.
    return (FragmentLineForcuBinding)bind(component, view, R.layout.fragment_line_forcu);
  }
}
