// Stand-in for the Qiniu Android SDK (com.qiniu.android), see common.Zone: called on the main thread when
// an upload ends, with the server's JSON answer (null when there is none).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
