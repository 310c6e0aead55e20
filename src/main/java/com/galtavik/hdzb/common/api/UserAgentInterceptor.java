package com.galtavik.hdzb.common.api;

import base.lib.util.prefs.SharedPrefs;

import java.io.IOException;

import m.c0;
import m.e0;
import m.w;

/**
 * 用户参数拦截器
 *
 */
public class UserAgentInterceptor implements w {

    private String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Sets User-Agent on every request and adds the userToken header only when a non-empty token
     * is stored. A null or empty token sends no userToken header at all, rather than an empty one.
     * The token is read again on each request, so a login or logout takes effect on the next call
     * without rebuilding the client.
     */
    @Override
    public e0 intercept(w.a_2 chain) throws IOException {
        String token = SharedPrefs.getString("user_token");
        c0 request = chain.S();
        c0 newRequest;
        // 有登录token时一并带上
        if (token != null && !token.isEmpty()) {
            newRequest = request.h().h("User-Agent", userAgent).h("userToken",token).b();
        }else {
            newRequest = request.h().h("User-Agent", userAgent).b();
        }
        return chain.e(newRequest);
    }
}
