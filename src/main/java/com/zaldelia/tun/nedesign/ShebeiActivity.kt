/*
 * Shows the signed-in user's connected devices and online orders fetched from the server, and lets
 * the user rename or delete a connected device. initViews registers for events, requests the list,
 * then wires two RecyclerView adapters and a header that expands or collapses the online list.
 * getOnlineData reads the token from the last stored UserLite row, encrypts it, fills two summary
 * text views and both adapters, and copies the connection list into deviceData. Rename and delete
 * find a device in deviceData by its adapter position, and call getOnlineData again when the
 * server answers code 200.
 */
package com.zaldelia.tun.nedesign

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.DeviceAdapter
import com.zaldelia.tun.adapter.DeviceOnlieAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.DeviceStoreEvent
import com.zaldelia.tun.model.DeviceOnBean
import com.zaldelia.tun.model.NullBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.store.DeviceBuyActivity
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_shebei_guanli.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ShebeiActivity : RxBaseActivity(){

    /*显示已连接的设备*/
    lateinit var deviceAdapter: DeviceAdapter
    /*显示在线订单*/
    lateinit var deviceonlineAdapter: DeviceOnlieAdapter

    override fun getLayoutId(): Int = R.layout.activity_shebei_guanli
    override fun initViews(savedInstanceState: Bundle?) {

        // The isRegistered check stops a repeated initViews call from registering twice; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // The request starts before the adapters below are assigned, but its result is delivered
        // through AndroidSchedulers.mainThread after this method returns, so both lateinit
        // adapters are set by the time onNext uses them.
        getOnlineData()

        device_have_list.setHasFixedSize(true)
        device_have_list.layoutManager = LinearLayoutManager(this)

        // Passing null starts the adapter empty; rows arrive only through setNewData in
        // getOnlineData.
        deviceAdapter = DeviceAdapter(R.layout.item_shebei_del, null)
        device_have_list.adapter = deviceAdapter

        /*已连接的设备点击事件*/
        deviceAdapter.setOnItemClickListener { adapter, view, position -> }

        // The online list opens expanded or collapsed according to the shared
        // SaveValue.showDeviceList flag, with the down arrow for shown and the right arrow for
        // hidden.
        if (SaveValue.showDeviceList){
            device_online_list.visibility = View.VISIBLE
            xiangxia.setImageResource(R.mipmap.shebeixiangxia)
        }else{
            device_online_list.visibility = View.GONE
            xiangxia.setImageResource(R.mipmap.shebeixiangyou)
        }

        /*删除和重命名事件*/

        deviceAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Only the delete and rename child views react; position is the row index in
                // deviceAdapter and is reused as the index into deviceData.
                when (view!!.id) {
                    R.id.delect_device -> {
                        shebeiDel(position)
                    }
                    R.id.delect_rename -> {
                        shebeiRename(position)
                    }
                    else -> {}
                }
            }
        })

        device_online_list.setHasFixedSize(true)
        device_online_list.layoutManager = LinearLayoutManager(this)

        deviceonlineAdapter = DeviceOnlieAdapter(R.layout.item_device_online, null)
        device_online_list.adapter = deviceonlineAdapter

        deviceonlineAdapter.setOnItemClickListener { adapter, view, position -> }


        // Opens DeviceBuyActivity; while this screen is registered, any DeviceStoreEvent makes
        // onMessageEvent close it.
        device_buy.setOnClickListener {
            val intent = Intent(this,DeviceBuyActivity::class.java)
            startActivity(intent)
        }

        goumai_rl.setOnClickListener {

            // Flipping the shared flag and then applying it keeps the view and the arrow in step
            // with the value read in initViews.
            SaveValue.showDeviceList = !SaveValue.showDeviceList


            if (SaveValue.showDeviceList) {
                device_online_list.visibility = View.VISIBLE
                xiangxia.setImageResource(R.mipmap.shebeixiangxia)
            } else {
                device_online_list.visibility = View.GONE
                xiangxia.setImageResource(R.mipmap.shebeixiangyou)
            }
        }

    }
    /**
     * Holds the connection list copied in getOnlineData; shebeiRename and shebeiDel index it by
     * row position, so tapping row 2 sends deviceData[2].mask.
     */
    var deviceData:MutableList<DeviceOnBean.ConnctsItem> = mutableListOf()

    /**
     * Builds a dialog around one EditText; Cancel does nothing, and Finish sends the new name only
     * when the text is not empty.
     */
    private fun shebeiRename(position:Int){
        val dialog = AlertDialog.Builder(this)
        val view:View = View.inflate(this, R.layout.dialog_view_rename, null)
        val alertDialog:AlertDialog = dialog.create()
        alertDialog.setView(view)
        val reEditText: EditText = view.findViewById(R.id.device_rename)
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,getString(R.string.cancel), { di: DialogInterface, i: Int -> })
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,getString(R.string.finish),{ dialog1: DialogInterface, which: Int ->
            if (reEditText.text.length>0){
                // Like getOnlineData and shebeiDel, this needs at least one stored UserLite row,
                // because last() throws on an empty list; the newest row's token is used.
                val userLite: MutableList<UserLite> = LitePal.findAll(UserLite::class.java)
                val lastTuple = userLite.last()
                val token = lastTuple.token
                // All three arguments are encrypted with the same key; the name is URL-encoded as
                // UTF-8 first, so "my tv" is encrypted as "my+tv".
                RetrofitBaseHelper.postBasicAPI().setDeviceName(OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,token),OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,deviceData[position].mask!!),OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, URLEncoder.encode(reEditText.text.toString(),"UTF-8")))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<NullBean>() {
                            override fun onNext(t: NullBean?) {
                                val code = t!!.code
                                when(code){
                                    // Only code 200 reloads the list so the new name appears.
                                    // Other codes leave the screen as it was.
                                    200 -> getOnlineData()
                                    else -> {}
                                }
                            }

                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable?) {
                                // The text falls back to e.toString() when there is no localized
                                // message; nothing is retried and the list is not reloaded.
                                Alerter.create(this@ShebeiActivity).setBackgroundColorRes(R.color.topalercolor).setText(e?.localizedMessage ?: e.toString()).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                            }

                        })
            }
        })
        alertDialog.show()
    }

    /**
     * Deletes the device at the given row without asking for confirmation; the row only disappears
     * after a code 200 reply triggers a fresh getOnlineData, and other codes leave the list
     * unchanged.
     */
    private fun shebeiDel(position: Int){
        val userLite: MutableList<UserLite> = LitePal.findAll(UserLite::class.java)
        val lastTuple = userLite.last()
        val token = lastTuple.token
        RetrofitBaseHelper.postBasicAPI().delectDevice(OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,token),OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,deviceData[position].mask!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<NullBean>(){
                    override fun onNext(t: NullBean?) {
                        when(t!!.code){
                            200 -> getOnlineData()
                            else -> {}
                        }
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        Alerter.create(this@ShebeiActivity).setBackgroundColorRes(R.color.topalercolor).setText(e?.localizedMessage ?: e.toString()).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                    }

                })
    }


    /**
     * Reloads both lists from the server; it runs at start-up and after each rename or delete the
     * server accepts with code 200.
     */
    fun getOnlineData(){
        /*更新已连接和未连接的设备*/
        val userLite: MutableList<UserLite> = LitePal.findAll(UserLite::class.java)
        val lastTuple = userLite.last()
        val token = lastTuple.token

        RetrofitBaseHelper.postBasicAPI().connectList(OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DeviceOnBean>(){
                    override fun onNext(t: DeviceOnBean?) {
                        when(t!!.code){
                            200 -> {
                                // Views and adapters change only for code 200; any other code
                                // leaves the previous contents on screen.
                                device_tx_des.text = t.data!!.desc
                                device_tx_numb.text = t.data!!.usageRatio

                                // setNewData replaces the whole adapter content rather than
                                // appending to it.
                                deviceAdapter.setNewData(t.data!!.conncts)

                                if (t.data!!.conncts!!.size>0){
                                    deviceData = t.data!!.conncts!!.toMutableList()
                                }

                                // Online orders go to the second adapter whether or not that list
                                // is currently shown, so expanding it through goumai_rl needs no
                                // new request.
                                deviceonlineAdapter.setNewData(t.data!!.onlineOrder)
                            }
                            else -> {}
                        }

                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        Alerter.create(this@ShebeiActivity).setBackgroundColorRes(R.color.topalercolor).setText(e?.localizedMessage ?: e.toString()).setIcon(R.drawable.toplogo).setIconColorFilter(0).show()
                    }

                })
    }



    override fun initToolBar() {
        toolbar_title.setText(R.string.shebeiguanli)
        toolbar_center.setNavigationIcon(R.mipmap.fanhui)
        setSupportActionBar(toolbar_center)

        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)

        // The navigation icon closes the activity directly instead of relying on the action bar's
        // up handling.
        toolbar_center.setNavigationOnClickListener {
            finish()
        }
    }


    /**
     * Delivered on the main thread whatever thread posts the event, so finish() runs where Android
     * expects it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeviceStoreEvent){
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initViews so EventBus no longer holds this destroyed activity
        // or calls onMessageEvent on it.
        EventBus.getDefault().unregister(this)
    }

}
