// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, 1.x CaptureActivity and 3.x camera-scan forms),
// whose served versions cannot serve both forms this code uses. There is no camera here: a screen
// yields a result only when one is handed in through the Intent extra "zxing.scan.text".
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

/**
 * 3.x scan screen. onCreate sets the layout and calls initCameraScan, which asks for the analyzer.
 * No camera runs: when the Intent carries EXTRA_SCAN_TEXT, that text is delivered once, as a
 * QR-code Result, to onScanResultCallback on the first onResume, unless
 * cameraScan.setAnalyzeImage(false) was called before.
 */
public abstract class BarcodeCameraScanActivity extends AppCompatActivity {
    /** Intent extra (String): the text the "scan" yields. */
    public static final String EXTRA_SCAN_TEXT = ScanText.EXTRA;

    private CameraScan<Result> cameraScan;
    private Analyzer<Result> analyzer;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        cameraScan = new CameraScan<>();
        initCameraScan(cameraScan);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (delivered) {
            return;
        }
        delivered = true;
        String text = ScanText.read(this);
        if (text != null && analyzer != null && cameraScan.isAnalyzeImage()) {
            onScanResultCallback(new AnalyzeResult<>(ScanText.toResult(text)));
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        analyzer = createAnalyzer();
    }

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }

    public abstract Analyzer<Result> createAnalyzer();

    public abstract void onScanResultCallback(AnalyzeResult<Result> result);
}
