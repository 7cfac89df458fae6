package com.zaldelia.tun.home

import android.view.View
import android.widget.LinearLayout

import com.zaldelia.tun.preference.DataStore

/**
 * Each click flips the layout's selected state and stores the new value in
 * DataStore.setconnectedtip.
 */
internal class SelectShowClickListener(private val selectShow: LinearLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        selectShow.isSelected = !selectShow.isSelected
        DataStore.setconnectedtip = selectShow.isSelected
    }
}
