/*
 * Maps this module's ten data-binding layouts to their generated binding classes, and provides
 * reverse lookups from tag strings and from BR ids. getDataBinder turns a global R.layout id into
 * a local constant from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the one string expected for that layout before it builds the binding. getLayoutId
 * goes the other way, from tag to R.layout id, and convertBrIdToString names BR ids.
 * collectDependencies returns new mapper instances for the other modules this one lists. All
 * lookup tables are filled in static initializers, and the shown code never changes them
 * afterwards.
 */
package com.zaldelia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.login.databinding.ActivityLoginHomeBindingImpl;
import com.zaldelia.login.databinding.DialogVerifyCodeBindingImpl;
import com.zaldelia.login.databinding.FragmentEmailPassLoginBindingImpl;
import com.zaldelia.login.databinding.FragmentEmailPassResetBindingImpl;
import com.zaldelia.login.databinding.FragmentEmailRegisterBindingImpl;
import com.zaldelia.login.databinding.FragmentLoginHomeBindingImpl;
import com.zaldelia.login.databinding.FragmentPassPhoneResetBindingImpl;
import com.zaldelia.login.databinding.FragmentPhoneCodeLoginBindingImpl;
import com.zaldelia.login.databinding.FragmentPhonePassLoginBindingImpl;
import com.zaldelia.login.databinding.FragmentWechatBindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLOGINHOME = 1;

  private static final int LAYOUT_DIALOGVERIFYCODE = 2;

  private static final int LAYOUT_FRAGMENTEMAILPASSLOGIN = 3;

  private static final int LAYOUT_FRAGMENTEMAILPASSRESET = 4;

  private static final int LAYOUT_FRAGMENTEMAILREGISTER = 5;

  private static final int LAYOUT_FRAGMENTLOGINHOME = 6;

  private static final int LAYOUT_FRAGMENTPASSPHONERESET = 7;

  private static final int LAYOUT_FRAGMENTPHONECODELOGIN = 8;

  private static final int LAYOUT_FRAGMENTPHONEPASSLOGIN = 9;

  private static final int LAYOUT_FRAGMENTWECHATBIND = 10;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. The capacity of 10 matches
   * the ten entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder's switch and a tag key in
    // InnerLayoutIdLookup; the three must name the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.dialog_verify_code, LAYOUT_DIALOGVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_email_pass_login, LAYOUT_FRAGMENTEMAILPASSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_email_pass_reset, LAYOUT_FRAGMENTEMAILPASSRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_email_register, LAYOUT_FRAGMENTEMAILREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_pass_phone_reset, LAYOUT_FRAGMENTPASSPHONERESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_phone_code_login, LAYOUT_FRAGMENTPHONECODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_phone_pass_login, LAYOUT_FRAGMENTPHONEPASSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zaldelia.login.R.layout.fragment_wechat_bind, LAYOUT_FRAGMENTWECHATBIND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_verify_code (2131492946) gives 2 and takes the dialog case.
    // R.layout.item_email_adapter is not in the table, so it gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error and throws. An unknown layout
      // id instead falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINHOME: {
          // Each case accepts exactly one tag string, compared with equals on the literal so a
          // non-String tag simply fails to match. Any other tag throws IllegalArgumentException
          // with the received tag in the message.
          if ("layout/activity_login_home_0".equals(tag)) {
            return new ActivityLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYCODE: {
          if ("layout/dialog_verify_code_0".equals(tag)) {
            return new DialogVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILPASSLOGIN: {
          if ("layout/fragment_email_pass_login_0".equals(tag)) {
            return new FragmentEmailPassLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_pass_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILPASSRESET: {
          if ("layout/fragment_email_pass_reset_0".equals(tag)) {
            return new FragmentEmailPassResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_pass_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILREGISTER: {
          if ("layout/fragment_email_register_0".equals(tag)) {
            return new FragmentEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINHOME: {
          if ("layout/fragment_login_home_0".equals(tag)) {
            return new FragmentLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSPHONERESET: {
          if ("layout/fragment_pass_phone_reset_0".equals(tag)) {
            return new FragmentPassPhoneResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_phone_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECODELOGIN: {
          if ("layout/fragment_phone_code_login_0".equals(tag)) {
            return new FragmentPhoneCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEPASSLOGIN: {
          if ("layout/fragment_phone_pass_login_0".equals(tag)) {
            return new FragmentPhonePassLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_pass_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECHATBIND: {
          if ("layout/fragment_wechat_bind_0".equals(tag)) {
            return new FragmentWechatBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wechat_bind is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; matched ids either
    // return a binding or throw above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant returns null for a null or empty array before any lookup, so
    // views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. With no cases in the switch, a known layout whose first
      // view is tagged still ends at null, while an untagged one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag missing from the table, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for unknown tags. Example:
    // "layout/fragment_login_home_0" gives 2131492970, and any other string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any id other than 0, 1 or 2 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. Each call builds new instances, so nothing
    // is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldelia.citycode.DataBinderMapperImpl());
    result.add(new com.zaldelia.common.DataBinderMapperImpl());
    result.add(new com.zallelix.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is a static field of a nested holder class, so it is built when sKeys is first
   * accessed, not when the outer class loads. Its keys and names mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Reverse of getDataBinder's tag check: maps each tag string to its R.layout id. Its keys must
   * equal the literals compared in that switch, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_login_home_0", com.zaldelia.login.R.layout.activity_login_home);
      sKeys.put("layout/dialog_verify_code_0", com.zaldelia.login.R.layout.dialog_verify_code);
      sKeys.put("layout/fragment_email_pass_login_0", com.zaldelia.login.R.layout.fragment_email_pass_login);
      sKeys.put("layout/fragment_email_pass_reset_0", com.zaldelia.login.R.layout.fragment_email_pass_reset);
      sKeys.put("layout/fragment_email_register_0", com.zaldelia.login.R.layout.fragment_email_register);
      sKeys.put("layout/fragment_login_home_0", com.zaldelia.login.R.layout.fragment_login_home);
      sKeys.put("layout/fragment_pass_phone_reset_0", com.zaldelia.login.R.layout.fragment_pass_phone_reset);
      sKeys.put("layout/fragment_phone_code_login_0", com.zaldelia.login.R.layout.fragment_phone_code_login);
      sKeys.put("layout/fragment_phone_pass_login_0", com.zaldelia.login.R.layout.fragment_phone_pass_login);
      sKeys.put("layout/fragment_wechat_bind_0", com.zaldelia.login.R.layout.fragment_wechat_bind);
    }
  }
}
