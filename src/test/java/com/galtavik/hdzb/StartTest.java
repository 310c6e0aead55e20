/*
 * Covers the consent dialog the splash shows on a fresh start, its two outcomes, and the login
 * screen's input checks against the stub server. Agreeing stores the privacy_agreement flag and
 * moves on to LoginActivity. Cancelling finishes the splash with no flag and no next screen. The
 * login test sets the flag first so startApp lands on LoginActivity, then walks from empty input
 * through format errors to the server's answers.
 */
package com.galtavik.hdzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galtavik.hdzb.common.base.CommonWebViewActivity;
import com.galtavik.hdzb.tabmine.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.tools.base.util.SharedPrefs;

/** Privacy consent on first start and login and its check. */
public class StartTest extends AppTestBase {

    private Dialog privacyDialog() {
        return dialogWith(R.id.tv_confirm);
    }

    @Test
    public void firstStartAsksConsentThenOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = privacyDialog();
        assertEquals("温馨提示", text(dialog, R.id.tvTitle));

        // The second link opens the privacy page the stand-in serves, under its title.
        TextView content = dialog.findViewById(R.id.tvContent);
        pause(1000);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected; index 1 is the second, which must start
        // CommonWebViewActivity with the title and a URL ending in the private page path.
        assertEquals(2, links.length);
        links[1].onClick(content);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/agentApp/page/private"));

        // Confirming both stores the flag and ends the splash, so the next started activity is
        // LoginActivity and the splash is finishing.
        click(dialog.findViewById(R.id.tv_confirm));
        assertTrue(SharedPrefs.getBoolean("privacy_agreement"));
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(privacyDialog().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertFalse(SharedPrefs.getBoolean("privacy_agreement"));
        // Null means the splash started no activity before it finished.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginChecksInputsAndTheServerAnswerIsRejectedUnsigned() {
        SharedPrefs.putBoolean("privacy_agreement", true);
        LoginActivity login = (LoginActivity) startApp();
        TextView phone = login.findViewById(R.id.etPhone);
        TextView password = login.findViewById(R.id.etPassword);
        TextView submit = login.findViewById(R.id.tvLogin);

        // The checks run in order: empty phone, then empty password, then phone format; each click
        // shows only the first failing message.
        click(submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(phone, "13800000000");
        click(submit);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Ten digits starting with 2: both fields are filled but the phone format fails, so the
        // third message appears.
        type(phone, "2380000000");
        type(password, SEED_PASSWORD);
        click(submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // A wrong password reaches the stand-in through RequestClient.login and is refused there.
        type(phone, SEED_MOBILE);
        type(password, "000000");
        click(submit);
        waitForToast("账号或密码错误");

        // The right password gets the login answer, but it is unsigned and the app's check
        // refuses it: the user stays on the login screen and nothing is stored.
        ShadowToast.reset();
        type(password, SEED_PASSWORD);
        click(submit);
        // ShadowToast.reset just before makes the null toast check mean no new toast appeared; no
        // next activity and no stored token show the answer left no trace.
        pause(1500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // An empty string, not null, is expected for a token that was never stored.
        assertEquals("", SharedPrefs.getString("user_token"));
    }
}
