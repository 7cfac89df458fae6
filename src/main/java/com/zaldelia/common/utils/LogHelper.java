/*
 * Keeps a plain-text log in app_log.txt under the app's external files directory. appendLog adds a
 * timestamped line and echoes it to Logcat, clearLog truncates the file to zero bytes, and
 * getLogFilePath returns its absolute path. Each call rebuilds the File from the Context, so no
 * state is held between calls.
 */
package com.zaldelia.common.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogHelper {

    private static final String TAG = "LogHelper";
    private static final String LOG_FILE_NAME = "app_log.txt";

    // 将日志写入文件
    public static void appendLog(Context context, String logMessage) {
        File logFile = new File(context.getExternalFilesDir(null), LOG_FILE_NAME);
        try {
            // 创建文件（如果文件不存在）
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            // 获取当前时间并格式化
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentTime = sdf.format(new Date());

            // 追加日志信息到文件末尾
            try (FileOutputStream fos = new FileOutputStream(logFile, true);
                 OutputStreamWriter writer = new OutputStreamWriter(fos, StandardCharsets.UTF_8)) {
                writer.write(currentTime + ": " + logMessage + "\n");
                writer.flush();
                writer.close();
            }

            // 同时输出到 LogCat
            Log.d(TAG, "Log written to file: " + logMessage);
        } catch (IOException e) {
            Log.e(TAG, "Error writing log to file", e);
        }
    }

    // 清空日志文件
    public static void clearLog(Context context) {
        File logFile = new File(context.getExternalFilesDir(null), LOG_FILE_NAME);
        if (logFile.exists()) {
            try {
                // Opening without append truncates the existing file to zero length; when the file
                // does not exist yet, nothing happens.
                FileOutputStream fos = new FileOutputStream(logFile);
                fos.close();
                Log.d(TAG, "Log file cleared.");
            } catch (IOException e) {
                Log.e(TAG, "Error clearing log file", e);
            }
        }
    }

    // 获取日志文件路径
    public static String getLogFilePath(Context context) {
        File logFile = new File(context.getExternalFilesDir(null), LOG_FILE_NAME);
        return logFile.getAbsolutePath();
    }
}
