/*
 * Opens a CommonWebViewActivity from MainActivity on a page path of the stub server and drives its
 * JS bridge, which is the activity itself. One test walks, in order: navigation to a second
 * screen, back through history with a refresh broadcast, a picture upload fed back to the page as
 * a javascript: URL, and closing by action tag. All steps share the one web activity, so order
 * matters: the back click must come before the close tag finishes it.
 */
package com.galtavik.hdzb.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** An in-app web page (an agreement the stand-in serves) with the page's JS bridge "Android". */
public class WebPageTest extends AppTestBase {

    @Test
    public void bridgeClosesOpensAndUploadsAndBackGoesThroughHistory() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MainActivity main = (MainActivity) startApp();
        String pages = server.baseUrl() + "page/";
        CommonWebViewActivity.start(main, pages + "serviceCooperation", "服务合作协议");
        CommonWebViewActivity web = next(main, CommonWebViewActivity.class);
        WebView webView = web.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        // The URL given to start is loaded unchanged, and the title goes to the action bar.
        assertEquals(pages + "serviceCooperation", page.getLastLoadedUrl());
        assertEquals("服务合作协议", text(web, R.id.ab_title));
        // The object registered under "Android" is the activity itself, so the bridge calls below
        // act on web.
        CommonWebViewActivity bridge = (CommonWebViewActivity) page.getJavascriptInterface("Android");
        assertSame(web, bridge);

        // KLAndroidNavigationAction opens the page it names in a new screen.
        bridge.KLAndroidNavigationAction("{\"url\":\"" + pages + "private\",\"title\":\"隐私政策\"}");
        CommonWebViewActivity second = next(web, CommonWebViewActivity.class);
        assertEquals(pages + "private", shadowOf((WebView) second.findViewById(R.id.webView)).getLastLoadedUrl());

        // A link followed inside the page, then back: history first (with the refresh broadcast), then the screen closes.
        int[] refreshes = {0};
        LocalBroadcastManager.getInstance(web).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes[0]++;
            }
        }, new IntentFilter("action_go_back_refresh"));
        // History entries are pushed by hand around the in-page link so that canGoBack is true
        // before the back click.
        page.pushEntryToHistory(pages + "serviceCooperation");
        // The client keeps the link inside the same WebView: the link URL becomes the last loaded
        // one.
        page.getWebViewClient().shouldOverrideUrlLoading(webView, pages + "regist");
        assertEquals(pages + "regist", page.getLastLoadedUrl());
        page.pushEntryToHistory(pages + "regist");
        assertTrue(webView.canGoBack());
        // With history present, back steps back once and sends one action_go_back_refresh
        // broadcast instead of finishing.
        click(web.findViewById(R.id.ab_back));
        assertEquals(1, refreshes[0]);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());

        // KLAndroidImgUploadAction: the picture goes to bucket "7" and back into the page.
        grantPicturePermissions();
        bridge.KLAndroidImgUploadAction("{\"picCode\":\"licence\"}");
        idle();
        ListView options = dialogWith(R.id.listView).findViewById(R.id.listView);
        assertEquals(2, options.getCount());
        // Item 1 of the two options is chosen, and the upload must end with the success toast.
        options.performItemClick(options, 1, 1);
        assertEquals("上传成功", answerPicker(web, 0x55aa55));
        String js = page.getLastLoadedUrl();
        // The page receives getImgFromApp with a JSON holding picName in bucket 7 (word characters
        // then .jpg) and the picCode echoed back, e.g. 7/abc123.jpg with licence.
        assertTrue(js, js.matches("javascript:getImgFromApp\\('\\{\"picName\":\"7/\\w+\\.jpg\",\"picCode\":\"licence\"}'\\)"));
        // Cuts "7/….jpg" out of the script, from the index of "7/" to four past the start of
        // ".jpg", and checks that the server stored that exact name.
        assertTrue(server.storedFiles().contains(js.substring(js.indexOf("7/"), js.indexOf(".jpg") + 4)));

        // KLAndroidAction "popViewController" closes the page; other tags do not.
        bridge.KLAndroidAction("{\"actionTag\":\"gotoTerminalStatistic\"}");
        assertFalse(web.isFinishing());
        bridge.KLAndroidAction("{\"actionTag\":\"popViewController\"}");
        assertTrue(web.isFinishing());
        // The second screen has no pushed history, so back closes it.
        click(second.findViewById(R.id.ab_back));
        assertTrue(second.isFinishing());
    }
}
