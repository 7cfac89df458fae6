/*
 * Presents an update prompt whose text, mode and button callbacks are collected through chained
 * setters and applied in onCreate. The mode string picks between an optional update, which has
 * close and confirm buttons, and a forced one, which keeps only its own confirm button. Back
 * presses and outside taps cannot cancel the dialog, so a forced prompt stays open until caller
 * code dismisses it. setProgress writes straight to the bound progress bar, so it works only once
 * onCreate has inflated the binding.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zaldelia.common.R
import com.zaldelia.tun.databinding.LayoutUpdateDialogBinding

class UpdateDialog(context: Context) : Dialog(context, R.style.DialogStyle) {
    private lateinit var mBinding: LayoutUpdateDialogBinding
    private var mCancel: (() -> Unit)? = null
    private var mSure: (() -> Unit)? = null
    private var mFourseSure: (() -> Unit)? = null

    private var updateDes = ""
    /**
     * Any value other than "0", including this default "1", gives the optional layout.
     */
    private var fourseType = "1"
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
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), com.zaldelia.tun.R.layout.layout_update_dialog, null, true
        )

        mBinding.updateContent.setText(updateDes)
        mBinding.updateClose.setOnClickListener { v ->
            mCancel?.invoke()
            dismiss()
        }

        // Neither confirm listener dismisses the dialog, so it stays open until the caller closes
        // it.
        mBinding.updateSureFore.setOnClickListener { v-> mFourseSure?.invoke() }

        mBinding.updateSure.setOnClickListener { v -> mSure?.invoke() }
        // "0" is a forced update: only the forced confirm button is shown
        if( fourseType.equals("0")){
            // INVISIBLE, unlike GONE, keeps the hidden buttons' space in the layout.
            mBinding.updateClose.visibility = View.INVISIBLE
            mBinding.updateSure.visibility = View.INVISIBLE
            mBinding.updateSureFore.visibility = View.VISIBLE

        }else{
            mBinding.updateClose.visibility = View.VISIBLE
            mBinding.updateSure.visibility = View.VISIBLE
            mBinding.updateSureFore.visibility = View.INVISIBLE
        }
        setContentView(mBinding.root)
    }

    fun cancelAction(func: (() -> Unit)? = null): UpdateDialog {
        mCancel = func
        return this
    }

    fun desContent(des: String): UpdateDialog {
        updateDes = des
        return this
    }

    fun fourseType(type: String): UpdateDialog {
        fourseType = type
        return this
    }

    fun sureFourseAction(func: (() -> Unit)? = null): UpdateDialog {
        mFourseSure = func
        return this
    }

    fun sureAction(func: (() -> Unit)? = null): UpdateDialog {
        mSure = func
        return this
    }

    /**
     * Calling this before the dialog is first shown throws, because the lateinit binding is still
     * unset. The value is interpreted against the bar's own max.
     */
    fun setProgress(progress:Int):UpdateDialog{
        mBinding.downloadPb.setProgress(progress)
        return this
    }
}
