/*
 * Holds one process-wide copy of device identity values (apdid, device key, client data, public
 * key, extra data) in static fields, plus a map of tokens keyed by a prefixed identifier. Callers
 * fill the fields either in bulk from a TokenInfo or DeviceInfo or one by one through the setters.
 * They read them back singly or as a new DeviceInfo from toDeviceInfo. isCacheFresh decides
 * whether stored data is still recent by comparing the last update time from CacheTimestamps with
 * a configurable interval. clearAll resets each field to the empty string and empties the token
 * map.
 */
package com.alipay.apmobilesecuritysdk.cache;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.log.ErrorLogger;

import thirdparty.security.device.core.module.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class DeviceInfoCache {
    public static String apdid = "";
    public static String deviceKey = "";
    public static String clientData = "";
    public static String pubKey = "";
    public static String extraData = "";
    /**
     * Keys are the caller's identifier prefixed with apdidTokenCache, so putCachedToken and
     * getCachedToken must build them the same way; for example, identifier "abc" becomes key
     * "apdidTokenCacheabc".
     */
    public static Map<String, String> tokenCache = new HashMap<>();

    public static synchronized void init() {
    }

    /**
     * Overwrites only apdid, device key and client data, so pubKey and extraData keep their
     * earlier values; a null argument changes nothing.
     */
    public static synchronized void applyTokenInfo(TokenInfo tokenInfo) {
        if (tokenInfo != null) {
            apdid = tokenInfo.apdid;
            deviceKey = tokenInfo.deviceKey;
            clientData = tokenInfo.clientData;
        }
    }

    /**
     * Unlike applyTokenInfo, this replaces all five fields; a null argument changes nothing.
     */
    public static synchronized void applyDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            apdid = deviceInfo.apdid;
            deviceKey = deviceInfo.deviceKey;
            pubKey = deviceInfo.pubKey;
            extraData = deviceInfo.extraData;
            clientData = deviceInfo.clientData;
        }
    }

    /**
     * 获取缓存token
     */
    public static synchronized String getCachedToken(String identify) {
        // 缓存标签
        String sb = "apdidTokenCache" +
                identify;
        // 是否存在缓存
        if (tokenCache.containsKey(sb)) {
            String str = tokenCache.get(sb);
            // 判空 返回
            if (StringUtils.isNotBlank(str)) {
                return str;
            }
        }
        // A missing key and a blank stored value both give "", so callers cannot tell the two
        // apart.
        return "";
    }

    public static synchronized void putCachedToken(String s, String s1) {
// Label
        String sb = "apdidTokenCache" +
                s;

        // Any earlier token for the same identifier is replaced by the new one.
        if (tokenCache.containsKey(sb))
            tokenCache.remove(sb);

        tokenCache.put(sb, s1);
    }

    public static synchronized boolean isCacheFresh(Context context, String s) {
        long l = 86400000L;
        boolean flag = false;

        try {
            // A negative interval, or a lookup that throws, falls back to 86,400,000 ms, which is
            // 24 hours.
            l = CacheTimestamps.getCacheInterval(context);
            if (l < 0L) {
                l = 86400000L;
            }
        } catch (Throwable localThrowable) {
            l = 86400000L;
        }
        try {
            long l1 = System.currentTimeMillis();
            long l2 = CacheTimestamps.getLastUpdateTime(context, s);
            // The absolute difference is used, so a last-update time in the future also counts.
            // Example: now 100,000,000, last update 20,000,000, interval 86,400,000; the
            // difference of 80,000,000 is below the interval, so the result is true. If reading
            // the timestamp throws, the error is logged and false is returned.
            if (Math.abs(l1 - l2) < l) {
                flag = true;
            }
        } catch (Throwable localThrowable1) {
            ErrorLogger.log(localThrowable1);
        }

        return flag;
    }

    public static synchronized String getApdid() {
        return apdid;
    }

    public static void setApdid(String apadid) {
        apdid = apadid;
    }

    public static synchronized String getDeviceKey() {
        return deviceKey;
    }

    public static void setDeviceKey(String deviceKeyp) {
        deviceKey = deviceKeyp;
    }

    public static synchronized String getPubKey() {
        return pubKey;
    }

    public static void setPubKey(String pubKeyp) {
        pubKey = pubKeyp;
    }

    public static synchronized String getClientData() {
        return clientData;
    }

    public static void setClientData(String clientDatap) {
        clientData = clientDatap;
    }

    public static synchronized String getExtraData() {
        return extraData;
    }

    public static void setExtraData(String extraDatap) {
        extraData = extraDatap;
    }

    public static synchronized DeviceInfo toDeviceInfo() {

        // A new object is built on each call, so later reassignments of the static fields do not
        // change it.
        DeviceInfo deviceInfo = new DeviceInfo(apdid, deviceKey, clientData, pubKey, extraData);
        return deviceInfo;
    }


    public static void clearAll() {
        tokenCache.clear();
        deviceKey = "";
        apdid = "";
        pubKey = "";
        extraData = "";
        clientData = "";
    }
}
