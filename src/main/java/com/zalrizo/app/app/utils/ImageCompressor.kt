/*
 * Shrinks an image given by a content Uri into a JPEG file and returns the file's path.
 * compressImage reads only the bounds first, then picks a power-of-two sample size that brings
 * both sides to at most 1024 pixels. It decodes the bitmap at that size in RGB_565 and lowers JPEG
 * quality step by step until the bytes fit the limit. The result goes under the app's external
 * Pictures directory. The Uri is opened twice, once for bounds and once for pixels, so it must be
 * readable more than once.
 */
package com.zalrizo.app.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageCompressor {
    
    /**
     * 压缩图片到指定大小（KB），主要保证宽高
     * @param context 上下文
     * @param imageUri 原始图片Uri
     * @param maxSizeKB 目标大小（KB），默认100KB，主要保证宽高
     * @return 压缩后的图片文件路径，失败返回null
     */
    fun compressImage(context: Context, imageUri: Uri, maxSizeKB: Int = 100): String? {
        // Any exception is printed and turned into a null result, including the decode failure
        // thrown in decodeSampledBitmap.
        return try {
            // 1. 先获取原始图片信息
            val originalOptions = getImageDimensions(context, imageUri)
            
            // 2. 计算合适的采样率
            val targetMaxDimension = 1024
            val sampleSize = calculateSampleSize(originalOptions, targetMaxDimension)

            
            // 3. 用正确的采样率加载图片
            val bitmap = decodeSampledBitmap(context, imageUri, sampleSize)
            
            // 4. 通过质量压缩达到目标文件大小
            val file = compressToTargetSize(context, bitmap, maxSizeKB)

            file?.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 获取图片原始尺寸信息
     */
    private fun getImageDimensions(context: Context, imageUri: Uri): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true // 只获取尺寸信息
        context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }
        return options
    }
    
    /**
     * 根据原始尺寸和目标尺寸计算合适的采样率
     */
    private fun calculateSampleSize(options: BitmapFactory.Options, maxDimension: Int): Int {
        val width = options.outWidth
        val height = options.outHeight
        var inSampleSize = 1
        
        // 逐级计算采样率，确保图片不大于目标尺寸
        while (width / inSampleSize > maxDimension || height / inSampleSize > maxDimension) {
            inSampleSize *= 2
        }
        
        return inSampleSize
    }
    
    /**
     * 根据计算的采样率加载图片
     */
    private fun decodeSampledBitmap(context: Context, imageUri: Uri, sampleSize: Int): Bitmap {
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.RGB_565 // 减少内存使用
        }
        
        // A null stream or a null decode result throws here, and compressImage turns that into
        // null.
        return context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        } ?: throw Exception("Failed to decode bitmap")
    }
    
    /**
     * 通过质量压缩达到目标文件大小
     */
    private fun compressToTargetSize(
        context: Context, 
        bitmap: Bitmap, 
        maxSizeKB: Int
    ): File? {
        var quality = 95 // 高质量开始
        var outputStream: ByteArrayOutputStream
        var resultFile: File? = null
        
        do {
            outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val currentSize = outputStream.toByteArray().size
            
            // The limit is compared in bytes, so the default of 100 gives 102400.
            if (currentSize <= maxSizeKB * 1024) {
                // 成功达到目标大小
                resultFile = saveToFile(context, outputStream.toByteArray())
                break
            }
            
            quality -= 5
            // The qualities tried are 95, 90 and so on down to 35. If 35 still exceeds the limit,
            // those bytes are saved anyway, so the output can be larger than maxSizeKB.
            if (quality <= 30) {
                // 最低质量，直接保存避免太大
                resultFile = saveToFile(context, outputStream.toByteArray())
                break
            }
        } while (true)
        
        return resultFile ?: saveToFile(context, outputStream.toByteArray())
    }
    
    /**
     * 保存到文件
     */
    private fun saveToFile(context: Context, data: ByteArray): File {
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "compressed_${System.currentTimeMillis()}.jpg"
        )
        // use closes the stream even when the write throws.
        FileOutputStream(file).use { it.write(data) }
        return file
    }
}
