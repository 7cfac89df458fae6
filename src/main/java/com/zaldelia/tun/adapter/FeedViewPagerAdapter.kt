/*
 * Backs a tabbed pager whose page count and titles come from the sections string array. It creates
 * the page fragments lazily and caches them by position.
 */
package com.zaldelia.tun.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zaldelia.tun.R
import com.zaldelia.tun.nedesign.NeDealFragment
import com.zaldelia.tun.nedesign.NeFinishFragment

class FeedViewPagerAdapter(fm: FragmentManager, context: Context?) : FragmentPagerAdapter(fm) {
    private val TITLES: Array<String>
    private val fragments: Array<Fragment?>

    init {
        TITLES = context!!.resources.getStringArray(R.array.sections)
        // One slot per title, each null until getItem first asks for that position.
        fragments = arrayOfNulls<Fragment>(TITLES.size)
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 becomes a NeDealFragment and position 1 a NeFinishFragment; later calls
        // return the cached instance instead of building another.
        if (fragments[position] == null) {
            if (position == 0) {
                fragments[position] = NeDealFragment.newInstance()
            } else if (position == 1) {
                fragments[position] = NeFinishFragment.newInstance()
            }
        }

        return fragments[position]!!
    }

    override fun getCount(): Int {
        return TITLES.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TITLES[position]
    }
}
