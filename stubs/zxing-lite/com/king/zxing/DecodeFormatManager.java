// Stand-in for zxing-lite (com.github.jenly1314:zxing-lite, 1.x CaptureActivity and 3.x camera-scan forms),
// whose served versions cannot serve both forms this code uses. There is no camera here: a screen
// yields a result only when one is handed in through the Intent extra "zxing.scan.text".
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeFormatManager {
    /** zxing decode hints for QR codes only. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = qrCodeHints();

    private DecodeFormatManager() {
    }

    private static Map<DecodeHintType, Object> qrCodeHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(hints);
    }
}
