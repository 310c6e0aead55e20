package com.alipay.apmobilesecuritysdk.cache;

/**
 * A snapshot of the device identity fields, as DeviceInfoCache.toDeviceInfo builds it.
 */
public class DeviceInfo {
    /**
     * Public and mutable; nothing here checks any field for null.
     */
    public String apdid;
    public String deviceKey;
    public String clientData;
    public String pubKey;
    public String extraData;

    public DeviceInfo(String apdid, String deviceKey, String clientData, String pubKey, String extraData) {
        this.apdid = apdid;
        this.deviceKey = deviceKey;
        this.clientData = clientData;
        this.pubKey = pubKey;
        this.extraData = extraData;
    }
}
