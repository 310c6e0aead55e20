package com.galtavik.hdzb.common.api;

import h.a.b0;

/**
 * Retrofit-style service declaring one call that returns an Observable of untyped JSON.
 */
public interface ServerAPI_admin {

    b0<Object> getSelfInfo();
}
