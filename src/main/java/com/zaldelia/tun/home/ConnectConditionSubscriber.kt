/*
 * Maps the connect-condition reply onto an action in the activity that the callback holds. A code
 * of 200 starts the connection. A code of -3 opens the buy-device dialog. A missing node makes the
 * activity pick a line again. Every other reply, and any error, only shows an alert.
 */
package com.zaldelia.tun.home

import android.graphics.Color

import com.zaldelia.tun.R
import com.zaldelia.tun.model.NullBean
import com.tapadoo.alerter.Alerter

import rx.Subscriber

internal class ConnectConditionSubscriber(private val callback: ConnectConditionCallback<*>) : Subscriber<NullBean>() {
    override fun onCompleted() {}

    /**
     * Failures show an alert and trigger no retry.
     */
    override fun onError(e: Throwable) {
        Alerter.create(callback.activity).setBackgroundColorRes(R.color.topalercolor).setText(e.message ?: e.toString()).setIcon(R.drawable.toplogo).setIconColorFilter(Color.TRANSPARENT).show()
    }

    override fun onNext(nullBean: NullBean) {
        // Codes are tested in order: 200, -3, -4, then 10033 or the message text.
        if (nullBean.code == 200) {
            callback.activity.connectionAction()
        } else {
            if (nullBean.code == -3) {
                callback.activity.buyDeviceDialog()
            } else {
                if (nullBean.code == -4) {
                    // msg!! throws if a -4 reply carries no message.
                    Alerter.create(callback.activity).setBackgroundColorRes(R.color.topalercolor).setText(nullBean.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(Color.TRANSPARENT).show()
                } else {
                    // Node missing on the server: fall back to picking the best line again
                    if (nullBean.code == 10033 || nullBean.msg.equals("node not exist")) {
                        Alerter.create(callback.activity).setBackgroundColorRes(R.color.topalercolor).setText(callback.activity.getString(R.string.xuanzezuiyouxianlu)).setIcon(R.drawable.toplogo).setIconColorFilter(Color.TRANSPARENT).show()
                        // The alert is shown before the line reload is started.
                        callback.activity.againAutoLoadLine()
                    } else {
                        // Unknown codes also need a non-null msg.
                        Alerter.create(callback.activity).setBackgroundColorRes(R.color.topalercolor).setText(nullBean.msg!!).setIcon(R.drawable.toplogo).setIconColorFilter(Color.TRANSPARENT).show()
                    }
                }
            }
        }
    }
}
