/*
 * Lists the user's feedback entries under a help-and-feedback toolbar. The list loads lazily, and
 * only when the shared event model holds user info. The observer then hands each successful result
 * to the adapter as its new data.
 */
package com.zaldelia.tun.ui.profile

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.databinding.FragmentFeedDealBinding
import com.zaldelia.tun.ui.adapter.FeedDealAdapter
import com.zaldelia.tun.viewmodel.request.RequestFeedReplayViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle

class FeedDealFragment(position: Int = 0) :
    BaseFragment<BaseViewModel, FragmentFeedDealBinding>() {

    private val requestFeedReplayViewModel by viewModel<RequestFeedReplayViewModel>()
    /**
     * Starts with an empty list; rows arrive only through setNewInstance in the observer.
     */
    private val adapter: FeedDealAdapter by lazy {
        FeedDealAdapter(
            arrayListOf()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.feedDealList.init(
            LinearLayoutManager(context),
            adapter
        )
        mDataBind.inToolbar.toolbar.initClose(
            getString(com.zaldelia.common.R.string.bangzhufankui),
            onBackClick = {
                nav().navigateUp()
            }
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        eventViewModel.userInfo.value?.let {
            requestFeedReplayViewModel.feedBackReplay()
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // subscribes again without stacking observers.
        requestFeedReplayViewModel.replayLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                adapter.setNewInstance(it)
            })
        }
    }
}
