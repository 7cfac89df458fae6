/*
 * Shows a log in a text view and lets the user share or copy what is displayed. initView reads a
 * title and an optional file path from the launching intent. With a path, a Timer rereads the
 * whole file every 3 s. Without one, a background thread starts a `logcat` process and a Timer
 * drains its output every 5 s, keeping GoLog lines in logBuilder. Both paths update the view only
 * through runOnUiThread, and onDestroy cancels the timer, interrupts the thread, destroys the
 * process and closes the reader, so it stops whichever path started.
 */
package com.zaldelia.tun.ui.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.base.BaseVmDbActivity
import com.zaldelia.common.ktx.initClose
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ads.GoogleAppOpenAdLocalLogStore
import com.zaldelia.tun.app.utils.FileUtils
import com.zaldelia.tun.databinding.ActivityLogBinding
import com.permissionx.guolindev.PermissionX
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask

class LogActivity : BaseVmDbActivity<BaseViewModel, ActivityLogBinding>(){

    /**
     * Collects matching logcat lines for the life of the screen; it is only appended to, so the
     * view shows everything gathered since the reader started.
     */
    private var logBuilder = StringBuilder()
    private var bgThread: Thread? = null
    private var bgTimer: Timer? = null
    /**
     * Kept, together with logcatReader, only so onDestroy can stop the process and close its
     * stream.
     */
    private var logcatProcess: Process? = null
    private var logcatReader: BufferedReader? = null
    private lateinit var logcatTextView: TextView
    private var logTitle = "日志"
    /**
     * A non-null value selects file mode in startReader; null selects logcat mode.
     */
    private var logFilePath: String? = null

    override fun initView(saveInstanceState: Bundle?) {
        logcatTextView = mDataBind.logcatText
        logTitle = intent.getStringExtra(EXTRA_LOG_TITLE) ?: "日志"
        logFilePath = intent.getStringExtra(EXTRA_LOG_FILE_PATH)
        startReader()

        mDataBind.shareToolbar.toolbar.initClose(logTitle){ finish() }

        mDataBind.shareToolbar.toolbar.findViewById<TextView>(R.id.file_share).setOnClickListener {
            // The file is written and shared only when every requested permission is granted;
            // otherwise a long toast reports the missing permission.
            PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        Intent(Intent.ACTION_SEND).apply {
                            // A wildcard MIME type lets any app that accepts a stream offer
                            // itself.
                            type = "*/*"
                            putExtra(Intent.EXTRA_SUBJECT, "tk")
                            // Shares the text currently on screen, not a fresh read of the file or
                            // of logcat.
                            putExtra(Intent.EXTRA_STREAM, FileUtils.createContentUri("sdkloginfo.json",logcatTextView.text.toString(),this@LogActivity))
                            startActivity(this)
                        }
                    } else {
                        ToastUtils.showLong("缺少权限")
                    }
                }
        }

        mDataBind.shareToolbar.toolbar.findViewById<TextView>(R.id.text_share).setOnClickListener {
            // Copies the same on-screen snapshot that sharing uses.
            ClipboardUtils.copyText(logcatTextView.text.toString())
            ToastUtils.showLong("已经复制到粘贴板")
        }

    }

    private fun startReader() {
        if (logFilePath != null) {
            startFileReader()
        } else {
            startLogcatReader()
        }
    }

    private fun startFileReader() {
        // The non-null assertion holds because startReader calls this only after checking
        // logFilePath.
        val logFile = File(logFilePath!!)
        bgTimer = Timer()
        // A one-shot task at delay 0 and a repeating task also starting at 0 both run on this
        // Timer's single thread, so the file is read right away and then every 3000 ms.
        bgTimer?.schedule(object : TimerTask() {
            override fun run() {
                refreshFileLog(logFile, this@LogActivity)
            }
        }, 0L)
        bgTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                refreshFileLog(logFile, this@LogActivity)
            }
        }, 0L, 3000L)
    }

    private fun refreshFileLog(logFile: File, context: LogActivity) {
        // Replaces the view text with the full file contents; a missing file, or one that is empty
        // or only whitespace, shows the placeholder instead.
        val content = if (logFile.exists()) {
            val file = logFile.readText()
            if (file.isNotBlank()) file else "暂无日志"
        } else {
            "暂无日志"
        }
        // Timer threads cannot touch views, so the update is posted to the main thread.
        context.runOnUiThread {
            logcatTextView.text = content
        }
    }

    private fun startLogcatReader() {
        // This thread only starts the process and schedules the timers, then ends; the reading
        // itself runs on the Timer thread.
        bgThread = object : Thread() {
            override fun run() {
                try {
                    // A fresh builder on each start drops lines from any earlier run.
                    logBuilder = StringBuilder()
                    bgTimer = Timer()
                    // No filter is passed to logcat; lines are filtered one by one in
                    // readAndDisplay.
                    val process = Runtime.getRuntime().exec("logcat")
                    logcatProcess = process
                    val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                    logcatReader = bufferedReader

                    // The first read comes after 1000 ms, and a repeating read starts at once and
                    // then runs every 5000 ms. Both share one Timer thread, so they never read at
                    // the same time.
                    bgTimer?.schedule(object : TimerTask() {
                        override fun run() {
                            readAndDisplay(bufferedReader, this@LogActivity)
                        }
                    }, 1000)
                    bgTimer?.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            readAndDisplay(bufferedReader, this@LogActivity)
                        }
                    }, 0, 5000)
                } catch (e: IOException) {
                    runOnUiThread {
                        logcatTextView.text = "读取日志失败: ${e.message}"
                    }
                }
            }

            // Drains the lines available so far and keeps only those tagged "GoLog"
            private fun readAndDisplay(bufferedReader: BufferedReader, context: LogActivity) {
                try {
                    // ready() ends the loop when the stream has nothing buffered, so each tick
                    // takes only what has arrived since the last one.
                    while (bufferedReader.ready()) {
                        val line = bufferedReader.readLine()!!
                        if (line.contains("GoLog")) {
                            logBuilder.append(line).append('\n')
                        }
                    }
                } catch (e: IOException) {
                    // A read error, such as the stream being closed in onDestroy, skips the view
                    // update for that tick.
                    return
                }
                runOnUiThread {
                    // Posts the whole accumulated text, not just the new lines, replacing what was
                    // shown.
                    logcatTextView.text = logBuilder.toString()
                }
            }
        }
        bgThread?.start()
    }

    override fun onDestroy() {
        // The timer is cancelled first so no further task is started; runCatching swallows any
        // failure when closing the reader.
        bgTimer?.cancel()
        bgThread?.interrupt()
        logcatProcess?.destroy()
        runCatching { logcatReader?.close() }
        super.onDestroy()
    }

    override fun createObserver() {
    }

    companion object {
        private const val EXTRA_LOG_TITLE = "extra_log_title"
        private const val EXTRA_LOG_FILE_PATH = "extra_log_file_path"

        /**
         * Sets the app-open ad log title and file path, which puts the screen in file mode.
         */
        fun appOpenAdIntent(context: Context): Intent {
            return Intent(context, LogActivity::class.java).apply {
                putExtra(EXTRA_LOG_TITLE, "开屏广告日志")
                putExtra(
                    EXTRA_LOG_FILE_PATH,
                    GoogleAppOpenAdLocalLogStore.resolveFile(context).absolutePath,
                )
            }
        }
    }
}
