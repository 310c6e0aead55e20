/*
 * Declares the single login call, which posts a BodyLoginWrapper to safeLogon and yields an
 * untyped HttpResult.
 */
package com.galtavik.hdzb.common.api;

import com.galtavik.hdzb.common.model.BodyLoginWrapper;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApi_login {

    /**
     * 安全登录
     * @param body
     * @return
     */
    @POST("safeLogon")
    Observable<HttpResult<Object>> login(@Body BodyLoginWrapper body);

}
