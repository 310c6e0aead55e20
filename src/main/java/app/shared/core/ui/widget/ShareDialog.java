/*
 * Shares a web link whose title is the app's name, sending it through the share SDK to one chosen
 * platform.
 */
package app.shared.core.ui.widget;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享: hands a web link to the share SDK for the chosen platform.
 */
public class ShareDialog {

    private final Activity activity;
    private final Context context;

    /**
     * The activity drives ShareAction, and the context is used only to read the title string.
     */
    public ShareDialog(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void share(String url, SHARE_MEDIA platform) {
        // Only the link and title are set, so the share carries no description or thumbnail.
        UMWeb web = new UMWeb(url);
        web.setTitle(context.getString(com.galtavik.hdzb.R.string.app_name));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .share();
    }
}
