/*
 * Starts a connection check once the stored-server lookup finishes. The newest server and user
 * records give values that are encrypted with the app key, and three of those values are saved to
 * DataStore for tracing. The encrypted token and server id are then posted to connectCondition on
 * the io scheduler. The reply is delivered on the main thread to a ConnectConditionSubscriber,
 * which reaches the activity through this callback. An empty lookup only shows an alert and sends
 * no request.
 */
package com.zaldelia.tun.home

import android.graphics.Color

import com.zaldelia.tun.R
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.ServerSaveLite
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter

import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class ConnectConditionCallback<T>(internal val activity: GoLinkActivity) : FindMultiCallback<ServerSaveLite> {

    override fun onFinish(serverSaveLiteList: List<ServerSaveLite>) {
        if (serverSaveLiteList.size == 0) {
            Alerter.create(activity).setBackgroundColorRes(R.color.topalercolor).setText(R.string.meiyoupipeixianlu).setIcon(R.drawable.toplogo).setIconColorFilter(Color.TRANSPARENT).show()
        } else {
            val uniqueid: String
            val cliip: String
            val serverid: String
            val token: String
            // The last match is used, so with three matches index 2 is sent.
            val serverSaveLite = serverSaveLiteList[serverSaveLiteList.size - 1]
            val userList = LitePal.findAll(UserLite::class.java)
            // At least one UserLite must be stored, because last() throws NoSuchElementException
            // on an empty list.
            val userLite = userList.last()

            // Encrypt the request and trace values with the app key
            token = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.token)
            uniqueid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.unique_id)
            serverid = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, serverSaveLite.serverid)
            cliip = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite.client_ip)

            // Only uniqueid and cliip are kept here, not sent. The token is sent but not kept.
            DataStore.traceserverid = serverid
            DataStore.traceuniqueid = uniqueid
            DataStore.clientUserIp = cliip

            RetrofitBaseHelper.postBasicAPI().connectCondition(token, serverid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConnectConditionSubscriber(this))
        }
    }

}
