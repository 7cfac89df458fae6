// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, 1.x CaptureActivity and 3.x camera-scan forms),
// whose served versions cannot serve both forms this code uses. There is no camera here: a screen
// yields a result only when one is handed in through the Intent extra "zxing.scan.text".
package com.king.camera.scan.analyze;

/** Turns camera frames into results of type T; with no camera, no frame is ever analysed. */
public interface Analyzer<T> {
}
