// Stand-in for the vendored Tencent Cloud CLS log client (com.yanzheng.tenxunlog), not served by any
// registry. Nothing is sent: the client keeps what it is given in memory, where it can be read.
package com.yanzheng.tenxunlog.common;

/** A log item being filled: its time (seconds) and fields, held in mContents. */
public class LogItem {
    public Logs.Log.Builder mContents;

    public LogItem(long time) {
        mContents = Logs.Log.newBuilder().setTime(time);
    }

    public void PushBack(LogContent content) {
        mContents.addContents(content.mKey, content.mValue);
    }
}
