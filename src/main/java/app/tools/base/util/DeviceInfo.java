/*
 * Collects device identifiers as strings. Each getter turns a null into "", so callers can send
 * the value without a null check.
 */
package app.tools.base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息（登录时上报）；取不到的项为 ""
 */
public class DeviceInfo {

    public static String getDeviceId(Context context) {
        // ANDROID_ID is read from secure settings and can be null, which is turned into "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }
}
