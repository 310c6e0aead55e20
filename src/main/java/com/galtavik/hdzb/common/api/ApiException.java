/*
 * Unchecked error that carries a server status code in type alongside the message.
 */
package com.galtavik.hdzb.common.api;

public class ApiException extends RuntimeException {

    public String type;

    public ApiException(String type, String msg) {
        super(msg);
        this.type = type;
    }
}
