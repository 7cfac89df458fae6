/*
 * Data-binding adapters, made static with @JvmStatic so generated binding code can call them, that
 * pick a text colour from a flag, load images through Coil's shared loader, and wrap click
 * handlers in a two-second repeat guard.
 */
package com.zaldelia.tun.data.bindadapter

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.zaldelia.devicecenter.R

import kotlin.jvm.JvmStatic

object CustomBindAdapter {

    @JvmStatic
    @BindingAdapter("speedTextColor")
    fun speedTextColor(view: TextView, isBad: Boolean) {
        // False selects the first fixed colour and true the second; the hex string is parsed again
        // on every binding.
        if (!isBad) {
            view.setTextColor(Color.parseColor("#208FFF"))
        } else {
            view.setTextColor(Color.parseColor("#ffff412c"))
        }
    }

    @JvmStatic
    @BindingAdapter("circleMyImageUrl")
    fun circleMyImageUrl(view: ImageView, url: String) {
        val context = view.context
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(view)
            .apply {
                // The image is circle-cropped, and the same drawable is shown while loading and if
                // the request fails.
                transformations(CircleCropTransformation())
                placeholder(R.drawable.mydefault)
                error(R.drawable.mydefault)
            }
            .build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    @BindingAdapter("noRepeatClick")
    fun setOnClick(view: View, clickListener: (() -> Unit)) {
        // Each binding call creates its own two-slot history, captured by the listener, so
        // rebinding starts with an empty history.
        val mHits = LongArray(2)
        view.setOnClickListener {
            /**
             * 只有与上一次点击相隔超过 2 秒才触发
             * src 拷贝的源数组
             * srcPos 从源数组的那个位置开始拷贝.
             * dst 目标数组
             * dstPos 从目标数组的那个位置开始写数据
             * length 拷贝的元素的个数
             */
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            // Slot 0 holds the previous click and slot 1 this one. The time is stored even when a
            // click is swallowed, so clicks at 10000, 11000 and 12500 ms fire only the first.
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            if (mHits[0] < SystemClock
                    .uptimeMillis() - 2000
            ) {
                clickListener()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bannerImageUrl")
    fun bannerImageUrl(view: ImageView, url: String) {
        val context = view.context
        val imageLoader = Coil.imageLoader(context)
        // Unlike the circle adapter, this request has no transformation, placeholder or error
        // drawable.
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(view)
            .build()
        imageLoader.enqueue(request)
    }
}
