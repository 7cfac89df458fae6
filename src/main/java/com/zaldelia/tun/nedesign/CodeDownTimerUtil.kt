/*
 * Blocks clicks on the TextView while counting down, showing the title and the seconds left, then
 * re-enables it with a resend label picked by app language once the time runs out; the countdown
 * begins when start() is called.
 */
package com.zaldelia.tun.nedesign

import android.os.CountDownTimer
import android.widget.TextView
import com.blankj.utilcode.util.LanguageUtils
import java.util.Locale

class CodeDownTimerUtil(private val mTextView: TextView, millisInFuture: Long, countDownInterval: Long, val mTitle: String) :
    CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * 计时过程中显示
     */
    override fun onTick(millisUntilFinished: Long) {

        // 禁用点击事件
        mTextView.isClickable = false
        // Integer division drops the fraction, so 59,400 ms left shows "59s".
        mTextView.text = mTitle + " " + (millisUntilFinished / 1000).toString() + "s"
    }

    /**
     * 计时完毕显示
     */
    override fun onFinish() {

        // 启用点击事件
        mTextView.isClickable = true
        // Only an exact Locale.US match gets the English label; every other locale gets the
        // Chinese one.
        if (LanguageUtils.getAppContextLanguage() == Locale.US) {
            mTextView.text = "Resend"
        } else {
            mTextView.text = "重新发送"
        }


    }

}
