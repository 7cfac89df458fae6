/*
 * Hosts a two-tab pager, titled by the chulizhong and yihuifu strings, whose pages come from
 * FeedViewPagerAdapter. A button opens NeFeedHelpActicity to add new feedback, and the toolbar
 * back arrow finishes the screen.
 */
package com.zaldelia.tun.nedesign

import android.content.Intent
import android.os.Bundle
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.FeedViewPagerAdapter
import com.zaldelia.tun.base.RxBaseActivity
import kotlinx.android.synthetic.main.layout_ne_web_feed.*

class NeFeedPagerActivity : RxBaseActivity(){

    override fun getLayoutId(): Int {
        return R.layout.layout_ne_web_feed
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initViewPager()
        //添加反馈按钮
        yijian_code_input_button_sure.setOnClickListener {
            startActivity(Intent(this,NeFeedHelpActicity::class.java))
        }
    }

    override fun initToolBar() {
        toolbar_title.text = getString(R.string.bangzhufankui)
        toolbar_center.setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar_center.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initViewPager() {
        val mFeedAdapter = FeedViewPagerAdapter(supportFragmentManager, this)
        feed_viewpager.adapter = mFeedAdapter
        var mTitles = arrayListOf<String>()
        mTitles.add(getString(R.string.chulizhong))
        mTitles.add(getString(R.string.yihuifu))

        // The titles are passed in the order they were added, so the first title labels the first
        // tab.
        sliding_tabs.setViewPager(feed_viewpager, mTitles.toTypedArray())
        // Keeps up to 3 pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        feed_viewpager.offscreenPageLimit = 3
        feed_viewpager.currentItem = 0

    }

}
