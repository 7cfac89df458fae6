/*
 * Collects a feedback entry (a category label, description text, a contact field and up to three
 * gallery images) and sends it to the server. Picked images live in two index-aligned lists:
 * bitmapList feeds the thumbnail adapter, and imagePaths is used for uploading and for full-screen
 * browsing. On submit, each image goes through uploadFile, which fetches an upload token and then
 * puts the file with a Qiniu UploadManager on a new thread. The resulting URLs reach
 * uploadImagesFeedInfo, while a submission without images goes to uploadFeedBack. Both senders
 * encrypt most fields with OSDecodeAndEncrypt and pick a reply endpoint or a new-feedback endpoint
 * from SaveValue.feed_select_again_detail, and a blocking Alerter shown on submit stays up until a
 * result path hides it.
 */
package com.zaldelia.tun.nedesign

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.FeedImageAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.FeedBackEvent
import com.zaldelia.tun.model.FeedTypeBean
import com.zaldelia.tun.model.NiuTokenBean
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.network.RetrofitHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.VersionUtil
import com.maning.imagebrowserlibrary.ImageEngine
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import com.qiniu.android.common.Zone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.tapadoo.alerter.Alerter

import java.io.FileNotFoundException
import java.util.Locale
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

//意见反馈界面
class NeFeedHelpActicity : RxBaseActivity(), View.OnClickListener {
    /**
     * Created in initViews over bitmapList; reading it before initViews has run throws because it
     * is lateinit.
     */
    lateinit var feedAdapter: FeedImageAdapter
    /**
     * Thumbnails shown in the strip, kept at the same index as their path in imagePaths so that
     * one position removes both. Its size decides whether the add button is visible, with three as
     * the limit.
     */
    var bitmapList: MutableList<Bitmap> = mutableListOf()
    /**
     * File paths read from the MediaStore DATA column; these are what get uploaded and what the
     * image browser pages through. A path appears at most once.
     */
    var imagePaths: MutableList<String> = mutableListOf()
    var typeSelectList: MutableList<String> = mutableListOf()
    /**
     * One-based position of the selected category label as a string; selecting the label at
     * position 2 stores "3". It starts as "1", matching the label made compulsory at index 0.
     */
    var feedType = "1"
    var indicatorType: ImageBrowserConfig.IndicatorType =
        ImageBrowserConfig.IndicatorType.Indicator_Number

    /**
     * Request code passed to requestPermissions; permission results arrive through a different
     * callback than onActivityResult, so sharing the value 1 with the picker does not mix the two.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Field initializers run top to bottom, so this must stay above uploadManager, which reads it
     * when the activity object is built.
     */
    internal var config: Configuration? =
        Configuration.Builder().zone(Zone.zone2).build()

    /**
     * Built once per activity from config; uploadFile only replaces it with a default-configured
     * UploadManager if it has become null.
     */
    var uploadManager: UploadManager? = UploadManager(config)

    override fun getLayoutId(): Int {
        return R.layout.layout_ne_feeback
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Both clickable views route to onClick below, which tells them apart by comparing against
        // findViewById results.
        findViewById<ImageView>(R.id.feed_ne_up).setOnClickListener(this)
        findViewById<Button>(R.id.feed_code_input_button_sure).setOnClickListener(this)
        // feedWatch enables the submit button only while the description is longer than two
        // characters.
        findViewById<EditText>(R.id.feeback_ne_des).addTextChangedListener(feedWatch)

        findViewById<RecyclerView>(R.id.feed_up_recy).setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        // Thumbnails scroll sideways in a single row.
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.feed_up_recy).setLayoutManager(mLayoutManager)
        feedAdapter = FeedImageAdapter(R.layout.item_feed_pic, bitmapList)
        // Handles taps on child views inside a thumbnail item; only the delete icon changes state.
        feedAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                if (view!!.id == R.id.feed_ne_right_cha) {
                    // Removing the same position from both lists keeps bitmap and path aligned;
                    // removing from just one would make later deletes and the browser show the
                    // wrong image.
                    bitmapList.removeAt(position)
                    imagePaths.removeAt(position)
                    feedAdapter.notifyDataSetChanged()
                }

                // Runs on any child click, so after a delete that takes three images down to two,
                // the add button comes back.
                if (bitmapList.size < 3) {
                    findViewById<ImageView>(R.id.feed_ne_up).visibility = View.VISIBLE
                }
            }
        })

        feedAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            // Opens the full-screen browser at the tapped thumbnail, paging over imagePaths and
            // loading each image through XXXImageEngine.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var builder: MNImageBrowser = MNImageBrowser.with(this@NeFeedHelpActicity)
                    .setCurrentPosition(position)
                    .setImageEngine(XXXImageEngine())
                // On the JVM mutableListOf returns an ArrayList, which is what makes this cast
                // succeed.
                builder.setImageList(imagePaths as ArrayList<String>)
                    .setIndicatorType(indicatorType)
                    .setCustomProgressViewLayoutID(R.layout.layout_custom_progress_view)
                    .show(view)
            }
        })

        findViewById<RecyclerView>(R.id.feed_up_recy).setAdapter(feedAdapter)

        // Asks for storage access each time the screen opens if write permission is not yet
        // granted; the screen does not wait for the answer.
        verifyStoragePermissions(this)

        // Takes the most recently stored UserLite row to prefill the contact field with its phone.
        // last() throws if the table is empty, so a saved user is a precondition here and in every
        // sender below.
        var userList: MutableList<UserLite> = LitePal.findAll(UserLite::class.java)
        var userLite = userList.last()
        if (!userLite.phone.isNullOrEmpty()) {
            findViewById<EditText>(R.id.fee_ne_connect).setText(userLite.phone)
        }

        // Initial labels come from SaveValue.feed_chain_list; loadFeedType may replace them once
        // the server answers.
        findViewById<LabelsView>(R.id.feed_label_list).setLabels(SaveValue.feed_chain_list)

        // Index 0 is marked compulsory, so the first label is the starting choice and lines up
        // with feedType's default of "1".
        findViewById<LabelsView>(R.id.feed_label_list).setCompulsorys(0)

        // Exactly one label is selected at a time, and the user cannot clear the selection, so
        // feedType always points at a label.
        findViewById<LabelsView>(R.id.feed_label_list).setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY)

        findViewById<LabelsView>(R.id.feed_label_list).setOnLabelSelectChangeListener(object :
            LabelsView.OnLabelSelectChangeListener {
            override fun onLabelSelectChange(
                label: TextView?,
                data: Any?,
                isSelect: Boolean,
                position: Int
            ) {
                println("====" + data)
                if (isSelect) {

                    // Only selection events update feedType; the deselect event fired for the old
                    // label is ignored. Picking the fourth label (position 3) gives "4".
                    feedType = (position + 1).toString()
                }
            }
        })

        // When replying from a feedback detail, the label list shrinks to the single category
        // named by SaveValue.feed_detail_type; a type other than "1" to "4" leaves it empty. The
        // reply endpoints do not send feedType at all.
        if (SaveValue.feed_select_again_detail) {
            findViewById<LabelsView>(R.id.feed_label_list).setCompulsorys(0)
            var list = mutableListOf<String>()
            when (SaveValue.feed_detail_type) {
                "1" -> {
                    list.add(getString(R.string.accelerationanomaly))
                }
                "2" -> {
                    list.add(getString(R.string.queshaogame))
                }
                "3" -> {
                    list.add(getString(R.string.errorcode))
                }
                "4" -> {
                    list.add(getString(R.string.otherquestion))
                }
            }
            findViewById<LabelsView>(R.id.feed_label_list).setLabels(list)

            findViewById<LabelsView>(R.id.feed_label_list).setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY)
        }

        // Runs in both modes; on a 200 reply its server list replaces whatever labels were set
        // above.
        loadFeedType()
    }

    /**
     * Single-slot counter that loopUpload uses as its loop index and resets to 0 on each call.
     */
    internal var i: IntArray = intArrayOf(0)

    /**
     * Image loader handed to MNImageBrowser; it loads each path or URL with Glide into the
     * browser's page and hides that page's progress view once loading ends either way.
     */
    inner class XXXImageEngine : ImageEngine {
        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView,
            progressView: View
        ) {
            // Both callbacks hide the progress view so the spinner stops whether the load succeeds
            // or fails.
            val requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    //隐藏ProgressBar
                    progressView.visibility = View.GONE
                    // Returning false lets Glide continue with its normal handling, which here
                    // means showing the error drawable set below.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    //隐藏ProgressBar
                    progressView.visibility = View.GONE
                    return false
                }
            }
            // fitCenter scales the whole image into the view without cropping; a failed load shows
            // the launcher icon.
            Glide.with(context)
                .load(url)
                .fitCenter()
                .error(R.mipmap.ic_launcher)
                .listener(requestListener)
                .into(imageView)
        }
    }


    /**
     * Fetches the category names from the server and shows them as labels. On code 200 each entry
     * contributes nameEn when the app language equals Locale.US exactly, and name otherwise, so
     * Locale.UK still gets name. An empty data list clears the labels, while errors and non-200
     * codes leave the current labels in place. A null nameEn or name throws because of !!.
     */
    private fun loadFeedType() {
        var list = mutableListOf<String>()
        RetrofitBaseHelper.postBasicAPI().feedList("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<FeedTypeBean>() {
                override fun onNext(t: FeedTypeBean?) {
                    if (t!!.code == 200) {
                        var typeList = t.data!!
                        if (typeList.size > 0) {
                            for (type in typeList) {
                                if (LanguageUtils.getAppContextLanguage() == Locale.US) {
                                    list.add(type.nameEn!!)
                                } else {
                                    list.add(type.name!!)
                                }

                            }
                        }
                        findViewById<LabelsView>(R.id.feed_label_list).setLabels(list)
                    }

                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable?) {

                }
            })
    }

    /**
     * Checks only write permission but requests both read and write together, using request code
     * 1.
     */
    fun verifyStoragePermissions(activity: Activity) {
        val permission: Int = ActivityCompat.checkSelfPermission(
            activity,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Hides the toolbar's built-in title in favour of the centred TextView, and makes the
     * navigation icon close the screen.
     */
    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.yijianfankui)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * Tells the add button from the submit button by comparing against the views found by id.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.feed_ne_up)) {
            selectImageAction()
        } else if (v == findViewById<Button>(R.id.feed_code_input_button_sure)) {
            // The alert has no duration limit and cannot be dismissed by the user, so it stays
            // until one of the result paths calls Alerter.hide.
            Alerter.create(this).setBackgroundColorRes(R.color.topalercolor)
                .setText(getString(R.string.zhengzaishangchuan)).enableProgress(true)
                .enableInfiniteDuration(true).setDismissable(false).show()

            finishAction()
        }
    }

    /**
     * Picks the sending path from the image count. With 0 images, uploadFeedBack sends text only,
     * and the else branch's loopUpload then loops zero times. With 1 image, the URL is passed on
     * as is. With 2 or 3 images, loopUpload sends a comma-joined list.
     */
    private fun finishAction() {
        if (imagePaths.size == 0) {
            uploadFeedBack()
        }


        if (imagePaths.size == 1) {
            // A single upload passes its URL without any separator, e.g. "x/abc.png" rather than
            // "x/abc.png,".
            uploadFile(imagePaths[0], object : UploadListener {
                override fun onUploadFail(error: Error) {
                    // The failure callback may run off the main thread, so the alert and toast are
                    // moved to the UI thread.
                    runOnUiThread {
                        Alerter.hide()
                        ToastUtils.showLong(R.string.feedbackerror)
                    }
                }

                override fun onUploadSuccess(url: String) {
                    uploadImagesFeedInfo(url)
                }


            })
        } else {
            loopUpload()
        }

    }

    /**
     * Sends a feedback entry without images, passing an empty string in the attachment position.
     * Every value except the description text is encrypted with the same key before the call.
     */
    private fun uploadFeedBack() {
        var userList: MutableList<UserLite> = LitePal.findAll(UserLite::class.java)
        var userLite = userList.last()

        var token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.token)
        var isCollect = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "1")
        var system_full = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY,
            VersionUtil.getAppVersionName(this)!!
        )
        // The device identifier is read here and encrypted on the next line.
        var android_id =
            Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        var deviceId = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, android_id)

        var device_name = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, Build.MODEL)
        var ad_account = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY,
            findViewById<EditText>(R.id.fee_ne_connect).text.toString()
        )
        var feedBackId = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, SaveValue.feed_detail_id
        )
        var typeEncString = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, feedType)
        // This useTime holds the encrypted client_ip of the stored user, not a time value.
        var useTime = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.client_ip)

        // The reply endpoint takes the encrypted SaveValue.feed_detail_id in place of a category.
        if (SaveValue.feed_select_again_detail) {
            RetrofitHelper.postBasicAPI()
                .replyImagesFeedBack1(
                    token,
                    isCollect,
                    system_full,
                    deviceId,
                    feedBackId,
                    findViewById<EditText>(R.id.feeback_ne_des).text.toString(),
                    "",
                    device_name,
                    useTime
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>() {
                    // A network error only hides the alert, so the screen stays open with its
                    // input intact for another try.
                    override fun onError(e: Throwable?) {
                        Alerter.hide()
                    }

                    override fun onCompleted() {

                    }

                    // A success hides the progress alert, shows a success alert, posts
                    // FeedBackEvent with the server message, and then closes the screen.
                    override fun onNext(t: NullBean?) {
                        if(t!!.code!=200){
                            Alerter.hide()
                            ToastUtils.showLong(R.string.feedbackerror)
                        }else{
                            Alerter.hide()
                            Alerter.create(this@NeFeedHelpActicity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(getString(R.string.feedbacksuccess))
                                .setIcon(R.drawable.toplogo)
                                .setIconColorFilter(0).show()
                            EventBus.getDefault().post(
                                FeedBackEvent(t.msg.toString())
                            )
                            finish()
                        }

                    }

                })

        } else {
            // New-feedback call: system_full and isCollect are each passed in two positions, and
            // the contact field is sent as ad_account.
            RetrofitHelper.postBasicAPI()
                .addImagesFeedBack1(
                    token,
                    typeEncString,
                    findViewById<EditText>(R.id.feeback_ne_des).text.toString(),
                    ad_account,
                    system_full,
                    useTime,
                    isCollect,
                    system_full,
                    deviceId,
                    isCollect,
                    "",
                    device_name
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>() {
                    override fun onError(e: Throwable?) {
                        Alerter.hide()
                    }

                    override fun onCompleted() {
                    }

                    // On a non-200 code the server's own message is shown in place of the progress
                    // alert; msg being null throws because of !!.
                    override fun onNext(t: NullBean?) {
                        if (t!!.code != 200) {
                            Alerter.hide()
                            Alerter.create(this@NeFeedHelpActicity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t.msg!!)
                                .setIcon(R.drawable.toplogo)
                                .setIconColorFilter(0).show()
                        } else {
                            EventBus.getDefault().post(
                                FeedBackEvent(t.msg.toString())
                            )
                            Alerter.hide()
                            finish()
                        }
                    }
                })
        }
    }


    /**
     * Sends feedback that has images. imageUrl is either one URL from finishAction or a
     * comma-joined list from loopUpload, and it is encrypted as thumbnail. The rest of the setup
     * follows uploadFeedBack, but the variable roles differ here.
     */
    private fun uploadImagesFeedInfo(imageUrl: String) {
        var userList: MutableList<UserLite> = LitePal.findAll(UserLite::class.java)
        var userLite = userList.last()

        var token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.token)
        var thumbnail = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, imageUrl)
        var ad_account = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY,
            findViewById<EditText>(R.id.fee_ne_connect).text.toString()
        )
        var type_id = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, feedType)
        var feed_back_type_id = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY, SaveValue.feed_detail_id
        )
        var isCollect = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "1")
        var system_full = OSDecodeAndEncrypt.enCryptKey(
            Constants.GOLINKENCRYKEY,
            VersionUtil.getAppVersionName(this)!!
        )
        var android_id =
            Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        var deviceId = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, android_id)
        // In this method useTime ends up holding the encrypted device model and userTime the
        // encrypted client_ip, the reverse of how uploadFeedBack uses useTime.
        var useTime = Build.MODEL
        useTime = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, useTime)
        var userTime = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.client_ip)
        /*
        * 从反馈详情再次提交时走回复接口，传加密后的 feedback_id */
        if (SaveValue.feed_select_again_detail) {
            RetrofitHelper.postBasicAPI()
                .replyImagesFeedBack1(
                    token,
                    isCollect,
                    system_full,
                    deviceId,
                    feed_back_type_id,
                    findViewById<EditText>(R.id.feeback_ne_des).text.toString(),
                    thumbnail,
                    useTime,
                    userTime
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>() {
                    override fun onError(e: Throwable?) {
                        Alerter.hide()
                    }

                    override fun onCompleted() {

                    }

                    override fun onNext(t: NullBean?) {
                        if(t!!.code!=200){
                            Alerter.hide()
                            ToastUtils.showLong(R.string.feedbackerror)
                        }else{
                            Alerter.hide()
                            Alerter.create(this@NeFeedHelpActicity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(getString(R.string.feedbacksuccess))
                                .setIcon(R.drawable.toplogo)
                                .setIconColorFilter(0).show()
                            EventBus.getDefault().post(
                                FeedBackEvent(t.msg.toString())
                            )
                            finish()
                        }

                    }

                })
        } else {
            // Same argument layout as the text-only call in uploadFeedBack, with thumbnail in
            // place of the empty attachment and the encrypted model in the last position.
            RetrofitHelper.postBasicAPI()
                .addImagesFeedBack1(
                    token,
                    type_id,
                    findViewById<EditText>(R.id.feeback_ne_des).text.toString(),
                    ad_account,
                    system_full,
                    userTime,
                    isCollect,
                    system_full,
                    deviceId,
                    isCollect,
                    thumbnail,
                    useTime
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>() {
                    override fun onError(e: Throwable?) {
                        Alerter.hide()
                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(t: NullBean?) {
                        if (t!!.code != 200) {
                            Alerter.hide()
                            Alerter.create(this@NeFeedHelpActicity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t.msg!!)
                                .setIcon(R.drawable.toplogo)
                                .setIconColorFilter(0).show()
                        } else {
                            // Here finish is called before the event is posted; the event is still
                            // delivered because posting does not depend on the activity staying
                            // open.
                            Alerter.hide()
                            finish()
                            EventBus.getDefault().post(
                                FeedBackEvent(t.msg.toString())
                            )
                        }
                    }
                })
        }
    }

    /**
     * Starts every upload at once without waiting for the previous one, since uploadFile returns
     * right away. The listener objects share the captured imageUrl and count. With three images,
     * the success that sees count == 2 sends the full list, e.g. "a,b,c," with a trailing comma.
     * URLs are appended in the order uploads complete, which can differ from the order in
     * imagePaths.
     */
    private fun loopUpload() {
        i[0] = 0   //初始化 方便后面 走下逻辑

        var imageUrl: String = ""
        var count = 0
        while (i[0] < imagePaths.size) {

            uploadFile(imagePaths[i[0]], object : UploadListener {
                // A failure hides the progress alert and shows an error. count only advances on
                // success, so uploadImagesFeedInfo runs only when every image has uploaded.
                override fun onUploadFail(error: Error) {
                    runOnUiThread {
                        Alerter.hide()
                        ToastUtils.showLong(R.string.feedbackerror)
                    }
                }

                override fun onUploadSuccess(url: String) {
                    imageUrl = imageUrl + url + ","

                    if (count == imagePaths.size - 1) {
                        uploadImagesFeedInfo(imageUrl)
                    }
                    count = count + 1
                }
            })
            i[0] = i[0] + 1
        }

    }

    /**
     * Uploads one file in two steps: first an upload token is fetched from the server on the io
     * scheduler, then the file is put with that token on a new thread. The outcome is reported
     * through uploadListener. A null path returns without calling either listener method.
     */
    fun uploadFile(filePath: String?, uploadListener: UploadListener) {
        if (filePath == null) {
            return
        }

        var userList: MutableList<UserLite> = LitePal.findAll(UserLite::class.java)
        var userLite = userList.last()

        // The stored user's token is encrypted before being sent to ask for an upload token.
        var staken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.token)

        RetrofitBaseHelper.postBasicAPI().getQiNiuToken(staken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<NiuTokenBean>() {
                // A non-200 code or onError calls uploadListener.onUploadFail.
                override fun onNext(t: NiuTokenBean?) {
                    if (t!!.code == 200) {
                        var niuBean = t.data
                        var token = niuBean!!.token
                        // The put happens inside a new thread that is started right after it is
                        // built, so onNext returns at once; the completion handler reports back to
                        // uploadListener.
                        var thUpload = Thread {
                            if (uploadManager == null) {
                                uploadManager = UploadManager()
                            }
                            // The object key combines the current millisecond with a random UUID
                            // and always ends in .png, whatever the picked image's format.
                            val key =
                                "feedback" + "/" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".png"
                            uploadManager!!.put(
                                filePath, key, token,
                                UpCompletionHandler { key, info, response ->
                                    if (info.isOK()) {
                                        var jsonValue = response.toString()
                                        System.out.print(jsonValue)
                                        var imageUrl = ""
                                        try {
                                            imageUrl =
                                                "http://img.feedback.example/" + response.getString("key")
                                            println("=============kdkdskds=====" + imageUrl)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                        uploadListener.onUploadSuccess(imageUrl)
                                    } else {
                                        println("=============kdkdskds=====" + info.error)
                                        val error = info.error
                                        System.out.print(error)
                                        // Failure wraps the upload info's error text in an Error
                                        // for the listener.
                                        uploadListener.onUploadFail(Error("上传失败" + info.error))
                                    }
                                }, UploadOptions(
                                    null, null, false,
                                    UpProgressHandler { key, percent ->

                                    }, null
                                )
                            )
                        }
                        thUpload.start()
                    } else {
                        uploadListener.onUploadFail(Error("上传失败"))
                    }
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable?) {
                    uploadListener.onUploadFail(Error("上传失败"))
                }
            })
    }

    /**
     * Watches the description field: three or more characters enable the submit button with the
     * active background, and anything shorter disables it with the inactive one. For example, "ab"
     * disables and "abc" enables.
     */
    private val feedWatch = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            var countInt = findViewById<EditText>(R.id.feeback_ne_des).text.length
            if (countInt > 2) {
                findViewById<Button>(R.id.feed_code_input_button_sure).isEnabled = true
                findViewById<Button>(R.id.feed_code_input_button_sure).background =
                    getDrawable(R.drawable.login_new_button_next)
            } else {
                findViewById<Button>(R.id.feed_code_input_button_sure).isEnabled = false
                findViewById<Button>(R.id.feed_code_input_button_sure).background =
                    getDrawable(R.drawable.login_new_button_not_next)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Opens the system picker limited to images in external media, with request code 1, which
     * onActivityResult checks for.
     */
    private fun selectImageAction() {
        val intent = Intent(
            Intent.ACTION_PICK,
            null
        )
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )
        startActivityForResult(intent, 1)
    }

    /**
     * Handles the picker result: it decodes the chosen image into a bitmap for the thumbnail,
     * resolves its file path, and appends both when the path is new. A cancelled pick, a null
     * intent, or a bitmap that cannot be decoded returns before anything changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 获得图片的uri
                val originalUri = data.data
                var bitmap: Bitmap? = null
                try {
                    // use closes the input stream after decoding; a null stream leaves bitmap
                    // null, which triggers the early return below.
                    bitmap = contentResolver.openInputStream(originalUri!!)?.use {
                        BitmapFactory.decodeStream(it)
                    }

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                if (bitmap == null) {
                    return
                }

                // The path is needed because the uploader takes a file path rather than a content
                // URI.
                val realPath: String = getFilePathFromContentUri(originalUri!!, contentResolver)

                // A path already in the list is not added twice, and neither is its thumbnail.
                if (!imagePaths.contains(realPath)) {
                    imagePaths.add(realPath)
                    bitmapList.add(bitmap)
                    feedAdapter.notifyDataSetChanged()
                }

                // After a third distinct image, the add button hides, so no more than three can be
                // picked; the delete handler in initViews shows it again.
                if (bitmapList.size >= 3) {
                    findViewById<ImageView>(R.id.feed_ne_up).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the DATA column of the first row the resolver returns for the URI and closes the
     * cursor. A null cursor throws because of !!, and the code expects at least one row.
     */
    fun getFilePathFromContentUri(selectedVideoUri: Uri, contentResolver: ContentResolver): String {
        var filePath = ""
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null)!!
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        filePath = cursor.getString(columnIndex)
        cursor.close()
        return filePath
    }

    /**
     * Callback contract for uploadFile: onUploadSuccess receives the public URL, and onUploadFail
     * receives an Error whose message starts with the failure text.
     */
    interface UploadListener {
        fun onUploadSuccess(url: String)
        fun onUploadFail(error: Error)
    }

    /**
     * Callback pair for a batch of uploads; the success method carries no URL and the failure may
     * receive a null Error.
     */
    interface UploadMutliListener {
        fun onUploadMutliSuccess()
        fun onUploadMutliFail(error: Error?)
    }
}
