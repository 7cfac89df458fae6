/*
 * Builds the data binding object for a view inflated from one of this module's 52 layouts, and
 * answers the reverse and helper lookups the data binding runtime asks a mapper for. A static
 * SparseIntArray turns each R.layout id into a small local number from 1 to 52. getDataBinder
 * switches on that number, checks the root view's tag against the one "layout/<name>_0" string
 * that case accepts, and constructs the matching BindingImpl with the given component. getLayoutId
 * goes the other way, from tag string back to R.layout id, and convertBrIdToString turns
 * binding-variable ids into names, each through a nested holder class whose table is built on
 * first use. collectDependencies hands back the mappers of other packages, which are consulted for
 * layouts this one answers with null.
 */
package com.zaldelia.tun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelia.tun.databinding.ActivityDevSettingsBindingImpl;
import com.zaldelia.tun.databinding.ActivityDeviceInfoBindingImpl;
import com.zaldelia.tun.databinding.ActivityLogBindingImpl;
import com.zaldelia.tun.databinding.ActivityMainBindingImpl;
import com.zaldelia.tun.databinding.ActivitySplashBindingImpl;
import com.zaldelia.tun.databinding.ActivityWebviewBindingImpl;
import com.zaldelia.tun.databinding.DialogCdkUseBindingImpl;
import com.zaldelia.tun.databinding.DialogChoseTipBindingImpl;
import com.zaldelia.tun.databinding.DialogCutdownBindingImpl;
import com.zaldelia.tun.databinding.DialogLocalIpBindingImpl;
import com.zaldelia.tun.databinding.DialogTipBindingImpl;
import com.zaldelia.tun.databinding.FragmentAboutUsBindingImpl;
import com.zaldelia.tun.databinding.FragmentAccountBindingImpl;
import com.zaldelia.tun.databinding.FragmentAdverticeBindingImpl;
import com.zaldelia.tun.databinding.FragmentAppModelBindingImpl;
import com.zaldelia.tun.databinding.FragmentBigMainBindingImpl;
import com.zaldelia.tun.databinding.FragmentBindEmailBindingImpl;
import com.zaldelia.tun.databinding.FragmentCommitBindingImpl;
import com.zaldelia.tun.databinding.FragmentDestroyBindingImpl;
import com.zaldelia.tun.databinding.FragmentFeedDealBindingImpl;
import com.zaldelia.tun.databinding.FragmentFeedbackDetailBindingImpl;
import com.zaldelia.tun.databinding.FragmentHelpCenterBindingImpl;
import com.zaldelia.tun.databinding.FragmentHomeBindingImpl;
import com.zaldelia.tun.databinding.FragmentIconBindingImpl;
import com.zaldelia.tun.databinding.FragmentLanuageBindingImpl;
import com.zaldelia.tun.databinding.FragmentLineBindingImpl;
import com.zaldelia.tun.databinding.FragmentLineForcuBindingImpl;
import com.zaldelia.tun.databinding.FragmentMyBindingImpl;
import com.zaldelia.tun.databinding.FragmentNicknameBindingImpl;
import com.zaldelia.tun.databinding.FragmentOrderBindingImpl;
import com.zaldelia.tun.databinding.FragmentReplayHelpCenterBindingImpl;
import com.zaldelia.tun.databinding.FragmentResetNewPhoneBindingImpl;
import com.zaldelia.tun.databinding.FragmentResetPasswordBindingImpl;
import com.zaldelia.tun.databinding.FragmentResetPhoneBindingImpl;
import com.zaldelia.tun.databinding.FragmentRestPasswordBindingImpl;
import com.zaldelia.tun.databinding.FragmentSearchAppBindingImpl;
import com.zaldelia.tun.databinding.FragmentSettingBindingImpl;
import com.zaldelia.tun.databinding.FragmentSpeedBindingImpl;
import com.zaldelia.tun.databinding.FragmentStoreBindingImpl;
import com.zaldelia.tun.databinding.FragmentSureDestroyBindingImpl;
import com.zaldelia.tun.databinding.FragmentUserFeedbackBindingImpl;
import com.zaldelia.tun.databinding.IncludeToolbarNicknameBindingImpl;
import com.zaldelia.tun.databinding.IncludeToolbarSearchAppBindingImpl;
import com.zaldelia.tun.databinding.LayoutAvatarDialogBindingImpl;
import com.zaldelia.tun.databinding.LayoutFeedbackDialogBindingImpl;
import com.zaldelia.tun.databinding.LayoutFloatButtonBindingImpl;
import com.zaldelia.tun.databinding.LayoutToolbarShareBindingImpl;
import com.zaldelia.tun.databinding.LayoutUpdateDialogBindingImpl;
import com.zaldelia.tun.databinding.LayoutXinUserBindingImpl;
import com.zaldelia.tun.databinding.ToolbarAppShowBindingImpl;
import com.zaldelia.tun.databinding.DialogSplashAgreementBindingImpl;
import com.zaldelia.tun.databinding.FragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and filled once in static initializers, and the class has no instance
 * fields, so separate instances share the same lookups and behave identically. Adding a layout
 * means keeping five places in step: the import, a new constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view switch and a key in InnerLayoutIdLookup.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 52 with no gaps or repeats. Each must stay above zero because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above
   * zero as a layout it does not own. A new layout would take 53.
   */
  private static final int LAYOUT_ACTIVITYDEVSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 2;

  /**
   * Example: R.layout.activity_log is stored against 3, so getDataBinder lands on the case for 3
   * and accepts only the tag "layout/activity_log_0".
   */
  private static final int LAYOUT_ACTIVITYLOG = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_DIALOGCDKUSE = 7;

  private static final int LAYOUT_DIALOGCHOSETIP = 8;

  private static final int LAYOUT_DIALOGCUTDOWN = 9;

  private static final int LAYOUT_DIALOGLOCALIP = 10;

  private static final int LAYOUT_DIALOGTIP = 11;

  private static final int LAYOUT_FRAGMENTABOUTUS = 12;

  private static final int LAYOUT_FRAGMENTACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTADVERTICE = 14;

  private static final int LAYOUT_FRAGMENTAPPMODEL = 15;

  private static final int LAYOUT_FRAGMENTBIGMAIN = 16;

  private static final int LAYOUT_FRAGMENTBINDEMAIL = 17;

  private static final int LAYOUT_FRAGMENTCOMMIT = 18;

  private static final int LAYOUT_FRAGMENTDESTROY = 19;

  private static final int LAYOUT_FRAGMENTFEEDDEAL = 20;

  private static final int LAYOUT_FRAGMENTFEEDBACKDETAIL = 21;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTICON = 24;

  /**
   * The spelling "LANUAGE" matches the layout name fragment_lanuage, the tag string and the
   * binding class, so all four must change together if any does.
   */
  private static final int LAYOUT_FRAGMENTLANUAGE = 25;

  private static final int LAYOUT_FRAGMENTLINE = 26;

  /**
   * FORCU follows the layout name fragment_line_forcu and is a separate entry from
   * LAYOUT_FRAGMENTLINE at 26; the two layouts have different tags and binding classes.
   */
  private static final int LAYOUT_FRAGMENTLINEFORCU = 27;

  private static final int LAYOUT_FRAGMENTMY = 28;

  private static final int LAYOUT_FRAGMENTNICKNAME = 29;

  private static final int LAYOUT_FRAGMENTORDER = 30;

  private static final int LAYOUT_FRAGMENTREPLAYHELPCENTER = 31;

  private static final int LAYOUT_FRAGMENTRESETNEWPHONE = 32;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTRESETPHONE = 34;

  private static final int LAYOUT_FRAGMENTRESTPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTSEARCHAPP = 36;

  private static final int LAYOUT_FRAGMENTSETTING = 37;

  private static final int LAYOUT_FRAGMENTSPEED = 38;

  private static final int LAYOUT_FRAGMENTSTORE = 39;

  private static final int LAYOUT_FRAGMENTSUREDESTROY = 40;

  private static final int LAYOUT_FRAGMENTUSERFEEDBACK = 41;

  private static final int LAYOUT_INCLUDETOOLBARNICKNAME = 42;

  private static final int LAYOUT_INCLUDETOOLBARSEARCHAPP = 43;

  private static final int LAYOUT_LAYOUTAVATARDIALOG = 44;

  private static final int LAYOUT_LAYOUTFEEDBACKDIALOG = 45;

  private static final int LAYOUT_LAYOUTFLOATBUTTON = 46;

  private static final int LAYOUT_LAYOUTTOOLBARSHARE = 47;

  private static final int LAYOUT_LAYOUTUPDATEDIALOG = 48;

  /**
   * XINUSER follows the layout name layout_xin_user and is used as it stands in the tag, the class
   * name and both tables.
   */
  private static final int LAYOUT_LAYOUTXINUSER = 49;

  private static final int LAYOUT_TOOLBARAPPSHOW = 50;

  // Used by SplashAgreementDialog and MainFragment, whose layouts were not in this mapper.
  private static final int LAYOUT_DIALOGSPLASHAGREEMENT = 51;

  /**
   * This is the highest local number, 52, which matches the capacity passed to both lookup tables
   * and the number of puts in each.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 52;

  /**
   * Maps R.layout resource id to local number. The capacity of 52 equals the number of puts, so
   * filling it does not grow the backing arrays. The static block finishes before any method of
   * the class can run, so getDataBinder never sees a partly filled table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // The order of the puts does not affect lookups. What matters is that each R.layout id is put
    // once, because a second put with the same key would overwrite the earlier local number and
    // leave one case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_settings, LAYOUT_ACTIVITYDEVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cdk_use, LAYOUT_DIALOGCDKUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chose_tip, LAYOUT_DIALOGCHOSETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cutdown, LAYOUT_DIALOGCUTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_local_ip, LAYOUT_DIALOGLOCALIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertice, LAYOUT_FRAGMENTADVERTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_model, LAYOUT_FRAGMENTAPPMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_main, LAYOUT_FRAGMENTBIGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_email, LAYOUT_FRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commit, LAYOUT_FRAGMENTCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destroy, LAYOUT_FRAGMENTDESTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_deal, LAYOUT_FRAGMENTFEEDDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_detail, LAYOUT_FRAGMENTFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_icon, LAYOUT_FRAGMENTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lanuage, LAYOUT_FRAGMENTLANUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line, LAYOUT_FRAGMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_forcu, LAYOUT_FRAGMENTLINEFORCU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nickname, LAYOUT_FRAGMENTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replay_help_center, LAYOUT_FRAGMENTREPLAYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_new_phone, LAYOUT_FRAGMENTRESETNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_phone, LAYOUT_FRAGMENTRESETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rest_password, LAYOUT_FRAGMENTRESTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_app, LAYOUT_FRAGMENTSEARCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sure_destroy, LAYOUT_FRAGMENTSUREDESTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_feedback, LAYOUT_FRAGMENTUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_nickname, LAYOUT_INCLUDETOOLBARNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_search_app, LAYOUT_INCLUDETOOLBARSEARCHAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar_dialog, LAYOUT_LAYOUTAVATARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_dialog, LAYOUT_LAYOUTFEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_float_button, LAYOUT_LAYOUTFLOATBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_share, LAYOUT_LAYOUTTOOLBARSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_dialog, LAYOUT_LAYOUTUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xin_user, LAYOUT_LAYOUTXINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_app_show, LAYOUT_TOOLBARAPPSHOW);
    // These two entries, 51 and 52, sit after the rest; their position is irrelevant to the
    // lookup, but without these puts get would return 0 and their cases would never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_agreement, LAYOUT_DIALOGSPLASHAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
  }

  /**
   * Resolution takes two steps: the resource id picks a case, then the root view's tag must equal
   * the single string that case accepts. Null is returned only when layoutId is not one of the 52
   * registered ids; for a registered id the method either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper does not register, such as a layout from another package, comes back as 0,
    // fails the test below and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered here, so views of unregistered
      // layouts are never required to carry a tag by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag fails with an exception instead of
        // returning null, so the caller does not quietly go on without a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 52 has a case, and every case ends in return or throw, so no
      // case falls into the next. A number without a case would leave the switch and reach return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVSETTINGS: {
          // equals is called on the literal, so the tag can be any Object without a cast; a tag
          // that is not a String, or a different string, fails the test and the case throws.
          // Example: tag "layout/activity_dev_settings_0" with id R.layout.activity_dev_settings
          // returns a new ActivityDevSettingsBindingImpl.
          if ("layout/activity_dev_settings_0".equals(tag)) {
            return new ActivityDevSettingsBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from one layout but passed
          // with another layout's id can be traced from the exception text.
          throw new IllegalArgumentException("The tag for activity_dev_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        // Worked case: id R.layout.activity_log gives local 3; a root view tagged
        // "layout/activity_log_0" yields ActivityLogBindingImpl, while the same view passed with
        // id R.layout.activity_main reaches case 4 and throws because its tag does not match.
        case  LAYOUT_ACTIVITYLOG: {
          if ("layout/activity_log_0".equals(tag)) {
            return new ActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCDKUSE: {
          if ("layout/dialog_cdk_use_0".equals(tag)) {
            return new DialogCdkUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cdk_use is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOSETIP: {
          if ("layout/dialog_chose_tip_0".equals(tag)) {
            return new DialogChoseTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chose_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUTDOWN: {
          if ("layout/dialog_cutdown_0".equals(tag)) {
            return new DialogCutdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cutdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCALIP: {
          if ("layout/dialog_local_ip_0".equals(tag)) {
            return new DialogLocalIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_local_ip is invalid. Received: " + tag);
        }
        // The tag test is exact string equality: "layout/dialog_tip_0" matches here, while
        // "layout/dialog_chose_tip_0" does not, even though it contains the same word.
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTICE: {
          if ("layout/fragment_advertice_0".equals(tag)) {
            return new FragmentAdverticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advertice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMODEL: {
          if ("layout/fragment_app_model_0".equals(tag)) {
            return new FragmentAppModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGMAIN: {
          if ("layout/fragment_big_main_0".equals(tag)) {
            return new FragmentBigMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDEMAIL: {
          if ("layout/fragment_bind_email_0".equals(tag)) {
            return new FragmentBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMIT: {
          if ("layout/fragment_commit_0".equals(tag)) {
            return new FragmentCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESTROY: {
          if ("layout/fragment_destroy_0".equals(tag)) {
            return new FragmentDestroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destroy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDDEAL: {
          if ("layout/fragment_feed_deal_0".equals(tag)) {
            return new FragmentFeedDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDETAIL: {
          if ("layout/fragment_feedback_detail_0".equals(tag)) {
            return new FragmentFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment_help_center_0".equals(tag)) {
            return new FragmentHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICON: {
          if ("layout/fragment_icon_0".equals(tag)) {
            return new FragmentIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_icon is invalid. Received: " + tag);
        }
        // The literal uses the same lanuage spelling as the layout name; correcting only the
        // literal would make every view of this layout fail the check.
        case  LAYOUT_FRAGMENTLANUAGE: {
          if ("layout/fragment_lanuage_0".equals(tag)) {
            return new FragmentLanuageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lanuage is invalid. Received: " + tag);
        }
        // Only the exact string for fragment_line passes; a view tagged for fragment_line_forcu,
        // which starts with the same text, fails equals here and is handled only by case 27.
        case  LAYOUT_FRAGMENTLINE: {
          if ("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEFORCU: {
          if ("layout/fragment_line_forcu_0".equals(tag)) {
            return new FragmentLineForcuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_forcu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNICKNAME: {
          if ("layout/fragment_nickname_0".equals(tag)) {
            return new FragmentNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLAYHELPCENTER: {
          if ("layout/fragment_replay_help_center_0".equals(tag)) {
            return new FragmentReplayHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replay_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETNEWPHONE: {
          if ("layout/fragment_reset_new_phone_0".equals(tag)) {
            return new FragmentResetNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPHONE: {
          if ("layout/fragment_reset_phone_0".equals(tag)) {
            return new FragmentResetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_phone is invalid. Received: " + tag);
        }
        // RESTPASSWORD and RESETPASSWORD, cases 35 and 33, are separate layouts with separate tags
        // and classes, so the one-letter difference in their names must be kept as it stands.
        case  LAYOUT_FRAGMENTRESTPASSWORD: {
          if ("layout/fragment_rest_password_0".equals(tag)) {
            return new FragmentRestPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rest_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHAPP: {
          if ("layout/fragment_search_app_0".equals(tag)) {
            return new FragmentSearchAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUREDESTROY: {
          if ("layout/fragment_sure_destroy_0".equals(tag)) {
            return new FragmentSureDestroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sure_destroy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFEEDBACK: {
          if ("layout/fragment_user_feedback_0".equals(tag)) {
            return new FragmentUserFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARNICKNAME: {
          if ("layout/include_toolbar_nickname_0".equals(tag)) {
            return new IncludeToolbarNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARSEARCHAPP: {
          if ("layout/include_toolbar_search_app_0".equals(tag)) {
            return new IncludeToolbarSearchAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_search_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATARDIALOG: {
          if ("layout/layout_avatar_dialog_0".equals(tag)) {
            return new LayoutAvatarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACKDIALOG: {
          if ("layout/layout_feedback_dialog_0".equals(tag)) {
            return new LayoutFeedbackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATBUTTON: {
          if ("layout/layout_float_button_0".equals(tag)) {
            return new LayoutFloatButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_float_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSHARE: {
          if ("layout/layout_toolbar_share_0".equals(tag)) {
            return new LayoutToolbarShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEDIALOG: {
          if ("layout/layout_update_dialog_0".equals(tag)) {
            return new LayoutUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTXINUSER: {
          if ("layout/layout_xin_user_0".equals(tag)) {
            return new LayoutXinUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_xin_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARAPPSHOW: {
          if ("layout/toolbar_app_show_0".equals(tag)) {
            return new ToolbarAppShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_app_show is invalid. Received: " + tag);
        }
        // This case is reachable only because of the put for R.layout.dialog_splash_agreement;
        // without that put the lookup would yield 0 and this constructor would never run.
        case  LAYOUT_DIALOGSPLASHAGREEMENT: {
          if ("layout/dialog_splash_agreement_0".equals(tag)) {
            return new DialogSplashAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash_agreement is invalid. Received: " + tag);
        }
        // The literal here and the key for fragment_main in InnerLayoutIdLookup must stay
        // identical, or getLayoutId and getDataBinder would disagree about which layout a tag
        // names.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. For the 52 registered layouts it
   * builds nothing: it returns null or throws on an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length first keeps views[0] below from throwing; a null or empty array
    // returns null even for a registered id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a registered layout whose first view has no tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any registered id with a tagged first view control leaves
      // it and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the table used by getDataBinder: from the tag string on a root view back to its
   * R.layout id, with 0 meaning the tag is not one of this mapper's 52.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is touched, means a null tag never triggers
    // loading of that table.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static block and builds the map once.
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
    // "layout/fragment_home_1" is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test turns every
    // unknown tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding-variable id from a three-entry table; SparseArray.get returns null
   * for a missing key, so any id other than 0, 1 or 2 gives null. Example: 2 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup; later calls reuse the same table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns nine other mappers in a fixed order, each built new on every call, so that layouts and
   * ids this mapper does not register can be resolved by them. The initial capacity of 9 equals
   * the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The list keeps insertion order, so this androidx base adapters mapper is always first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldelia.citycode.DataBinderMapperImpl());
    result.add(new com.zaldelia.common.DataBinderMapperImpl());
    result.add(new com.zaldelia.devicecenter.DataBinderMapperImpl());
    result.add(new com.zaldelia.login.DataBinderMapperImpl());
    result.add(new com.zaldelia.notice.DataBinderMapperImpl());
    result.add(new com.zaldelia.pay.DataBinderMapperImpl());
    // The last entry is created like the rest, with a no-argument constructor; no entry is cached,
    // so two calls return separate instances.
    result.add(new com.zallelix.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table in a nested class so the table is built only when
   * convertBrIdToString first reads it, not when the outer class loads for getDataBinder.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the number of puts; keys are dense from 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0, 1 and 2 map to "_all", "click" and "vm"; a negative id or one of 3 or more has no
      // entry and converts to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table in a nested class so the map is built only when getLayoutId
   * first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per registered layout, the same 52 as INTERNAL_LAYOUT_ID_LOOKUP; keys must be
     * unique, since a repeated put would replace the earlier layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is "layout/", the layout name and "_0", the same literal the matching case in
      // getDataBinder accepts; each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses
      // as its key.
      sKeys.put("layout/activity_dev_settings_0", com.zaldelia.tun.R.layout.activity_dev_settings);
      sKeys.put("layout/activity_device_info_0", com.zaldelia.tun.R.layout.activity_device_info);
      sKeys.put("layout/activity_log_0", com.zaldelia.tun.R.layout.activity_log);
      sKeys.put("layout/activity_main_0", com.zaldelia.tun.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.zaldelia.tun.R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", com.zaldelia.tun.R.layout.activity_webview);
      sKeys.put("layout/dialog_cdk_use_0", com.zaldelia.tun.R.layout.dialog_cdk_use);
      sKeys.put("layout/dialog_chose_tip_0", com.zaldelia.tun.R.layout.dialog_chose_tip);
      sKeys.put("layout/dialog_cutdown_0", com.zaldelia.tun.R.layout.dialog_cutdown);
      sKeys.put("layout/dialog_local_ip_0", com.zaldelia.tun.R.layout.dialog_local_ip);
      sKeys.put("layout/dialog_tip_0", com.zaldelia.tun.R.layout.dialog_tip);
      sKeys.put("layout/fragment_about_us_0", com.zaldelia.tun.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_0", com.zaldelia.tun.R.layout.fragment_account);
      sKeys.put("layout/fragment_advertice_0", com.zaldelia.tun.R.layout.fragment_advertice);
      sKeys.put("layout/fragment_app_model_0", com.zaldelia.tun.R.layout.fragment_app_model);
      sKeys.put("layout/fragment_big_main_0", com.zaldelia.tun.R.layout.fragment_big_main);
      sKeys.put("layout/fragment_bind_email_0", com.zaldelia.tun.R.layout.fragment_bind_email);
      sKeys.put("layout/fragment_commit_0", com.zaldelia.tun.R.layout.fragment_commit);
      sKeys.put("layout/fragment_destroy_0", com.zaldelia.tun.R.layout.fragment_destroy);
      sKeys.put("layout/fragment_feed_deal_0", com.zaldelia.tun.R.layout.fragment_feed_deal);
      sKeys.put("layout/fragment_feedback_detail_0", com.zaldelia.tun.R.layout.fragment_feedback_detail);
      sKeys.put("layout/fragment_help_center_0", com.zaldelia.tun.R.layout.fragment_help_center);
      sKeys.put("layout/fragment_home_0", com.zaldelia.tun.R.layout.fragment_home);
      sKeys.put("layout/fragment_icon_0", com.zaldelia.tun.R.layout.fragment_icon);
      sKeys.put("layout/fragment_lanuage_0", com.zaldelia.tun.R.layout.fragment_lanuage);
      sKeys.put("layout/fragment_line_0", com.zaldelia.tun.R.layout.fragment_line);
      sKeys.put("layout/fragment_line_forcu_0", com.zaldelia.tun.R.layout.fragment_line_forcu);
      sKeys.put("layout/fragment_my_0", com.zaldelia.tun.R.layout.fragment_my);
      sKeys.put("layout/fragment_nickname_0", com.zaldelia.tun.R.layout.fragment_nickname);
      sKeys.put("layout/fragment_order_0", com.zaldelia.tun.R.layout.fragment_order);
      sKeys.put("layout/fragment_replay_help_center_0", com.zaldelia.tun.R.layout.fragment_replay_help_center);
      sKeys.put("layout/fragment_reset_new_phone_0", com.zaldelia.tun.R.layout.fragment_reset_new_phone);
      sKeys.put("layout/fragment_reset_password_0", com.zaldelia.tun.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_phone_0", com.zaldelia.tun.R.layout.fragment_reset_phone);
      sKeys.put("layout/fragment_rest_password_0", com.zaldelia.tun.R.layout.fragment_rest_password);
      sKeys.put("layout/fragment_search_app_0", com.zaldelia.tun.R.layout.fragment_search_app);
      sKeys.put("layout/fragment_setting_0", com.zaldelia.tun.R.layout.fragment_setting);
      sKeys.put("layout/fragment_speed_0", com.zaldelia.tun.R.layout.fragment_speed);
      sKeys.put("layout/fragment_store_0", com.zaldelia.tun.R.layout.fragment_store);
      sKeys.put("layout/fragment_sure_destroy_0", com.zaldelia.tun.R.layout.fragment_sure_destroy);
      sKeys.put("layout/fragment_user_feedback_0", com.zaldelia.tun.R.layout.fragment_user_feedback);
      sKeys.put("layout/include_toolbar_nickname_0", com.zaldelia.tun.R.layout.include_toolbar_nickname);
      sKeys.put("layout/include_toolbar_search_app_0", com.zaldelia.tun.R.layout.include_toolbar_search_app);
      sKeys.put("layout/layout_avatar_dialog_0", com.zaldelia.tun.R.layout.layout_avatar_dialog);
      sKeys.put("layout/layout_feedback_dialog_0", com.zaldelia.tun.R.layout.layout_feedback_dialog);
      sKeys.put("layout/layout_float_button_0", com.zaldelia.tun.R.layout.layout_float_button);
      sKeys.put("layout/layout_toolbar_share_0", com.zaldelia.tun.R.layout.layout_toolbar_share);
      sKeys.put("layout/layout_update_dialog_0", com.zaldelia.tun.R.layout.layout_update_dialog);
      sKeys.put("layout/layout_xin_user_0", com.zaldelia.tun.R.layout.layout_xin_user);
      sKeys.put("layout/toolbar_app_show_0", com.zaldelia.tun.R.layout.toolbar_app_show);
      sKeys.put("layout/dialog_splash_agreement_0", com.zaldelia.tun.R.layout.dialog_splash_agreement);
      // Round trip for the last entry: getLayoutId("layout/fragment_main_0") gives
      // R.layout.fragment_main, which INTERNAL_LAYOUT_ID_LOOKUP maps to 52, and getDataBinder with
      // a view carrying that same tag returns a new FragmentMainBindingImpl.
      sKeys.put("layout/fragment_main_0", com.zaldelia.tun.R.layout.fragment_main);
    }
  }
}
