package com.galtavik.hdzb.common.api;

import io.reactivex.Observable;

/**
 * Retrofit-style service declaring one call that returns an Observable of untyped JSON.
 */
public interface ServerAPI_admin {

    Observable<Object> getSelfInfo();
}
