/*
 * Lets the user pick apps from the local database list and submit the chosen names. Tapping a row
 * toggles its app name in commitData and caches the list joined by "|". toCommit sends that same
 * joined string through enCryptKey to the request view model. A successful result navigates back,
 * and a failure shows an alert.
 */
package com.zaldelia.tun.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.enCryptKey
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.home.dao.DBHelper
import com.zaldelia.home.dao.db.LocalApp
import com.zaldelia.tun.app.utils.CacheHomeUtil
import com.zaldelia.tun.databinding.FragmentCommitBinding
import com.zaldelia.tun.ui.adapter.CommitAdapter
import com.zaldelia.tun.viewmodel.request.RequestCommitViewModel
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommitFragment : BaseFragment<BaseViewModel, FragmentCommitBinding>() {
    private val adapter: CommitAdapter by lazy { CommitAdapter(mutableListOf()) }
    private val commitData = mutableListOf<String>()

    private val requestCommitViewModel: RequestCommitViewModel by viewModel()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Resets the cache so it starts in step with the empty commitData list.
        CacheHomeUtil.saveCommitAppNames("")
        mDataBind.click = ProxyClick()
        mDataBind.rvCommit.init(
            LinearLayoutManager(requireContext()),
            adapter
        )
        adapter.setNewInstance(
            DBHelper.getAllAppInfo(requireContext()).toMutableList()
        )
        // Toggle the tapped app and cache the selection as a "|"-separated list
        adapter.setOnItemClickListener { mAdapter, _, position ->
            val item = mAdapter.data[position] as LocalApp
            // Selection is keyed by appName, so rows sharing a name toggle together; tapping "A"
            // twice adds then removes it.
            if (commitData.contains(item.appName)) {
                commitData.remove(item.appName)
            } else {
                commitData.add(item.appName)
            }
            // The order follows the taps: picking "A" then "B" caches "A|B".
            CacheHomeUtil.saveCommitAppNames(commitData.joinToString("|"))
            mAdapter.notifyItemChanged(position)
        }
        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.tijiaogongdan)) {
            nav().navigateUp()
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        requestCommitViewModel.commitLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                nav().navigateUp()
            }, {
                Alerter.create(requireActivity()).Show(it.errorMsg)
            })
        }
    }

    inner class ProxyClick {
        fun toCommit() {
            // The joined order matches the cached string, so the submission lists apps in tap
            // order.
            requestCommitViewModel.commitApp(enCryptKey(commitData.joinToString("|")))
        }
    }
}
