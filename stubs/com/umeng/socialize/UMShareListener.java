// Stand-in for the Umeng share SDK (not served): com.umeng.socialize.UMShareListener, told how a
// share went (the stand-in reports start, then success or error).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    /** The share sheet was opened with the link. */
    void onResult(SHARE_MEDIA platform);

    /** No app on the device can take the link. */
    void onError(SHARE_MEDIA platform, Throwable t);
}
