// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, 1.x CaptureActivity and 3.x camera-scan forms),
// whose served versions cannot serve both forms this code uses. There is no camera here: a screen
// yields a result only when one is handed in through the Intent extra "zxing.scan.text".
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 1.x scan screen. No camera runs: when the Intent carries EXTRA_SCAN_TEXT, that text is passed
 * once to onResultCallback on the first onResume. The screen stays open whatever the callback
 * returns.
 */
public class CaptureActivity extends AppCompatActivity {
    /** Intent extra (String): the text the "scan" yields. */
    public static final String EXTRA_SCAN_TEXT = ScanText.EXTRA;

    private final CaptureHelper captureHelper = new CaptureHelper();
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (delivered) {
            return;
        }
        delivered = true;
        String text = ScanText.read(this);
        if (text != null) {
            onResultCallback(text);
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /** Returns true when the result was handled; false by default. */
    public boolean onResultCallback(String result) {
        return false;
    }
}
