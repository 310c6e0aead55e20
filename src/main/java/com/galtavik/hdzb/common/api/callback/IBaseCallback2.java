package com.galtavik.hdzb.common.api.callback;

/**
 * 通用成功回调，result 由调用方按需转型（如 User）。
 */
public interface IBaseCallback2 {
    /**
     * result is untyped; each caller casts it to the type its own request returns.
     */
    void onSucceed(Object result);
}
