/*
 * Shows and edits the signed-in account. loadUserInfo reads the last stored UserLite row, encrypts
 * its token with GOLINKENCRYKEY, fetches the profile and fills the phone, email, WeChat and avatar
 * rows. It also sets the phone_have, email_have and weixin_have flags, which later decide whether
 * a row tap opens a bind screen or an update screen. Avatar changes go from camera or gallery
 * through a circular crop to uploadIconImage, then refresh the image and post a MessageWrap. The
 * activity registers on EventBus in initViews and unregisters in onDestroy; WXBandEvent and
 * MessageWrap posts drive WeChat binding, closing and reloading, and logout clears local UserLite
 * rows before returning to GoLinkActivity.
 */
package com.zaldelia.tun.mine

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zaldelia.tun.Core
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants.GOLINKENCRYKEY
import com.zaldelia.tun.constants.Constants.GOLINKSHUAXINUSERNAME
import com.zaldelia.tun.constants.Constants.GOLINKTOUXIANGSHANGCHUAN
import com.zaldelia.tun.constants.Constants.GOLINKUPDATEPASSWORD
import com.zaldelia.tun.event.LogoutEvent
import com.zaldelia.tun.event.WXBandEvent
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.UploadEntity
import com.zaldelia.tun.model.UserInfoEntity
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.LoginMoreTool
import com.zaldelia.tun.nedesign.NeBindEmailActivity
import com.zaldelia.tun.nedesign.NeBindPhoneActivity
import com.zaldelia.tun.nedesign.NePhoneCPActivity
import com.zaldelia.tun.nedesign.NeUpdateEmailActivity
import com.zaldelia.tun.nedesign.NeUpdatePhoneActivity
import com.zaldelia.tun.nedesign.SaveValue
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.network.RetrofitHelper
import com.zaldelia.tun.utils.GlideEngine
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.VersionUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tapadoo.alerter.Alerter

import java.io.File
import java.util.Locale

import kotlinx.android.synthetic.main.activity_account.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.rightPadding
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Describe: 账号信息首页
 */
class AccountActivity : RxBaseActivity(), View.OnClickListener {
    /**
     * Layout supplying the synthetic view properties used throughout this class, such as srl,
     * shouji_rl, email_rl, bandweixin and yuantouxiang.
     */
    override fun getLayoutId(): Int = R.layout.activity_account
    override fun initViews(savedInstanceState: Bundle?) {
        shouji_rl.setOnClickListener(this)
        xiugaimima_rl.setOnClickListener(this)
        findViewById<View>(R.id.loginoutAction).setOnClickListener(this)
        email_rl.setOnClickListener(this)
        // First fetch. Until it returns, the three bind flags keep their false defaults, so an
        // early tap on a row opens the bind screen rather than the update screen.
        loadUserInfo()
        // Each pull re-runs loadUserInfo. Both its onNext and onError clear isRefreshing, so the
        // spinner stops whatever the outcome.
        srl.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadUserInfo()
            }
        })
        // The guard prevents a second registration, which EventBus rejects with an exception.
        // onDestroy balances this with unregister.
        if (!EventBus.getDefault().isRegistered(this@AccountActivity)) {
            EventBus.getDefault().register(this@AccountActivity)
        }
        // Avatar row: opens a bottom dialog with camera, gallery and cancel rows.
        // setCancelable(false) means back or an outside tap won't close it, so only the rows
        // dismiss it.
        touxinagrl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val builder = AlertDialog.Builder(this@AccountActivity, R.style.MyDialog)
                builder.setCancelable(false)
                val view = LayoutInflater.from(this@AccountActivity!!)
                    .inflate(R.layout.dialog_touxiang_update, null)
                builder.setView(view)//加载自定义的布局
                // The shown dialog is kept in a local so each row's handler below can dismiss it.
                val dialog = builder.show()
                val window = dialog.window!!
                window.setGravity(Gravity.BOTTOM)//在底部显示
                view.findViewById<RelativeLayout>(R.id.paizhaorl).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Camera path: takes one shot, crops it 1:1 under a circular mask and
                        // compresses it at quality 50 before the callback fires.
                        PictureSelector.create(this@AccountActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .imageFormat(".png")// 拍照保存图片格式后缀
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .enableCrop(true)// 是否裁剪
                            .compress(true)// 是否压缩
                            .circleDimmedLayer(true)// 是否开启圆形裁剪
                            .compressQuality(50)// 图片压缩质量
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .setCircleStrokeWidth(3)//裁剪框的宽度。单位像素（圆形自由裁剪模式有效）
                            .withAspectRatio(1, 1)// 裁剪比例
                            .setCircleDimmedBorderColor(
                                ContextCompat.getColor(
                                    this@AccountActivity.applicationContext,
                                    R.color.buy_price
                                )
                            )// 设置圆形裁剪边框色值
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // With min and max selection both 1, first() is the chosen photo.
                                // cutPath points at its cropped copy, which is the file that gets
                                // uploaded.
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    val realPath =
                                        result!!.first().cutPath
                                    uploadIconImage(realPath)
                                }

                                // Cancelling the picker leaves the avatar unchanged, and nothing
                                // is uploaded.
                                override fun onCancel() {
                                }
                            })
                        // Dismisses the chooser as soon as the picker is launched, without waiting
                        // for a result.
                        dialog.dismiss()
                    }

                })

                view.findViewById<RelativeLayout>(R.id.xiangcerl).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Gallery path: same crop and compression settings as the camera path, but
                        // it uses the Glide image engine, has no in-grid camera button and applies
                        // a queryMaxFileSize limit to the listed files.
                        PictureSelector.create(this@AccountActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)// 是否可预览图片
                            .isCamera(false)// 是否显示拍照按钮
                            .imageFormat(".png")// 拍照保存图片格式后缀
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .enableCrop(true)// 是否裁剪
                            .compress(true)// 是否压缩
                            .circleDimmedLayer(true)// 是否开启圆形裁剪
                            .compressQuality(50)// 图片压缩质量
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .queryMaxFileSize(1f)
                            .setCircleStrokeWidth(3)
                            .withAspectRatio(1, 1)// 裁剪比例
                            .setCircleDimmedBorderColor(
                                ContextCompat.getColor(
                                    this@AccountActivity.applicationContext,
                                    R.color.buy_price
                                )
                            )// 设置圆形裁剪边框色值
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Same handling as the camera result: the cropped path goes to
                                // uploadIconImage.
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    val realPath =
                                        result!!.first().cutPath
                                    uploadIconImage(realPath)
                                }

                                override fun onCancel() {
                                }
                            })
                        dialog.dismiss()
                    }

                })
                // The cancel row only closes the chooser.
                view.findViewById<RelativeLayout>(R.id.canclerl).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }

                })
            }

        })
        // Routed through onClick to bandWX, which picks bind or unbind from weixin_have.
        bandweixin.setOnClickListener(this)
    }

    /**
     * Asks for confirmation in a non-cancelable bottom dialog. The confirm row dismisses first,
     * then posts unbindWechat and, on code 200, reloads the profile so the WeChat row returns to
     * the binding label.
     */
    private fun unbindWX() {
        val builder = AlertDialog.Builder(this@AccountActivity, R.style.MyDialog)
        builder.setCancelable(false)
        val view = LayoutInflater.from(this@AccountActivity!!)
            .inflate(R.layout.dialog_unbind_wechat_bottom, null)
        builder.setView(view)//加载自定义的布局
        val dialog = builder.show()
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)//在底部显示

        view.findViewById<RelativeLayout>(R.id.unbind_wx_rl).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // The most recent UserLite row is taken as the current session. last() throws on
                // an empty table, so a stored login is a precondition here and for every other
                // synchronous token read in this class.
                var userLiteList = LitePal.findAll(UserLite::class.java)
                var userLite = userLiteList.last()
                var token = userLite.token
                // The token is only ever sent encrypted with GOLINKENCRYKEY, as in every request
                // this class makes.
                token = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, token)
                RetrofitBaseHelper.postBasicAPI().unbindWechat(
                    token
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        object : Subscriber<NullBean>() {
                            override fun onCompleted() {
                            }

                            // A network failure shows the throwable's message in a top banner; the
                            // confirmation dialog is already gone.
                            override fun onError(e: Throwable?) {
                                Alerter.create(this@AccountActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(e?.message.toString())
                                    .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                            }

                            override fun onNext(t: NullBean?) {
                                // A missing or non-200 code shows the server's msg. The non-null
                                // asserts mean a null body or null msg throws instead of showing a
                                // banner.
                                if (t?.code == null || t?.code != 200) {
                                    Alerter.create(this@AccountActivity)
                                        .setBackgroundColorRes(R.color.topalercolor)
                                        .setText(t!!.msg!!)
                                        .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                                } else {
                                    // Reloading is how the screen learns of the change: wx_user
                                    // comes back null, which resets weixin_have and hides the
                                    // icon.
                                    loadUserInfo()
                                }
                            }

                        })

            }
        })
        view.findViewById<RelativeLayout>(R.id.wx_canclerl).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Fetches the profile and renders it into the rows. On error it only stops the refresh
     * spinner, leaving earlier values and flags on screen. The flags it sets are read by the click
     * handlers further down.
     */
    fun loadUserInfo() {
        var userLiteList = LitePal.findAll(UserLite::class.java)
        var userLite = userLiteList.last()
        var token = userLite.token
        token = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, token)
        com.zaldelia.tun.net.RetrofitBaseHelper.postBasicAPI().userInfo(
            token
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Subscriber<UserInfoEntity>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        srl.isRefreshing = false
                    }

                    // The spinner is stopped before the code check, so a pull-to-refresh ends even
                    // when the body is rejected.
                    override fun onNext(t: UserInfoEntity?) {
                        srl.isRefreshing = false
                        // Non-200 responses show msg and leave the rows and flags as they were.
                        if (t?.code == null || t?.code != 200) {
                            Alerter.create(this@AccountActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t!!.msg!!)
                                .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        } else {
                            // Phone row: the number is masked and greyed, and phone_have is set so
                            // a tap opens the update screen. An empty phone leaves both the row
                            // and the flag untouched.
                            if (!t!!.data!!.user!!.phone.isNullOrEmpty()) {
                                // 手机号中间四位以*号隐藏
                                var strBuffer = StringBuffer(t.data!!.user!!.phone.toString())
                                // replace(3, 7) swaps characters 3 to 6 for four asterisks, so
                                // 13812345678 becomes 138****5678. With 3 to 7 characters the end
                                // is clamped and everything after the third is replaced, so 12345
                                // becomes 123****. Fewer than 3 characters throws.
                                shoujiming_text.text =
                                    strBuffer.replace(3, 7, "****")
                                shoujiming_text.setTextColor(Color.parseColor("#999999"))
                                // phone_have is only ever set to true here. Once a phone has been
                                // seen, it stays true for this activity even if a later load
                                // returns none; email_have behaves the same.
                                phone_have = true
                            }

                            // Email row: shown in full, unlike the phone, with 10 px right
                            // padding. The value is also stored in SaveValue.update_email_account.
                            if (!t.data!!.user!!.email.isNullOrEmpty()) {
                                var strBuffer = StringBuffer(t.data!!.user!!.email.toString())
                                email_text.text = strBuffer
                                email_text.setTextColor(Color.parseColor("#999999"))
                                email_text.rightPadding = 10
                                email_have = true
                                SaveValue.update_email_account = t.data!!.user!!.email.toString()
                            }

                            // WeChat is the only row that also resets its flag. A null wx_user
                            // shows the binding label, hides the icon and sets weixin_have false,
                            // so the next tap starts binding.
                            if (t.data!!.wx_user == null) {
                                weixin_text.text = getString(R.string.binding)
                                weixin_have = false
                                wxicon_image.visibility = View.GONE
                            } else {
                                weixin_text.text = t.data!!.wx_user!!.nickname
                                weixin_have = true
                                wxicon_image.visibility = View.VISIBLE
                                // Bound account: shows the nickname as text and the WeChat head
                                // image circle-cropped, with the default avatar as placeholder.
                                Glide.with(this@AccountActivity)
                                    .load(t.data!!.wx_user!!.headImgUrl)
                                    .placeholder(R.mipmap.genrentouxianglan)
                                    .skipMemoryCache(false)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .into(wxicon_image)
                            }
                            // The account avatar is reloaded on every successful fetch,
                            // independent of the phone, email and WeChat branches above.
                            Glide.with(this@AccountActivity)
                                .load(t.data!!.user!!.avatar)
                                .placeholder(R.mipmap.genrentouxianglan)
                                .skipMemoryCache(false)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(yuantouxiang)
                        }
                    }

                })
    }

    /**
     * Sets the title and back arrow. The action bar's own title is turned off so only
     * toolbar_title shows, and the arrow finishes the activity.
     */
    override fun initToolBar() {
        toolbar_title.setText(R.string.accountinfo)
        toolbar_center.setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(toolbar_center)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        toolbar_center.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * Dispatches by identity against the known row views, and any other view is ignored. The
     * logout view is looked up by id on each click rather than through a synthetic property.
     */
    override fun onClick(v: View?) {
        if (v == shouji_rl) {
            shoujiXiuGaiAction()
        } else if (v == xiugaimima_rl) {
            xiuGaiPassWordAction()
        } else if (v == findViewById<View>(R.id.loginoutAction)) {
            loginoutAction()
        } else if (v == email_rl) {
            modifyEmailAction()
        } else if (v == bandweixin) {
            bandWX()
        }
    }

    /**
     * Bind-state flags, false until loadUserInfo fills them. The click handlers below use them to
     * choose between bind and update screens.
     */
    var phone_have = false
    var weixin_have = false
    var email_have = false
    val REQUEST_SCAN = 1001
    /**
     * Unbound: starts WeChat authorization through LoginMoreTool. Bound: asks for confirmation to
     * unbind.
     */
    private fun bandWX() {
        if (!weixin_have) {
            LoginMoreTool.weixinAuthBand()
        } else {
            unbindWX()
        }
    }

    /**
     * Runs on the main thread for each WXBandEvent. Both the session token and the event's
     * wxbandCode are encrypted with GOLINKENCRYKEY and sent to nebindWX; on code 200 the profile
     * reloads so the row shows the new nickname and head image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WXBandEvent) {
        System.out.println("--------=========----------code=" + event.wxbandCode)
        var userLiteList = LitePal.findAll(UserLite::class.java)
        var userLite = userLiteList.last()
        var token = userLite.token
        token = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, token)
        val code = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, event.wxbandCode)
        RetrofitBaseHelper.postBasicAPI().nebindWX(
            token,
            code
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Subscriber<NullBean>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        Alerter.create(this@AccountActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(e?.message.toString())
                            .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                    }

                    override fun onNext(t: NullBean?) {
                        // t!! throws on a null body before the code check. A missing or non-200
                        // code shows msg through toString, which reads "null" when msg is absent.
                        if (t!!.code == null || t.code != 200) {
                            Alerter.create(this@AccountActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t?.msg.toString())
                                .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        } else {
                            loadUserInfo()
                        }
                    }

                })
    }

    /**
     * 手机号一栏：已绑定进入修改手机页面，没有绑定的话，进入绑定手机页面
     */
    private fun shoujiXiuGaiAction() {
        // Decided by phone_have from the last successful load; before any load completes, a tap
        // always opens the bind screen.
        if (phone_have) {
            startActivity(Intent(this, NeUpdatePhoneActivity::class.java))
        } else {
            startActivity(Intent(this, NeBindPhoneActivity::class.java))
        }
    }

    private fun modifyEmailAction() {
        // Same choice for email, driven by email_have.
        if (email_have) {
            startActivity(Intent(this, NeUpdateEmailActivity::class.java))
        } else {
            startActivity(Intent(this, NeBindEmailActivity::class.java))
        }
    }

    /**
     * Opens NePhoneCPActivity unconditionally; no bind flag is consulted.
     */
    private fun xiuGaiPassWordAction() {
        startActivity(Intent(this, NePhoneCPActivity::class.java))
    }

    private
    /**
     * Reads UserLite rows asynchronously through findAllAsync; with none stored, nothing happens.
     * The server must answer code 200 before any local state is cleared, so a failed or errored
     * logout keeps the user signed in.
     */
    fun loginoutAction() {
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(t: MutableList<UserLite>) {
                // The size check guards last(), which would throw on an empty list.
                if (t.size > 0) {
                    var userLite = t!!.last()
                    var token = userLite.token
                    token = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, token)
                    RetrofitBaseHelper.postBasicAPI().logoutGoLink(
                        token
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            object : Subscriber<NullBean>() {
                                override fun onCompleted() {
                                }

                                // Errors are silent: no banner is shown and the session is kept.
                                override fun onError(e: Throwable?) {
                                }

                                override fun onNext(t: NullBean?) {
                                    // Same code check as the other calls: a non-200 shows msg and
                                    // keeps the local rows.
                                    if (t!!.code == null || t.code != 200) {
                                        Alerter.create(this@AccountActivity)
                                            .setBackgroundColorRes(R.color.topalercolor)
                                            .setText(t?.msg.toString())
                                            .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                                    } else {
                                        // Sequence on success: local UserLite rows are deleted,
                                        // Core's service is stopped, a LogoutEvent carrying the
                                        // encrypted token is posted, GoLinkActivity is started and
                                        // this screen finishes.
                                        LitePal.deleteAll(UserLite::class.java)
                                        Core.stopService()
                                        EventBus.getDefault().post(
                                            LogoutEvent(
                                                token
                                            )
                                        )
                                        startActivity(
                                            Intent(
                                                this@AccountActivity,
                                                GoLinkActivity::class.java
                                            )
                                        )
                                        finish()
                                    }
                                }

                            })
                }
            }

        })
    }

    /**
     * For request code 0, a granted first permission does nothing more, while a denial or empty
     * result shows the xiangjiquanxian toast. Any other request code shows that toast too.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            0 -> {
                if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    ToastUtils.showShort(getString(R.string.xiangjiquanxian))
                }
                return
            }
            else -> ToastUtils.showShort(getString(R.string.xiangjiquanxian))
        }
    }

    /**
     * Reloads the profile after any activity result, whatever requestCode and resultCode are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        System.out.println("========" + requestCode + resultCode)
        loadUserInfo()
    }

    /**
     *  上传用户头像
     */
    fun uploadIconImage(realPath: String) {
        // A progress banner that lasts up to 30 seconds. A response hides it; an error replaces it
        // with the error banner.
        Alerter.create(this).setBackgroundColorRes(R.color.topalercolor)
            .setText(R.string.shangchuantouxiang)
            .setIcon(R.drawable.toplogo).enableProgress(true).setDuration(30000)
            .setIconColorFilter(0) // Optional - Removes white tint
            .show()
        // Builds the multipart request from five encrypted text parts and the cropped image file.
        val file = File(realPath)
        var userLiteList = LitePal.findAll(UserLite::class.java)
        var userLite = userLiteList.last()
        var token = userLite.token
        token = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, token)
        // The userId part is the encrypted literal "1"; the stored userId only names the file part
        // below.
        var userId = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, "1")
        // The version name is asserted non-null, so a null from VersionUtil throws before any
        // request is sent.
        var versionCode =
            OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, VersionUtil.getAppVersionName(this)!!)
        var ime =
            OSDecodeAndEncrypt.enCryptKey(
                GOLINKENCRYKEY,
                Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
            )
        // client_ip is taken from the stored UserLite row, not read from the device.
        var client_ip = OSDecodeAndEncrypt.enCryptKey(GOLINKENCRYKEY, userLite.client_ip)
        System.out.println("=====dsdfssd"+file)
        // The file goes under form field img, named after the stored userId with a .jpg suffix;
        // for example, userId 42 gives 42.jpg.
        val filePart = MultipartBody.Part.createFormData(
            "img",
            userLite.userId + ".jpg",
            RequestBody.create(("image/jpg").toMediaTypeOrNull(), file)
        )
        // Only an app language exactly equal to Locale.US picks myUpload1. Every other locale,
        // including English without a country, uses myUpload; both get the same parts and handle
        // responses identically.
        if (LanguageUtils.getAppContextLanguage() == Locale.US) {
            RetrofitHelper.postBasicAPI().myUpload1(
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), token),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), userId),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), versionCode),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), ime),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), client_ip),
                filePart
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<UploadEntity>() {
                    override fun onCompleted() {
                    }

                    // Nothing is retried, and the avatar on screen stays as it was.
                    override fun onError(e: Throwable?) {
                        System.out.println("=====dsdfssd"+e)
                        Alerter.create(this@AccountActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(e?.message.toString())
                            .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        return
                    }

                    // The non-null assert on code means a body without it throws here.
                    override fun onNext(t: UploadEntity?) {
                        System.out.println("=====dsdfssd"+t?.code+t?.data?.url)
                        Alerter.hide();
                        // On code 200, the returned URL is loaded straight into the avatar view
                        // without waiting for a profile reload. A MessageWrap with
                        // GOLINKTOUXIANGSHANGCHUAN is then posted; this activity's own
                        // onGetMessage takes no action for that value.
                        if (t!!.code!! == 200) {
                            Glide.with(this@AccountActivity)
                                .load(t?.data?.url!!)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(yuantouxiang)
                            EventBus.getDefault().post(
                                MessageWrap.getInstance(
                                    GOLINKTOUXIANGSHANGCHUAN
                                )
                            )
                        } else {
                            // Other codes show msg, and msg!! throws when the server sends none.
                            Alerter.create(this@AccountActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t?.msg!!)
                                .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        }
                    }

                })
        } else {
            RetrofitHelper.postBasicAPI().myUpload(
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), token),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), userId),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), versionCode),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), ime),
                RequestBody.create(("multipart/form-data" + "; charset=utf-8").toMediaTypeOrNull(), client_ip),
                filePart
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<UploadEntity>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        System.out.println("=====dsdfssd"+e)
                        Alerter.create(this@AccountActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(e?.message.toString())
                            .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        return
                    }

                    override fun onNext(t: UploadEntity?) {
                        // Hides the progress banner before the code check, as in the Locale.US
                        // branch.
                        Alerter.hide();
                        System.out.println("=====dsdfssd"+t?.code+t?.data?.url)
                        if (t!!.code!! == 200) {
                            Glide.with(this@AccountActivity)
                                .load(t?.data?.url!!)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(yuantouxiang)
                            EventBus.getDefault().post(
                                MessageWrap.getInstance(
                                    GOLINKTOUXIANGSHANGCHUAN
                                )
                            )
                        } else {
                            Alerter.create(this@AccountActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(t?.msg!!)
                                .setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                        }
                    }

                })
        }
    }

    /**
     * Main-thread handler for MessageWrap posts. GOLINKUPDATEPASSWORD closes this screen and
     * GOLINKSHUAXINUSERNAME refreshes the profile; any other value, including the avatar-upload
     * one this class posts itself, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        when (message.message) {
            GOLINKUPDATEPASSWORD -> finish()
            GOLINKSHUAXINUSERNAME -> loadUserInfo()
        }
    }

    /**
     * Balances the register call in initViews, so EventBus stops delivering events to this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@AccountActivity)
    }
}
