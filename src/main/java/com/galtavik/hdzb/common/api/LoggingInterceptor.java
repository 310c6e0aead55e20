/*
 * OkHttp interceptor that logs each outgoing request's URL before passing the request on
 * unchanged. For POST form bodies, the fields are also added to the log as a query-style string.
 * Other POST bodies and non-POST requests log only the URL, and the response is returned as
 * received.
 */
package com.galtavik.hdzb.common.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.Interceptor;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        if ("POST".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) request.body();
                for (int i = 0; i < formBody.size(); i++) {
                    // The first field gets "?" and the rest get "&". For example, fields a=1 and
                    // b=2 give "?a=1&b=2", which the format below logs as url&?a=1&b=2.
                    if(i==0) {
                        sb.append("?" + formBody.name(i) + "=" + formBody.value(i));
                    }
                    else {
                        sb.append("&" + formBody.name(i) + "=" + formBody.value(i));
                    }
                }
                Log.d("RequestClient1", "发送请求 " + String.format("%s&%s", request.url(), sb.toString()));
            } else if (request.body() instanceof RequestBody) {
                RequestBody multipartBody = (RequestBody) request.body();
                Log.e("RequestClient2", "发送请求 " + String.format("%s", request.url()));
            }


        } else {
            Log.d("RequestClient3", "发送请求 " + String.format("%s", request.url()));
        }

        // Logging happens before proceed, so a request that fails in transit has still been
        // logged.
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // 预读最多 1MB 的响应体，结果未使用
        response.peekBody(1024 * 1024);

        return response;
    }
}
