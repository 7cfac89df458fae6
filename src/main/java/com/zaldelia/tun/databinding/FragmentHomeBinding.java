/*
 * Declares the typed view holder for the fragment_home layout. It exposes each id-bearing view of
 * that layout as a final field and holds one bindable variable, the home fragment's ProxyClick
 * handler. Instances come only from the static inflate and bind methods, which pass
 * R.layout.fragment_home to the data binding library; the library builds the concrete subclass,
 * which fills the fields and implements setClick. Callers inflate or bind first, then call
 * setClick so taps reach the handler, and use the view fields to show state text, charts and
 * images.
 */
package com.zaldelia.tun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.R;
import com.zaldelia.tun.app.widget.FloatActionButton;
import com.zaldelia.tun.app.widget.SmoothLineChartView;
import com.zaldelia.tun.ui.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnApp;

  @NonNull
  public final CheckBox btnGame;

  @NonNull
  public final ImageView circelGrayImg;

  @NonNull
  public final ImageView circelGreen;

  @NonNull
  public final Chronometer comVoiceTime;

  @NonNull
  public final TextView delayValue;

  @NonNull
  public final ImageView dianJuImg;

  @NonNull
  public final FloatActionButton fabBtn;

  @NonNull
  public final ImageView homeKefu;

  @NonNull
  public final LinearLayout homeModeToggle;

  @NonNull
  public final ImageView homeNotice;

  @NonNull
  public final ImageView homeShare;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ConstraintLayout lineCl;

  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final SmoothLineChartView lossChart;

  @NonNull
  public final LinearLayout lossLl;

  @NonNull
  public final TextView lossValue;

  @NonNull
  public final SmoothLineChartView pingChart;

  @NonNull
  public final LinearLayout pingLl;

  @NonNull
  public final LinearLayout pmdLl;

  @NonNull
  public final TextView pmdText;

  @NonNull
  public final TextView redNews;

  @NonNull
  public final ImageView twoAnmation;

  @NonNull
  public final SmoothLineChartView upChart;

  @NonNull
  public final LinearLayout upLl;

  @NonNull
  public final TextView upValue;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView vpnStateImg;

  @NonNull
  public final TextView vpnStateText;

  /**
   * Handler that receives taps on the clickable views; it stays null until setClick is called, and
   * the subclass drops taps while it is null.
   */
  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * Receives the views already looked up by the subclass, in exactly the order of the fields
   * below; _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnApp, CheckBox btnGame, ImageView circelGrayImg, ImageView circelGreen,
      Chronometer comVoiceTime, TextView delayValue, ImageView dianJuImg, FloatActionButton fabBtn,
      ImageView homeKefu, LinearLayout homeModeToggle, ImageView homeNotice, ImageView homeShare,
      TextView homeTitle, ImageView imageTop, ConstraintLayout lineCl, ImageView lineImg,
      TextView lineName, SmoothLineChartView lossChart, LinearLayout lossLl, TextView lossValue,
      SmoothLineChartView pingChart, LinearLayout pingLl, LinearLayout pmdLl, TextView pmdText,
      TextView redNews, ImageView twoAnmation, SmoothLineChartView upChart, LinearLayout upLl,
      TextView upValue, View view1, ImageView vpnStateImg, TextView vpnStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApp = btnApp;
    this.btnGame = btnGame;
    this.circelGrayImg = circelGrayImg;
    this.circelGreen = circelGreen;
    this.comVoiceTime = comVoiceTime;
    this.delayValue = delayValue;
    this.dianJuImg = dianJuImg;
    this.fabBtn = fabBtn;
    this.homeKefu = homeKefu;
    this.homeModeToggle = homeModeToggle;
    this.homeNotice = homeNotice;
    this.homeShare = homeShare;
    this.homeTitle = homeTitle;
    this.imageTop = imageTop;
    this.lineCl = lineCl;
    this.lineImg = lineImg;
    this.lineName = lineName;
    this.lossChart = lossChart;
    this.lossLl = lossLl;
    this.lossValue = lossValue;
    this.pingChart = pingChart;
    this.pingLl = pingLl;
    this.pmdLl = pmdLl;
    this.pmdText = pmdText;
    this.redNews = redNews;
    this.twoAnmation = twoAnmation;
    this.upChart = upChart;
    this.upLl = upLl;
    this.upValue = upValue;
    this.view1 = view1;
    this.vpnStateImg = vpnStateImg;
    this.vpnStateText = vpnStateText;
  }

  /**
   * Implemented by the subclass, which stores the handler and schedules a rebind; null is accepted
   * and turns the click targets into no-ops.
   */
  public abstract void setClick(@Nullable HomeFragment.ProxyClick Click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component; attachToParent true adds the inflated root to
    // parent, false only uses parent for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_home and returns the binding object that the library attached to its root
    // view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root is not attached anywhere and the caller must add
    // it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_home layout; the library matches it
   * against that layout resource.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding for R.layout.fragment_home, whose
    // concrete class extends this one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
