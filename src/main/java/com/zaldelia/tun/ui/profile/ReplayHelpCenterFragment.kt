/*
 * Lists the user's help-center feedback in two tabs and opens either a detail screen or a
 * new-feedback screen from it. Items with status "1" go under the first tab and all others go
 * under the second. Each result from replayLiveData clears and refills dList and rList, which the
 * adapter holds directly after setNewInstance, so switching tabs only swaps which list it shows.
 * Loading runs on the first lazy load when user info is present, on pull-to-refresh, and whenever
 * feedbackSuccessEvent fires.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.FeedbackBean
import com.zaldelia.tun.databinding.FragmentReplayHelpCenterBinding
import com.zaldelia.tun.ui.adapter.FeedDealAdapter
import com.zaldelia.tun.viewmodel.request.RequestFeedReplayViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReplayHelpCenterFragment : BaseFragment<BaseViewModel, FragmentReplayHelpCenterBinding>() {
    private lateinit var adapter: FeedDealAdapter
    private val requestFeedReplayViewModel: RequestFeedReplayViewModel by viewModel()
    private val dList = arrayListOf<FeedbackBean>()
    private val rList = arrayListOf<FeedbackBean>()
    /**
     * Selected tab index, 0 or 1 to match the two titles on tl2; the observer reads it to pick the
     * list after a reload.
     */
    var tabPosition = 0


    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout binding its click handler, so toFeedBack is called from the layout.
        mDataBind.click = ProxyClick()
        adapter = FeedDealAdapter(arrayListOf())

        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.bangzhufankui)) {
            nav().navigateUp()
        }


        mDataBind.swipeRefresh.init {
            requestFeedReplayViewModel.feedBackReplay()
        }

        mDataBind.tl2.setTabData(
            arrayOf<String>(
                getString(com.zaldelia.common.R.string.chulizhong),
                getString(com.zaldelia.common.R.string.yihuifu)
            )
        )
        mDataBind.tl2.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabPosition = position;
                if (position == 0) {
                    // Passes the list itself, so later reloads that refill dList change what this
                    // tab shows.
                    adapter.setNewInstance(dList)
                } else {
                    adapter.setNewInstance(rList)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        mDataBind.recyclerView.init(LinearLayoutManager(requireContext()), adapter)
        adapter.setOnItemClickListener { adapter, view, position ->
            val feedbackBean = adapter.data[position] as FeedbackBean
            // Sends the tapped item as a Parcelable under "feedbackinfo" to the detail
            // destination.
            nav().navigateAction(
                R.id.action_replayHelpCenterFragment_to_feedBackDetailFragment,
                Bundle().apply {
                    putParcelable("feedbackinfo", feedbackBean)
                })

        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        eventViewModel.userInfo.value?.run {
            requestFeedReplayViewModel.feedBackReplay()
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestFeedReplayViewModel.replayLiveData.observe(viewLifecycleOwner) {
            // The adapter holds one of these lists, so clearing them also empties its data. The
            // notifyDataSetChanged after parseState then redraws the view even when the block
            // below does not run.
            dList.clear()
            rList.clear()
            mDataBind.swipeRefresh.isRefreshing = false
            parseState(it, {
                it.forEach {
                    // Example: statuses "1", "2", "1" give dList two items and rList one, so tab 0
                    // shows two rows and tab 1 shows one.
                    if (it.status == "1") {
                        dList.add(it)
                    } else {
                        rList.add(it)
                    }
                }
                // The list of the tab on show, so a refresh on tab 1 keeps showing replied items.
                adapter.setNewInstance(if (tabPosition == 0) dList else rList)
            })
            adapter.notifyDataSetChanged()
        }
        // Reloads after a new feedback is sent, keeping both tabs current.
        eventViewModel.feedbackSuccessEvent.observe(viewLifecycleOwner) {
            requestFeedReplayViewModel.feedBackReplay()
        }
    }

    inner class ProxyClick {
        fun toFeedBack() {
            nav().navigateAction(R.id.action_replayHelpCenterFragment_to_userFeedbackFragment)
        }
    }
}
