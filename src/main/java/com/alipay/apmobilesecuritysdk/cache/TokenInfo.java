package com.alipay.apmobilesecuritysdk.cache;

/**
 * The three token fields DeviceInfoCache.applyTokenInfo takes over.
 */
public class TokenInfo {
    /**
     * Public and mutable; any field may be null.
     */
    public String apdid;
    public String deviceKey;
    public String clientData;
}
