/*
 * Downloads a file over HTTP into a given File through one shared OkHttp client and reports
 * progress percentages, errors and completion through callbacks set by chained setters. Every
 * callback is delivered on the main dispatcher, while the transfer itself runs on the IO
 * dispatcher. Each started call goes into a shared list so that cancel(), called from any thread,
 * can abort it. The read loop then checks for cancellation after every buffer and deletes the
 * partial file. Because the manager is a singleton, its callbacks and call list are shared by
 * every download.
 */
package com.zaldelia.appupdate.core

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载管理器
 * 负责：APK 下载、磁盘空间校验、取消中断
 */
class DownloadManager private constructor() {

    companion object {
        private const val TAG = "AppUpdate-DownloadManager"

        @Volatile
        private var instance: DownloadManager? = null

        fun getInstance(): DownloadManager {
            // Double-checked locking: the volatile field lets the unlocked first read see a fully
            // built instance, and the second check inside the lock stops two threads from each
            // creating one.
            return instance ?: synchronized(this) {
                instance ?: DownloadManager().also { instance = it }
            }
        }

        /** 共享的 HTTP 客户端，复用连接池 */
        private val httpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * Callbacks are read only when an event is delivered, so replacing one also affects downloads
     * that are already running.
     */
    private var onProgress: ((Int) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null
    private var onFinish: ((File) -> Unit)? = null
    /**
     * A copy-on-write list lets cancel() iterate while download threads add and remove calls,
     * without a ConcurrentModificationException.
     */
    private val callList = CopyOnWriteArrayList<Call>()

    fun setOnProgress(callback: (Int) -> Unit): DownloadManager {
        onProgress = callback
        return this
    }

    fun setOnError(callback: (Throwable) -> Unit): DownloadManager {
        onError = callback
        return this
    }

    fun setOnFinish(callback: (File) -> Unit): DownloadManager {
        onFinish = callback
        return this
    }

    /**
     * 下载 APK 文件
     * @param url APK 下载地址
     * @param file 目标文件
     * @return true=下载成功
     */
    suspend fun download(url: String, file: File): Boolean {
        return withContext(Dispatchers.IO) {
            var activeCall: Call? = null
            try {
                // 磁盘空间校验
                if (!checkDiskSpace(file)) {
                    withContext(Dispatchers.Main) { onError?.invoke(Exception("磁盘空间不足")) }
                    return@withContext false
                }
                val request = Request.Builder().url(url).build()
                val call = httpClient.newCall(request)
                // The call is held outside the try so the catch block can tell a cancellation from
                // a real failure. A cancelled call makes execute() or read() throw.
                activeCall = call
                callList.add(call)
                val response = call.execute()
                if (!response.isSuccessful) {
                    response.close()
                    withContext(Dispatchers.Main) { onError?.invoke(Exception("HTTP ${response.code}: ${response.message}")) }
                    return@withContext false
                }
                val body = response.body
                if (body == null) {
                    response.close()
                    withContext(Dispatchers.Main) { onError?.invoke(Exception("Response body is null")) }
                    return@withContext false
                }
                val contentLength = body.contentLength()
                // A length of -1 (unknown) or 0 is rejected because the progress math below
                // divides by it.
                if (contentLength <= 0) {
                    response.close()
                    withContext(Dispatchers.Main) { onError?.invoke(Exception("Invalid content length: $contentLength")) }
                    return@withContext false
                }
                
                FileOutputStream(file).use { fos ->
                    body.byteStream().use { inputStream ->
                        val buffer = ByteArray(8192)
                        var totalRead = 0L
                        var bytesRead: Int
                        var lastProgress = -1
                        
                        while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                            // 检查是否被取消
                            if (isCancelled(call)) {
                                Log.d(TAG, "Download cancelled")
                                file.delete()
                                return@withContext false
                            }
                            fos.write(buffer, 0, bytesRead)
                            totalRead += bytesRead
                            // Long math avoids overflow on large files. For example, 1,000,000 of
                            // 2,000,000 bytes gives 100,000,000 / 2,000,000 = 50.
                            val progress = (totalRead * 100 / contentLength).toInt()
                            // One trip to the main thread per new percentage, not per buffer read.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                withContext(Dispatchers.Main) { onProgress?.invoke(progress) }
                            }
                        }
                    }
                }
                Log.d(TAG, "Download completed: ${file.absolutePath}")
                withContext(Dispatchers.Main) { onFinish?.invoke(file) }
                true
            } catch (e: Exception) {
                // An exception on a cancelled call counts as a quiet cancel. Any other exception,
                // including an IOException, goes to onError.
                if (activeCall?.let { isCancelled(it) } == true) {
                    Log.d(TAG, "Download cancelled")
                    file.delete()
                    return@withContext false
                }
                Log.e(TAG, "Download failed", e)
                withContext(Dispatchers.Main) { onError?.invoke(e) }
                false
            } finally {
                // 只移除已执行或已取消的调用
                callList.removeIf { call ->
                    isExecuted(call) || isCancelled(call)
                }
            }
        }
    }

    /**
     * 取消所有进行中的下载
     */
    fun cancel() {
        callList.forEach { call ->
            if (!isCancelled(call)) {
                // Calls already cancelled are skipped. Cancelling one that is still running makes
                // its blocked read throw inside download().
                call.cancel()
            }
        }
    }

    /**
     * 检查磁盘空间是否充足（至少需要 100MB）
     */
    private fun checkDiskSpace(destFile: File): Boolean {
        val parentDir = destFile.parentFile
        // The threshold is 104,857,600 bytes and doesn't depend on the file's size. A file with no
        // parent directory always fails the check.
        return parentDir != null && parentDir.freeSpace > 100 * 1024 * 1024L
    }

    /**
     * 检查调用是否已执行
     */
    private fun isExecuted(call: Call): Boolean {
        return try {
            // The method is looked up by name on the runtime class. Any lookup or invoke failure,
            // or a wrong result type, is reported as false.
            val method = call.javaClass.getMethod("isExecuted")
            method(call) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查调用是否已取消
     */
    private fun isCancelled(call: Call): Boolean {
        return try {
            val method = call.javaClass.getMethod("isCanceled")
            method(call) as Boolean
        } catch (e: Exception) {
            false
        }
    }
}
