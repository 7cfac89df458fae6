package com.zaldelia.tun.mine

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.preference.DataStore

/**
 * The friend's invite code GoLinkActivity found on the clipboard (shareCopyCode), without its "$"
 * marks.
 */
class ShareCodeActivity : RxBaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_share_code

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.share_code_text).text = DataStore.shareCopyCode.replace("$", "")
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.golink_share_code_title)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_center)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(R.mipmap.fanhui)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
