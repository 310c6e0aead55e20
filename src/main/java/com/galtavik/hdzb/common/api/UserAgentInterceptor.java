/*
 * OkHttp interceptor that sets a fixed User-Agent on each outgoing request. When a stored login
 * token is non-empty, it also adds that token as a userToken header.
 */
package com.galtavik.hdzb.common.api;

import app.tools.base.util.SharedPrefs;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * 用户参数拦截器
 *
 */
public class UserAgentInterceptor implements Interceptor {

    private String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Read again on every request rather than cached, so a token saved or removed later
        // applies to the next call without rebuilding the client.
        String token = SharedPrefs.getString("user_token");
        Request request = chain.request();
        Request newRequest;
        // 有登录token时一并带上
        if (token != null && !token.isEmpty()) {
            // Uses header() rather than addHeader(), so any existing value with the same name is
            // replaced instead of duplicated.
            newRequest = request.newBuilder().header("User-Agent", userAgent).header("userToken",token).build();
        }else {
            newRequest = request.newBuilder().header("User-Agent", userAgent).build();
        }
        return chain.proceed(newRequest);
    }
}
