/*
 * Handles a click by loading every saved ServerSaveLite row asynchronously through LitePal, then
 * either shows an alert when none exist or opens CheckPingActivity.
 */
package com.zaldelia.tun.home

import android.content.Intent
import android.view.View
import com.zaldelia.tun.R
import com.zaldelia.tun.model.ServerSaveLite
import com.tapadoo.alerter.Alerter
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

internal class InitViewsClickListener(private val activity: GoLinkActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        LitePal.findAllAsync(ServerSaveLite::class.java).listen(object : FindMultiCallback<ServerSaveLite>{
            override fun onFinish(listAll: MutableList<ServerSaveLite>?) {
                // onFinish runs once the async query completes; an empty table is the only case
                // that stops CheckPingActivity from opening.
                if (listAll!!.size == 0) {
                    Alerter.create(activity)
                        .setBackgroundColorRes(R.color.topalercolor)
                        .setText(activity.getString(R.string.qingxuanzelinceshi))
                        .setIcon(R.drawable.toplogo)
                        .setIconColorFilter(0)
                        .show()
                } else {
                    var intent = Intent(activity, CheckPingActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        })
    }
}
