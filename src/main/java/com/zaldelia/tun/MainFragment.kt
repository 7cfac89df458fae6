/*
 * Links a bottom navigation bar to the fragment's paging container, where selecting the home,
 * store, speed or my item switches to page 0 to 3 without animation. After initMain prepares the
 * container, the listener is attached. Events from the shared event view model carry a menu index,
 * select the matching menu item, and that selection drives the page switch through the same
 * listener.
 */
package com.zaldelia.tun

import android.os.Bundle
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.tun.app.ext.initMain
import com.zaldelia.tun.databinding.FragmentMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class MainFragment : BaseFragment<BaseViewModel, FragmentMainBinding>() {

    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> {
                mDataBind.navHostFragmentContainer.setCurrentItem(0, false)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_store -> {
                mDataBind.navHostFragmentContainer.setCurrentItem(1, false)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_speed -> {
                mDataBind.navHostFragmentContainer.setCurrentItem(2, false)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_my -> {
                mDataBind.navHostFragmentContainer.setCurrentItem(3, false)
                return@OnNavigationItemSelectedListener true
            }
        }
        // Unknown item ids return false so the bar leaves its selection unchanged.
        false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.navView.itemIconTintList = null
        mDataBind.navView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        mDataBind.navHostFragmentContainer.initMain(this)
        mDataBind.navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        eventViewModel.navJumpEvent.observe(viewLifecycleOwner){
            // The event value is a menu position, not an id, so an index outside the menu makes
            // getItem throw.
            mDataBind.navView.selectedItemId = mDataBind.navView.menu.getItem(it).itemId
        }
    }
}
