// Stand-in for the Qiniu Android SDK (com.qiniu.android), see common.Zone: upload progress, 0..1, on the
// main thread.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
