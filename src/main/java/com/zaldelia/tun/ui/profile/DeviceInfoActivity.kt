/*
 * Shows cached location and carrier values for debugging and lets them be copied. loadInfo fills
 * tvInfo once in initView, while buildInfoText reads CacheUtil again on each copy click. The
 * clipboard therefore gets the values current at that moment, which can differ from what is on
 * screen.
 */
package com.zaldelia.tun.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.BaseVmDbActivity
import com.zaldelia.common.ktx.initClose
import com.zaldelia.tun.databinding.ActivityDeviceInfoBinding
import com.zallelix.service.CacheUtil

/**
 * Project：GoLink
 * Description：设备信息调试页
 */
class DeviceInfoActivity : BaseVmDbActivity<BaseViewModel, ActivityDeviceInfoBinding>() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DeviceInfoActivity::class.java)
    }

    override fun createObserver() {}

    override fun initView(saveInstanceState: Bundle?) {
        mDataBind.inToolbar.toolbar.initClose("设备信息") { finish() }
        loadInfo()
        mDataBind.btnCopy.setOnClickListener {
            ClipboardUtils.copyText(buildInfoText())
            ToastUtils.showShort("已复制")
        }
    }

    private fun loadInfo() {
        // Each pair becomes the key on one line and its value on the next, with a blank line
        // between pairs. A blank value is shown as the placeholder, so an empty mnc displays as
        // mnc followed by (空).
        mDataBind.tvInfo.text = listOf(
            "lat" to CacheUtil.getLocationWeidu(),
            "lon" to CacheUtil.getLocationJingDu(),
            "mcc" to CacheUtil.getMCC(),
            "mnc" to CacheUtil.getMNC(),
            "country_name" to CacheUtil.getLocationCountry(),
            "region_name" to CacheUtil.getLocationCity(),
            "country_code" to CacheUtil.getLocationCountryCode(),
        ).joinToString("\n\n") { (key, value) ->
            "$key\n${value.ifBlank { "(空)" }}"
        }
    }

    private fun buildInfoText(): String {
        // Uses the same keys but writes key=value lines without the blank-value placeholder, so an
        // empty mnc becomes mnc=.
        return listOf(
            "lat" to CacheUtil.getLocationWeidu(),
            "lon" to CacheUtil.getLocationJingDu(),
            "mcc" to CacheUtil.getMCC(),
            "mnc" to CacheUtil.getMNC(),
            "country_name" to CacheUtil.getLocationCountry(),
            "region_name" to CacheUtil.getLocationCity(),
            "country_code" to CacheUtil.getLocationCountryCode(),
        ).joinToString("\n") { (key, value) -> "$key=$value" }
    }
}
