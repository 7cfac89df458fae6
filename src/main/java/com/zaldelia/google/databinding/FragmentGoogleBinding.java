/*
 * Holds typed references to the views of the fragment_google layout, plus the two bindable
 * variables that the layout's expressions read: a click handler and a StoreViewModel. The static
 * inflate and bind methods are the entry points. They pass the layout id to ViewDataBinding, which
 * returns the concrete subclass that fills these fields. Callers then supply the variables through
 * setVm and setClick. Subclasses implement these setters so that each call marks the binding dirty
 * and schedules a rebind. The getters only return the last stored value.
 */
package com.zaldelia.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.google.R;
import com.zaldelia.google.viewmodel.state.StoreViewModel;
import com.zaldelia.tun.ui.GoogleStoreFragment;

/**
 * Abstract, so that expression evaluation and listener wiring live in the subclass. Every view
 * field here is final and assigned once, in the constructor.
 */
public abstract class FragmentGoogleBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeDesText;

  @NonNull
  public final TextView desContentText;

  @NonNull
  public final TextView desText;

  @NonNull
  public final ConstraintLayout hjBottomCl;

  @NonNull
  public final TextView hjPriceText;

  @NonNull
  public final TextView hjProtocolText;

  @NonNull
  public final TextView hjText;

  @NonNull
  public final ImageView imageBanner;

  /**
   * A nested binding for an included layout rather than a View. The toolbar's own variables and
   * pending work go through this object.
   */
  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final TextView priceCType;

  @NonNull
  public final TextView protocolBuyText;

  @NonNull
  public final TextView qyText;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final SwipeRefreshLayout swipterLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView vipDesText;

  @NonNull
  public final TextView vipText;

  /**
   * Read again by the subclass's click dispatch on every tap. While it is null, taps on the bound
   * views do nothing.
   */
  @Bindable
  protected GoogleStoreFragment.ProxyClick mClick;

  /**
   * Supplies the observable fields shown in the views. While it is null, bound text is set to null
   * and the banner keeps visibility 0.
   */
  @Bindable
  protected StoreViewModel mVm;

  /**
   * _localFieldCount sizes the table of observable fields this binding can register for; the
   * subclass passes 7. Each view argument is stored in the field of the same name, in parameter
   * order.
   */
  protected FragmentGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeDesText, TextView desContentText, TextView desText,
      ConstraintLayout hjBottomCl, TextView hjPriceText, TextView hjProtocolText, TextView hjText,
      ImageView imageBanner, IncludeToolbarBinding inToolbar, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, LinearLayout ll7,
      TextView priceCType, TextView protocolBuyText, TextView qyText, ImageView storeIcon,
      RecyclerView storeList, SwipeRefreshLayout swipterLayout, TextView userNameText,
      TextView vipDesText, TextView vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeDesText = agreeDesText;
    this.desContentText = desContentText;
    this.desText = desText;
    this.hjBottomCl = hjBottomCl;
    this.hjPriceText = hjPriceText;
    this.hjProtocolText = hjProtocolText;
    this.hjText = hjText;
    this.imageBanner = imageBanner;
    this.inToolbar = inToolbar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.priceCType = priceCType;
    this.protocolBuyText = protocolBuyText;
    this.qyText = qyText;
    this.storeIcon = storeIcon;
    this.storeList = storeList;
    this.swipterLayout = swipterLayout;
    this.userNameText = userNameText;
    this.vipDesText = vipDesText;
    this.vipText = vipText;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind rather than updating
   * views at once.
   */
  public abstract void setClick(@Nullable GoogleStoreFragment.ProxyClick click);

  @Nullable
  public GoogleStoreFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implementations store the view model and set a dirty bit so that the next pass re-reads every
   * field from it.
   */
  public abstract void setVm(@Nullable StoreViewModel vm);

  @Nullable
  public StoreViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleBinding>inflateInternal(inflater, R.layout.fragment_google, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters of the root view are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoogleBinding>inflateInternal(inflater, R.layout.fragment_google, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoogleBinding)bind(component, view, R.layout.fragment_google);
  }
}
