// Stand-in for the Umeng share SDK (not served): com.umeng.socialize.bean.SHARE_MEDIA, the share
// targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chat. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
