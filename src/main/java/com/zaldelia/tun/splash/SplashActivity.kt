/*
 * Serves as the launch screen: it decides where a starting user goes and preloads remote UI
 * settings into DataStore. onCreate first drops duplicate launcher starts and records push extras.
 * It then fires two independent config requests, loadConfigV2 and takeBeforeConfig, whose results
 * are written to DataStore only. Separately, finishTask reads the stored UserLite rows. With no
 * rows it opens GoLinkActivity. Otherwise it asks the server for user info: a 200 reply goes
 * through saveLoginInfo, which inserts or updates the row and then opens GoLinkActivity, and any
 * other outcome opens NeLoginActivity.
 */
package com.zaldelia.tun.splash

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.zaldelia.tun.R
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.home.GoLinkActivity
import com.zaldelia.tun.model.ConfigBean
import com.zaldelia.tun.model.ConfigHomeBean
import com.zaldelia.tun.model.IpIpLocalBean
import com.zaldelia.tun.model.UserInfoEntity
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.NeLoginActivity
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.utils.VersionUtil
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import org.litepal.crud.callback.SaveCallback
import org.litepal.crud.callback.UpdateOrDeleteCallback
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers


class SplashActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var okButton_all: Button
    lateinit var cancleButton_all: Button
    lateinit var progressBar_all: ProgressBar
    private var download_url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is posted before the task-root check, so even an instance that finishes at once
        // still sends it.
        EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKCopyCodeJUMP))
        // onCreate returns right after finish(), so the config requests and user lookup below
        // do not run for an instance that is finishing.
        if (!this.isTaskRoot) {
            // A launcher MAIN intent reaching a non-root instance means the app's task already
            // exists, so this copy is closed instead of starting a second routing flow.
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Nothing in finishTask waits for this request or for takeBeforeConfig, so the next screen
        // can open before their DataStore writes arrive.
        this.loadConfigV2()
        val bundleJobject = intent
        val bundlBundle = bundleJobject.extras
        if (bundlBundle!=null){
            val actionType = bundlBundle.getString("actionType")
            val actionContent = bundlBundle.getString("actionContent")
            val badge = bundlBundle.getString("badge")
            // Only a non-empty actionContent overwrites pushjumpurl; otherwise the previously
            // stored value stays.
            if (!actionContent.isNullOrEmpty()){
                DataStore.pushjumpurl = actionContent
            }
            if (actionType != null){
                // Both known types post their event 3000 ms later through a Handler on the calling
                // thread, so only subscribers registered by then receive it. Any other actionType
                // posts nothing.
                when (actionType) {
                    "JUMP_PAGE" -> {
                        Handler().postDelayed({EventBus.getDefault().post(
                            MessageWrap.getInstance(
                                Constants.GOLINKFIREBASETOHOME));}, 3000)
                    }"JUMP_URL" -> {
                        Handler().postDelayed({
                                              EventBus.getDefault().post(
                                                  MessageWrap.getInstance(
                                                      Constants.GOLINKPUSHJUMPURL));
                                           }, 3000)
                    }
                }

            }
            // Only the exact string "1" sets the flag; any other value leaves registerJPush as it
            // was and never resets it to false.
            if ("1"==badge){
                DataStore.registerJPush = true
            }
        }
        takeBeforeConfig()
        finishTask()
    }

    /**
     * The async lookup only decides whether any UserLite exists; the row that is actually used is
     * re-read synchronously inside the callback.
     */
    private fun finishTask() {

        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(user: MutableList<UserLite>) {
                if (user.size == 0) {
                    startActivity(Intent(this@SplashActivity, GoLinkActivity::class.java))
                    finish()
                } else {
                    //获取个人信息
                    val allUsers = LitePal.findAll(UserLite::class.java)
                    //这里只取最后一个
                    val userLite = allUsers.last()

                    // The stored token is encrypted with the app key before it becomes the
                    // userInfo request argument.
                    val main = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.token)
                    RetrofitBaseHelper.postBasicAPI().userInfo(main).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<UserInfoEntity>() {
                            override fun onCompleted() {

                            }

                            // Any transport or parsing failure is treated like a rejected token:
                            // the user is sent to login with GOLINKNOBACKLOGIN set to true.
                            override fun onError(e: Throwable) {
                                val intent =
                                    Intent(this@SplashActivity, NeLoginActivity::class.java)
                                intent.putExtra(Constants.GOLINKNOBACKLOGIN, true)
                                startActivity(intent)
                                finish()
                            }

                            override fun onNext(userInfoEntity: UserInfoEntity) {
                                val code = userInfoEntity.code
                                // The code must be exactly 200; a null or any other code routes to
                                // login the same way as onError.
                                if (code != null && code == 200) {
                                    saveLoginInfo(userInfoEntity)
                                } else {
                                    val intent =
                                        Intent(this@SplashActivity, NeLoginActivity::class.java)
                                    intent.putExtra(Constants.GOLINKNOBACKLOGIN, true)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        })
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Requires data, user, uniqueId, point, expireTime and clientIp to be non-null; a null one
     * throws at its `!!` before anything is written.
     */
    fun saveLoginInfo(userinfo: UserInfoEntity) {
        val usdata = userinfo.data!!
        val user = UserLite()
        // String templates turn a null field into the text "null", so a missing id is stored as
        // "null" rather than failing.
        user.userId = "${usdata.user!!.id}"
        user.token = "${usdata.user!!.token}"
        user.ext_pc_free = ""
        user.is_overseas = "${usdata.isOverseas}"
        user.unique_id = usdata.user!!.uniqueId!!
        user.point = usdata.user!!.point!!
        user.expire_time = usdata.user!!.expireTime!!
        user.is_expired = "${usdata.user!!.isExpired}"
        user.client_ip = usdata.user!!.clientIp!!
        // A missing inviterCode object is stored as an empty string.
        if (usdata.inviterCode==null) {
            user.inviter_code = ""
        } else {
            user.inviter_code = "${usdata.inviterCode!!.code}"
        }
        user.is_new_user = "${usdata.isNewUser}"

        // The table is queried again here, so insert versus update depends on its contents at this
        // moment: an empty table gets a new row, otherwise an existing one is overwritten.
        LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(list: MutableList<UserLite>) {
                if (list.size == 0) {
                    user.saveAsync().listen(object : SaveCallback {
                        override fun onFinish(success: Boolean) {
                            // GoLinkActivity opens even when the save reports failure.
                            startActivity(Intent(this@SplashActivity, GoLinkActivity::class.java))
                            finish()
                        }
                    })
                } else {
                    // The update writes to the last stored row, the one read in finishTask. Home
                    // opens whatever rowsAffected is, just as the save branch ignores success.
                    user.updateAsync(list.last().baseObjId).listen(object : UpdateOrDeleteCallback {
                        override fun onFinish(rowsAffected: Int) {
                            startActivity(Intent(this@SplashActivity, GoLinkActivity::class.java))
                            finish()
                        }
                    })
                }
            }
        })

    }

    /**
     * EasyPermissions calls this method again once every permission requested under RC_READWRITE
     * has been granted.
     */
    @AfterPermissionGranted(RC_READWRITE)
    private fun methodRequiresTwoPermission() {
        val perms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // When both permissions are already held, nothing happens here.
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this, getString(R.string.permission_readwrite),
                RC_READWRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This hands the result to EasyPermissions, which dispatches to
        // onPermissionsGranted/onPermissionsDenied and to the method annotated with the matching
        // request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Grants need no handling here because the annotated method is re-run; denials are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    private fun loadConfigV2() {
        // The app version name is encrypted and sent as the request argument. A null version name
        // throws at `!!` before any request is made.
        val main = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,VersionUtil.getAppVersionName(this)!!)
        RetrofitBaseHelper.postBasicAPI().takIpIpLocal(main).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<IpIpLocalBean>() {
                override fun onCompleted() {

                }

                // On failure nothing is saved and configV2 is never requested.
                override fun onError(e: Throwable) {
                }

                @Suppress("DEPRECATION")
                override fun onNext(ipipLocalBean: IpIpLocalBean) {
                    val code = ipipLocalBean.code
                    // configV2 runs only after this first response returns code 200; nothing else
                    // in that response is read.
                    if (code != null && code == 200) {
                                    //获取全局配置
                                    RetrofitBaseHelper.postBasicAPI().configV2("").subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : Subscriber<ConfigBean>() {
                                            override fun onNext(t: ConfigBean) {
                                                val code = t.code
                                                if (code != null && code == 200) {
                                                    println("========dsddsdf8888888")
                                                    // accsetuptipsurl must be non-null. loginNotice and
                                                    // activity.url are required only when isShowNotice
                                                    // is exactly "1".
                                                    DataStore.acctipconnectedurl = t.data!!.accsetuptipsurl!!
                                                    if (t.data!!.isShowNotice=="1") {
                                                        // takeBeforeConfig also writes
                                                        // saveJNotificationNews, so whichever of the two
                                                        // responses arrives later decides the stored notice.
                                                        DataStore.saveJNotificationNews = t.data!!.loginNotice!!
                                                        DataStore.saveLoginGuanWangUrl = t.data!!.activity!!.url!!
                                                    }
                                                }
                                            }

                                            override fun onError(e: Throwable) {
                                                // Errors are only printed, and DataStore keeps its
                                                // earlier values.
                                                println(e.toString())
                                            }

                                            override fun onCompleted() {
                                            }
                                        })
                    }
                }
            })
    }

    /**
     * Copies navigation images, colours and the home notice from a 200 response into DataStore; on
     * an error or another code, the stored values stay unchanged.
     */
    private fun takeBeforeConfig() {
        RetrofitBaseHelper.postBasicAPI().takbeforeConfig("").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ConfigHomeBean>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    println("========dsddsdf${e.toString()}")
                }

                override fun onNext(t: ConfigHomeBean) {
                    val code = t.code
                    if (code != null && code == 200) {
                            //保存系统通知
                            DataStore.saveJNotificationNews = t.data!!.loginNotice!!
                            //保存底部导航的数据
                            DataStore.navbgIndex = "${t.data!!.navBg?.index}"
                            DataStore.navbgStore = "${t.data!!.navBg?.product}"
                            DataStore.navbgMine = "${t.data!!.navBg?.user}"

                            DataStore.navbgselectIndex = "${t.data!!.navBgActive?.index}"
                            DataStore.navbgselectStore = "${t.data!!.navBgActive?.product}"
                            DataStore.navbgselectMine = "${t.data!!.navBgActive?.user}"
                            //保存底部导航的标题颜色
                            DataStore.homeNavigationColor = Color.argb(255
                                , t.data!!.navColorAndroid!![0],t.data!!.navColorAndroid!![1],t.data!!.navColorAndroid!![2] )
                            DataStore.homeNavigationSelectColor = Color.argb(255
                                , t.data!!.navActiveColorAndroid!![0],t.data!!.navActiveColorAndroid!![1],t.data!!.navActiveColorAndroid!![2] )
                            //保存首页中间标题的数据
                            if (t.data!!.indexNotice !=null){
                                DataStore.homeconfigTitle = "${t.data!!.indexNotice?.title}"
                                DataStore.homeconfigTip = "${t.data!!.indexNotice?.tips}"
                                // showType must be a numeric string: null throws at `!!`, and a
                                // non-numeric value throws NumberFormatException from toInt.
                                DataStore.homeconfigshowtype = t.data!!.indexNotice?.showType!!.toInt()
                                DataStore.homeconfigurl = "${t.data!!.indexNotice?.url}"
                            }
                    }
                }
            })
    }

    companion object {
        const val RC_READWRITE = 6
    }

}
