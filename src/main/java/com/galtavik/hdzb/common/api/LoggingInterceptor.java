package com.galtavik.hdzb.common.api;

import android.util.Log;

import java.io.IOException;

import m.c0;
import m.d0;
import m.e0;
import m.s_2;
import m.w;

/**
 * Logs each outgoing request; for POST form bodies the fields are printed as a query string.
 */
public class LoggingInterceptor implements w {
    @Override
    public e0 intercept(w.a_2 chain) throws IOException {
        c0 request = chain.S();

        long t1 = System.nanoTime();
        if ("POST".equals(request.g())) {
            StringBuilder sb = new StringBuilder();
            if (request.a() instanceof s_2) {
                s_2 formBody = (s_2) request.a();
                for (int i = 0; i < formBody.size(); i++) {
                    if(i==0) {
                        // The first field gets "?" and later ones "&", e.g. a=1,b=2 gives
                        // "?a=1&b=2".
                        sb.append("?" + formBody.a(i) + "=" + formBody.b(i));
                    }
                    else {
                        sb.append("&" + formBody.a(i) + "=" + formBody.b(i));
                    }
                }
                // The format adds an extra "&" between URL and fields, so the log reads
                // "url&?a=1&b=2".
                Log.d("RequestClient1", "发送请求 " + String.format("%s&%s", request.k(), sb.toString()));
            } else if (request.a() instanceof d0) {
                d0 multipartBody = (d0) request.a();
                // Multipart bodies log only the URL; their parts are not printed.
                Log.e("RequestClient2", "发送请求 " + String.format("%s", request.k()));
            }


        } else {
            Log.d("RequestClient3", "发送请求 " + String.format("%s", request.k()));
        }

        e0 response = chain.e(request);
        long t2 = System.nanoTime();
        // 预读最多 1MB 的响应体，结果未使用
        response.w0(1024 * 1024);

        return response;
    }
}
