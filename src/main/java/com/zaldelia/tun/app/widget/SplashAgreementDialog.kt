/*
 * Shows an agreement dialog whose text links out to the user agreement and privacy policy, and
 * reports the user's choice as a Boolean. initSet builds the linked text and wires both buttons.
 * Each button passes true or false to the listener and then dismisses. Call setListener before the
 * dialog is tapped, or the choice is dropped.
 */
package com.zaldelia.tun.app.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.zaldelia.common.base.BaseDialogFragment
import com.zaldelia.common.ktx.findColor
import com.zaldelia.tun.R
import com.zaldelia.tun.app.utils.CommClickProxy
import com.zaldelia.tun.databinding.DialogSplashAgreementBinding

class SplashAgreementDialog : BaseDialogFragment<DialogSplashAgreementBinding>() {
    /**
     * Stays null until setListener runs, so taps would only close the dialog.
     */
    private var listener: ((Boolean) -> Unit)? = null

    override fun initSet() {
        //设置用户协议
        SpanUtils.with(binding.agreement)
            .append(
                "感谢您信任并使用" + getString(R.string.app_name) + "软件APP，依据最新法律要求，我们更新了会员服务协议、隐私政策。请您仔细阅读"
            )
            .append("《用户协议》")
            .setForegroundColor(findColor(R.color.main_color))
            .setClickSpan(object : ClickableSpan() {
                // Replaces the default link styling with main_color and no underline, matching the
                // foreground color set on the span.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = findColor(R.color.main_color) // 设置字体颜色
                    ds.isUnderlineText = false // 去除默认的下划线
                }

                // requireContext throws if the fragment is no longer attached when the link is
                // tapped.
                override fun onClick(widget: View) {
                    CommClickProxy.instance.clickUserAgreement(requireContext())
                }
            })
            .append("和")
            .append("《隐私协议》")
            .setForegroundColor(findColor(R.color.main_color))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = findColor(R.color.main_color) // 设置字体颜色
                    ds.isUnderlineText = false // 去除默认的下划线
                }

                override fun onClick(widget: View) {
                    CommClickProxy.instance.clickPrivacyAgreement(requireContext())
                }
            })
            .append("，并确认了解我们对您的和人信息处理原则。")
            .create()
        //同意
        binding.agree.setOnClickListener {
            // The callback runs before dismiss, so the caller receives the choice while the dialog
            // is still attached.
            listener?.invoke(true)
            dismiss()
        }
        //不同意
        binding.unAgree.setOnClickListener {
            listener?.invoke(false)
            dismiss()
        }
    }

    /**
     * 设置点击按钮回调
     */
    fun setListener(func: ((Boolean) -> Unit)): SplashAgreementDialog {
        // Overwrites any earlier callback, so only one is kept. Returning this allows chaining
        // after construction.
        listener = func
        return this
    }
}
