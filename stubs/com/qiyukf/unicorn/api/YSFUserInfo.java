// Stand-in for the Qiyu customer-service SDK (not served): com.qiyukf.unicorn.api.YSFUserInfo, the
// signed-in user as customer service sees it.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    /** The app's own user id. */
    public String userId;

    /** JSON array of {key, value, hidden, ...} entries describing the user. */
    public String data;
}
