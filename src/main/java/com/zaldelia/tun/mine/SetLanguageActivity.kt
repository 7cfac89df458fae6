/*
 * Lets the user pick Simplified Chinese, US English or the system language for the app. initViews
 * shows a check image beside the current choice and registers this activity as the click listener
 * of all three rows. onClick then maps the clicked row id to a LanguageUtils call.
 */
package com.zaldelia.tun.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.LanguageUtils
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import java.util.Locale

class SetLanguageActivity : RxBaseActivity(), View.OnClickListener {
    override fun getLayoutId() = R.layout.activity_settinglanguage
    private var savedLanguageType: Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // The system row's image is hidden in both branches, so the mark shows only Chinese or
        // English: Locale.US marks English and every other language marks Chinese.
        if(LanguageUtils.getAppContextLanguage() == Locale.US){
            findViewById<ImageView>(R.id.chain_image).visibility=android.view.View.GONE
            findViewById<ImageView>(R.id.english_image).visibility=android.view.View.VISIBLE
            findViewById<ImageView>(R.id.system_image).visibility=android.view.View.GONE
        }else{
            findViewById<ImageView>(R.id.chain_image).visibility=android.view.View.VISIBLE
            findViewById<ImageView>(R.id.english_image).visibility=android.view.View.GONE
            findViewById<ImageView>(R.id.system_image).visibility=android.view.View.GONE
        }

        findViewById<RelativeLayout>(R.id.language_chain).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.language_english).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.language_system).setOnClickListener(this)
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.settinglanguage)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id other than the three rows falls through the when and changes
        // nothing; this activity does not refresh its check images after applying a choice.
        when(v?.id) {
            R.id.language_system-> LanguageUtils.applySystemLanguage()
            R.id.language_chain-> LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
            R.id.language_english-> LanguageUtils.applyLanguage(Locale.US)
        }
    }
}
