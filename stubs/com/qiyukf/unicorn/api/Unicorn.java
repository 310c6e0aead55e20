// Stand-in for the Qiyu (NetEase "Unicorn") customer-service SDK (com.qiyukf.unicorn:unicorn, not served):
// com.qiyukf.unicorn.api.Unicorn. A plain stand-in, not the service: it keeps what init and
// setUserInfo are given, and openServiceActivity shows a notice that customer service is offline.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class Unicorn {

    private static final String OFFLINE_MESSAGE = "客服暂时不在线，请稍后再试";

    private static Context sContext;
    private static YSFOptions sOptions;
    private static UnicornImageLoader sImageLoader;
    private static YSFUserInfo sUserInfo;

    /**
     * @return whether the SDK is ready (always, for the stand-in)
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        sContext = context.getApplicationContext();
        sOptions = options;
        sImageLoader = imageLoader;
        return true;
    }

    /**
     * Shows the customer-service screen titled {@code title}; here a notice that nobody is online
     * (a dialog over an activity, a toast otherwise).
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (context instanceof Activity) {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(OFFLINE_MESSAGE)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else {
            Toast.makeText(context, title + ": " + OFFLINE_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the signed-in user customer service sees.
     *
     * @return whether it was taken (only after init)
     */
    public static boolean setUserInfo(YSFUserInfo userInfo) {
        if (sContext == null) {
            return false;
        }
        sUserInfo = userInfo;
        return true;
    }

    /**
     * Forgets the signed-in user.
     */
    public static void logout() {
        sUserInfo = null;
    }

    /**
     * Clears stored conversations; the stand-in stores none.
     */
    public static void clearCache() {
    }
}
