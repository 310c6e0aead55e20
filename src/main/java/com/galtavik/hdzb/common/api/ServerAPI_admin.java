/*
 * Retrofit interface declaring one POST call that returns an untyped Observable.
 */
package com.galtavik.hdzb.common.api;

import io.reactivex.Observable;
import retrofit2.http.POST;

public interface ServerAPI_admin {

    @POST("userMgr/selectPersonalInformation")
    Observable<Object> getSelfInfo();
}
