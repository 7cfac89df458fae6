/*
 * Supplies a pager with two fixed pages, both built once when the adapter is created, so every
 * later getItem call returns the same two fragment instances.
 */
package com.zaldelia.tun.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zaldelia.tun.nedesign.NeMineFragment
import com.zaldelia.tun.store.GooglePlayFragment

class ContentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    internal var list = ArrayList<Fragment>()

    /**
     * Insertion order fixes the page positions: GooglePlayFragment is page 0 and NeMineFragment is
     * page 1.
     */
    init {
        list.add(GooglePlayFragment())
        list.add(NeMineFragment())
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
