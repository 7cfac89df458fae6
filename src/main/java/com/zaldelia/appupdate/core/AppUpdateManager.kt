/*
 * Runs one APK update: downloadAPK picks a file under the app's external files dir, sets callbacks
 * on the shared DownloadManager and starts the download from the lifecycle scope on the main
 * dispatcher. When the download finishes, the file goes to APKSignatureVerifier. A pass fires
 * onSuccess and then onInstallRequested; a fail reports an error and deletes the file. installAPK
 * is a separate public step that opens the system installer through a FileProvider URI. The
 * forwarding lambdas read the callback fields when each event arrives, so a setter takes effect
 * for any event after it is called.
 */
package com.zaldelia.appupdate.core

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zaldelia.appupdate.util.APKSignatureVerifier
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 应用更新管理类
 * 单一职责：负责管理 APK 下载、校验和安装流程
 */
class AppUpdateManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {
    companion object {
        private const val TAG = "AppUpdate-Manager"
    }

    /**
     * Comes from getInstance, so the callbacks set on it below live on a shared object that other
     * holders of the same instance can overwrite.
     */
    private val downloadManager = DownloadManager.getInstance()
    private val signatureVerifier = APKSignatureVerifier(context)

    // 页面销毁时替换共享下载器上的回调，不再持有本实例
    private val releaseObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Sets no-op lambdas instead of leaving the old ones, so later download events no
            // longer reach this manager or its context.
            downloadManager.setOnProgress { }.setOnError { }.setOnFinish { }
        }
    }

    // 回调
    private var onProgress: ((Int) -> Unit)? = null
    /**
     * Messages carry a stage prefix ("Download failed", "Download error", "Verification error",
     * "Installation failed"), or are the fixed text for a failed signature check.
     */
    private var onError: ((String) -> Unit)? = null
    private var onSuccess: ((File) -> Unit)? = null
    private var onInstallRequested: ((File) -> Unit)? = null

    /**
     * 设置下载进度回调
     */
    fun setOnProgress(callback: (Int) -> Unit): AppUpdateManager {
        this.onProgress = callback
        return this
    }

    /**
     * 设置错误回调
     */
    fun setOnError(callback: (String) -> Unit): AppUpdateManager {
        this.onError = callback
        return this
    }

    /**
     * 设置成功回调
     */
    fun setOnSuccess(callback: (File) -> Unit): AppUpdateManager {
        this.onSuccess = callback
        return this
    }

    /**
     * 设置安装请求回调
     */
    fun setOnInstallRequested(callback: (File) -> Unit): AppUpdateManager {
        this.onInstallRequested = callback
        return this
    }

    /**
     * 下载 APK
     */
    fun downloadAPK(
        url: String,
        fileName: String = "app_update.apk",
        expectedSignature: String? = null
    ) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                val targetFile = getAPKFile(fileName)
                Log.d(TAG, "Starting download: $url -> ${targetFile.absolutePath}")
                // Called on every download; LifecycleRegistry ignores a repeat addObserver of the
                // same observer, so it is registered only once.
                lifecycleOwner.lifecycle.addObserver(releaseObserver)

                // 使用 DownloadManager 下载
                downloadManager
                    .setOnProgress { progress ->
                        Log.d(TAG, "Download progress: $progress%")
                        // toInt truncates a fractional value, e.g. 42.9 is reported as 42.
                        onProgress?.invoke(progress.toInt())
                    }
                    .setOnError { error ->
                        val errorMsg = "Download failed: ${error.message}"
                        Log.e(TAG, errorMsg, error)
                        onError?.invoke(errorMsg)
                    }
                    .setOnFinish { file ->
                        Log.d(TAG, "Download finished, verifying signature...")

                        // 下载完成 - 验证签名
                        verifyAndInstall(file, expectedSignature)
                    }

                // The catch below only covers exceptions thrown while setting up or calling
                // download; failures reported later arrive through setOnError.
                downloadManager.download(url, targetFile)

            } catch (e: Exception) {
                val errorMsg = "Download error: ${e.message}"
                Log.e(TAG, errorMsg, e)
                onError?.invoke(errorMsg)
            }
        }
    }

    /**
     * 验证签名并请求安装
     */
    private fun verifyAndInstall(apkFile: File, expectedSignature: String?) {
        try {
            Log.d(TAG, "Verifying APK signature...")

            val verificationResult = signatureVerifier.verifySignature(
                apkFile,
                expectedSignature
            )

            if (verificationResult) {
                Log.d(TAG, "Signature verified, requesting installation...")
                // Both callbacks get the same verified file, with onSuccess always first.
                onSuccess?.invoke(apkFile)
                onInstallRequested?.invoke(apkFile)
            } else {
                val errorMsg = "APK signature verification failed"
                Log.e(TAG, errorMsg)
                // The error is reported before the file is deleted, so the handler still sees the
                // file on disk.
                onError?.invoke(errorMsg)

                // 删除无效的 APK 文件
                apkFile.delete()
            }

        } catch (e: Exception) {
            val errorMsg = "Verification error: ${e.message}"
            Log.e(TAG, errorMsg, e)
            onError?.invoke(errorMsg)
        }
    }

    /**
     * 安装 APK
     */
    fun installAPK(apkFile: File) {
        try {
            Log.d(TAG, "Installing APK: ${apkFile.absolutePath}")

            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The authority must match a declared FileProvider named
                // "<package>.appupdate.fileprovider". Otherwise getUriForFile throws, which the
                // catch reports through onError.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.appupdate.fileprovider",
                    apkFile
                )

                setDataAndType(uri, "application/vnd.android.package-archive")
                // NEW_TASK lets a non-Activity context start the installer. The read grant lets
                // the installer open the content URI.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(intent)

        } catch (e: Exception) {
            val errorMsg = "Installation failed: ${e.message}"
            Log.e(TAG, errorMsg, e)
            onError?.invoke(errorMsg)
        }
    }

    /**
     * 取消下载
     */
    fun cancel() {
        Log.d(TAG, "Cancelling download...")
        // Does not remove the lifecycle observer or reset the callbacks, so a later download
        // reuses them.
        downloadManager.cancel()
    }

    /**
     * 获取 APK 文件
     */
    private fun getAPKFile(fileName: String): File {
        // App-specific external storage, so no storage permission is needed to write here.
        val documentsDir = File(context.getExternalFilesDir(null), "appupdate")

        if (!documentsDir.exists()) {
            documentsDir.mkdirs()
        }

        // With the default name, every download targets the same path, app_update.apk.
        return File(documentsDir, fileName)
    }
}
