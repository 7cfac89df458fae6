/*
 * Shows a centered dialog, as wide as its content, that neither the back key nor an outside touch
 * can cancel, with a close icon and two text buttons. init sets up the window, and onCreate
 * inflates the layout and binds each view to a callback stored by the chainable setters. Callbacks
 * are read at click time, so the setters work before or after show(). Only the close icon
 * dismisses the dialog, after running its callback.
 */
package com.zaldelia.common.dialog

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zaldelia.common.R

class BuyVipAgainDialog(
    context: Context
) : Dialog(context, R.style.DialogStyle) {

    private var cancelAction: (() -> Unit)? = null
    private var dropAction: (() -> Unit)? = null
    private var buyVipAction: (() -> Unit)? = null

    init {
        window!!.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            decorView.setPadding(0, 0, 0, 0)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // 获取window的布局参数
            val attributes = getAttributes()
            attributes.width = ActionBar.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            setAttributes(attributes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_avip, null)

        val cancelView = view.findViewById<ImageView>(R.id.hvip_close)
        cancelView.setOnClickListener {
            cancelAction?.invoke()
            dismiss()
        }

        val dropView = view.findViewById<TextView>(R.id.vip_drop)
        dropView.setOnClickListener {
            // This button leaves the dialog open, so the callback must dismiss it if needed.
            dropAction?.invoke()
        }

        val buyVipView = view.findViewById<TextView>(R.id.vip_bug)
        buyVipView.setOnClickListener {
            // Like the drop button, this leaves the dialog showing after the callback returns.
            buyVipAction?.invoke()
        }

        setContentView(view)
    }


    fun setCancelAction(func: () -> Unit): BuyVipAgainDialog {
        this.cancelAction = func
        return this
    }

    fun setDropAction(func: () -> Unit): BuyVipAgainDialog {
        this.dropAction = func
        return this
    }

    fun setBuyAction(func: () -> Unit): BuyVipAgainDialog {
        this.buyVipAction = func
        return this
    }
}
