/*
 * Slides up a full-width bottom sheet of avatar choices, configured by chained setters that store
 * the callbacks onCreate later wires to its rows. The cancel row runs its callback and closes the
 * dialog. The picture row only runs its callback and leaves closing to the caller. Back presses
 * and outside taps are disabled, so a row tap or caller code must end it.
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
import com.zaldelia.tun.databinding.LayoutAvatarDialogBinding

class UserAvatarDialog(context: Context) : Dialog(context, R.style.DialogStyle) {
    private lateinit var mBinding: LayoutAvatarDialogBinding
    private var mCancel: (() -> Unit)? = null
    private var mUpCamera: (() -> Unit)? = null
    private var mUpPic: (() -> Unit)? = null

    init {
        val window: Window = window!!
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        window.decorView.setPadding(0, 0, 0, 0)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val params = window.attributes
        // Match-parent width with bottom gravity pins the window to the screen's bottom edge,
        // unlike the centered, wrap-content tip and update dialogs.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM

        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.zaldelia.tun.R.layout.layout_avatar_dialog,
            null,
            true
        )

        mBinding.canclerl.setOnClickListener { v ->
            mCancel?.invoke()
            dismiss()
        }

        mBinding.xiangcerl.setOnClickListener { v -> mUpPic?.invoke() }

        setContentView(mBinding.root)
    }

    fun cancelButton(func: (() -> Unit)? = null): UserAvatarDialog {
        mCancel = func
        return this
    }

    fun uploadPic(func: (() -> Unit)? = null): UserAvatarDialog {
        mUpPic = func
        return this
    }
}
