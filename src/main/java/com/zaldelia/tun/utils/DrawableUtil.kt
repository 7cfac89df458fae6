/*
 * Converts app icons between a Drawable and PNG byte arrays, so an icon can be kept as bytes and
 * later rebuilt as a drawable.
 */
package com.zaldelia.tun.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.zaldelia.tun.App
import java.io.ByteArrayOutputStream

class DrawableUtil {
    companion object {
        fun drawableToArray(appIcon: Drawable): ByteArray {
            val bitmap = appIcon.toBitmap()
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            return stream.toByteArray()
        }

        fun byteArrayToDrawable(byteIcon: ByteArray): Drawable {
            val bitmap = BitmapFactory.decodeByteArray(byteIcon, 0, byteIcon.size, null)
            return BitmapDrawable(App.app.resources, bitmap)
        }
    }
}
