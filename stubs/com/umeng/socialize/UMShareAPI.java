// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served): com.umeng.socialize.UMShareAPI.
// A plain stand-in: ShareAction goes through the system share sheet, which sends nothing back to
// onActivityResult, so there is no share result to deliver and nothing held to release.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No share result comes back through the activity in the stand-in.
    }

    public void release() {
        // The stand-in holds no activity.
    }
}
