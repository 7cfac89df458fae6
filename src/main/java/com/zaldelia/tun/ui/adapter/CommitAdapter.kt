/*
 * Binds app records into rows with an icon, a name and a package, and marks a row chosen when its
 * app name appears in the "|"-joined CacheHomeUtil.getCommitAppNames().
 */
package com.zaldelia.tun.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldelia.common.ktx.getAppIcon
import com.zaldelia.home.dao.db.LocalApp
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.CacheHomeUtil

class CommitAdapter(data: MutableList<LocalApp>) :
    BaseQuickAdapter<LocalApp, BaseViewHolder>(R.layout.item_commit_game) {

    override fun convert(holder: BaseViewHolder, item: LocalApp) {
        holder.setImageDrawable(R.id.item_image_model, getAppIcon(item.pkgName))
        // Cleared first because rows are recycled; matching uses the exact appName, not the
        // package name.
        holder.getView<ImageView>(R.id.xuanzequan_image).isSelected = false
        holder.setText(R.id.tx_app_name, item.appName)
        holder.setText(R.id.tx_app_pkg, item.pkgName)
        val selectApps = CacheHomeUtil.getCommitAppNames().split("|")
        for (i in selectApps) {
            if (item.appName == i) {
                holder.getView<ImageView>(R.id.xuanzequan_image).isSelected = true
            }
        }
    }
}
