// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, 1.x CaptureActivity and 3.x camera-scan forms),
// whose served versions cannot serve both forms this code uses. There is no camera here: a screen
// yields a result only when one is handed in through the Intent extra "zxing.scan.text".
package com.king.camera.scan;

/** One scan result. */
public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
