/*
 * Binds the fragment_pay layout to a payment screen's views and its two bound variables, a
 * PayFragment.ProxyClick handler and a PayViewModel. The class is abstract: it holds a final
 * reference to each view with an id in the layout, and the included toolbar's own binding, for
 * direct use by callers. The concrete subclass implements the variable setters and the binding
 * logic. The static inflate and bind methods pass R.layout.fragment_pay to the ViewDataBinding
 * helpers, which create that subclass and fill these fields.
 */
package com.zaldelia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.pay.R;
import com.zaldelia.pay.ui.PayFragment;
import com.zaldelia.pay.viewmodel.state.PayViewModel;

public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alipayPayaction;

  @NonNull
  public final TextView buyOrderType;

  @NonNull
  public final TextView buyOrderTypeTv;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView buyPriceTv;

  @NonNull
  public final TextView buyUsernameTv;

  @NonNull
  public final TextView buyYouhuiquan;

  @NonNull
  public final TextView buyusername;

  @NonNull
  public final TextView couponCodeTv;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final ImageView weixinCircle;

  @NonNull
  public final ImageView weixinImageview;

  @NonNull
  public final RelativeLayout weixinPayAction;

  @NonNull
  public final Button youhuiquanbtn;

  @NonNull
  public final ImageView zhifubaoCircle;

  @NonNull
  public final ImageView zhifubaoImageview;

  /**
   * Written only by the subclass's setClick and returned unchanged by getClick; it stays null
   * until a handler is set.
   */
  @Bindable
  protected PayFragment.ProxyClick mClick;

  @Bindable
  protected PayViewModel mVm;

  /**
   * The subclass passes views to this constructor in exactly this order, casting each from its
   * lookup array, so reordering these parameters would put views in the wrong fields.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alipayPayaction, TextView buyOrderType, TextView buyOrderTypeTv,
      TextView buyPrice, TextView buyPriceTv, TextView buyUsernameTv, TextView buyYouhuiquan,
      TextView buyusername, TextView couponCodeTv, IncludeToolbarBinding inToolbar,
      ImageView weixinCircle, ImageView weixinImageview, RelativeLayout weixinPayAction,
      Button youhuiquanbtn, ImageView zhifubaoCircle, ImageView zhifubaoImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayPayaction = alipayPayaction;
    this.buyOrderType = buyOrderType;
    this.buyOrderTypeTv = buyOrderTypeTv;
    this.buyPrice = buyPrice;
    this.buyPriceTv = buyPriceTv;
    this.buyUsernameTv = buyUsernameTv;
    this.buyYouhuiquan = buyYouhuiquan;
    this.buyusername = buyusername;
    this.couponCodeTv = couponCodeTv;
    this.inToolbar = inToolbar;
    this.weixinCircle = weixinCircle;
    this.weixinImageview = weixinImageview;
    this.weixinPayAction = weixinPayAction;
    this.youhuiquanbtn = youhuiquanbtn;
    this.zhifubaoCircle = zhifubaoCircle;
    this.zhifubaoImageview = zhifubaoImageview;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind, so the views
   * change only on the next binding pass and not during this call.
   */
  public abstract void setClick(@Nullable PayFragment.ProxyClick click);

  @Nullable
  public PayFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable PayViewModel vm);

  @Nullable
  public PayViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, so the inflated layout has no parent and is not attached
   * to one.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container; the caller must add the view itself.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_pay; the cast assumes the view came from
    // that layout.
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
