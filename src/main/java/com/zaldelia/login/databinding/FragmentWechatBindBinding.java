/*
 * Abstract binding for the fragment_wechat_bind layout. It holds typed references to the layout's
 * views, including the included toolbar binding, plus a bindable click proxy and a LoginViewModel
 * whose setters the subclass implements. The static inflate and bind methods create instances
 * through ViewDataBinding, using DataBindingUtil's default component unless a component is passed
 * in.
 */
package com.zaldelia.login.databinding;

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

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.login.R;
import com.zaldelia.login.ui.WechatBindFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

public abstract class FragmentWechatBindBinding extends ViewDataBinding {

  /**
   * mClick and mVm are protected so that subclass setters can store them. The getters return them
   * as they are, which is null until set.
   */
  @Bindable

  protected WechatBindFragment.ProxyClick mClick;

  @Bindable

  protected LoginViewModel mVm;


  public final LinearLayout accountLl;

  public final ConstraintLayout cl;

  public final IncludeToolbarBinding inToolbar;

  public final TextView sendCodeText;

  public final TextView text1;

  public final TextView text2;

  public final TextView textDes1;

  public final TextView textDes2;

  public final ImageView topImag;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments arrive in the order that the subclass's slot casts supply them.
   */
  protected FragmentWechatBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount,LinearLayout accountLl,
      ConstraintLayout cl,
      IncludeToolbarBinding inToolbar,
      TextView sendCodeText,
      TextView text1,
      TextView text2,
      TextView textDes1,
      TextView textDes2,
      ImageView topImag
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLl = accountLl;
    this.cl = cl;
    this.inToolbar = inToolbar;
    this.sendCodeText = sendCodeText;
    this.text1 = text1;
    this.text2 = text2;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.topImag = topImag;
  }

  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setVm( LoginViewModel vm);
  public WechatBindFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick( WechatBindFragment.ProxyClick click);

  /**
   * Forwards to the four-argument form using the default DataBindingComponent.
   */
  @NonNull

  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Intentional forward
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull

  @Deprecated
  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.fragment_wechat_bind. The cast relies on the binding mapped to that layout
    // being a subclass of this type.
    return (FragmentWechatBindBinding)androidx.databinding.ViewDataBinding.inflateInternal(
      inflater,
      R.layout.fragment_wechat_bind,
      root,
      attachToRoot,
      _bindingComponent
    );
  }
  @NonNull

  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Intentional forward
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull

  @Deprecated
  public static FragmentWechatBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (FragmentWechatBindBinding)androidx.databinding.ViewDataBinding.inflateInternal(
      inflater,
      R.layout.fragment_wechat_bind, null, false,
      _bindingComponent
    );
  }
  public static FragmentWechatBindBinding bind(@NonNull View _root) {
    // Intentional forward
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWechatBindBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
    // _root must be the root of a view inflated from fragment_wechat_bind, because the binding is
    // looked up for that layout id.
    return (FragmentWechatBindBinding)androidx.databinding.ViewDataBinding.bind(
      _bindingComponent,
      _root,
      R.layout.fragment_wechat_bind
    );
  }
}
