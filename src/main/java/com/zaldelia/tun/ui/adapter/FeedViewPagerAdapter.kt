/*
 * Supplies pager pages whose count and titles come from the string array R.array.sections. Each
 * page's FeedDealFragment is created on its first request and cached in an array sized to that
 * count.
 */
package com.zaldelia.tun.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zaldelia.tun.R
import com.zaldelia.tun.ui.profile.FeedDealFragment

class FeedViewPagerAdapter(fm: FragmentManager, context: Context?) :
    FragmentPagerAdapter(fm) {
    private val TITLES: Array<String> = context!!.resources.getStringArray(R.array.sections)
    private val fragments: Array<Fragment?>


    /**
     * Positions 0 and 1 each get a FeedDealFragment built with their own position; later calls
     * return the cached instance.
     */
    override fun getItem(position: Int): Fragment {
        if (fragments[position] == null) {
            when (position) {
                0 -> fragments[position] = FeedDealFragment(position)
                1 -> fragments[position] = FeedDealFragment(position)
            }
        }
        return fragments[position]!!
    }

    override fun getCount(): Int {
        return TITLES.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return TITLES[position]
    }

    init {
        fragments = arrayOfNulls(TITLES.size)
    }
}
