/*
 * Hosts a navigation host fragment and a bottom navigation bar and keeps them in step. Tapping a
 * bar item navigates to one of four top-level destinations, and the destination listener shows the
 * bar only on those four. navJumpEvent values 0 to 3 select an item in code, which runs through
 * the same item listener. Back first pops the navigation stack, and only when nothing is left to
 * pop does it start a two-second double-press exit.
 */
package com.zaldelia.tun

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.BaseVmDbActivity
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.tun.app.ext.interceptLongClick
import com.zaldelia.tun.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

class MainActivity : BaseVmDbActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * Time of the last back press that showed the exit hint. While it is 0, the first back press
     * with nothing left to pop always exceeds 2000 ms.
     */
    private var exitTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        val navController = findNavController(R.id.host_fragment)
        val topLevelDestinations =
            setOf(R.id.homeFragment, R.id.storeFragment, R.id.speedFragment, R.id.myFragment)

        navController.addOnDestinationChangedListener{ controller, destination, arguments ->
            val needShow = topLevelDestinations.contains(destination.id)
            // Hidden on any destination outside the four top-level ids.
            mDataBind.navigationView?.isVisible = needShow
        }

        mDataBind.navigationView?.also {
            // A null tint makes the icons show their drawables' own colours.
            it.itemIconTintList = null
            it.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
            it.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
            it.interceptLongClick(
                R.id.navigation_home,
                R.id.navigation_store,
                R.id.navigation_speed,
                R.id.navigation_my
            )
            // Set after the listener is attached, so this selection itself navigates to
            // homeFragment at start.
            it.selectedItemId=R.id.navigation_home
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController =
                    this@MainActivity.findNavController(R.id.host_fragment)
                // popBackStack returns false when nothing can be popped, and only then does the
                // exit logic run.
                if (!navController.popBackStack()) {
                    // Example: presses at 10,000 ms and 11,500 ms differ by 1,500, so the second
                    // one finishes the app. A press at 12,500 ms would instead show the hint again
                    // and reset exitTime.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        ToastUtils.showShort("再按一次退出程序")
                        exitTime = System.currentTimeMillis()
                    } else {
                        finishAffinity()
                    }
                }
            }
        })
    }

    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            val navController = this@MainActivity.findNavController(R.id.host_fragment)
            // Returning true marks the item as selected, while unknown ids return false and leave
            // the selection unchanged.
            when (item.itemId) {
                R.id.navigation_home -> {
                    navController.navigate(R.id.homeFragment)
                    true
                }

                R.id.navigation_store -> {
                    navController.navigate(R.id.storeFragment)
                    true
                }

                R.id.navigation_speed -> {
                    navController.navigate(R.id.speedFragment)
                    true
                }

                R.id.navigation_my -> {
                    navController.navigate(R.id.myFragment)
                    true
                }

                else -> false
            }
        }

    override fun createObserver() {
        eventViewModel.navJumpEvent.observe(this) {
            // Values outside 0..3 are ignored. Each branch changes the selection, which fires
            // mOnNavigationItemSelectedListener to navigate.
            when (it) {
                0 -> {
                    mDataBind.navigationView?.selectedItemId=R.id.navigation_home
                }
                1 -> {
                    mDataBind.navigationView?.selectedItemId=R.id.navigation_store
                }
                2 -> {
                    mDataBind.navigationView?.selectedItemId=R.id.navigation_speed
                }
                3 -> {
                    mDataBind.navigationView?.selectedItemId=R.id.navigation_my
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
