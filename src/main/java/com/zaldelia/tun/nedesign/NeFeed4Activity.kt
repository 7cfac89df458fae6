/*
 * Shows the detail thread of one feedback entry whose id, status and type come from SaveValue.
 * initViews wires up the list, the header and the buttons, then calls loadFeedData. loadFeedData
 * encrypts the newest stored user's token and the entry id, posts them on an IO thread and hands
 * the result to the adapter on the main thread. Pull-to-refresh repeats the same request, and
 * onDestroy cancels every request in feedSubscriptions. Tapping a child view in a row opens that
 * row's images in a full-screen browser, where XXXImageEngine loads each picture through Glide.
 */
package com.zaldelia.tun.nedesign

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.FeedBackDetailsAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.FeedBackDetailBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.maning.imagebrowserlibrary.ImageEngine
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import kotlinx.android.synthetic.main.activity_fankui4.*
import org.litepal.LitePal
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class NeFeed4Activity : RxBaseActivity(){

    private val layoutId: Int = R.layout.activity_fankui4
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Cleared every time the screen opens; the 我要反馈 button is the only place here that sets it
        // to true, just before it starts NeFeedHelpActicity.
        SaveValue.feed_select_again_detail = false

        fankuirecycle.setHasFixedSize(true) //每个item布局高度一致的情况
        fankuirecycle.layoutManager = LinearLayoutManager(this)
        // The list starts empty; rows arrive through setNewData once loadFeedData succeeds.
        feedbackDetailAdapter = FeedBackDetailsAdapter(R.layout.item_feedbackde, null)
        feedbackDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            val imgList:ArrayList<String> = arrayListOf()
            // Collects the image URLs of the tapped row only, so the browser pages through that
            // row's pictures and starts at the first one; feedData must already hold the loaded
            // rows.
            for (i in feedData.get(position).imgs!!){
                imgList.add(i.imgUrl!!)
            }
            MNImageBrowser.with(this)
                    .setCurrentPosition(0)
                    .setImageEngine(XXXImageEngine())
                    .setImageList(imgList)
                    .setIndicatorType(indicatorType)
                    .setCustomProgressViewLayoutID(R.layout.layout_custom_progress_view) // 可选：自定义加载中的动画效果
                    .show(view)
        }
        fankuirecycle.adapter = feedbackDetailAdapter

        loadFeedData()

        //如果反馈详情的状态为3，”我要反馈“按钮消失
        if (SaveValue.feed_detail_status == "3"){
            feed_wantfankui.visibility = View.GONE
        }

        // Any type code other than 1 to 4 leaves the label as it is in the layout.
        when(SaveValue.feed_detail_type){
            "1" -> fankuitype.text = getString(R.string.accelerationanomaly)
            "2" -> fankuitype.text = getString(R.string.queshaogame)
            "3" -> fankuitype.text = getString(R.string.errorcode)
            "4" -> fankuitype.text = getString(R.string.otherquestion)
        }

        // Repeats the same request; both onNext and onError stop the spinner.
        fankui4_refresh.setOnRefreshListener {
            loadFeedData()
        }

        //我要反馈按钮
        feed_wantfankui.setOnClickListener {
            SaveValue.feed_select_again_detail = true
            startActivity(Intent(this,NeFeedHelpActicity::class.java))
        }
    }

    override fun initToolBar() {
        toolbar_title.text = getString(R.string.fankuixiangqing)
        toolbar_center.setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar_center.setNavigationOnClickListener {
            finish()
        }
    }

    private lateinit var feedbackDetailAdapter: FeedBackDetailsAdapter
    private val feedSubscriptions = CompositeSubscription()
    private fun loadFeedData(){
        // Needs at least one stored UserLite row, because last() throws on an empty list; the last
        // row supplies the token.
        val dbinfoList = LitePal.findAll(UserLite::class.java)
        var dbInfo: UserLite = dbinfoList.last()
        // The token and the entry id are both encrypted with the same key before they are sent.
        val myTokenenc = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, dbInfo.token)
        val id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,SaveValue.feed_detail_id)
        // The request runs on the IO scheduler and delivers its result on the main thread, so the
        // callbacks can touch views directly.
        feedSubscriptions.add(RetrofitBaseHelper.postBasicAPI().feedbackdetail(myTokenenc, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<FeedBackDetailBean>() {

                    override fun onCompleted() {

                    }

                    override fun onNext(it: FeedBackDetailBean?) {
                        fankui4_refresh.isRefreshing = false
                        // Only code 200 replaces the rows; with any other code the previous list
                        // and feedData stay as they were and only the spinner stops.
                        if (it!!.code == 200) {
                            feedbackDetailAdapter.setNewData(it.data)
                            // Kept next to the adapter so the image click handler can look up a
                            // row by its position.
                            feedData = it.data!!
                        }
                    }

                    override fun onError(e: Throwable?) {
                        fankui4_refresh.isRefreshing = false
                    }
                }))
    }

    override fun onDestroy() {
        // Cancels pending requests so that a late response does not reach the views of a finished
        // activity.
        feedSubscriptions.unsubscribe()
        super.onDestroy()
    }

    private lateinit var feedData: MutableList<FeedBackDetailBean.FeedBackDetailItem>

    var indicatorType: ImageBrowserConfig.IndicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number
    /**
     * 实现了ImageEngine接口，然后加载具体的图片
     */
    inner class XXXImageEngine : ImageEngine {
        /**
         * The browser calls this for each picture; the progress view stays visible until Glide
         * reports success or failure.
         */
        override fun loadImage(context: Context, url: String, imageView: ImageView, progressView: View) {
            Glide.with(context).load(url).fitCenter().error(R.mipmap.ic_launcher).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    //加载失败，则需要隐藏[加载框]
                    progressView.visibility = View.GONE
                    // Returning false lets Glide go on and show the error image, the launcher
                    // icon, by itself.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    //加载成功，则需要隐藏[加载框]
                    progressView.visibility = View.GONE
                    // Returning false lets Glide put the drawable into imageView as usual.
                    return false
                }
            }).into(imageView)
        }
    }

}
