/*
 * Shows cached notices in a list and marks them through the cache. Tapping an item saves its title
 * and url as a WebviewBean, navigates by deep link, sets that notice's read flag in the cache and
 * refreshes the adapter. The menu item does the same for every cached notice and also asks the
 * request view model to call the server. Both paths post true to the shared readNoticeEvent.
 */
package com.zaldelia.notice.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.eventViewModel
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.notice.R
import com.zaldelia.notice.adapter.NoticeAdapter
import com.zaldelia.notice.databinding.FragmentNoticeBinding
import com.zaldelia.notice.viewmodel.request.RequestNoticeViewModel
import com.zallelix.service.CacheUtil
import com.zallelix.service.notice
import com.zallelix.service.model.Noticebean
import com.zallelix.service.model.WebviewBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticeFragment : BaseFragment<BaseViewModel, FragmentNoticeBinding>(){

    private val requestNoticeViewModel:RequestNoticeViewModel by viewModel()

    /**
     * Starts empty; lazyLoadData fills it from the cache.
     */
    private val adapter:NoticeAdapter by lazy {
        NoticeAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.inToolbar.toolbar.run {
            initClose(this@NoticeFragment.getString(com.zaldelia.common.R.string.xiaoxizhongxin)){
                nav().navigateUp()
            }
            inflateMenu(R.menu.notice_menu)
            setOnMenuItemClickListener {
                // Only the notice_guize item acts, and returning true marks every menu click as
                // handled.
                if (it.itemId == R.id.notice_guize){
                    CacheUtil.notice?.let { notice ->
                        notice.forEach { noticebean ->
                            noticebean.read = false // 全部设置为已读
                        }
                        // The cache is saved before the adapter gets the same list, so a later
                        // lazyLoadData shows the same flags.
                        CacheUtil.saveNotice(notice)
                        adapter.setNewInstance(notice)
                    }
                    eventViewModel.readNoticeEvent.value = true // 设置成已读
                    requestNoticeViewModel.noticeRead() // and on the server
                }
                true
            }
        }

        mDataBind.recyclerView.init(LinearLayoutManager(context),adapter)

        adapter.setOnItemClickListener { adapter, view, position ->
            val notice = adapter.data[position] as Noticebean
            CacheUtil.saveWebView(WebviewBean(notice.title,notice.url))
            nav().navigateAction("android-app://com.zaldelia.webview/webviewFragment")
            //只读取了点击的消息，其他的没有点击的还是没有读取

            CacheUtil.notice?.let { cachedNotice ->
                cachedNotice[position].read = false // 当前点击的消息设置为已读
                CacheUtil.saveNotice(cachedNotice)// 保存到sp以及notice事件
                this@NoticeFragment.adapter.setNewInstance(cachedNotice)
            }
            eventViewModel.readNoticeEvent.value = true // 设置成已读
        }



    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // When the cache is null, the list is left unchanged.
        CacheUtil.notice?.let { adapter.setNewInstance(it) }
    }

    override fun createObserve() {
        super.createObserve()

    }
}
