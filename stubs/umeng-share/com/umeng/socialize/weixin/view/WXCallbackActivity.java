// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry (only umsdk:common is).
// Sharing cannot be had here: the share board opens nothing and a share ends as cancelled.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Base of the app's wxapi.WXEntryActivity, which WeChat would open; a plain Activity here. */
public class WXCallbackActivity extends Activity {
}
