package com.galtavik.hdzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.tabmine.login.model.User;

import org.junit.After;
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
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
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

    /**
     * Requests run on the thread that subscribes (the main thread) instead of the io pool; their
     * answers still come back through the main looper. So no answer of one test can land in the next.
     */
    @Before
    public void runRequestsInLine() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ViewKt.setLastClickTime(0L);
        controllers.clear();
    }

    @After
    public void restoreSchedulers() {
        RxJavaPlugins.reset();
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

    /** Logs the account in on the stand-in (password 123456), as another device would; answers its userToken. */
    protected static String tokenOf(String mobile) {
        return server.login(mobile, SEED_PASSWORD).getString("userToken");
    }

    /** The token LoginActivity stored for the signed-in user. */
    protected static String userToken() {
        return SharedPrefs.getString("user_token");
    }

    /** Registers a new account (status "0") with the stand-in, with the seed account's code and password. */
    protected static String registerAccount(String mobile) {
        return registerAccount(mobile, "888888");
    }

    /** Registers a new account (status "0", the seed account's password) with this recommend code; answers its userToken. */
    protected static String registerAccount(String mobile, String recommendCode) {
        call(null, "sms/sendCode", "mobile", mobile, "type", "102");
        call(null, "userMgr/register", "mobile", mobile, "password", SEED_PASSWORD, "registerCode", recommendCode,
                "smsCode", server.smsCodeFor(mobile, "102"));
        return tokenOf(mobile);
    }

    /** Submits the account's real-name data as its app does (status "1": under review). */
    protected static void submitRealName(String mobile, String name) {
        call(tokenOf(mobile), "userMgr/saveProfile", "userName", name, "idCard", "11010119900101123X",
                "idPic1", "seed/q1.png", "idPic2", "seed/q2.png");
    }

    /** Registers a team member of the seed account whose real name the back office has approved; answers its userToken. */
    protected static String member(String mobile, String name) {
        String token = registerAccount(mobile);
        submitRealName(mobile, name);
        server.reviewRealName(mobile, true);
        return token;
    }

    /**
     * An order made from the cart of these price ids, each followed by its count, to the user's default
     * address (one is added when there is none); answers its id.
     */
    protected static String newOrder(String token, Object... priceIdsAndCounts) {
        JSONArray items = new JSONArray();
        for (int i = 0; i < priceIdsAndCounts.length; i += 2) {
            String priceId = (String) priceIdsAndCounts[i], merchId = priceId.substring(0, 3), count = String.valueOf(priceIdsAndCounts[i + 1]);
            call(token, "merchandise/joinShoppingCart", "merchId", merchId, "priceId", priceId, "merchQuantity", count);
            items.add(new JSONObject().fluentPut("merchandiseId", merchId).fluentPut("priceId", priceId).fluentPut("quantity", count));
        }
        if (call(token, "address/getDefaultAddress").getString("id").isEmpty()) {
            call(token, "address/addAddress", "consignee", "王五", "phone", "13700000001", "region", "广东省深圳市",
                    "detailedAddress", "南山区科技园1号", "isDefault", "01");
        }
        String addressId = call(token, "address/getDefaultAddress").getString("id");
        return call(token, "order/addOrder", "addressId", addressId, "merchandiseInfo", items.toJSONString()).getString("info");
    }

    /** A {@link #newOrder} paid by a transfer voucher that the back office has confirmed; answers its id. */
    protected static String paidOrder(String token, Object... priceIdsAndCounts) {
        String id = newOrder(token, priceIdsAndCounts);
        call(token, "order/confirmPay", "id", id, "bankCardPayPic", "seed/q1.png", "paymentCardNo", "6222020200112233445");
        server.confirmPayment(id, true);
        return id;
    }

    /** A {@link #paidOrder} the back office has shipped (stock comes in): courier SF, number "SF" + its id. */
    protected static String shippedOrder(String token, Object... priceIdsAndCounts) {
        String id = paidOrder(token, priceIdsAndCounts);
        server.shipOrder(id, "SF" + id, "SF");
        return id;
    }

    /** One call to the stand-in as the app makes it (token null: no userToken); fails unless it answers code "0"; answers "result". */
    protected static JSONObject call(String token, String path, Object... keysAndValues) {
        JSONObject answer = answer(token, path, keysAndValues);
        assertEquals(path + ": " + answer.getString("error"), "0", answer.getString("code"));
        return answer.getJSONObject("result");
    }

    /** The stand-in's whole answer to a JSON body of these keys and values, sent with this userToken (null: none). */
    protected static JSONObject answer(String token, String path, Object... keysAndValues) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return JSON.parseObject(post(server.baseUrl() + path, token, body.toJSONString()));
    }

    /** POSTs a body to an address of the stand-in (token null: no userToken); answers the text it sends back. */
    protected static String post(String url, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("userToken", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in refuses this password: its login answers "账号或密码错误". */
    protected static void assertLoginRefused(String mobile, String password) {
        try {
            server.login(mobile, password);
            fail(mobile + " still logs in with " + password);
        } catch (StubServer.ApiError expected) {
            assertEquals("账号或密码错误", expected.getMessage());
        }
    }

    /** Starts the launcher and follows it into the screen it opens after the splash delay. */
    protected Activity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return next(splash);
    }

    /** Starts the app and opens the Home grid entry with this label. */
    protected <T extends Activity> T openFromHome(String label, Class<T> screen) {
        return openFromHome(startApp(), label, screen);
    }

    /** Taps the Home grid entry with this label (MainActivity's Home tab) and follows the screen it opens. */
    protected <T extends Activity> T openFromHome(Activity main, String label, Class<T> screen) {
        ViewGroup grid = main.findViewById(R.id.glEntries);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.label).startsWith(label)) {   // 消息中心 may carry its unread count
                click(grid.getChildAt(i));
                return next(main, screen);
            }
        }
        throw new AssertionError("no home entry " + label);
    }

    /** Starts the app and opens its Mine tab. */
    protected MainActivity mineTab() {
        MainActivity main = (MainActivity) startApp();
        click(main.findViewById(R.id.tab2Layout));
        return main;
    }

    /** Starts the app, opens the Mine tab, taps its row with this id and follows the screen it opens. */
    protected <T extends Activity> T openFromMine(int rowId, Class<T> screen) {
        return openFromMine(mineTab(), rowId, screen);
    }

    /** Taps the Mine tab's row with this id and follows the screen it opens. */
    protected <T extends Activity> T openFromMine(MainActivity main, int rowId, Class<T> screen) {
        click(main.findViewById(rowId));
        return next(main, screen);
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

    /** The host destroys {@code activity} (built by {@link #next}), as when the system reclaims it. */
    protected static void destroy(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
    }

    /** Waits until the callee finishes and hands the result it set back to the caller that started it, as the host does. */
    protected static void returnResult(Activity caller, Activity callee) {
        waitUntil(callee.getClass().getSimpleName() + " finishing", callee::isFinishing);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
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
        File file = picture("picked-" + Integer.toHexString(rgb) + ".png", rgb);
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("the upload's toast", () -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the photo popup's gallery button and answers the system picker with {@code file}. */
    protected static void pickFromGallery(Activity activity, File file) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.btn_pick_photo));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A small PNG picture of one colour in the app's cache. */
    protected static File picture(String name, int rgb) {
        File file = new File(app().getCacheDir(), name);
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, rgb);
        try {
            javax.imageio.ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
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

    /** The text of the TextView with this id under an activity, a view or a dialog. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The row at this position once the list holds it. */
    protected static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
