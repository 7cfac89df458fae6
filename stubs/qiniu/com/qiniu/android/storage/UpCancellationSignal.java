// Stand-in for the Qiniu Android SDK (com.qiniu.android), see common.Zone: asked while uploading; true stops
// the upload.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
