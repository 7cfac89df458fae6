/*
 * Declares the view-holding base for the fragment_my layout. It has public final fields for its
 * id-bearing views, among them a SwipeRefreshLayout, a run of MywithnewView items and an included
 * IncludeMyToolbarBinding. It also has two observable variables, a MyViewModel and a
 * MyFragment.ProxyClick, whose setters a subclass must supply. Instances come from the static
 * inflate methods, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component pass the library's default component.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldelia.common.databinding.IncludeMyToolbarBinding;
import com.zaldelia.common.widget.MywithnewView;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.MyFragment;
import com.zaldelia.tun.viewmodel.state.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their ids, as do the constructor parameters. Adding a
   * view to the layout therefore means adding a field, a parameter and an assignment in matching
   * positions.
   */
  @NonNull
  public final TextView certifyDes;

  @NonNull
  public final ImageView certifyImg;

  @NonNull
  public final TextView daikuanDes;

  @NonNull
  public final ImageView daikuanImg;

  @NonNull
  public final ConstraintLayout daikuanLayout;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final TextView deviceNumberText;

  @NonNull
  public final ImageView govipImage;

  @NonNull
  public final TextView govipText;

  @NonNull
  public final ConstraintLayout gradientConstrainlayout;

  @NonNull
  public final ImageView image4;

  /**
   * This holds the binding object for the included toolbar layout rather than a view; its views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeMyToolbarBinding inToolbar;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final ConstraintLayout llCertify;

  /**
   * These fields sort as text, so myCus10 to myCus13 come between myCus1 and myCus2, and there is
   * no myCus9 field.
   */
  @NonNull
  public final MywithnewView myCus1;

  @NonNull
  public final MywithnewView myCus10;

  @NonNull
  public final MywithnewView myCus11;

  @NonNull
  public final MywithnewView myCus12;

  @NonNull
  public final MywithnewView myCus13;

  @NonNull
  public final MywithnewView myCus2;

  @NonNull
  public final MywithnewView myCus3;

  @NonNull
  public final MywithnewView myCus4;

  @NonNull
  public final MywithnewView myCus5;

  @NonNull
  public final MywithnewView myCus6;

  @NonNull
  public final MywithnewView myCus7;

  @NonNull
  public final MywithnewView myCus8;

  @NonNull
  public final TextView myDeviceTip;

  @NonNull
  public final ConstraintLayout myItem1;

  @NonNull
  public final TextView myText1;

  @NonNull
  public final TextView myText2;

  @NonNull
  public final TextView myUsername;

  /**
   * This is the screen's only SwipeRefreshLayout; this class only exposes it and sets no listener
   * on it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView userVipImg;

  @NonNull
  public final ImageView usericonImage;

  @Bindable
  protected MyViewModel mVm;

  /**
   * Holds the click handler in the same way and is returned by getClick; it stays null until
   * setClick runs.
   */
  @Bindable
  protected MyFragment.ProxyClick mClick;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView certifyDes, ImageView certifyImg, TextView daikuanDes, ImageView daikuanImg,
      ConstraintLayout daikuanLayout, ImageView deviceImg, TextView deviceNumberText,
      ImageView govipImage, TextView govipText, ConstraintLayout gradientConstrainlayout,
      ImageView image4, IncludeMyToolbarBinding inToolbar, ConstraintLayout ll2,
      ConstraintLayout llCertify, MywithnewView myCus1, MywithnewView myCus10,
      MywithnewView myCus11, MywithnewView myCus12, MywithnewView myCus13, MywithnewView myCus2,
      MywithnewView myCus3, MywithnewView myCus4, MywithnewView myCus5, MywithnewView myCus6,
      MywithnewView myCus7, MywithnewView myCus8, TextView myDeviceTip,
      ConstraintLayout myItem1, TextView myText1, TextView myText2, TextView myUsername,
      SwipeRefreshLayout refreshLayout, ImageView userVipImg, ImageView usericonImage) {
    // _localFieldCount sizes the base class's table of observed fields; each remaining argument is
    // a view already found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.certifyDes = certifyDes;
    this.certifyImg = certifyImg;
    this.daikuanDes = daikuanDes;
    this.daikuanImg = daikuanImg;
    this.daikuanLayout = daikuanLayout;
    this.deviceImg = deviceImg;
    this.deviceNumberText = deviceNumberText;
    this.govipImage = govipImage;
    this.govipText = govipText;
    this.gradientConstrainlayout = gradientConstrainlayout;
    this.image4 = image4;
    this.inToolbar = inToolbar;
    this.ll2 = ll2;
    this.llCertify = llCertify;
    this.myCus1 = myCus1;
    this.myCus10 = myCus10;
    this.myCus11 = myCus11;
    this.myCus12 = myCus12;
    this.myCus13 = myCus13;
    this.myCus2 = myCus2;
    this.myCus3 = myCus3;
    this.myCus4 = myCus4;
    this.myCus5 = myCus5;
    this.myCus6 = myCus6;
    this.myCus7 = myCus7;
    this.myCus8 = myCus8;
    this.myDeviceTip = myDeviceTip;
    this.myItem1 = myItem1;
    this.myText1 = myText1;
    this.myText2 = myText2;
    this.myUsername = myUsername;
    this.refreshLayout = refreshLayout;
    this.userVipImg = userVipImg;
    this.usericonImage = usericonImage;
  }

  /**
   * This setter is abstract so the subclass can store the model and request a rebind; getVm just
   * returns the stored field.
   */
  public abstract void setVm(@Nullable MyViewModel vm);

  @Nullable
  public MyViewModel getVm() {
    return mVm;
  }

  /**
   * Has the same contract as setVm, but for the click handler.
   */
  public abstract void setClick(@Nullable MyFragment.ProxyClick click);

  @Nullable
  public MyFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.fragment_my and returning the binding
    // typed as this class.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Because there is no parent, the root's layout parameters come only from the layout file.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result is left unattached, so the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_my, using the default component.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with the case where Data Binding is disabled.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the expected layout id, and its result is cast to this class.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
