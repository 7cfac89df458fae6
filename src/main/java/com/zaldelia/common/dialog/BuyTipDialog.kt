/*
 * Shows a centered dialog, as wide as its content, that neither the back key nor an outside touch
 * can cancel, with a confirm and a dismiss button. init sets up the window, onCreate inflates the
 * layout and wires the buttons, and setSureClick stores the confirm callback and returns the
 * dialog for chaining. Confirm runs the callback, if one was set, then dismisses.
 */
package com.zaldelia.common.dialog

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.zaldelia.common.R

class BuyTipDialog(context: Context) : Dialog(context, R.style.DialogStyle) {
    private var sureClick: (() -> Unit)? = null

    init {
        window!!.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            decorView.setPadding(0, 0, 0, 0)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // 获取window的布局参数
            val attributes = attributes
            // Width and gravity reach the window only once setAttributes is called below.
            attributes.width = ActionBar.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            setAttributes(attributes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_buy, null)
        val viewButton = view.findViewById<TextView>(R.id.vip_bug)
        val viewDrop = view.findViewById<TextView>(R.id.vip_drop)
        viewButton.setOnClickListener {
            // Read at click time, so setSureClick may be called before or after show().
            sureClick?.invoke()
            dismiss()
        }
        viewDrop.setOnClickListener {
            dismiss()
        }
        setContentView(view)
    }

    fun setSureClick(func: () -> Unit): BuyTipDialog {
        sureClick = func
        return this
    }
}
