// Stand-in for the Qiniu Android SDK (com.qiniu.android), see common.Zone: the outcome of an upload.
package com.qiniu.android.http;

public final class ResponseInfo {
    /** Status codes of failures that never reached an HTTP answer. */
    public static final int Cancelled = -2;
    public static final int NetworkError = -1;
    public static final int InvalidFile = -3;

    public final int statusCode;
    /** The error text (the server's "error" field, or what went wrong); null on success. */
    public final String error;
    public final String host;

    public ResponseInfo(int statusCode, String error, String host) {
        this.statusCode = statusCode;
        this.error = error;
        this.host = host;
    }

    /** HTTP 200 and no error. */
    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + statusCode + ", host:" + host + ", error:" + error + "}";
    }
}
