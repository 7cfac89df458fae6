/*
 * Gives typed access to the views of the fragment_account layout, plus the included toolbar
 * binding and two bindable variables: an AccountViewModel and an AccountFragment.ProxyClick.
 * Callers get an instance either by inflating the layout or by binding an already inflated view.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_account. The subclass finds the views and passes them to the constructor. The
 * variable setters are abstract, so storing a new value and scheduling a rebind is left to the
 * subclass, while the getters only read the protected fields.
 */
package com.zaldelia.tun.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.tun.R;
import com.zaldelia.tun.ui.profile.AccountFragment;
import com.zaldelia.tun.viewmodel.state.AccountViewModel;

/**
 * Each public view field is final and set once in the constructor, so the same objects are
 * referenced for the whole life of the binding.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bandweixin;

  @NonNull
  public final TextView emai8lText;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final IncludeToolbarBinding inToolbar;

  @NonNull
  public final Button loginoutAction;

  @NonNull
  public final ImageView nichengImage;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final ImageView shoujiImage;

  @NonNull
  public final RelativeLayout shoujiRl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ImageView touxiangrightImageView;

  @NonNull
  public final ImageView touxiangzuoimage;

  @NonNull
  public final RelativeLayout touxinagrl;

  @NonNull
  public final ImageView weixinImage;

  @NonNull
  public final ImageView weixinImageView;

  @NonNull
  public final TextView weixinText;

  @NonNull
  public final ImageView wxiconImage;

  @NonNull
  public final ImageView xiugaimimaImage;

  @NonNull
  public final RelativeLayout xiugaimimaRl;

  @NonNull
  public final ImageView xiugairightImageView;

  @NonNull
  public final TextView xiugairightText;

  @NonNull
  public final ImageView yuantouxiang;

  @NonNull
  public final RelativeLayout zhangxiaoRl;

  @NonNull
  public final ImageView zhuxiaoImageView;

  @NonNull
  public final ImageView zhuxiaoImg;

  @NonNull
  public final TextView zhuxiaoText;

  /**
   * Read back by getVm; only the subclass setter assigns it, and that setter is also what triggers
   * a refresh of the bound text.
   */
  @Bindable
  protected AccountViewModel mVm;

  /**
   * Read back by getClick; the subclass setter stores it and the subclass reads it when a bound
   * view is clicked.
   */
  @Bindable
  protected AccountFragment.ProxyClick mClick;

  /**
   * _localFieldCount sizes the base class's table of observed objects (the subclass passes 5), and
   * the views arrive already located in the inflated hierarchy, in the same order as the
   * parameters.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bandweixin, TextView emai8lText, ImageView emailImageView, ImageView emailImg,
      RelativeLayout emailRl, IncludeToolbarBinding inToolbar, Button loginoutAction,
      ImageView nichengImage, ImageView rightImageView, ImageView shoujiImage,
      RelativeLayout shoujiRl, SwipeRefreshLayout srl, ImageView touxiangrightImageView,
      ImageView touxiangzuoimage, RelativeLayout touxinagrl, ImageView weixinImage,
      ImageView weixinImageView, TextView weixinText, ImageView wxiconImage,
      ImageView xiugaimimaImage, RelativeLayout xiugaimimaRl, ImageView xiugairightImageView,
      TextView xiugairightText, ImageView yuantouxiang, RelativeLayout zhangxiaoRl,
      ImageView zhuxiaoImageView, ImageView zhuxiaoImg, TextView zhuxiaoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandweixin = bandweixin;
    this.emai8lText = emai8lText;
    this.emailImageView = emailImageView;
    this.emailImg = emailImg;
    this.emailRl = emailRl;
    this.inToolbar = inToolbar;
    this.loginoutAction = loginoutAction;
    this.nichengImage = nichengImage;
    this.rightImageView = rightImageView;
    this.shoujiImage = shoujiImage;
    this.shoujiRl = shoujiRl;
    this.srl = srl;
    this.touxiangrightImageView = touxiangrightImageView;
    this.touxiangzuoimage = touxiangzuoimage;
    this.touxinagrl = touxinagrl;
    this.weixinImage = weixinImage;
    this.weixinImageView = weixinImageView;
    this.weixinText = weixinText;
    this.wxiconImage = wxiconImage;
    this.xiugaimimaImage = xiugaimimaImage;
    this.xiugaimimaRl = xiugaimimaRl;
    this.xiugairightImageView = xiugairightImageView;
    this.xiugairightText = xiugairightText;
    this.yuantouxiang = yuantouxiang;
    this.zhangxiaoRl = zhangxiaoRl;
    this.zhuxiaoImageView = zhuxiaoImageView;
    this.zhuxiaoImg = zhuxiaoImg;
    this.zhuxiaoText = zhuxiaoText;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind; getVm below only returns
   * whatever that setter stored, and is null until one is set.
   */
  public abstract void setVm(@Nullable AccountViewModel Vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AccountFragment.ProxyClick Click);

  @Nullable
  public AccountFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; the other overloads without a component argument follow
   * the same pattern.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed straight to inflation, so with attachToRoot false the root
   * only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a container
   * later.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * For a view already inflated from fragment_account; the base bind looks the binding up by that
   * layout id, and the result is cast to this type.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
