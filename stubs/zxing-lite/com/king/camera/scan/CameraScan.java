// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, 1.x CaptureActivity and 3.x camera-scan forms),
// whose served versions cannot serve both forms this code uses. There is no camera here: a screen
// yields a result only when one is handed in through the Intent extra "zxing.scan.text".
package com.king.camera.scan;

/** The scan controller of a 3.x scan screen: whether to beep and whether frames are analysed. */
public class CameraScan<T> {
    private boolean playBeep;
    private boolean analyzeImage = true;

    public CameraScan() {
    }

    /** No sound is played here; the setting is kept. */
    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** false stops results from being delivered. */
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public boolean isAnalyzeImage() {
        return analyzeImage;
    }
}
