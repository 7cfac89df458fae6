/*
 * Shows the signed-in account's header (email or masked phone, expiry, avatar, badge images), an
 * optional banner and a feedback red dot, and sends taps on each menu row to its screen. Most
 * actions first load all stored UserLite rows asynchronously through LitePal: an empty table leads
 * to NeLoginActivity; otherwise the last row's token is encrypted and sent to the API over RxJava,
 * on the io scheduler, with results handled on the main thread. accountInfo is the hub. It runs
 * from onResume, pull-to-refresh, the claim-success dialog and several MessageWrap events, and
 * writes the server's expiry and flags back into the stored row. The fragment registers on
 * EventBus in finishCreateView and unregisters in onDestroy, and haveShowNewUser limits the
 * new-user dialog to once per fragment instance.
 */
package com.zaldelia.tun.nedesign

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxLazyFragment
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.LogoutEvent
import com.zaldelia.tun.event.ScanNoticeEvent
import com.zaldelia.tun.home.ConnectedSetActivity
import com.zaldelia.tun.mine.AboutActivity
import com.zaldelia.tun.mine.AccountActivity
import com.zaldelia.tun.mine.AdvertiseActivity
import com.zaldelia.tun.mine.CustomCaptureActivity
import com.zaldelia.tun.mine.PingUrlActivity
import com.zaldelia.tun.mine.SetLanguageActivity
import com.zaldelia.tun.model.FeedBackBean
import com.zaldelia.tun.model.UserInfoEntity
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.model.UserNewBean
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.store.OrderActivity
import com.zaldelia.tun.utils.MessageWrap
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter
import com.tw.utils.NetUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements View.OnClickListener so that one onClick serves every menu row, and
 * EasyPermissions.PermissionCallbacks so camera results can be forwarded from
 * onRequestPermissionsResult.
 */
class NeMineFragment: RxLazyFragment(), View.OnClickListener, EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Takes no arguments; the fragment reads all its state from LitePal, DataStore and the API
         * once its view exists.
         */
        fun newInstance(): NeMineFragment {
            return NeMineFragment()
        }

        const val RC_CAMERA = 1
    }

    override val layoutId = R.layout.layout_ne_center

    /**
     * Set to true as soon as accountInfo shows the new-user dialog, so repeated refreshes from
     * onResume, pull-to-refresh or events don't stack another one. It is neither saved nor
     * restored, so a new fragment instance can show the dialog again.
     */
    var haveShowNewUser = false

    /**
     * Wires listeners and the first banner state once the view exists. The isRegistered check
     * keeps a repeated call from registering this subscriber twice, which EventBus rejects with an
     * exception.
     */
    override fun finishCreateView(view: View, savedInstanceState: Bundle?) {
        super.finishCreateView(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Every menu row shares this fragment's onClick, which tells rows apart by comparing the
        // clicked view against a fresh findViewById lookup of each id.
        view.findViewById<LinearLayout>(R.id.ne_tvsaoma).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_mianfeijiasu).setOnClickListener(this)

        view.findViewById<RelativeLayout>(R.id.ne_bangzhufankui).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_xiaoxi).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_zhanghaoxinxi).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_dingdan).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_shezhiyuyan).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_shuangtongdao).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_yanchijiance).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_shoujushouji).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.ne_guanyuwomen).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.shebeiguanli).setOnClickListener(this)

        //用来请求最新的账号信息
        view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // accountInfo itself clears the spinner in its success, server-error,
                // network-error and no-user paths, so nothing here needs to stop the refresh
                // animation.
                accountInfo()
            }
        })

        // Tapping the header opens login when no UserLite row is stored and AccountActivity
        // otherwise. The lookup is asynchronous, so navigation happens later in LitePal's
        // callback, not inside this click.
        view.findViewById<RelativeLayout>(R.id.mine_center_top_rl).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
                    override fun onFinish(t: MutableList<UserLite>?) {
                        if (t!!.size == 0) {
                            val intent = Intent(activity, NeLoginActivity::class.java)
                            startActivity(intent)
                        } else {
                            val intent = Intent(activity, AccountActivity::class.java)
                            startActivity(intent)
                        }
                    }
                })
            }
        })

        // The banner shows only when DataStore holds a non-empty adv_bg_url; null and empty both
        // hide it. accountInfo later hides it for an active account and re-applies this rule only
        // for an expired one.
        val stringURL = DataStore.privateStore.getString("adv_bg_url")
        if (stringURL == null || stringURL.isEmpty()) {
            view.findViewById<ImageView>(R.id.mine_image).visibility = View.GONE
        } else {
            // Loaded with DiskCacheStrategy.ALL and no cross-fade; the placeholder fills the slot
            // until the image arrives.
            Glide.with(this)
                    .load(DataStore.privateStore.getString("adv_bg_url"))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .placeholder(R.mipmap.mianfeishiyong)
                    .into(view.findViewById<ImageView>(R.id.mine_image))
            view.findViewById<ImageView>(R.id.mine_image).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // adv_jump_url is read when the banner is tapped, not when the listener is
                    // set, so a later change in DataStore is picked up without rebuilding the
                    // view.
                    val intent = Intent(activity, NeMineJumpActivity::class.java)
                    intent.putExtra(Constants.GOLINKHELPTITLE, "GoLink")
                    intent.putExtra(Constants.GOLINKHELPURL, DataStore.privateStore.getString("adv_jump_url"))
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * Checks the clicked view against each row in turn, looking it up again from requireView.
     * ne_tvsaoma, ne_mianfeijiasu, ne_zhanghaoxinxi, ne_dingdan and shebeiguanli first run the
     * same async UserLite lookup and open NeLoginActivity when it is empty. The remaining rows
     * open their screens directly.
     */
    override fun onClick(view: View?) {
        if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_tvsaoma)) { //扫码
            LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(t: MutableList<UserLite>?) {
                    if (t!!.size == 0) {
                        val intent = Intent(activity, NeLoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        // Even with an account present, scanning still needs camera permission:
                        // methodRequiresTwoPermission either opens the scanner or asks for it.
                        methodRequiresTwoPermission()
                    }
                }
            })

        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_mianfeijiasu)) { //免费加速
            LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(t: MutableList<UserLite>?) {
                    if (t!!.size == 0) {
                        val intent = Intent(activity, NeLoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(activity, AdvertiseActivity::class.java)
                        startActivity(intent)
                    }
                }
            })

        } else if (view == this@NeMineFragment.requireView().findViewById<RelativeLayout>(R.id.ne_bangzhufankui)) { //帮助反馈
            val intent = Intent(activity, HelpNeActivity::class.java)
            startActivity(intent)

        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_xiaoxi)) { //消息
            val intent = Intent(activity, NeNoticeWebActivity::class.java)
            startActivity(intent)
        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_zhanghaoxinxi)) { //账户信息
            LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(t: MutableList<UserLite>?) {
                    if (t!!.size == 0) {
                        val intent = Intent(activity, NeLoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(activity, AccountActivity::class.java)
                        startActivity(intent)
                    }
                }
            })

        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_dingdan)) { //订单
            LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(t: MutableList<UserLite>?) {
                    if (t!!.size == 0) {
                        val intent = Intent(activity, NeLoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(activity, OrderActivity::class.java)
                        startActivity(intent)
                    }
                }
            })

        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_shezhiyuyan)) {
            val intent = Intent(activity, SetLanguageActivity::class.java)
            startActivity(intent)
        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_shuangtongdao)) {
            // 此入口点击无操作
        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_yanchijiance)) { //延迟检测
            val intent = Intent(activity, PingUrlActivity::class.java)
            startActivity(intent)
        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_shoujushouji)) { //寿司手机
            val intent = Intent(activity, ConnectedSetActivity::class.java)
            startActivity(intent)
        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.ne_guanyuwomen)) { //关于我们
            val intent = Intent(activity, AboutActivity::class.java)
            startActivity(intent)
        } else if (view == this@NeMineFragment.requireView().findViewById<LinearLayout>(R.id.shebeiguanli)) { //设备管理
            LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
                override fun onFinish(t: MutableList<UserLite>?) {
                    if (t!!.size == 0) {
                        val intent = Intent(activity, NeLoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(activity, ShebeiActivity::class.java)
                        startActivity(intent)
                    }
                }
            })
        }

    }

    /**
     * Loads stored users asynchronously and treats the last row in the returned list as the
     * current account. With no rows, it shows the logged-out text and hides the expiry without any
     * network call. Otherwise it posts the encrypted token to neuserAccountInfo. The reply drives
     * the account label, expiry line, badges, banner, avatar and the optional new-user dialog, and
     * is written back into that UserLite row.
     */
    fun accountInfo() {
        LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(t: MutableList<UserLite>?) {
                if (t!!.size > 0) {
                    val user = t.last()
                    // The stored token goes through OSDecodeAndEncrypt.enCryptKey with
                    // Constants.GOLINKENCRYKEY before sending; newUserTime and loadRedQiPao build
                    // their request tokens the same way.
                    val tonken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, user.token)
                    // The request runs on the io scheduler and the subscriber's callbacks on the
                    // main thread, which every view update below relies on.
                    RetrofitBaseHelper.postBasicAPI().neuserAccountInfo(tonken).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Subscriber<UserInfoEntity>() {
                                override fun onNext(userinfo: UserInfoEntity?) {
                                    // The reply can arrive after the view is destroyed; returning
                                    // here keeps the requireView calls below from throwing, and
                                    // leaves the spinner alone.
                                    if (this@NeMineFragment.view == null) return
                                    val code = userinfo!!.code
                                    // A null code or any code other than 200 counts as failure.
                                    // Only the server's msg is shown, and the stored row and
                                    // header stay as they were. The spinner is still cleared at
                                    // the end of onNext.
                                    if (code == null || code != 200) {
                                        Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor).setText(userinfo.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                                    } else {
                                        this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_tx_23).text = getString(R.string.gerendengluduoshebei)
                                        // Email is written first and phone second, so when both
                                        // are non-empty the masked phone wins; when both are
                                        // empty, mine_account keeps its previous text.
                                        if (userinfo.data!!.user!!.email != null && !userinfo.data!!.user!!.email!!.isEmpty()) {
                                            this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_account).text = userinfo.data!!.user!!.email
                                        }
                                        // Characters at indexes 3 through 6 become asterisks, so a
                                        // phone of 12345678901 is shown as 123****8901.
                                        if (userinfo.data!!.user!!.phone != null && !userinfo.data!!.user!!.phone!!.isEmpty()) {
                                            // 手机号中间四位打码显示
                                            val builder = StringBuilder(userinfo.data!!.user!!.phone.toString()).replace(3,7, "****")
                                            this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_account).text = builder
                                        }
                                        // The new-user dialog appears only when isNewUser is
                                        // exactly 1 and haveShowNewUser is still false.
                                        // setCancelable(false) means Back cannot close it; only
                                        // new_close or new_take can.
                                        if (userinfo.data!!.isNewUser != null && userinfo.data!!.isNewUser == 1) {
                                            if (!haveShowNewUser) {
                                                val builder = AlertDialog.Builder(getActivity(), R.style.MyDialog)
                                                builder.setCancelable(false)
                                                val v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_newuser, null)
                                                builder.setView(v)
                                                // show() both creates and displays the dialog and
                                                // returns it, so both image listeners dismiss this
                                                // same instance.
                                                val nuserDialog = builder.show()

                                                val newClose = v.findViewById<ImageView>(R.id.new_close)

                                                // Set right after showing, so a second accountInfo
                                                // reply that arrives while this dialog is open does
                                                // not open another.
                                                haveShowNewUser = true

                                                newClose.setOnClickListener(object : View.OnClickListener {
                                                    override fun onClick(v: View?) {
                                                        nuserDialog.dismiss()
                                                    }
                                                })

                                                val newTake = v.findViewById<ImageView>(R.id.new_take)

                                                // The claim image comes from isNewUserImg converted
                                                // to text and is loaded against the activity, with
                                                // the same cache, placeholder and no-animation
                                                // settings as the banner.
                                                Glide.with(requireActivity())
                                                        .load(userinfo.data!!.isNewUserImg.toString())
                                                        .centerCrop()
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .dontAnimate()
                                                        .placeholder(R.mipmap.mianfeishiyong)
                                                        .into(newTake)

                                                newTake.setOnClickListener(object : View.OnClickListener {
                                                    override fun onClick(v: View?) {
                                                        nuserDialog.dismiss()
                                                        // Tapping the image is the claim: the dialog closes
                                                        // first, then newUserTime asks the server for the
                                                        // free time.
                                                        newUserTime()

                                                    }
                                                })

                                            }

                                        }
                                        // The account text is read back from the view, so
                                        // SaveValue.nowUserName holds whatever the label shows:
                                        // email, masked phone, or the earlier text if neither came
                                        // back.
                                        SaveValue.nowUserName = this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_account).text.toString()
                                        this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_time).visibility = View.VISIBLE
                                        // Shows the youxiaoqi string, the raw expireTime value and
                                        // the literal (UTC+8) suffix; no formatting or time-zone
                                        // conversion is done here.
                                        this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_time).text = getString(R.string.youxiaoqi) + userinfo.data!!.user!!.expireTime + "(UTC+8)"
                                        SaveValue.nowUserTime = userinfo.data!!.user!!.expireTime.toString()
                                        val user = t.last()
                                        // The server's expiry, isExpired and isNewUser overwrite
                                        // the local object. The two flags are stored as text via
                                        // toString, and updateAll writes the values to every row
                                        // whose unique_id matches.
                                        user.expire_time = userinfo.data!!.user!!.expireTime!!
                                        user.is_expired = userinfo.data!!.user!!.isExpired.toString()
                                        user.is_new_user = userinfo.data!!.isNewUser.toString()
                                        user.updateAll("unique_id=?", user.unique_id)
                                        // Only isExpired equal to 1 selects the expired layout;
                                        // null or any other value counts as active. Active:
                                        // touxiang_maozi is shown, touxiang_maozi_2 is hidden but
                                        // keeps its space, and the banner is gone. Expired:
                                        // touxiang_maozi is hidden, the expiry line made visible
                                        // above is removed again, and the banner returns if
                                        // adv_bg_url is set.
                                        if (userinfo.data!!.user!!.isExpired == null || userinfo.data!!.user!!.isExpired != 1) {
                                            this@NeMineFragment.requireView().findViewById<ImageView>(R.id.touxiang_maozi).visibility = View.VISIBLE
                                            this@NeMineFragment.requireView().findViewById<ImageView>(R.id.mine_image).visibility = View.GONE
                                            this@NeMineFragment.requireView().findViewById<ImageView>(R.id.touxiang_maozi_2).visibility = View.INVISIBLE
                                        } else {
                                            this@NeMineFragment.requireView().findViewById<ImageView>(R.id.touxiang_maozi).visibility = View.INVISIBLE
                                            this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_time).visibility = View.GONE
                                            val stringURL = DataStore.privateStore.getString("adv_bg_url")
                                            // With no banner URL the banner keeps whatever
                                            // visibility it already had.
                                            if (stringURL == null || stringURL.isEmpty()) {
                                            } else {
                                                this@NeMineFragment.requireView().findViewById<ImageView>(R.id.mine_image).visibility = View.VISIBLE
                                                Glide.with(requireActivity())
                                                        .load(DataStore.privateStore.getString("adv_bg_url"))
                                                        .centerCrop()
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .dontAnimate()
                                                        .placeholder(R.mipmap.mianfeishiyong)
                                                        .into(this@NeMineFragment.requireView().findViewById<ImageView>(R.id.mine_image))
                                                // Same handler as in finishCreateView: the jump URL
                                                // is read from DataStore at tap time.
                                                this@NeMineFragment.requireView().findViewById<ImageView>(R.id.mine_image).setOnClickListener(object : View.OnClickListener {
                                                    override fun onClick(v: View?) {
                                                        val intent = Intent(activity, NeMineJumpActivity::class.java)
                                                        intent.putExtra(Constants.GOLINKHELPTITLE, "GoLink")
                                                        intent.putExtra(Constants.GOLINKHELPURL, DataStore.privateStore.getString("adv_jump_url"))
                                                        startActivity(intent)
                                                    }
                                                })
                                            }
                                        }
                                        // Runs on every successful reply, so a changed avatar
                                        // shows after any refresh. The image is circle-cropped,
                                        // may come from the memory cache, and sits on the default
                                        // avatar placeholder until it loads.
                                        Glide.with(requireActivity())
                                                .load(userinfo.data!!.user!!.avatar)
                                                .skipMemoryCache(false)
                                                .placeholder(R.mipmap.genrentouxianglan)
                                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                                .into(this@NeMineFragment.requireView().findViewById<ImageView>(R.id.genren_touxiang))
                                    }
                                    // Reached after both success and server-error handling, so
                                    // either kind of reply stops the pull-to-refresh spinner.
                                    this@NeMineFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                }

                                // Nothing to finish here; each reply is fully handled in onNext.
                                override fun onCompleted() {}

                                override fun onError(e: Throwable?) {
                                    // Network or parsing failure. Uses view ?: return instead of
                                    // requireView, so a late error after the view is gone is
                                    // ignored; otherwise it stops the spinner and shows the
                                    // generic network-error alert.
                                    val root = this@NeMineFragment.view ?: return
                                    root.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                    Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor).setText(getString(R.string.netconnecterror)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                                }
                            })
                } else {
                    // No stored user: shows the logged-out account text and hides the expiry.
                    // Unlike the LogoutEvent handler, it leaves the badges, avatar and mine_tx_23
                    // alone.
                    this@NeMineFragment.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_account).text = getString(R.string.bangdingshoujiyouxiang) //未登录状态
                    this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_time).visibility = View.GONE
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to this screen. Without a connection, neither accountInfo nor
        // loadRedQiPao runs; only the network-error alert shows, and the view keeps its previous
        // content.
        if (NetUtil.isNetConnected(requireActivity())) {
            accountInfo()
            loadRedQiPao()
        } else {
            Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor).setText(getString(R.string.netconnecterror)).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
        }

    }

    //退出登录刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LogoutEvent) {
        // Resets the header to the logged-out state: prompt text, no expiry, default avatar, and
        // the badge pair swapped so touxiang_maozi_2 shows. Stored UserLite rows are not touched
        // here. The view check covers events that arrive while the fragment is registered but has
        // no view.
        if (view == null) return
        this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_account).text = getString(R.string.bangdingshoujiyouxiang)
        this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_time).visibility = View.GONE
        this@NeMineFragment.requireView().findViewById<TextView>(R.id.mine_tx_23).text = getString(R.string.dengluviptime)
        this@NeMineFragment.requireView().findViewById<ImageView>(R.id.genren_touxiang).setImageResource(R.mipmap.genrentouxianglan)
        this@NeMineFragment.requireView().findViewById<ImageView>(R.id.touxiang_maozi).visibility = View.INVISIBLE
        this@NeMineFragment.requireView().findViewById<ImageView>(R.id.touxiang_maozi_2).visibility = View.VISIBLE

    }

    //领取新用户时间
    fun newUserTime() {
        // Same account lookup as the other actions: with no stored user it opens login instead of
        // claiming; otherwise the request token is built from the last row.
        LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(t: MutableList<UserLite>?) {

                if (t!!.size == 0) {
                    val intent = Intent(activity, NeLoginActivity::class.java)
                    startActivity(intent)
                } else {
                    val user = t[t.size - 1]
                    val tonken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, user.token)
                    RetrofitBaseHelper.postBasicAPI().takeNewUserFreeTime(tonken).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<UserNewBean>() {
                                override fun onCompleted() {

                                }

                                // A failed claim request is silent: no message and no refresh.
                                override fun onError(e: Throwable?) {

                                }

                                override fun onNext(t: UserNewBean?) {
                                    // Only a 200 code opens the success dialog; null or any other
                                    // code does nothing.
                                    val code = t!!.code
                                    if (code == null || code != 200) {
                                    } else {
                                        // Back cannot close this dialog. time_success closes it
                                        // and calls accountInfo so the new expiry appears;
                                        // success_close only closes it.
                                        val builder = AlertDialog.Builder(getActivity(), R.style.MyDialog)
                                        builder.setCancelable(false)
                                        val v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_time_success, null)
                                        builder.setView(v)
                                        val successDialog = builder.show()

                                        val timeSuccess = v.findViewById<ImageView>(R.id.time_success)

                                        timeSuccess.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                successDialog.dismiss()
                                                // The header refreshes only through this path, so
                                                // closing with success_close leaves the old expiry
                                                // visible until the next onResume, pull-to-refresh
                                                // or matching event.
                                                accountInfo()
                                            }
                                        })
                                        val success_close = v.findViewById<ImageView>(R.id.success_close)

                                        success_close.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                successDialog.dismiss()
                                            }
                                        })

                                    }
                                }

                            })

                }
            }

        })


    }

    /**
     * Hides the red dot first, then shows it again only if the feedback list holds an item whose
     * isnew equals "1". Afterwards it posts GOLINKREDMINENOSHOW when no item made the dot visible.
     * With no stored user, the dot just stays hidden.
     */
    private fun loadRedQiPao() {
        //去掉小红点
        requireView().findViewById<ImageView>(R.id.mine_red_icon).visibility = View.GONE
        LitePal.findAllAsync<UserLite>(UserLite::class.java).listen(object : FindMultiCallback<UserLite> {
            override fun onFinish(t: MutableList<UserLite>?) {
                if (t!!.size > 0) {
                    val user = t.last()
                    val tonken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, user.token)
                    // Uses the same encrypted token and io/main-thread scheduling as accountInfo,
                    // against the feedback list endpoint.
                    RetrofitBaseHelper.postBasicAPI().nefeedBacikList(tonken).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Subscriber<FeedBackBean>() {
                                override fun onNext(t: FeedBackBean?) {
                                    val code = t!!.code
                                    if (code == null || code != 200) {
                                    } else {
                                        // GOLINKMINEREDPUSH is posted once for each new item, not
                                        // once per reply: a list with two new items posts it
                                        // twice.
                                        for (item in t.data!!) {
                                            if (item.isnew == "1") {
                                                this@NeMineFragment.requireView().findViewById<ImageView>(R.id.mine_red_icon).visibility = View.VISIBLE
                                                //是否红点push
                                                EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKMINEREDPUSH))
                                            }
                                        }
                                    }
                                    // Reached for failing codes too, so a non-200 reply also posts
                                    // GOLINKREDMINENOSHOW. This works only because the dot was set
                                    // to GONE at the start of loadRedQiPao.
                                    if (this@NeMineFragment.requireView().findViewById<ImageView>(R.id.mine_red_icon).visibility == View.GONE)
                                        EventBus.getDefault().post(MessageWrap.getInstance(Constants.GOLINKREDMINENOSHOW))
                                }

                                override fun onCompleted() {
                                }

                                // A network failure leaves the dot hidden and posts nothing.
                                override fun onError(e: Throwable?) {
                                }

                            })
                }
            }

        })
    }

    //刷新页面消息收发
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap) {
        // Events can arrive after the view is destroyed, because registration lasts until
        // onDestroy; returning early skips the refresh calls. GOLINKADDTIME,
        // GOLINKTOUXIANGSHANGCHUAN and GOLINKSHUAXINUSERNAME each re-run accountInfo.
        // GOLINKREFLASENEWS reloads the red dot first and then the account. Any other message
        // value is ignored.
        if (view == null) return
        val mess = message.message
        if (mess == Constants.GOLINKADDTIME) {
            //兑换成功刷新账号时间
            accountInfo()
        } else if (mess == Constants.GOLINKREFLASENEWS) {
            //请求红点是否存在数据
            loadRedQiPao()
            //请求用户信息到期时间
            accountInfo()
        } else if (mess == Constants.GOLINKTOUXIANGSHANGCHUAN) {
            //刷新账号信息中的头像
            accountInfo()
        } else if (mess == Constants.GOLINKSHUAXINUSERNAME) {
            //刷新页面展示账号信息
            accountInfo()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScanNoticeEvent) {
        // Shows the event's noticeMsg in the same top-alert style; unlike the other handlers, it
        // touches no view of this fragment, only the activity.
        Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor).setText(event.noticeMsg).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
    }

    /**
     * When EasyPermissions sees RC_CAMERA granted, it calls this method again, so a first tap that
     * triggered the prompt still opens the scanner once the user allows it.
     */
    @AfterPermissionGranted(NeMineFragment.RC_CAMERA)
    private fun methodRequiresTwoPermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            // Already have permission, do the thing

            val intent = Intent(activity, CustomCaptureActivity::class.java) //自定义扫码界面
            startActivity(intent)
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), RC_CAMERA, Manifest.permission.CAMERA)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * A denial only leaves the scanner unopened; the next scan tap asks again through
     * methodRequiresTwoPermission.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is required; without it EasyPermissions never learns the result, and neither
        // these callbacks nor the annotated method would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in finishCreateView. Since it happens here and not when the
        // view is destroyed, the event handlers check view for null first.
        EventBus.getDefault().unregister(this)

    }

}
