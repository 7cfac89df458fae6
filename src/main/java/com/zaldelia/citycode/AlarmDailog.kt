/*
 * Shows a short, centered toast built from a custom layout, whose text is set through setShowText
 * before show. The class extends Toast but displays a separate inner Toast configured in init, so
 * settings made on this object itself do not change what appears.
 */
package com.zaldelia.citycode

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

/**
 * Android原生提示框
 */
class AlarmDailog(context: Context) : Toast(context) {
    private val mContext: Context
    private val toast: Toast
    private val noticeText: TextView

    fun setShowText(dialogNotice: String) {
        noticeText.text = dialogNotice
    }

    /**
     * Delegates to the inner toast, whose view carries the notice text.
     */
    override fun show() {
        toast.show()
    }

    init {
        mContext = context
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_alarm_ui, null)
        noticeText = view.findViewById(R.id.noticeText)
        toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
    }
}
