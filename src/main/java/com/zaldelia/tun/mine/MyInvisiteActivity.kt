/*
 * Lists the people the current user has invited and shows the user's phone or email and expiry
 * time. Both network calls take the encrypted token of the last saved UserLite row, run on the io
 * scheduler and deliver their results on the main thread. The invite list fills the adapter or
 * shows a placeholder, and tapping the placeholder runs initRefreshLayout. The user-info request
 * fills the profile text views or shows an Alerter banner.
 */
package com.zaldelia.tun.mine

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.MyInvisiteAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.MyInvisiteBean
import com.zaldelia.tun.model.UserInfoEntity
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MyInvisiteActivity:RxBaseActivity(),View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.activity_my_invisite
    protected var mIsPrepared = false
    private lateinit var notDataView: View
    private lateinit var invisiteAdapter:MyInvisiteAdapter
    override fun initViews(savedInstanceState: Bundle?) {
        // This starts before invisiteAdapter and notDataView are assigned, which is safe only
        // because the callbacks are posted to the main thread and cannot run until initViews
        // returns.
        initDataForView()
        mIsPrepared = true
        findViewById<RecyclerView>(R.id.myinvisiterecycle).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.myinvisiterecycle).layoutManager = LinearLayoutManager(this)
        // The placeholder is inflated with the RecyclerView's parent for its layout parameters but
        // is not attached to it; it appears only when it is passed to setEmptyView.
        notDataView = layoutInflater.inflate(R.layout.view_invite_null, findViewById<RecyclerView>(R.id.myinvisiterecycle).parent as ViewGroup, false)
        notDataView.setOnClickListener {
            initRefreshLayout()
        }
        invisiteAdapter = MyInvisiteAdapter(R.layout.item_invisite_view, null)
        invisiteAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ ->
        })
        findViewById<RecyclerView>(R.id.myinvisiterecycle).adapter = invisiteAdapter
        getUserInfo()
        findViewById<ImageButton>(R.id.navigationIcon).setOnClickListener(this)
        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.M
        ){
            //大于等于6.0
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun initToolBar() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.navigationIcon -> finish()
        }
    }

    private fun initDataForView() {
        val info = LitePal.findAll(UserLite::class.java)
        val data = info.last()
        val mgetToken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, data.token)
        // The list is requested from position 0 with a size of 50000 in a single request, and both
        // numbers are encrypted as strings in the same way as the token.
        val mStart = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "0")
        val mOffset = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, "50000")
        RetrofitBaseHelper.postBasicAPI().inviteList(mgetToken,mStart,mOffset).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<MyInvisiteBean>(){
                override fun onCompleted() {

                }

                // Any request failure shows the same placeholder as an empty list.
                override fun onError(e: Throwable) {
                    invisiteAdapter.setEmptyView(notDataView)
                }

                override fun onNext(t: MyInvisiteBean?) {
                    // A code other than 200 leaves the list unchanged and shows no placeholder; t,
                    // data and list are asserted non-null, so a missing field throws.
                    if (t!!.code == 200){
                        if (t.data!!.list!!.size == 0){
                            invisiteAdapter.setEmptyView(notDataView)
                        }else{
                            invisiteAdapter.setNewData(t.data!!.list)
                        }

                    }
                }
            })
    }

    private fun getUserInfo() {
        val info = LitePal.findAll(UserLite::class.java)
        val data = info.last()
        val mgetToken = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, data.token)
        RetrofitBaseHelper.postBasicAPI().userInfo(mgetToken).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<UserInfoEntity>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    Alerter.create(this@MyInvisiteActivity)
                        .setBackgroundColorRes(R.color.topalercolor)
                        .setText(e.localizedMessage ?: e.toString())
                        .setIcon(R.drawable.toplogo)
                        .setIconColorFilter(0)
                        .show()
                }

                override fun onNext(it: UserInfoEntity?) {
                    if (it!!.code == 200){
                        //设置邮箱&电话号码显示
                        if (!it.data!!.user!!.phone.isNullOrEmpty()){
                            var phone = StringBuilder(it.data!!.user!!.phone)
                            // Characters at indices 3 to 6 become four asterisks, so 13812345678
                            // shows as 138****5678. If the phone is shorter than 7 characters, the
                            // replacement stops at its end; if it is shorter than 3 characters,
                            // replace throws.
                            findViewById<TextView>(R.id.profile_email).setText(phone.replace(3, 7, "****"))
                        }
                        // The email goes into the same profile_email view after the phone, so when
                        // both are present the email is what shows.
                        if (!it.data!!.user!!.email.isNullOrEmpty()){
                            var email = StringBuffer(it.data!!.user!!.email)
                            findViewById<TextView>(R.id.profile_email).setText(email)
                        }
                        findViewById<TextView>(R.id.expried_time).setText(it.data!!.user!!.expireTime)
                    }else{
                        // msg is asserted non-null, so a non-200 response without a message throws
                        // instead of showing the banner.
                        Alerter.create(this@MyInvisiteActivity)
                            .setBackgroundColorRes(R.color.topalercolor)
                            .setText(it.msg!!)
                            .setIcon(R.drawable.toplogo)
                            .setIconColorFilter(0)
                            .show()
                    }
                }
            })
    }
}
