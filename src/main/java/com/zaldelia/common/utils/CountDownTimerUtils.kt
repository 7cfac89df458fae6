/*
 * Runs a countdown on a TextView: each tick blocks clicks and shows the title with whole seconds
 * left in a fixed color, and finishing restores a fixed prompt and clicks.
 */
package com.zaldelia.common.utils

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

class CountDownTimerUtils(
    private val mTextView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    val mTitle: String,
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Integer division truncates, so 4999 ms left shows "(4s)".
     */
    override fun onTick(millisUntilFinished: Long) {
        // 设置不可点击
        mTextView.isClickable = false
        // 显示倒计时
        mTextView.text = mTitle + "(" + millisUntilFinished / 1000 + "s)"
        mTextView.setTextColor(Color.parseColor("#ff3362f6"))
    }

    override fun onFinish() {
        mTextView.text = "获取验证码"
        mTextView.isClickable = true
    }
}
