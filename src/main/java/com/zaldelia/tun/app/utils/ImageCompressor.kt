/*
 * Turns an image behind a content Uri into a JPEG file in the app's external Pictures directory,
 * and returns the file path, or null on any exception. compressImage runs four steps in order. It
 * reads only the bounds, then picks a power-of-two sample size so each side divided by it is at
 * most 1024. It then decodes at that size in RGB_565, and finally lowers the JPEG quality until
 * the bytes fit maxSizeKB.
 */
package com.zaldelia.tun.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageCompressor {

    // URI compression tool
    fun compressImage(context: Context, uri: Uri, maxSizeKB: Int = 100): String? {
        return try {
            // Read the image dimensions
            val options = getImageDimensions(context, uri)

            // Calculating the sampling rate
            val sampleSize = calculateSampleSize(options, 1024)

            // Loading Compressed Bitmap
            val bitmap = decodeSampledBitmap(context, uri, sampleSize)

            // Iterative compression to reach target size
            val compressedFile = compressToTargetSize(context, bitmap, maxSizeKB)

            compressedFile?.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getImageDimensions(context: Context, uri: Uri): BitmapFactory.Options {
        val options = BitmapFactory.Options().apply {
            // Decoding only the bounds fills outWidth and outHeight without allocating pixels.
            inJustDecodeBounds = true
        }

        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }

        return options
    }

    private fun calculateSampleSize(options: BitmapFactory.Options, reqSize: Int): Int {
        val width = options.outWidth
        val height = options.outHeight
        var sampleSize = 1

        // Doubling keeps the value a power of two. For 4000x3000 the loop tries 1, 2 and 4, and
        // stops at 4 because 4000/4 = 1000 is not above 1024.
        while (width / sampleSize > reqSize || height / sampleSize > reqSize) {
            sampleSize *= 2
        }

        return sampleSize
    }

    private fun decodeSampledBitmap(
        context: Context,
        uri: Uri,
        sampleSize: Int
    ): Bitmap {
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.RGB_565 // 更省内存的配置
        }

        // A null stream or a failed decode throws here, and compressImage catches it and returns
        // null.
        return context.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        } ?: throw Exception("Failed to decode bitmap")
    }

    private fun compressToTargetSize(
        context: Context,
        bitmap: Bitmap,
        maxSizeKB: Int
    ): File? {
        // Quality starts at 95 and drops by 5 after each oversized attempt. The loop stops once
        // quality reaches 30, so the lowest quality tried is 35.
        var quality = 95
        var streamLength: Int
        var compressedFile: File? = null
        var baos: ByteArrayOutputStream

        do {
            baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            streamLength = baos.toByteArray().size

            // The byte limit is maxSizeKB * 1024, which is 102400 for the default of 100.
            if (streamLength <= maxSizeKB * 1024) {
                // Save file
                compressedFile = saveToFile(context, baos.toByteArray())
                break
            }

            quality -= 5
        } while (quality > 30 && streamLength > maxSizeKB * 1024)

        // If the target size cannot be reached, save the last (lowest quality) attempt
        if (compressedFile == null) {
            // Here baos still holds the last attempt, which was encoded at quality 35.
            compressedFile = saveToFile(context, baos.toByteArray())
        }

        return compressedFile
    }

    private fun saveToFile(context: Context, data: ByteArray): File {
        // Each call writes a new file named with the current time in milliseconds.
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "compressed_${System.currentTimeMillis()}.jpg"
        )

        FileOutputStream(file).use { fos ->
            fos.write(data)
        }

        return file
    }
}
