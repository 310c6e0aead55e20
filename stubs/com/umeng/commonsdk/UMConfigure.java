// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not served): com.umeng.commonsdk.UMConfigure.
// A plain stand-in: there is no analytics SDK behind it, so it writes no log to switch.
package com.umeng.commonsdk;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
        // No SDK log exists in the stand-in.
    }
}
