// Stand-in for the Qiniu Android SDK (com.qiniu.android), see common.Zone: uploads a file with Qiniu's form
// upload, a multipart/form-data POST to the zone's upload host with the fields "token", "key" (when given),
// the options' "x:" params, "crc32" (when checkCrc) and "file". It runs on a worker thread; progress and the
// completion handler are called on the main thread, the latter with the server's JSON answer.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

public final class UploadManager {
    private static final int CHUNK = 64 * 1024;

    private final Configuration config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager() {
        this(new Configuration.Builder().build());
    }

    public UploadManager(Configuration config) {
        this.config = config != null ? config : new Configuration.Builder().build();
    }

    /** Uploads the file at filePath under key with the upload token. */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        final UploadOptions opts = options != null ? options : UploadOptions.defaultOptions();
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(filePath == null ? null : new File(filePath), key, token, completionHandler, opts);
            }
        }, "qiniu-upload").start();
    }

    private void upload(File file, final String key, String token, UpCompletionHandler handler, final UploadOptions opts) {
        String host = config.zone.getUpHost();
        if (file == null || !file.isFile()) {
            finish(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, "file not found: " + file, host), null);
            return;
        }
        if (token == null || token.isEmpty()) {
            finish(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, "no token", host), null);
            return;
        }
        HttpURLConnection conn = null;
        try {
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("token", token);
            if (key != null) fields.put("key", key);
            fields.putAll(opts.params);
            if (opts.checkCrc) fields.put("crc32", String.valueOf(crc32(file)));

            String boundary = "----qiniu" + UUID.randomUUID().toString().replace("-", "");
            StringBuilder head = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                head.append("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(e.getKey()).append("\"\r\n\r\n")
                        .append(e.getValue()).append("\r\n");
            }
            String fileName = key != null ? key : file.getName();
            head.append("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"file\"; filename=\"")
                    .append(fileName.replace("\"", "")).append("\"\r\n")
                    .append("Content-Type: ").append(opts.mimeType).append("\r\n\r\n");
            byte[] headBytes = head.toString().getBytes(StandardCharsets.UTF_8);
            byte[] tailBytes = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
            final long total = file.length();

            conn = (HttpURLConnection) new URL(host).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(60_000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setFixedLengthStreamingMode(headBytes.length + total + tailBytes.length);
            try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
                out.write(headBytes);
                byte[] buf = new byte[CHUNK];
                long sent = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                        conn.disconnect();
                        finish(handler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", host), null);
                        return;
                    }
                    out.write(buf, 0, n);
                    sent += n;
                    progress(opts, key, total > 0 ? (double) sent / total : 1.0);
                }
                out.write(tailBytes);
            }
            int code = conn.getResponseCode();
            InputStream body = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = body == null ? "" : readAll(body);
            JSONObject json = null;
            try {
                if (!text.isEmpty()) json = new JSONObject(text);
            } catch (JSONException ignored) {
            }
            String error = null;
            if (code != 200) {
                error = json != null && json.has("error") ? json.optString("error") : ("HTTP " + code);
            } else if (json == null) {
                error = "the answer is not JSON";
            }
            finish(handler, key, new ResponseInfo(code, error, host), code == 200 ? json : null);
        } catch (IOException e) {
            finish(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString(), host), null);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void progress(final UploadOptions opts, final String key, final double percent) {
        if (opts.progressHandler == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                opts.progressHandler.progress(key, percent);
            }
        });
    }

    private void finish(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject json) {
        if (handler == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, json);
            }
        });
    }

    private static long crc32(File file) throws IOException {
        CRC32 crc = new CRC32();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[CHUNK];
            int n;
            while ((n = in.read(buf)) > 0) crc.update(buf, 0, n);
        }
        return crc.getValue();
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) > 0) bytes.write(buf, 0, n);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
