/*
 * Loads an image URL into an ImageView in one of two ways. Glide sizes the image to the view's
 * current dimensions. Coil's shared loader crops the image into a circle and shows a default
 * drawable while loading.
 */
package com.zaldelia.common.ktx

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.bumptech.glide.Glide
import com.zaldelia.common.R

fun ImageView.glideOverrideUrl(context: Context, url: String) {
    // The size is read when the function is called, so a view that has not been laid out yet
    // reports zero.
    var sWidth = this.width
    var sHeight = this.height
    Glide.with(context)
        .load(url)
        .override(sWidth, sHeight)
        .into(this)
}

fun ImageView.userIcon(url: String) {
    val context = this.context
    val imgLoader: ImageLoader = Coil.imageLoader(context)
    // The same drawable is used as the placeholder while loading and as the image shown on
    // failure.
    val imageReq = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .transformations(CircleCropTransformation())
        .placeholder(R.drawable.mydefault)
        .error(R.drawable.mydefault)
        .build()
    // enqueue starts the request asynchronously and returns without waiting for the image.
    imgLoader.enqueue(imageReq)
}
