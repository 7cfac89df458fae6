/*
 * Shows a centered dialog that the user cannot dismiss with the back key or an outside tap,
 * displaying an image loaded from a URL with a close control and a toggle row. The builder-style
 * setters store the URL and callbacks and return the dialog for chaining. onCreate reads them when
 * the dialog is first created, so they must be set before it is shown. Tapping the image or the
 * close control runs its callback and then dismisses the dialog, while the toggle row leaves it
 * open.
 */
package com.zaldelia.tun.app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import coil.load

import com.zaldelia.common.R
import com.zaldelia.tun.databinding.DialogCutdownBinding

class CuteDownDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    private var mImageUrl: String = ""
    private var mNAgain: ((Boolean) -> Unit)? = null
    private var mJump: (() -> Unit)? = null
    private var mCancel: (() -> Unit)? = null
    private lateinit var mBinding: DialogCutdownBinding

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)
        // With both flags off, the dialog closes only through the image or close-button listeners
        // set in onCreate.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.zaldelia.tun.R.layout.dialog_cutdown, null, true)
        // The URL is read only here, so calling imageUrl after the dialog is created does not
        // reload the image.
        mBinding.imgCutBg.load(mImageUrl)

        mBinding.imgCutBg.setOnClickListener {
            mJump?.invoke()
            dismiss()
        }

        mBinding.imgCutClose.setOnClickListener {
            mCancel?.invoke()
            dismiss()
        }

        mBinding.ll.setOnClickListener {
            // The selected state of imgAgain acts as the toggle's value: each tap flips it and
            // passes the new value to the callback.
            mBinding.imgAgain.isSelected = !mBinding.imgAgain.isSelected
            mNAgain?.invoke(mBinding.imgAgain.isSelected)
        }

        setContentView(mBinding.root)
    }

    /**
     * Returns this dialog so the setters can be chained, for example imageUrl(u).jumpAction {
     * }.cancelAction { }.
     */
    fun imageUrl(url: String) = apply {
        this.mImageUrl = url
    }

    fun nAgainAction(func: ((Boolean) -> Unit)? = null) = apply {
        this.mNAgain = func
    }

    fun jumpAction(func: (() -> Unit)? = null) = apply {
        this.mJump = func
    }

    fun cancelAction(func: (() -> Unit)? = null) = apply {
        this.mCancel = func
    }
}
