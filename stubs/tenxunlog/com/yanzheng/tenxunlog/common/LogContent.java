// Stand-in for the vendored Tencent Cloud CLS log client (com.yanzheng.tenxunlog), not served by any
// registry. Nothing is sent: the client keeps what it is given in memory, where it can be read.
package com.yanzheng.tenxunlog.common;

/** One key/value field of a log item. */
public class LogContent {
    final String mKey;
    final String mValue;

    public LogContent(String key, String value) {
        this.mKey = key;
        this.mValue = value;
    }
}
