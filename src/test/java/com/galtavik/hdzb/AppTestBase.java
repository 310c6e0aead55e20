package com.galtavik.hdzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.tabmine.login.model.User;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.core.UserSession;
import app.tools.base.util.SharedPrefs;
import app.ui.dialog.ViewKt;
import server.StubServer;

/**
 * Shared helpers: the backend stand-in runs in-process, the app is pointed at it through the
 * "server.url" property, and every screen is started the way the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    /** The seed data's first account. */
    protected static final String SEED_MOBILE = "13800000000";
    protected static final String SEED_PASSWORD = "123456";
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetClickGuards() {
        ViewKt.setLastClickTime(0L);
        controllers.clear();
    }

    /**
     * Begins behind the login check: stores the user and token the way LoginActivity does once the
     * check passes (the stand-in holds no key, so the check itself always refuses).
     */
    protected User signIn(String mobile, String password) {
        JSONObject u = server.login(mobile, password);
        JSONObject account = server.findAccount(mobile);
        User user = JSON.parseObject(u.toJSONString(), User.class);
        SharedPrefs.putBoolean("privacy_agreement", true);
        SharedPrefs.putString("aes_key", user.encryptKey);
        SharedPrefs.putString("user_token", user.userToken);
        SharedPrefs.putString("test_user_flag", user.testUserFlg);
        SharedPrefs.putString("save_phone", user.mobile);
        SharedPrefs.putString("key_personal_allocate", account.getString("pAllocate"));
        SharedPrefs.putString("key_home_store", account.getString("storeFlg"));
        UserSession.getInstance().saveUser(user);
        return user;
    }

    /** Registers a new account (status "0") with the stand-in, with the seed account's code and password. */
    protected static void registerAccount(String mobile) {
        post("sms/sendCode", new JSONObject().fluentPut("mobile", mobile).fluentPut("type", "102"));
        post("userMgr/register", new JSONObject().fluentPut("mobile", mobile).fluentPut("password", SEED_PASSWORD)
                .fluentPut("registerCode", "888888").fluentPut("smsCode", server.smsCodeFor(mobile, "102")));
    }

    private static void post(String path, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            assertEquals("0", JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("code"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher and follows it into the screen it opens after the splash delay. */
    protected Activity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return next(splash);
    }

    /** Builds the activity that {@code from} started last, as the host would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            T activity = controller.get();
            controllers.put(activity, controller);
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Like {@link #next} and checks the screen's class. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        T activity = next(from);
        assertEquals(expected, activity.getClass());
        return activity;
    }

    /** The user comes back to {@code activity} (built by {@link #next}) from a screen above it. */
    protected static void comeBackTo(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /**
     * Taps a picture slot and answers the picker it starts (after the permission check) with a
     * small picture of this colour, as the system picker would; answers the toast the screen then shows.
     */
    protected static String pickPicture(Activity activity, View slot, int rgb) {
        grantPicturePermissions();
        click(slot);
        return answerPicker(activity, rgb);
    }

    /** The user allows camera and storage, as the picture pickers ask. */
    protected static void grantPicturePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the picker {@code activity} started last with a small picture; waits for the next toast. */
    protected static String answerPicker(Activity activity, int rgb) {
        waitUntil("the picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "picked-" + Integer.toHexString(rgb) + ".png");
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, rgb);
        try {
            javax.imageio.ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("the upload's toast", () -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the app run (main looper and network) for a while. */
    protected static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest toast says {@code text}. */
    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Clicks as a user does; toasts shown before it are forgotten, so a wait for a toast sees only new ones. */
    protected static void click(View view) {
        ShadowToast.reset();
        ViewKt.setLastClickTime(0L);
        view.performClick();
        idle();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    /** Waits for the newest showing dialog that holds a view with this id (loading dialogs come and go). */
    protected static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog with " + app().getResources().getResourceName(viewId), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
