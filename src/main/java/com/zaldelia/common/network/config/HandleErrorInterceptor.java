/*
 * When the body's JSON code field, read as a string, is not "200", the data key is stripped and
 * the body is rebuilt with the original content type. Otherwise, or if the body is not valid JSON,
 * the response is returned unchanged.
 */
package com.zaldelia.common.network.config;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ResponseBody处理错误
 */
public class HandleErrorInterceptor extends ResponseBodyInterceptor{

    @Override
    Response intercept(Response response,String uri,String bodyStr) {
        try {
            if (!"200".equals(new JSONObject(bodyStr).optString("code"))) {
                if (response.body() != null) {
                    JSONObject jsonObject = new JSONObject(bodyStr);
                    if (jsonObject.has("data")) {
                        // org.json drops a key that is put with null, so data disappears from the
                        // rebuilt body.
                        jsonObject.put("data", null);
                    }
                    ResponseBody body = ResponseBody.create(response.body().contentType(),
                            jsonObject.toString());
                    return response.newBuilder().body(body).build();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
