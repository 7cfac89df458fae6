/*
 * Declares, for the fragment_login_home layout, the public view references, the included toolbar
 * binding and the two bindable variables vm and click, leaving setVm and setClick to a subclass.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, using the default binding component unless one is passed.
 */
package com.zaldelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.common.databinding.IncludeToolbarBinding;
import com.zaldelia.login.R;
import com.zaldelia.login.ui.LoginHomeFragment;
import com.zaldelia.login.viewmodel.state.LoginViewModel;

public abstract class FragmentLoginHomeBinding extends ViewDataBinding {

  /**
   * Read by the subclass when it binds; stored through the subclass's setVm, which also marks it
   * dirty.
   */
  @Bindable protected LoginViewModel mVm;
  /**
   * Read by the subclass's click callbacks at tap time rather than when views are bound.
   */
  @Bindable protected LoginHomeFragment.ProxyClick mClick;

  /**
   * Binding object of the included toolbar layout, not a plain view.
   */
  public final IncludeToolbarBinding inToolbar;

  public final ImageView loginGoogleImage;

  public final TextView loginNewTiaokuan;

  public final LinearLayout loginNewXieyiRl;

  public final TextView loginNewYinsi;

  public final TextView loginNextBtn;

  public final EditText phoneEmailEdit;

  public final TextView text1;

  public final TextView textWelcom;

  public final ImageView topImag;

  public final TextView topText1;

  public final TextView userFreeTimeText;

  public final ImageView xieyiSelect;

  /**
   * _localFieldCount is the number of observer slots the subclass registers; the view arguments
   * are taken in this fixed order, so the subclass must pass its binding slots in the same order.
   */
  protected FragmentLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding inToolbar, ImageView loginGoogleImage, TextView loginNewTiaokuan,
      LinearLayout loginNewXieyiRl, TextView loginNewYinsi, TextView loginNextBtn,
      EditText phoneEmailEdit, TextView text1, TextView textWelcom, ImageView topImag,
      TextView topText1, TextView userFreeTimeText, ImageView xieyiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.loginGoogleImage = loginGoogleImage;
    this.loginNewTiaokuan = loginNewTiaokuan;
    this.loginNewXieyiRl = loginNewXieyiRl;
    this.loginNewYinsi = loginNewYinsi;
    this.loginNextBtn = loginNextBtn;
    this.phoneEmailEdit = phoneEmailEdit;
    this.text1 = text1;
    this.textWelcom = textWelcom;
    this.topImag = topImag;
    this.topText1 = topText1;
    this.userFreeTimeText = userFreeTimeText;
    this.xieyiSelect = xieyiSelect;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; getVm just returns the
   * stored field.
   */
  public abstract void setVm(@Nullable LoginViewModel Vm);

  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LoginHomeFragment.ProxyClick Click);

  public LoginHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginHomeBinding>inflateInternal(inflater, R.layout.fragment_login_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere.
   */
  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginHomeBinding>inflateInternal(inflater, R.layout.fragment_login_home, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_login_home, using the default component.
   */
  public static FragmentLoginHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginHomeBinding)bind(component, view, R.layout.fragment_login_home);
  }
}
