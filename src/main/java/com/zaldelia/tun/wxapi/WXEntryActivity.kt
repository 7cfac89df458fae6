package com.zaldelia.tun.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * The WeChat SDK looks this class up by name inside the wxapi package.
 */
class WXEntryActivity : WXCallbackActivity()
