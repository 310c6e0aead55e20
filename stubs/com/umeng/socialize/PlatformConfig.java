// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served): com.umeng.socialize.PlatformConfig.
// A plain stand-in: sharing goes through the system share sheet (see ShareAction), which needs no
// platform app keys or file providers, so these are accepted and not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
