/*
 * Shows up to three cached lines with their ping figures and lets the user pick one. initView
 * fills the view model's observable fields from CacheUtil.getLineFource() and from random scores,
 * and labels the line kind from CacheUtil.getVpnModel(). Each ProxyClick handler reads the list
 * entry matching its number and saves it as the selected node for the current mode through
 * CacheHomeUtil. It then posts lineSelectEvent, navigates back and sets navJumpEvent to 0.
 */
package com.zaldelia.tun.ui.speed

import android.os.Bundle
import com.zaldelia.common.R as CommonR
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.data.model.NodeItem
import com.zaldelia.tun.databinding.FragmentLineForcuBinding
import com.zaldelia.tun.viewmodel.state.ForcuViewModel
import com.zallelix.service.CacheUtil

class ForcuFragment : BaseFragment<ForcuViewModel, FragmentLineForcuBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binding vm and click first lets the layout read the fields set below and call the
        // ProxyClick handlers.
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(tintColor = R.drawable.skcha) {
            nav().navigateUp()
        }
        // The inclusive ranges keep the scores ordered: score1 is 95 to 100, score2 is 90 to 95
        // and score3 is 80 to 90, so 1 ≥ 2 ≥ 3, with ties possible only at 95 or 90.
        mViewModel.scoreStr1.set((95..100).random().toString())
        mViewModel.scoreStr2.set((90..95).random().toString())
        mViewModel.scoreStr3.set((80..90).random().toString())
        // Indices 0 to 2 are read when present; a missing entry shows its fields empty.
        val sourceList = CacheUtil.getLineFource()
        mViewModel.avStr1.set(sourceList.getOrNull(0)?.pingAv.orEmpty())
        mViewModel.avStr2.set(sourceList.getOrNull(1)?.pingAv.orEmpty())
        mViewModel.avStr3.set(sourceList.getOrNull(2)?.pingAv.orEmpty())
        mViewModel.minStr1.set(sourceList.getOrNull(0)?.pingMin.orEmpty())
        mViewModel.minStr2.set(sourceList.getOrNull(1)?.pingMin.orEmpty())
        mViewModel.minStr3.set(sourceList.getOrNull(2)?.pingMin.orEmpty())
        mViewModel.maxStr1.set(sourceList.getOrNull(0)?.pingMax.orEmpty())
        mViewModel.maxStr2.set(sourceList.getOrNull(1)?.pingMax.orEmpty())
        mViewModel.maxStr3.set(sourceList.getOrNull(2)?.pingMax.orEmpty())
        mViewModel.lineName1.set(sourceList.getOrNull(0)?.lineName.orEmpty())
        mViewModel.lineName2.set(sourceList.getOrNull(1)?.lineName.orEmpty())
        mViewModel.lineName3.set(sourceList.getOrNull(2)?.lineName.orEmpty())

        // Mode 3 gets the youxixianlu label; every other mode value falls through to
        // yingyongxianlu.
        if (CacheUtil.getVpnModel() == 3) {
            mDataBind.lineType.text = getString(CommonR.string.youxixianlu)
        } else {
            mDataBind.lineType.text = getString(CommonR.string.yingyongxianlu)
        }
    }

    /**
     * Handlers called from the layout; being inner lets them reach mDataBind, mViewModel and
     * nav().
     */
    inner class ProxyClick {
        //选择线路
        fun toSelect1() {
            // The size guard returns before any state changes when entry 0 is absent.
            if (CacheUtil.getLineFource().size < 1) return
            mDataBind.selectImage1.isSelected = true
            val list = CacheUtil.getLineFource()
            // Only the id, name and English name are copied from the cached entry; the other seven
            // NodeItem arguments are empty strings.
            val nodeItem = NodeItem(
                list[0].lineId,
                list[0].lineName,
                list[0].lineEnName,
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            // The node is saved keyed by the current VPN mode value.
            CacheHomeUtil.saveSelectNode(CacheUtil.getVpnModel(),nodeItem)
            // Inside this inner class javaClass is ProxyClick's class, so the event value is that
            // class's name string.
            eventViewModel.lineSelectEvent.value =
                javaClass.toString()
            nav().navigateUp()
            // navJumpEvent is set only after navigateUp has been requested.
            eventViewModel.navJumpEvent.value = 0
        }

        fun toSelect2() {
            // Same steps as toSelect1, reading entry 1; it needs at least two cached entries.
            if (CacheUtil.getLineFource().size < 2) return
            mDataBind.selectImage2.isSelected = true
            val list = CacheUtil.getLineFource()
            val nodeItem = NodeItem(
                list[1].lineId,
                list[1].lineName,
                list[1].lineEnName,
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            CacheHomeUtil.saveSelectNode(CacheUtil.getVpnModel(),nodeItem)
            eventViewModel.lineSelectEvent.value =
                javaClass.toString()
            nav().navigateUp()
            eventViewModel.navJumpEvent.value = 0
        }

        fun toSelect3() {
            // Same steps again for entry 2; it needs at least three cached entries.
            if (CacheUtil.getLineFource().size < 3) return
            mDataBind.selectImage3.isSelected = true
            val list = CacheUtil.getLineFource()
            val nodeItem = NodeItem(
                list[2].lineId,
                list[2].lineName,
                list[2].lineEnName,
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            CacheHomeUtil.saveSelectNode(CacheUtil.getVpnModel(),nodeItem)
            eventViewModel.lineSelectEvent.value =
                javaClass.toString()
            nav().navigateUp()
            eventViewModel.navJumpEvent.value = 0
        }
    }

}
