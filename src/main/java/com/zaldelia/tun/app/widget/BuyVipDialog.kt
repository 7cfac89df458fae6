/*
 * Centered dialog that cannot be cancelled, offering two actions through callbacks supplied by the
 * caller, plus a close image. The constructor configures the window, and onCreate inflates the
 * layout and wires the clicks. The listeners read the callback fields only when clicked, so
 * setters chained before or after show() both take effect.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zaldelia.common.R

class BuyVipDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    init {
        // Throws NullPointerException if the dialog has no window.
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)

        // Back presses and outside touches are ignored, so the dialog closes only through the
        // close image or an explicit dismiss() call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val attributes = window.attributes
        // Only the width and gravity change, and the height keeps its existing value.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(context).inflate(com.zaldelia.tun.R.layout.dialog_welfire, null)

        rootView.findViewById<TextView>(com.zaldelia.tun.R.id.buy_vip).setOnClickListener {
            // Neither action dismisses the dialog, so the callback has to close it if needed.
            buyVipAction?.invoke()
        }

        rootView.findViewById<TextView>(com.zaldelia.tun.R.id.adv_text).setOnClickListener {
            lookAdsAction?.invoke()
        }

        rootView.findViewById<ImageView>(com.zaldelia.tun.R.id.hvip_close).setOnClickListener {
            dismiss()
        }

        // Forces the ads text visible whatever the layout declares.
        rootView.findViewById<TextView>(com.zaldelia.tun.R.id.adv_text).visibility = View.VISIBLE

        setContentView(rootView)
    }

    private var buyVipAction: (() -> Unit)? = null
    private var lookAdsAction: (() -> Unit)? = null


    /**
     * Returns this so calls can be chained.
     */
    fun setBuyVipAction(func: () -> Unit): BuyVipDialog {
        buyVipAction = func
        return this
    }

    fun setLookAdsAction(func: () -> Unit): BuyVipDialog {
        lookAdsAction = func
        return this
    }

}
