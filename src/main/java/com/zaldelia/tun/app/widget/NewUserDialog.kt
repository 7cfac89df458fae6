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
import com.zaldelia.tun.databinding.LayoutXinUserBinding

/**
 * The new-user welfare pop-up (layout_xin_user): the welfare image and a close button. Built through
 * chained setters; imageUrl must be set before the first show(), because onCreate loads it once. A tap
 * on the image runs the sure action (the caller dismisses); the close button only dismisses.
 */
class NewUserDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    private var mImageUrl: String = ""
    private var mSure: (() -> Unit)? = null
    private lateinit var mBinding: LayoutXinUserBinding

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.zaldelia.tun.R.layout.layout_xin_user, null, false)
        mBinding.imgCutBg.load(mImageUrl)

        mBinding.imgCutBg.setOnClickListener {
            mSure?.invoke()
        }

        mBinding.imgCutClose.setOnClickListener {
            dismiss()
        }

        setContentView(mBinding.root)
    }

    fun imageUrl(url: String) = apply {
        this.mImageUrl = url
    }

    fun sureAction(func: (() -> Unit)? = null) = apply {
        this.mSure = func
    }
}
