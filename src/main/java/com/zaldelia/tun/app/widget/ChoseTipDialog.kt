/*
 * Centered confirm dialog that cannot be cancelled, with a title, a message, a cancel callback and
 * a confirm callback. Title and message must be set before the first show(), because onCreate
 * copies them into the views once. The callbacks are read at click time, so they can be set at any
 * point. Cancel runs its callback and then dismisses, while confirm only runs its callback.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zaldelia.common.R
import com.zaldelia.tun.databinding.DialogChoseTipBinding

class ChoseTipDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    private lateinit var mBinding: DialogChoseTipBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is null, so attachToParent has no effect, and the root is used as content
        // below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.zaldelia.tun.R.layout.dialog_chose_tip, null, true)
        mBinding.tipTitle.text = tipTitle
        mBinding.tipDes.text = tipMessage
        mBinding.tipCancel.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            cancelAction?.invoke()
            dismiss()
        }
        mBinding.tipKnow.setOnClickListener {
            // There is no dismiss here, so the callback must close the dialog if needed.
            choseAction?.invoke()
        }


        setContentView(mBinding.root)
    }

    var tipTitle: String=""
    var tipMessage: String=""
    var cancelAction: (() -> Unit)? = null
    var choseAction: (() -> Unit)? = null

    /**
     * This is an overload, not an override. String arguments resolve here and fill tipTitle,
     * leaving the window title untouched.
     */
    fun setTitle(title: String): ChoseTipDialog {
        tipTitle= title
        return this
    }

    fun setMessage(message: String): ChoseTipDialog {
        tipMessage=message
        return this
    }

    fun toCancel(func: () -> Unit): ChoseTipDialog {
        cancelAction = func
        return this
    }

    fun toChose(func: () -> Unit): ChoseTipDialog {
        choseAction = func
        return this
    }
}
