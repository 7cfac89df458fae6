/*
 * Binds installed-app records into rows with an icon, a name, a package, a certify badge and a
 * selection mark. Selection is read from CacheUtil.selectAppPkg, a string of package names joined
 * by "|". Blacklisted apps lose the mark entirely.
 */
package com.zaldelia.tun.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.common.ktx.getAppIcon
import com.zaldelia.home.dao.db.AppType
import com.zaldelia.home.dao.db.LocalApp
import com.zaldelia.tun.R
import com.zallelix.service.CacheUtil
import com.zallelix.service.selectAppPkg

class AppSelectAdapter(data: MutableList<LocalApp>) :
    BaseQuickAdapter<LocalApp, BaseViewHolder>(R.layout.item_model_control, data) {

    override fun convert(holder: BaseViewHolder, item: LocalApp) {
        holder.setImageDrawable(R.id.item_image_model, getAppIcon(item.pkgName))
        holder.setText(R.id.tx_app_name, item.appName)
        holder.setText(R.id.tx_app_pkg, item.pkgName)
        // Rows are recycled, so both indicators go back to their defaults before the per-item
        // rules; otherwise a reused row keeps the previous item's badge.
        holder.setVisible(R.id.img_item_certify_statu, false)
        holder.setVisible(R.id.img_item_select_status, true)
        // Only authenticated apps get a badge; certifyType 0 or 1 picks the image, and any other
        // value leaves it hidden.
        if (item.certifyType == 0 && item.appType == AppType.AUTHENTICATED) {
            holder.setVisible(R.id.img_item_certify_statu, true)
            holder.setImageResource(R.id.img_item_certify_statu, R.mipmap.certify2)
        }
        if (item.certifyType == 1 && item.appType == AppType.AUTHENTICATED) {
            holder.setVisible(R.id.img_item_certify_statu, true)
            holder.setImageResource(R.id.img_item_certify_statu, R.mipmap.certify1)
        }


        holder.getView<ImageView>(R.id.img_item_select_status).isSelected = false

        // Matching is exact per "|"-separated entry, so "a.b|c.d" marks c.d but not c.
        val selectApps = CacheUtil.selectAppPkg.split("|")
        for (i in selectApps) {
            if (item.pkgName == i) {
                holder.getView<ImageView>(R.id.img_item_select_status).isSelected = true
            }
        }
        // Checked last, so it overrides the mark above and replaces the package text with a fixed
        // label.
        if (item.appType == AppType.BLACKLIST) {
            holder.setText(R.id.tx_app_pkg, "暂不支持加速")
            holder.setVisible(R.id.img_item_select_status, false)

        }
    }

}
