package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;

/**
 * Base for fragment_speed: the speed-test tab. Ping figures and the test state come from SpeedViewmodel; speedText starts the test.
 */
public abstract class FragmentSpeedBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar;

  @NonNull
  public final com.zaldelia.tun.app.widget.AxisLineChartView linechart;

  @NonNull
  public final android.widget.LinearLayout ll1;

  @NonNull
  public final android.widget.LinearLayout ll2;

  @NonNull
  public final android.widget.LinearLayout ll3;

  @NonNull
  public final android.widget.LinearLayout ll4;

  @NonNull
  public final android.widget.LinearLayout llBottomMsg;

  @NonNull
  public final io.netopen.hotbitmapgg.library.view.RingProgressBar progressBar;

  @NonNull
  public final android.widget.TextView routerText;

  @NonNull
  public final android.widget.TextView speedText;

  @NonNull
  public final android.widget.ImageView testImg;

  @NonNull
  public final android.widget.ImageView topBgImg;

  @NonNull
  public final android.widget.ImageView tubiaoImg;

  @Bindable
  protected com.zaldelia.tun.viewmodel.state.SpeedViewmodel mVm;

  @Bindable
  protected com.zaldelia.tun.ui.speed.SpeedFragment.ProxyClick mClick;

  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldelia.common.databinding.IncludeToolbarBinding inToolbar,
      com.zaldelia.tun.app.widget.AxisLineChartView linechart,
      android.widget.LinearLayout ll1,
      android.widget.LinearLayout ll2,
      android.widget.LinearLayout ll3,
      android.widget.LinearLayout ll4,
      android.widget.LinearLayout llBottomMsg,
      io.netopen.hotbitmapgg.library.view.RingProgressBar progressBar,
      android.widget.TextView routerText,
      android.widget.TextView speedText,
      android.widget.ImageView testImg,
      android.widget.ImageView topBgImg,
      android.widget.ImageView tubiaoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.linechart = linechart;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llBottomMsg = llBottomMsg;
    this.progressBar = progressBar;
    this.routerText = routerText;
    this.speedText = speedText;
    this.testImg = testImg;
    this.topBgImg = topBgImg;
    this.tubiaoImg = tubiaoImg;
  }

  public abstract void setVm(@Nullable com.zaldelia.tun.viewmodel.state.SpeedViewmodel vm);

  @Nullable
  public com.zaldelia.tun.viewmodel.state.SpeedViewmodel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.zaldelia.tun.ui.speed.SpeedFragment.ProxyClick click);

  @Nullable
  public com.zaldelia.tun.ui.speed.SpeedFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, null, false, component);
  }

  public static FragmentSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_speed, tagged "layout/fragment_speed_0".
    return (FragmentSpeedBinding)bind(component, view, R.layout.fragment_speed);
  }
}
