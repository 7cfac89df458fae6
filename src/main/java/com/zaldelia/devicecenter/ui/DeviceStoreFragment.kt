/*
 * Shows a list of device plans with the signed-in user's avatar, name and purchased-device count,
 * and hands the chosen plan to a payment screen. Data comes from three calls on the request view
 * model, made on first lazy load when a user is present and on each swipe refresh. createObserve
 * feeds their results into the adapter and the data-bound view model fields. A row tap stores its
 * position in both priceSelect and CacheUtil. The buy button opens a confirm dialog whose sure
 * action saves a PayBean for the row at priceSelect and navigates on.
 */
package com.zaldelia.devicecenter.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelia.common.R
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.dialog.BuyTipDialog
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.devicecenter.adapter.DeviceStoreAdapter
import com.zaldelia.devicecenter.databinding.FragmentDeviceStoreBinding
import com.zaldelia.devicecenter.viewmodel.request.RequestDeviceStoreViewModel
import com.zaldelia.devicecenter.viewmodel.state.DeviceStoreViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.model.DeviceStoreBean
import com.zallelix.service.model.PayBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceStoreFragment : BaseFragment<DeviceStoreViewModel, FragmentDeviceStoreBinding>() {
    /**
     * Koin-provided request view model; its three LiveData results are observed in createObserve.
     */
    private val requestDeviceStoreViewModel: RequestDeviceStoreViewModel by viewModel()

    /**
     * Index of the chosen row, read by toBuyDevice to pick the bean; 0 means the first row, so a
     * plan counts as chosen even before any tap.
     */
    private var priceSelect = 0

    /**
     * Set to the tapped bean on each row click; nothing in this class reads it back.
     */
    var dataSource: DeviceStoreBean? = null


    /**
     * Created on first use and kept for the fragment's life, so a rebuilt view reattaches the same
     * adapter and its data.
     */
    private val adapter: DeviceStoreAdapter by lazy {
        DeviceStoreAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vm = mViewModel
        mDataBind.click = ProxyClick()
        mDataBind.inToolbar.toolbar.initClose(getString(R.string.shebeitaocan)) {
            nav().navigateUp()
        }
        mDataBind.deviceStoreRecyclerView.init(LinearLayoutManager(context), adapter)
        // Resets the cached selection and priceSelect to 0 each time the view is built.
        CacheUtil.setDeviceStoreItemSelectId(0)
        priceSelect = 0
        adapter.setOnItemClickListener { adapter, view, position ->
            priceSelect = position
            CacheUtil.setDeviceStoreItemSelectId(position)
            dataSource = adapter.data[position] as DeviceStoreBean
            // Redraws every row, because both the newly and the previously chosen row can change.
            adapter.notifyDataSetChanged()
        }
        // Swipe refresh reissues all three requests; only the userInfo and device-list observers
        // clear the spinner.
        mDataBind.swipeRefresh.init {
            requestDeviceStoreViewModel.apply {
                deviceStoreList()
                userInfo()
                deviceLineList()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loads only when eventViewModel already holds a user; otherwise nothing loads until a
        // swipe refresh.
        if (eventViewModel.userInfo.value != null) {
            requestDeviceStoreViewModel.apply {
                deviceStoreList()
                userInfo()
                deviceLineList()
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestDeviceStoreViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            mDataBind.swipeRefresh.isRefreshing = false
            parseState(it, {
                mViewModel.userIcon.set(it.user?.avatar)
                // Uses the phone number when it is present, and falls back to the email when the
                // phone is null or empty.
                if (it.user?.phone.isNullOrEmpty()) {
                    mViewModel.userName.set(it.user?.email)
                } else {
                    mViewModel.userName.set(it.user?.phone)
                }
            })
        }
        requestDeviceStoreViewModel.userDeviceLiveData.observe(viewLifecycleOwner) {
            mDataBind.swipeRefresh.isRefreshing = false
            parseState(it, {
                // Replaces the whole list; priceSelect is not reset here, so after a shorter
                // reload it can point past the end.
                adapter.setNewInstance(it)
            })
        }
        requestDeviceStoreViewModel.deviceLineLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Fills the device-count text from the line-list result's count.
                mViewModel.userDeviceNumber.set("已购买${it.count}个设备")

            })
        }
        // Observed with the view as owner, so a view made again does not add a second observer.
        eventViewModel.userTimeChangeEvent.observe(viewLifecycleOwner) {
            // A user-time change reloads only the line list, which refreshes the count.
            requestDeviceStoreViewModel.deviceLineList()
        }
    }

    inner class ProxyClick {
        fun toBuyDevice() {
            try {
                BuyTipDialog(requireContext()).apply {
                    setSureClick {
                        // Nothing is bought while priceSelect is no index into adapter.data.
                        val bean = adapter.data.getOrNull(priceSelect) as? DeviceStoreBean
                            ?: return@setSureClick
                        // Saves the plan's id, both prices as strings and its title to CacheUtil
                        // before navigating to the payment screen.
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
                    show()
                }
            } catch (e: Exception) {
            }
        }
    }
}
