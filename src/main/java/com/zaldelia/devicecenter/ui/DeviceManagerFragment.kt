/*
 * Shows the devices connected to the account and lets the user rename or remove one. The list
 * loads in lazyLoadData only when user info is already held in eventViewModel. A successful reply
 * fills the adapter and the usage fields that the layout binds through DeviceManagerViewModel.
 * Rename and delete go through RequestDeviceManagerViewModel with the device mask encrypted. When
 * either succeeds, its observer fetches the list again, so the screen shows the server's state
 * instead of a locally edited copy. ProxyClick gives the layout navigation to the device store and
 * the order history.
 */
package com.zaldelia.devicecenter.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.ktx.showInputExt
import com.zaldelia.common.ktx.Show
import com.zaldelia.devicecenter.R
import com.zaldelia.devicecenter.adapter.DeviceManagerAdapter
import com.zaldelia.devicecenter.bean.ConnctsItem
import com.zaldelia.devicecenter.databinding.FragmentDeviceManagerBinding
import com.zaldelia.devicecenter.viewmodel.request.RequestDeviceManagerViewModel
import com.zaldelia.devicecenter.viewmodel.state.DeviceManagerViewModel
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLEncoder

/**
 * 设备管理
 */
class DeviceManagerFragment :
    BaseFragment<DeviceManagerViewModel, FragmentDeviceManagerBinding>() {
    private val requestDeviceManagerViewModel: RequestDeviceManagerViewModel by viewModel()
    /**
     * Starts empty, and createObserve replaces its data with each successful list reply.
     */
    private val adapter: DeviceManagerAdapter by lazy {
        DeviceManagerAdapter(
            arrayListOf()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click handlers and bound fields work only once click and vm are set here.
        mDataBind.click = ProxyClick()
        mDataBind.vm = mViewModel
        mDataBind.inToolbar.toolbar.initClose(
            getString(com.zaldelia.common.R.string.shebeiguanli)
        ) {
            nav().navigateUp()
        }

        mDataBind.deviceManagerRecyclerView.init(
            LinearLayoutManager(context),
            adapter
        )
        // Only ids registered here reach the child-click listener below.
        adapter.addChildClickViewIds(
            R.id.device_manager_item_edit,
            R.id.device_manager_item_delete,
        )
        // The cast expects each row to be a ConnctsItem, which matches the only data this fragment
        // gives the adapter: the conncts of the list reply.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item =
                adapter.data[position] as ConnctsItem
            when (view.id) {
                R.id.device_manager_item_edit -> {
                    // The block runs with the text the user enters as it, and the encrypted mask
                    // picks the device to rename.
                    showInputExt {
                        // URL-encode the new name, then encrypt it
                        requestDeviceManagerViewModel.editDevice(
                            item.mask.encrypWithKey(),
                            URLEncoder.encode(it, "UTF-8")
                                .encrypWithKey()
                        )
                    }
                }
                R.id.device_manager_item_delete -> {
                    requestDeviceManagerViewModel.deleteDeive(
                        item.mask.encrypWithKey()
                    )
                }
            }

        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Without user info, no list request is sent.
        eventViewModel.userInfo.value?.let {
            requestDeviceManagerViewModel.deviceLineList()
        }

    }

    override fun createObserve() {
        super.createObserve()
        // Observing with viewLifecycleOwner ties each observer to the view, so recreating the view
        // does not stack duplicates.
        requestDeviceManagerViewModel.deviceLineLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                adapter.setNewInstance(it.conncts.toMutableList())
                // usageRatio and desc go into observable fields that the layout reads through vm.
                mViewModel.deviceNumber.set(it.usageRatio)
                mViewModel.deviceNumdes.set(it.desc)

            }, {
                Alerter.create(requireActivity())
                    .Show(it.errorMsg)
            })
        }
        // Only success is handled, and it triggers a fresh list fetch.
        requestDeviceManagerViewModel.renameDeviceLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                requestDeviceManagerViewModel.deviceLineList()
            })
        }
        // As with rename, a successful delete reloads the whole list.
        requestDeviceManagerViewModel.deleteDeviceLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                requestDeviceManagerViewModel.deviceLineList()
            })
        }
    }

    /**
     * Handlers that the layout calls through the click variable set in initView.
     */
    inner class ProxyClick {
        fun toBuyDevice() {
            nav().navigateAction(
                R.id.action_deviceManagerFragment_to_devcieStoreFragment
            )
        }

        fun toDeviceRecord() {
            nav().navigateAction(
                R.id.action_deviceManagerFragment_to_orderDeviceFragment
            )
        }
    }


}
