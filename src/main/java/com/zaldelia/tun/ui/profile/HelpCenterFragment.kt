/*
 * Lists help articles in a swipe-refreshable RecyclerView and opens a tapped article through
 * jumpByLogin. Data flows from requestHelpCenterViewModel.helpList() into helpListLiveData, whose
 * observer stops the refresh spinner and replaces the adapter's items. The first load happens only
 * when eventViewModel.userInfo holds a value, while a pull to refresh requests the list again
 * regardless. The toolbar navigates up, and ProxyClick opens the feedback screen.
 */
package com.zaldelia.tun.ui.profile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.tun.R
import com.zaldelia.tun.data.model.HelpList
import com.zaldelia.tun.databinding.FragmentHelpCenterBinding
import com.zaldelia.tun.ui.adapter.HelpCenterAdapter
import com.zaldelia.tun.viewmodel.request.RequestHelpCenterViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.ext.jumpByLogin
import com.zallelix.service.model.WebviewBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpCenterFragment : BaseFragment<BaseViewModel, FragmentHelpCenterBinding>() {

    /**
     * Starts empty and is filled only by the observer in createObserve.
     */
    private val adapter: HelpCenterAdapter by lazy { HelpCenterAdapter(arrayListOf()) }
    private val requestHelpCenterViewModel: RequestHelpCenterViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.click = Proxyclick()
        mDataBind.inToolbar.toolbar.initClose(getString(com.zaldelia.common.R.string.bangzhufankui)) {
            nav().navigateUp()
        }
        mDataBind.recyclerView.init(LinearLayoutManager(context), adapter)
        mDataBind.swipeRefresh.init {
            requestHelpCenterViewModel.helpList()
        }
        // i is the tapped position, so list[i] is the article shown in that row.
        adapter.setOnItemClickListener { ad, _, i ->
            val list = ad.data as MutableList<HelpList>
            // jumpByLogin gets two actions: the first opens the article in the web view, and the
            // second goes to the login home screen.
            jumpByLogin(nav(), {
                // Help articles are opened in the web view with a server-relative url
                CacheUtil.saveWebView(
                    WebviewBean(
                        list[i].title,
                        "https://api.example" + list[i].url
                    )
                )
                // The bean is saved before navigating, so it is already stored when the web view
                // destination is reached.
                nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            }, {
                nav().navigateAction("android-app://com.zaldelia.login/loginHomeFragment")
            })
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // With no user info, the list stays empty until the user pulls to refresh.
        eventViewModel.userInfo.value?.let {
            requestHelpCenterViewModel.helpList()
        }
    }

    override fun createObserve() {
        super.createObserve()
        requestHelpCenterViewModel.helpListLiveData.observe(viewLifecycleOwner) { resultState ->
            mDataBind.swipeRefresh.isRefreshing = false
            // On success the whole item list is replaced rather than appended, so a refresh never
            // duplicates rows.
            parseState(resultState, { data ->
                adapter.setNewInstance(data.dataList.toMutableList())
            })
        }

    }


    inner class Proxyclick {

        fun toFeeckhelp() {
            nav().navigateAction(R.id.action_helpCenterFragment_to_replayHelpCenterFragment)
        }


    }
}
