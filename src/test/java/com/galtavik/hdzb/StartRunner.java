/*
 * Drives one scripted first start under Robolectric with native graphics and writes numbered
 * screenshots and text dumps. The stub server starts first, and its URL goes into the server.url
 * property before any activity is built. The run then settles the main looper, saves the splash,
 * and accepts the first showing dialog that holds the agree label. After that it keeps building
 * each activity the previous one started. The shot counter numbers the files and caps that loop,
 * and the server is stopped in finally whatever happens.
 */
package com.galtavik.hdzb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import server.StubServer;

/**
 * The README's "start" command: plays the host's part for a user's first start. It starts the
 * backend stand-in, launches SplashActivity pointed at it, follows each activity the app starts
 * and saves what every screen shows (PNG and visible texts) under target/start/. On a first start
 * the splash shows the privacy dialog; after "同意" the app opens the login screen, and it stops
 * there: nothing passes the login check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    /**
     * A path relative to the working directory of the test run; start() creates it before the
     * first save.
     */
    private final File out = new File("target/start");
    /**
     * Incremented by every save, so files sort in the order they were taken, e.g.
     * 01-SplashActivity then 02-privacy-dialog; it also bounds the follow loop.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // The port comes from the "port" system property; when the property is absent, 0 lets the
        // operating system pick a free port.
        StubServer server = StubServer.start(Integer.getInteger("port", 0));
        // Set before SplashActivity is built, so any code reading server.url during startup sees
        // the stub's address.
        System.setProperty("server.url", server.baseUrl());
        out.mkdirs();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            save(activity);
            // Only the first dialog that is still showing and contains an exact agree label is
            // saved and clicked; if none matches, the loop below follows whatever the splash
            // itself started.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View agree = find(dialog.getWindow().getDecorView(), "同意");
                if (dialog.isShowing() && agree != null) {
                    save("privacy-dialog", dialog.getWindow().getDecorView());
                    agree.performClick();
                    settle();
                    break;
                }
            }
            Intent next;
            // Each built activity replaces the one whose started intents are read, so the chain is
            // followed screen by screen. Once about 20 files are saved, the shot bound stops
            // screens that keep starting each other.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && shot < 20) {
                // The component class is loaded by name and narrowed to Activity; a class that is
                // not an Activity throws ClassCastException.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                settle();
                save(activity);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * 40 rounds of 100 ms virtual looper time plus 25 ms real sleep give about 4 s of scheduled
     * work and 1 s of wall time. That lets posted callbacks and answers arriving on other threads
     * reach the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    private void save(Activity activity) throws IOException {
        save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void save(String name, View root) throws IOException {
        // Two-digit counter then name, e.g. the third save of LoginActivity becomes
        // 03-LoginActivity.
        String base = String.format("%02d-%s", ++shot, name);
        // A view not yet laid out has zero size and Bitmap.createBitmap would throw, so then only
        // the text file is written.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        // The text dump is written even without a PNG, encoded as UTF-8 so the Chinese labels keep
        // their characters.
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Files.write(new File(out, base + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[start] " + base + "\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; a hint is written in brackets only when the text is empty, so a
            // bracketed line marks an unfilled field.
            if (text != null && text.length() > 0) {
                texts.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                texts.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // Exact match via contentEquals, searched depth first; the first match is returned, null
        // if none. Unlike collectTexts, hidden views are not skipped here.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
