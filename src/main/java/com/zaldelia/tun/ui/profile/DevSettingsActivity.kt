/*
 * Shows a developer settings screen with one switch that reads and writes
 * CacheUtil.isLocationReportEnabled. newIntent builds the launching Intent, and the toolbar close
 * action finishes the activity.
 */
package com.zaldelia.tun.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.BaseVmDbActivity
import com.zaldelia.common.ktx.initClose
import com.zaldelia.tun.databinding.ActivityDevSettingsBinding
import com.zallelix.service.CacheUtil
import com.zallelix.service.isLocationReportEnabled

/**
 * Project：GoLink
 * Description：开发者设置页
 */
class DevSettingsActivity : BaseVmDbActivity<BaseViewModel, ActivityDevSettingsBinding>() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, DevSettingsActivity::class.java)
    }

    override fun createObserver() {}

    override fun initView(saveInstanceState: Bundle?) {
        mDataBind.inToolbar.toolbar.initClose("开发者设置") { finish() }

        // The stored value is applied before the listener is attached, so this initial assignment
        // does not write back to CacheUtil; after that, each toggle is stored immediately.
        mDataBind.switchLocationReport.isChecked = CacheUtil.isLocationReportEnabled
        mDataBind.switchLocationReport.setOnCheckedChangeListener { _, isChecked ->
            CacheUtil.isLocationReportEnabled = isChecked
        }
    }
}
