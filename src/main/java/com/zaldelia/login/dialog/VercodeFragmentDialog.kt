package com.zaldelia.login.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldelia.common.base.BaseDialogFragment
import com.zaldelia.login.R
import com.zaldelia.login.databinding.DialogVerifyCodeBinding
import java.util.UUID

/**
 * 图形验证弹窗：验证通过后把 ticket 与 randstr 交给 codeResult 设置的回调，调用方再去发送短信验证码。
 * The captcha service can't be had here, so the challenge shown in webViewContent is the plain
 * local one of [LocalCaptcha]: the user confirms it, and the solved challenge is passed on.
 */
class VercodeFragmentDialog : BaseDialogFragment<DialogVerifyCodeBinding>() {

    /** What a solved challenge gives: the ticket and the randstr the send-code requests carry. */
    class CodeResult(val ticket: String, val randstr: String)

    private var result: ((CodeResult) -> Unit)? = null

    /**
     * The callback is read when the challenge is solved, so it may be set before or after show().
     */
    fun codeResult(result: (CodeResult) -> Unit) {
        this.result = result
    }

    override fun initSet() {
        val challenge = LocalCaptcha.newChallenge()
        binding.webViewContent.apply {
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                text = getString(R.string.vercode_title)
                textSize = 18f
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(TextView(context).apply {
                text = getString(R.string.vercode_tip)
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(Button(context).apply {
                id = R.id.vercode_confirm
                text = getString(R.string.vercode_confirm)
                setOnClickListener {
                    // Passed on only once; the dialog closes after handing the result over.
                    val solved = LocalCaptcha.solve(challenge)
                    val callback = result
                    result = null
                    dismissAllowingStateLoss()
                    callback?.invoke(solved)
                }
            })
            addView(Button(context).apply {
                id = R.id.vercode_cancel
                text = getString(R.string.vercode_cancel)
                // Cancelling passes nothing on, so no code is sent.
                setOnClickListener { dismissAllowingStateLoss() }
            })
        }
    }

    /**
     * Stand-in for the captcha service, which can't be had here: a challenge is a fresh randstr,
     * and solving it (the user's confirm) gives a ticket for it. The server replacement accepts
     * any ticket.
     */
    private object LocalCaptcha {
        fun newChallenge(): String = UUID.randomUUID().toString().replace("-", "").take(16)

        fun solve(randstr: String): CodeResult =
            CodeResult("local-" + UUID.nameUUIDFromBytes(randstr.toByteArray()).toString(), randstr)
    }
}
