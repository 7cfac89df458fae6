/*
 * A modal dialog with a spinning image, built from a fixed layout and style, whose cancelability
 * is set when it is constructed. showDialog lazily builds a second dialog, caches it in
 * loadingDialog and shows it, and dismissDialog hides that cached dialog.
 */
package com.zaldelia.common.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.zaldelia.common.R

class LoadingDialog(context: Context, canNotCancel: Boolean) :
    Dialog(context, R.style.LoadingDialog) {

    /**
     * Created on the first showDialog call and reused afterwards, so the isCancel value passed to
     * later calls is ignored.
     */
    private var loadingDialog: LoadingDialog? = null

    init {
        setContentView(R.layout.layout_loading_view)
        // Neither back nor a touch outside closes a dialog that can't be cancelled.
        setCancelable(!canNotCancel)
        val iv: ImageView = findViewById(R.id.iv_image)
        //创建一个RotateAnimation对象，从0度旋转到360度
        //旋转中心为自身的中心点
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        //设置动画时间、
        rotateAnimation.duration = 2000
        //重复旋转10次
        rotateAnimation.repeatCount = 10
        //如果不设置的话，进入还好，退出的时候会再次回到原正常点
        //设置为true，动画转化结束后被应用
        rotateAnimation.fillAfter = true
        // With repeatCount 10 the image turns 11 times at 2000 ms each, about 22 seconds, and then
        // stays on its final frame.
        iv.startAnimation(rotateAnimation)
    }

    fun showDialog(
        context: Context,
        isCancel: Boolean,
    ) {
        if (context is Activity && context.isFinishing) return
        if (loadingDialog == null) loadingDialog = LoadingDialog(context, isCancel)
        loadingDialog?.show()
    }

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }

}
