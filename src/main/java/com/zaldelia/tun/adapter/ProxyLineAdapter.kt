/*
 * Binds proxy servers to rows with a localized name, a VIP or FREE badge, delay text and a signal
 * icon. A pingValue of exactly 1000 shows a loading message. Any other value shows delay lines,
 * two of them only for extra_type "2", and picks one of four signal images by range.
 */
package com.zaldelia.tun.adapter

import android.graphics.Color
import com.blankj.utilcode.util.LanguageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.model.ServerAllLite
import java.util.Locale

class ProxyLineAdapter(layoutInt: Int, data: List<ServerAllLite>?) : BaseQuickAdapter<ServerAllLite,BaseViewHolder>(layoutInt,data) {
    override fun convert(helper: BaseViewHolder?, item: ServerAllLite?) {

        // Only a locale equal to Locale.US picks the English name and texts. Any other locale,
        // such as en_GB, gets server_name and the Chinese strings.
        if (LanguageUtils.getAppContextLanguage() == Locale.US) {
            helper!!.setText(R.id.linename, item!!.server_name_en)
        } else {
            helper!!.setText(R.id.linename, item!!.server_name)
        }

        // Types "1" and "2" both get the yellow VIP badge; any other value gets the green FREE
        // badge.
        if (item.extra_type.equals("1") || item.extra_type.equals("2")) {
            helper.setBackgroundColor(R.id.itemlinetype, Color.parseColor("#ffd520"))
            helper.setText(R.id.itemlinetype, "VIP")
        } else {
            helper.setBackgroundColor(R.id.itemlinetype, Color.parseColor("#00e795"))
            helper.setText(R.id.itemlinetype, "FREE")
        }
        // Exact float comparison, so 999.9 or 1000.5 fall through to the delay branch.
        if (item.pingValue == 1000.0f) {
            if (LanguageUtils.getAppContextLanguage() == Locale.US) {
                helper.setText(R.id.pingValueText, "accessing...")
                helper.setText(R.id.pingInValueText, "accessing...")

                // Only the icon is hidden here; pingValueText keeps the visibility set on the
                // row's last bind.
                helper.setVisible(R.id.pingimage, false)
            } else {
                helper.setText(R.id.pingValueText, "正在获取...")
                helper.setText(R.id.pingInValueText, "正在获取...")

                helper.setVisible(R.id.pingimage, false)
            }
        } else {
            // Every other value sets the row's delay text and signal icon.
            helper.setVisible(R.id.pingValueText, true)
            helper.setVisible(R.id.pingimage, true)
            if (item.extra_type.equals("2")) {
                helper.setVisible(R.id.pingValueText, true)
                if (LanguageUtils.getAppContextLanguage() == Locale.US) {
                    helper.setText(R.id.pingValueText, "Acceleration node:" + item.pingValue.toInt().toString() + "ms")
                    // Each part is truncated before adding, so pingValue 80.7 with latency 150
                    // reads "230ms".
                    helper.setText(R.id.pingInValueText, "China Delay:" + (item.pingValue.toInt() + item.latency.toInt()).toString() + "ms")
                } else {
                    helper.setText(R.id.pingValueText, "节点延迟:" + item.pingValue.toInt().toString() + "ms")
                    helper.setText(R.id.pingInValueText, "回国延迟:" + (item.pingValue.toInt() + item.latency.toInt()).toString() + "ms")
                }
            } else {
                // Other types show one line, in pingInValueText, with the node delay.
                helper.setVisible(R.id.pingValueText, false)
                if (LanguageUtils.getAppContextLanguage() == Locale.US) {
                    helper.setText(R.id.pingInValueText, "Acceleration node:" + item.pingValue.toInt().toString() + "ms")
                } else {
                    helper.setText(R.id.pingInValueText, "节点延迟:" + item.pingValue.toInt().toString() + "ms")
                }
            }

            when {
                // Ranges are tested in order, so a boundary goes to the earlier branch: 100 and
                // 220 get xinhao2, 499 gets xinhao1, and 499.5 or more falls to xinhao0.
                item.pingValue < 100f -> {
                    helper.setImageResource(R.id.pingimage, R.drawable.xinhao3)
                }
                item.pingValue in 100f..220f -> {
                    helper.setImageResource(R.id.pingimage, R.drawable.xinhao2)
                }
                item.pingValue in 220f..499f -> {
                    helper.setImageResource(R.id.pingimage, R.drawable.xinhao1)
                }
                else -> {
                    helper.setImageResource(R.id.pingimage, R.drawable.xinhao0)
                }
            }
        }
    }
}
