/*
 * Provides data-binding attributes that load a URL into an ImageView through Coil's shared image
 * loader. bannerImageUrl loads the image as is and logs the URL. circleMyImageUrl crops the image
 * to a circle and shows a default drawable. Both requests are enqueued asynchronously with the
 * view as target, so the image arrives later.
 */
package com.zaldelia.google.data.bindadapter

import android.util.Log
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.zaldelia.google.R

object CustomBindAdapter {

    @JvmStatic
    @BindingAdapter("bannerImageUrl")
    fun bannerImageUrl(view: ImageView, url: String) {
        Log.d("---bannerImageUrl---", url)
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context)
                .data(url)
                .target(view)
                .build()
        )
    }

    @JvmStatic
    @BindingAdapter("circleMyImageUrl")
    fun circleMyImageUrl(view: ImageView, url: String) {
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context)
                .data(url)
                .target(view)
                .apply {
                    transformations(CircleCropTransformation())
                    // The same default drawable serves as placeholder and error image, so a failed
                    // load looks like the loading state.
                    placeholder(R.drawable.mydefault)
                    error(R.drawable.mydefault)
                }
                .build()
        )
    }
}
