/*
 * Shows the user's orders in a pull-to-refresh list and lets the user copy an order's trade
 * number. initView wires the refresh gesture, the toolbar back arrow and the list. The first
 * request comes from lazyLoadData, only when user info is present. Later requests come from each
 * refresh, which calls orderList. Each result arrives through orderListLiveData, where
 * createObserve stops the spinner and gives the list to the adapter.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.Orderbean
import com.zaldelia.tun.databinding.FragmentOrderBinding
import com.zaldelia.tun.ui.adapter.OrderAdapter
import com.zaldelia.tun.viewmodel.request.RequestOrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderFragment : BaseFragment<BaseViewModel, FragmentOrderBinding>() {
    private val requestOrderViewModel: RequestOrderViewModel by viewModel()
    /**
     * Created on first use and then kept, so the adapter the observer fills is the same one the
     * RecyclerView gets in initView.
     */
    private val adapter by lazy { OrderAdapter(arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.swipeRefresh.init {
            requestOrderViewModel.orderList()
        }

        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.orderlist)) {
            nav().navigateUp()
        }

        mDataBind.recyclerView.init(LinearLayoutManager(context), adapter)
        // Child clicks reach the listener below only for views registered here, so without this
        // line tapping copy_img does nothing.
        adapter.addChildClickViewIds(R.id.copy_img)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.copy_img -> {
                    // Reads the adapter's own data, which setNewInstance last replaced, so
                    // position indexes the list on screen.
                    val orderbean = adapter.data[position] as Orderbean
                    ClipboardUtils.copyText(orderbean.tradeNo)
                }
            }

        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        eventViewModel.userInfo.value?.run {
            requestOrderViewModel.orderList()
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestOrderViewModel.orderListLiveData.observe(viewLifecycleOwner) {
            // Set before parsing so the spinner stops whatever state the result carries.
            mDataBind.swipeRefresh.isRefreshing = false
            parseState(it, {
             adapter.setNewInstance(it)
            })
        }
    }
}
