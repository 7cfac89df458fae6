/*
 * Shows a centered dialog that back presses and outside taps cannot close, and routes its two
 * buttons to callbacks set through chainable setters.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.zaldelia.tun.R

class SplashProtocolTipDialog(
    context: Context
) : Dialog(context) {

    /**
     * Both callbacks default to no-ops, so a tap before a setter is called does nothing.
     */
    private var sureCallback: () -> Unit = {}
    private var cancelCallback: () -> Unit = {}

    init {
        window!!.apply {
            setSoftInputMode(
                WindowManager.LayoutParams
                    .SOFT_INPUT_ADJUST_PAN
            )

        }.also {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val attr = it.attributes
            attr.gravity = Gravity.CENTER //设置居中显示
            it.attributes = attr
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView =
            LayoutInflater.from(context).inflate(
               R.layout.dialog_splash_protocol_tip, null
            )
        // Confirm only runs the callback and does not dismiss, so the dialog stays up unless the
        // callback closes it.
        contentView.findViewById<TextView>(R.id.ok_1).setOnClickListener {
            sureCallback()
        }

        contentView.findViewById<TextView>(R.id.cancel_1).setOnClickListener {
            // The callback runs before the dialog is dismissed.
            cancelCallback()
            dismiss()
        }
        setContentView(contentView)
    }

    /**
     * The field is read when the button is tapped, so setting it after show still takes effect.
     */
    fun setSureCall(func: () -> Unit): SplashProtocolTipDialog {
        sureCallback = func
        return this
    }

    fun setCancelCall(func: () -> Unit): SplashProtocolTipDialog {
        cancelCallback = func
        return this
    }

}
