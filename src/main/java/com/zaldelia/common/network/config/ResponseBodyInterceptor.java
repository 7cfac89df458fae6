package com.zaldelia.common.network.config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 读取响应体文本，交给子类处理
 */
public abstract class ResponseBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        // peekBody leaves the original body readable for the converter.
        String bodyStr = response.peekBody(Long.MAX_VALUE).string();
        return intercept(response, chain.request().url().toString(), bodyStr);
    }

    abstract Response intercept(Response response, String uri, String bodyStr);
}
