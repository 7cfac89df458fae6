package com.zaldelia.tun.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.preference.DataStore

import org.litepal.LitePal

/**
 * The user's own invite text: "$" + invite code + "$". It is kept as shareselefCopyCode, so
 * GoLinkActivity does not offer the user's own code back when it finds it on the clipboard. The
 * button puts it on the clipboard and hands it to the system share sheet.
 */
class ShareActivity : RxBaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_share

    override fun initViews(savedInstanceState: Bundle?) {
        val users = LitePal.findAll(UserLite::class.java)
        val code = if (users.isEmpty()) "" else users.last().invite_code
        val shareText = "$" + code + "$"
        DataStore.shareselefCopyCode = shareText
        findViewById<TextView>(R.id.share_text).text = shareText
        findViewById<Button>(R.id.share_button).setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("share", shareText))
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(send, getString(R.string.golink_share)))
        }
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.golink_share_title)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_center)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(R.mipmap.fanhui)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
