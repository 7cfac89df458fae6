/*
 * Lists the user's device orders and lets a tap on a row's copy icon put that order's trade number
 * on the clipboard. Orders come from orderDeviceList on first lazy load when a user is known, and
 * on every swipe refresh. The observer in createObserve stops the spinner and swaps the adapter's
 * list.
 */
package com.zaldelia.devicecenter.ui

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
import com.zaldelia.devicecenter.R
import com.zaldelia.devicecenter.adapter.OrderAdapter
import com.zaldelia.devicecenter.bean.Orderbean
import com.zaldelia.devicecenter.databinding.FragmentOrderDeviceBinding
import com.zaldelia.devicecenter.viewmodel.request.RequestOrderDeviceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDeviceFragment : BaseFragment<BaseViewModel, FragmentOrderDeviceBinding>() {

    private val requestOrderDeviceViewModel: RequestOrderDeviceViewModel by viewModel()
    /**
     * Created on first use and kept for the fragment's life, so a rebuilt view reuses the same
     * adapter.
     */
    private val adapter: OrderAdapter by lazy {
        OrderAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.swipeRefresh.init {
            requestOrderDeviceViewModel.orderDeviceList()
        }
        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.orderlist)) {
            nav().navigateUp()
        }
        mDataBind.recyclerView.init(LinearLayoutManager(context), adapter)
        // Child clicks are reported only for ids registered here, so the copy icon must be added
        // for the listener below to fire.
        adapter.addChildClickViewIds(R.id.copy_img)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.copy_img) {
                ClipboardUtils.copyText((adapter.data[position] as Orderbean).tradeNo)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Skips the first load when no user is held; a swipe refresh still requests orders.
        if (eventViewModel.userInfo.value != null) {
            requestOrderDeviceViewModel.orderDeviceList()
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestOrderDeviceViewModel.orderDeviceLiveData.observe(viewLifecycleOwner) {
            // Stops the refresh spinner on every result, success or failure, before parseState
            // handles it.
            mDataBind.swipeRefresh.isRefreshing = false
            parseState(it, {
                adapter.setNewInstance(it)
            })
        }
    }
}
