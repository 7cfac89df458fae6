/*
 * A CountDownTimer that puts the remaining seconds after a title on a TextView and blocks clicks
 * while it runs. When it finishes, it shows a resend label in English or Chinese and makes the
 * view clickable again.
 */
package com.zaldelia.tun.nedesign

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

import com.blankj.utilcode.util.LanguageUtils

import java.util.Locale

class NeCountDownTimerUtil(private val mTextView: TextView, millisInFuture: Long, countDownInterval: Long,mTitle:String): CountDownTimer(millisInFuture,countDownInterval) {
    val mTitle = mTitle
    override fun onFinish() {
        if (LanguageUtils.getAppContextLanguage() == Locale.US){
            mTextView.text = "Get again"
        }else{
            mTextView.text = "重新发送"
        }
        mTextView.isClickable = true
    }

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        // For example, 59000 ms left with title "Resend" shows "Resend 59s".
        mTextView.text = mTitle +" "+(millisUntilFinished / 1000).toString() + "s"
        mTextView.setTextColor(Color.parseColor("#FFA627"))
    }

}
