// Stand-in for the Qiniu Android SDK (com.qiniu.android): the served versions either lack Zone.zone2
// (7.2.3 and older) or moved the zones to FixedZone. A zone is the upload host the form upload goes to.
package com.qiniu.android.common;

public class Zone {
    /** South China. */
    public static final Zone zone2 = new Zone("https://upload-z2.qiniup.com");

    private final String upHost;

    Zone(String upHost) {
        this.upHost = upHost;
    }

    /** The default zone of an UploadManager made without a Configuration (East China). */
    public static Zone defaultZone() {
        return new Zone("https://upload.qiniup.com");
    }

    /** The URL the form upload is POSTed to. */
    public String getUpHost() {
        return upHost;
    }
}
