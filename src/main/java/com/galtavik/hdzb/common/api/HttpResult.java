/*
 * A mutable bean with a getter and setter for each field. The type parameter lets one envelope
 * carry the payload type of any endpoint.
 */
package com.galtavik.hdzb.common.api;

/**
 * 接口返回的统一外壳 {"code":"0","result":…,"error":""}。
 * code "0" = success, "-1" = session expired; HttpResultFuc unwraps result.
 */
public class HttpResult<T> {

    /**
     * Kept as a String, so checks must compare with equals against "0" or "-1".
     */
    private String code;
    private T result;
    private String error;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
