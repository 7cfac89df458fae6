/*
 * Builds a four-tab bottom bar over a pager that initMain sets up, and links the two. Tab clicks
 * switch pages without animation, and navJumpEvent moves both the bar's checked tab and the page.
 * The bar's title size, icon size, colours and items are set before build, and tab index 0 to 3
 * matches page index 0 to 3.
 */
package com.zaldelia.tun

import android.os.Bundle
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.tun.app.ext.initMain
import com.zaldelia.tun.databinding.FragmentBigMainBinding

class MainBigFragment : BaseFragment<BaseViewModel, FragmentBigMainBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.navHostFragmentContainer.initMain(this)
        mDataBind.bottomBarActivityMain.apply {
            setTitleSize(12).setIconHeight(22).setIconWidth(22)
                .setTitleBeforeAndAfterColor("#828890", "#2187F5")
                .addItem( getString(com.zaldelia.common.R.string.shouye),R.drawable.home_unselect,R.drawable.home_select)
                .addItem( getString(com.zaldelia.common.R.string.shangdian),R.drawable.store_unselect,R.drawable.store_select)
                .addItem( getString(com.zaldelia.common.R.string.cesus),R.drawable.test_unselect,R.drawable.test_select)
                .addItem( getString(com.zaldelia.common.R.string.wode),R.drawable.my_unselect,R.drawable.my_select)
            .build()
        }
        // Each index 0..3 maps to the same page index, and other values are ignored. The false
        // argument skips the scroll animation.
        mDataBind.bottomBarActivityMain.setClickListen {
            when (it){
                0->mDataBind.navHostFragmentContainer.setCurrentItem(0,false)
                1->mDataBind.navHostFragmentContainer.setCurrentItem(1,false)
                2->mDataBind.navHostFragmentContainer.setCurrentItem(2,false)
                3->mDataBind.navHostFragmentContainer.setCurrentItem(3,false)
            }
        }

        eventViewModel.navJumpEvent.observe(viewLifecycleOwner){
            // Checks tab it and rebuilds the bar, then shows page it, so the bar and the pages
            // agree. It is observed with viewLifecycleOwner so it stops when the view is
            // destroyed.
            mDataBind.bottomBarActivityMain.setFirstChecked(it).build()
            mDataBind.navHostFragmentContainer.setCurrentItem(it,false)
        }
    }

}
