// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, 1.x CaptureActivity and 3.x camera-scan forms),
// whose served versions cannot serve both forms this code uses. There is no camera here: a screen
// yields a result only when one is handed in through the Intent extra "zxing.scan.text".
package com.king.zxing;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;

/** Reads the handed-in scan text of a scan screen (stand-in only). */
final class ScanText {
    static final String EXTRA = "zxing.scan.text";

    private ScanText() {
    }

    /** The text handed in through the extra, or null. */
    static String read(Activity activity) {
        return activity.getIntent() == null ? null : activity.getIntent().getStringExtra(EXTRA);
    }

    /** A zxing Result for a QR code holding the text. */
    static Result toResult(String text) {
        return new Result(text, text.getBytes(StandardCharsets.UTF_8), null, BarcodeFormat.QR_CODE);
    }
}
