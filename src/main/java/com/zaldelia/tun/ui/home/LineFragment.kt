/*
 * Lists selectable lines for the current vpnModel. It loads them through requestLineViewModel and
 * hands the node list to mViewModel, which merges ping results into lineItemsLiveData for the
 * adapter. Tapping a row saves that node as the selection, posts lineSelectEvent and navigates
 * back. The auto-refresh loop starts on resume and after each successful load, and stops on pause.
 */
package com.zaldelia.tun.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.R
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.home.viewmodel.request.RequestLineViewModel
import com.zaldelia.home.viewmodel.state.LineViewModel
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.databinding.FragmentLineBinding
import com.zaldelia.tun.ui.adapter.LineAdapter
import com.zallelix.service.CacheUtil
import com.zallelix.service.vpnModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineFragment : BaseFragment<LineViewModel, FragmentLineBinding>() {
    private val requestLineViewModel: RequestLineViewModel by viewModel()
    private val adapter by lazy { LineAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.recyclerView.setHasFixedSize(true)
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : LineAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: LineItemUiModel) {
                // The selection is saved together with the current vpnModel value.
                CacheHomeUtil.saveSelectNode(CacheUtil.vpnModel, item.node)
                // Posts this class's name as the event value.
                eventViewModel.lineSelectEvent.value = javaClass.toString()
                nav().navigateUp()
            }
        })
        mDataBind.inToolbar.toolbar.initClose(getString(R.string.selectline)) {
            nav().navigateUp()
        }
        // A vpnModel of 3 picks one label string, and every other value picks the other.
        if (CacheUtil.vpnModel == 3) {
            mDataBind.lineType.text = getString(R.string.youxixianlu)
        } else {
            mDataBind.lineType.text = getString(R.string.yingyongxianlu)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val selectAppPkg = CacheUtil.getSelectAppPkg()
        // Lines are requested only when user info is present; otherwise nothing is loaded.
        if (eventViewModel.userInfo.value != null) {
            // Mode 1 sends an empty package argument, while other modes send the selected app
            // package encrypted with encrypWithKey.
            if (CacheUtil.vpnModel == 1) {
                requestLineViewModel.lineList("")
            } else {
                requestLineViewModel.lineList(selectAppPkg.encrypWithKey())
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestLineViewModel.lineLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                mViewModel.submitLines(data.nodeList)
                // The ping test runs only after the new node list has been submitted.
                mViewModel.startPingTest()
                // Start auto-refresh so latency cells update periodically.
                mViewModel.startAutoRefresh()
            }, { error ->
                ToastUtils.showLong(error.errorMsg)
            })
        }

        // Observe line items that already merged latency results.
        mViewModel.lineItemsLiveData.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

    }

    /**
     * Resume fragment: restart the auto-refresh loop.
     */
    override fun onResume() {
        super.onResume()
        // Auto-refresh restarts each time the fragment returns to the foreground.
        mViewModel.startAutoRefresh()
    }

    /**
     * Pause fragment: stop auto-refresh.
     */
    override fun onPause() {
        // Stopping before super.onPause keeps the loop from running while the fragment is paused.
        mViewModel.stopAutoRefresh()
        super.onPause()
    }

}
