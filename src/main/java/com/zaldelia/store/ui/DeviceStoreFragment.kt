/*
 * Shows purchasable device packages, the user's avatar and name, and their bought-device count,
 * and starts a purchase. Pull-to-refresh and lazyLoadData both fire three requests on the request
 * view model. createObserve turns each result into adapter data or observable fields on
 * mViewModel. A row tap updates priceSelect, mirrors it into CacheUtil and redraws the list. The
 * buy button later reads priceSelect to save a PayBean and open the pay screen by deep link.
 */
package com.zaldelia.store.ui

import android.os.Bundle
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.dialog.BuyTipDialog
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.store.R
import com.zaldelia.store.adapter.DeviceStoreAdapter
import com.zaldelia.store.databinding.FragmentDeviceStoreBinding
import com.zaldelia.store.viewmodel.request.RequestDeviceStoreViewModel
import com.zaldelia.store.viewmodel.state.DeviceStoreViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.PayBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceStoreFragment : BaseFragment<DeviceStoreViewModel, FragmentDeviceStoreBinding>() {
    //请求viewModel
    private val requestDeviceStoreViewModel: RequestDeviceStoreViewModel by viewModel()

    /**
     * adapter
     */
    internal val adapter: DeviceStoreAdapter by lazy {
        DeviceStoreAdapter(arrayListOf())
    }

    /**
     * Index into adapter.data of the chosen package. It starts at 0, so the first row is bought if
     * the user never taps.
     */
    var priceSelect = 0;
    var dataSource: DeviceStoreBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = this@DeviceStoreFragment.mViewModel
        mDataBind.click = ProxyClick()

        mDataBind.inToolbar.toolbar.initClose(getString(R.string.shebeitaocan)) {
            nav().navigateUp()
        }
        mDataBind.deviceStoreRecyclerView.init(
            androidx.recyclerview.widget.LinearLayoutManager(context),
            adapter
        )
        // Resets the stored selection each time the view is built, so it and priceSelect both
        // start at row 0.
        CacheUtil.setDeviceStoreItemSelectId(0)
        priceSelect = 0
        adapter.setOnItemClickListener { adapter, view, position ->
            priceSelect = position
            CacheUtil.setDeviceStoreItemSelectId(position)
            dataSource = adapter.data[position] as DeviceStoreBean
            // Redraws every row after the stored selection changes.
            adapter.notifyDataSetChanged()
        }
        // Repeats the same three requests as lazyLoadData, but skips its logged-in check.
        mDataBind.swipeRefresh.init {
            requestDeviceStoreViewModel.deviceStoreList()
            requestDeviceStoreViewModel.userInfo()
            requestDeviceStoreViewModel.deviceLineList()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loads only when the shared event view model already holds a user. Otherwise the screen
        // stays empty until a pull-to-refresh.
        if (eventViewModel.userInfo.value != null) {
            requestDeviceStoreViewModel.deviceStoreList()
            requestDeviceStoreViewModel.userInfo()
            requestDeviceStoreViewModel.deviceLineList()
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestDeviceStoreViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            mDataBind.swipeRefresh.isRefreshing = false
            parseState(resultState, { mUserInfo ->
                mViewModel.userIcon.set(mUserInfo.user?.avatar)
                if (mUserInfo.user?.phone.isNullOrEmpty()) {
                    mViewModel.userName.set(mUserInfo.user?.email)
                } else {
                    mViewModel.userName.set(mUserInfo.user?.phone)
                }
            })
        }
        requestDeviceStoreViewModel.userDeviceLiveData.observe(viewLifecycleOwner) { resultState ->
            mDataBind.swipeRefresh.isRefreshing = false
            parseState(resultState, { list ->
                adapter.setNewInstance(list)
            })
        }
        // Builds the label from the count, so a count of 3 gives "已购买3个设备".
        requestDeviceStoreViewModel.deviceLineLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { DeviceMangerBean ->
                mViewModel.userDeviceNumber.set("已购买" + DeviceMangerBean.count + "个设备")
            })
        }
        // Any change to user time reloads only the device count, not the package list or user
        // info.
        eventViewModel.userTimeChangeEvent.observe(viewLifecycleOwner) {
            //拉取设备列表
            requestDeviceStoreViewModel.deviceLineList()
        }
    }

    /**
     * 按钮点击回调
     */
    inner class ProxyClick {
        fun toBuyDevice() {
            // requireContext throws if the fragment is detached. The catch makes the tap do
            // nothing in that case.
            try {
                BuyTipDialog(requireContext()).also {
                    it.setSureClick {
                        // If the index is out of range or the item is not a DeviceStoreBean, it
                        // returns without saving or navigating.
                        val bean = adapter.data.getOrNull(priceSelect) as? DeviceStoreBean
                            ?: return@setSureClick
                        // The pay data is stored before navigating, so it is already in CacheUtil
                        // when the pay destination opens.
                        CacheUtil.savePay(
                            PayBean(
                                bean.id,
                                bean.alipayPrice.toString(),
                                bean.wechatPrice.toString(),
                                bean.title
                            )
                        )
                        nav().navigateAction("android-app://com.zaldelia.pay/payFragment")
                    }
                }.show()
            } catch (e: Exception) {
            }
        }
    }
}
