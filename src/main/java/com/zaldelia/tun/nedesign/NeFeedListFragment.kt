package com.zaldelia.tun.nedesign

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.FanKuiAdapter
import com.zaldelia.tun.base.RxLazyFragment
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.FeedBackEvent
import com.zaldelia.tun.model.FeedBackBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * One page of NeFeedPagerActivity: the user's feedback (/feedback/feedback-list) whose status this
 * page shows. A row opens its conversation (NeFeed4Activity); pulling down, or a new feedback sent
 * (FeedBackEvent), loads the list again.
 */
abstract class NeFeedListFragment : RxLazyFragment() {

    /** The statuses ("1" accepted, "2" replied, "3" ended) this page lists. */
    protected abstract val statuses: Set<String>

    private lateinit var fanKuiAdapter: FanKuiAdapter

    override val layoutId: Int
        get() = R.layout.fragment_ne_feed_list

    override fun finishCreateView(view: View, savedInstanceState: android.os.Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.feed_list)
        list.layoutManager = LinearLayoutManager(activity)
        fanKuiAdapter = FanKuiAdapter(R.layout.item_fankui, null)
        fanKuiAdapter.setOnItemClickListener { _, _, position ->
            val item = fanKuiAdapter.data[position]
            SaveValue.feed_detail_id = item.id ?: ""
            SaveValue.feed_detail_status = item.status ?: ""
            startActivity(Intent(activity, NeFeed4Activity::class.java))
        }
        list.adapter = fanKuiAdapter
        view.findViewById<SwipeRefreshLayout>(R.id.feed_list_refresh).setOnRefreshListener { loadFeedList() }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.finishCreateView(view, savedInstanceState)
    }

    override fun loadData() {
        loadFeedList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedBack(event: FeedBackEvent) {
        loadFeedList()
    }

    private fun loadFeedList() {
        val user = LitePal.findAll(UserLite::class.java).lastOrNull() ?: return
        val token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, user.token)
        RetrofitBaseHelper.postBasicAPI().nefeedBacikList(token).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<FeedBackBean>() {
                override fun onCompleted() {}

                override fun onNext(t: FeedBackBean?) {
                    val root = view ?: return
                    root.findViewById<SwipeRefreshLayout>(R.id.feed_list_refresh).isRefreshing = false
                    if (t?.code == 200) {
                        val rows = t.data.orEmpty().filter { it.status in statuses }.toMutableList()
                        root.findViewById<View>(R.id.feed_list_empty).visibility =
                            if (rows.isEmpty()) View.VISIBLE else View.GONE
                        fanKuiAdapter.setNewData(rows)
                    }
                }

                override fun onError(e: Throwable?) {
                    view?.findViewById<SwipeRefreshLayout>(R.id.feed_list_refresh)?.isRefreshing = false
                }
            })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
