/*
 * Shows a centered tip dialog whose description text and acknowledge callback are set through
 * chained setters before it is shown. onCreate reads those fields once, so setter calls made after
 * the dialog first appears do not change what it displays.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zaldelia.common.R
import com.zaldelia.tun.databinding.DialogTipBinding

class TipDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    private var mTitle = "提示"
    private var mDes = ""
    private var mSuce: (() -> Unit)? = null

    private lateinit var mBinding: DialogTipBinding

    /**
     * Window setup runs at construction, before onCreate. Zero decor padding, wrap-content width
     * and center gravity let the layout's own size and margins decide how much of the screen the
     * dialog takes.
     */
    init {
        val window: Window = window!!
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        window.decorView.setPadding(0, 0, 0, 0)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), com.zaldelia.tun.R.layout.dialog_tip, null, true)
        mBinding.tipDes.setText(mDes)
        // The callback runs before dismiss, so it still sees the dialog as showing. With no
        // callback set, the button only closes the dialog.
        mBinding.tipKnow.setOnClickListener {
            mSuce?.invoke()
            dismiss()
        }
        setContentView(mBinding.root)
    }

    fun setTipTitle(tTitle: String): TipDialog {
        mTitle = tTitle
        return this
    }

    fun setTipDes(tDes: String): TipDialog {
        mDes = tDes
        return this
    }

    fun setKnow(func:() ->Unit):TipDialog{
        mSuce = func
        return this
    }

}
