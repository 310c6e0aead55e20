/*
 * Unwraps a server response envelope. When the code is "0" and the result is non-null, the result
 * is returned. Any other code, or a null result, throws ApiException with the code and error text.
 */
package com.galtavik.hdzb.common.api;

import io.reactivex.functions.Function;

public class HttpResultFuc<T> implements Function<HttpResult<T>, T> {
    @Override
    public T apply(HttpResult<T> tHttpResult) throws Exception {
        if ("0".equals(tHttpResult.getCode()) && tHttpResult.getResult() != null) {
            return tHttpResult.getResult();
        } else if (!"0".equals(tHttpResult.getCode()) || tHttpResult.getResult() == null) {
            throw new ApiException(tHttpResult.getCode(), tHttpResult.getError());
        } else {
            return tHttpResult.getResult();
        }
    }
}
