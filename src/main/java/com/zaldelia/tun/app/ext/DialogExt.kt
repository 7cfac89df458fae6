/*
 * Shows a DialogFragment through an activity's or fragment's manager, removing it first if it is
 * already added, with a tag built from a prefix and the class name.
 */
package com.zaldelia.tun.app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.show(activity: AppCompatActivity) {
    show("", activity.supportFragmentManager)
}

fun DialogFragment.show(fragment: Fragment) {

    show("", fragment.childFragmentManager)
}

/**
 * 简单的弹出DialogFragment  如果已添加进行删除操作
 */
fun DialogFragment.show(tab: String, fragmentManager: FragmentManager) {
    if(this.isAdded){
        fragmentManager.beginTransaction().remove(this).commit()
    }
    // An empty prefix gives a tag like "-MyDialog".
    this.show(fragmentManager, "$tab-${this.javaClass.simpleName}")
}
