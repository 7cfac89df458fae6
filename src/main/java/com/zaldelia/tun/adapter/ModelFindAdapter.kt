/*
 * Binds app search results to rows, showing icon, app name and package name. A check image
 * reflects the proxy flag, and a label appears for one app type only.
 */
package com.zaldelia.tun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.utils.DrawableUtil

class ModelFindAdapter(layoutInt: Int, data: List<AppsLite>?) : BaseQuickAdapter<AppsLite, BaseViewHolder>(layoutInt, data) {
    override fun convert(helper: BaseViewHolder?, item: AppsLite?) {
        helper!!.setImageDrawable(R.id.app_search_image, DrawableUtil.byteArrayToDrawable(item!!.appIcon))
        helper.setText(R.id.app_search_text, item.appName)
        helper.setBackgroundRes(R.id.xuanzequan_image, R.mipmap.weixuanzequan)
        helper.setText(R.id.app_apk_name, item.pkgName)
        // proxySwitch "1" gives the ticked image; any other value gives the empty circle.
        if (item.proxySwitch.equals("1")){
            helper.setBackgroundRes(R.id.xuanzequan_image, R.mipmap.xuanzegou)
        } else {
            helper.setBackgroundRes(R.id.xuanzequan_image, R.mipmap.weixuanzequan)
        }

        // appType is compared as a Long, so only exactly 2 shows the zhuanxiantext label; 1 or 3
        // hide it.
        if (item.appType == 2L){
            helper.setVisible(R.id.zhuanxiantext, true)
        } else {
            helper.setVisible(R.id.zhuanxiantext, false)
        }
    }
}
