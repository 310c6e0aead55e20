/*
 * Drives the profile screens of the Mine tab in Robolectric against the test server, checking both
 * what the screens show and what the server's account holds. The avatar test picks a gallery
 * picture, then writes a picture to the camera's output URI, then picks a file that is not a
 * picture, checking the avatar path, stored files and session after each step. The QR code and
 * business card tests decode the shown bitmaps with ZXing and read the chooser intent a share
 * starts, through the static helpers qrText, sharedLink and savesAPicture. The last test swaps the
 * stored token to see what the QR and card screens do once the login has expired.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.login.LoginActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import app.core.UserSession;
import app.tools.base.util.SharedPrefs;

/**
 * Native graphics makes the generated QR bitmaps hold real pixels, which qrText needs for ZXing to
 * find a code.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/** Personal info (avatar, recommend code, bank card row), my QR code, business card. */
public class ProfileTest extends AppTestBase {

    /**
     * For the seed account the clAvatar view on Mine opens this screen; for an account without
     * real-name authentication the same view opens RealNameAuthActivity (see RealNameAuthTest).
     */
    private UserInfoMessageActivity personalInfo() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        return openFromMine(R.id.clAvatar, UserInfoMessageActivity.class);
    }

    @Test
    public void personalInfoChangesTheAvatarCopiesTheCodeAndOpensTheBankCard() throws IOException {
        // Permissions are granted before the screen opens, so the avatar picker can reach the
        // gallery and camera without a prompt.
        grantPicturePermissions();
        UserInfoMessageActivity info = personalInfo();
        TextView code = info.findViewById(R.id.tvRecommendCode);
        // The profile loads after the screen opens, so the test waits for the recommend code
        // before reading any field.
        waitUntil("the profile", () -> "888888".contentEquals(code.getText()));
        assertEquals("林志远", text(info, R.id.tvName));
        assertEquals("总代理", text(info, R.id.tvLevel));

        click(info.findViewById(R.id.tvCopyRecommendCode));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("888888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Gallery path: the uploaded picture must land on the server account, in the stored files
        // and in the session.
        click(info.findViewById(R.id.llAvatar));
        pickFromGallery(info, picture("avatar.png", 0xFF3366CC));
        waitForToast("头像修改成功");
        String avatar = server.findAccount(SEED_MOBILE).getString("avatar");
        assertTrue(avatar, avatar.matches(".*/file/3/\\w+\\.jpg"));
        // The 6 is the length of "/file/": for ".../file/3/abc.jpg" this gives "3/abc.jpg", the
        // key form storedFiles uses.
        assertTrue(server.storedFiles().contains(avatar.substring(avatar.indexOf("/file/") + 6)));
        assertEquals(avatar, UserSession.getInstance().getUser().avatar);
        ImageView shown = info.findViewById(R.id.ivAvatar);
        waitUntil("the new avatar shows", () -> shown.getDrawable() != null);

        click(info.findViewById(R.id.llAvatar));
        // Camera path: the choice is made in the popup window, and the started capture intent
        // carries the URI the activity will read from.
        click(shadowOf((Application) app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo));
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo into the output URI the way a camera app would, before the result is
        // delivered.
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(picture("photo.png", 0xFFCC3333).toPath()));
        }
        // The result carries no data intent, so the activity has to read the picture from the URI
        // it handed out.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // The first avatar is captured in avatar, so a change here proves a second upload took
        // place.
        waitUntil("the photo is the avatar", () -> !avatar.equals(UserSession.getInstance().getUser().avatar));
        String photo = server.findAccount(SEED_MOBILE).getString("avatar");
        assertEquals(photo, UserSession.getInstance().getUser().avatar);
        assertTrue(photo, photo.matches(".*/file/3/\\w+\\.jpg"));

        click(info.findViewById(R.id.llAvatar));
        // A text file with a picture's name must fail to upload and leave the account's avatar as
        // it was.
        File notAPicture = new File(info.getCacheDir(), "note.png");
        java.nio.file.Files.writeString(notAPicture.toPath(), "not a picture");
        pickFromGallery(info, notAPicture);
        waitForToast("上传头像失败，请重新上传");
        assertEquals(photo, server.findAccount(SEED_MOBILE).getString("avatar"));

        click(info.findViewById(R.id.llBankCard));
        assertEquals(BindBankCardActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    /** The text of the QR code an ImageView shows (ZXing core decodes it). */
    static String qrText(ImageView view) throws Exception {
        // The drawable is set once the code is generated, so the wait ends only when a bitmap is
        // shown.
        waitUntil("the QR code", () -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the ARGB pixels row by row, with the bitmap's width as the stride.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // decode throws ZXing's NotFoundException when no QR code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The link a share sheet was opened with. */
    static String sharedLink(Activity from) {
        // Each call takes one started activity off the queue, so every share needs its own call.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static void savesAPicture(Activity screen, int saveId, String folder) {
        File dir = screen.getExternalFilesDir(folder);
        // Counts the folder's files before the click, so exactly one new file shows that the
        // picture was saved.
        int before = dir.list().length;
        click(screen.findViewById(saveId));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, dir.list().length);
    }

    @Test
    public void myQrCodeShowsTheInvitationLinkSharesAndSavesIt() throws Exception {
        // Storage permissions are granted first, so saving the picture at the end proceeds without
        // a prompt.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoMessageActivity info = personalInfo();
        waitUntil("the profile", () -> "888888".contentEquals(((TextView) info.findViewById(R.id.tvRecommendCode)).getText()));
        click(info.findViewById(R.id.llQRCode));
        MyQrCodeActivity qr = next(info, MyQrCodeActivity.class);
        assertEquals("林志远", text(qr, R.id.tvUserName));
        assertEquals("888888", text(qr, R.id.tvPhone));
        // Both QR images on the screen must carry the same invitation link, built from the
        // server's base URL and the recommend code.
        String link = qrText(qr.findViewById(R.id.registerCodeIv));
        assertEquals(server.baseUrl() + "page/invite?code=888888", link);
        assertEquals(link, qrText(qr.findViewById(R.id.registerCodeIv2)));

        // The two share rows each open a chooser with the same link.
        click(qr.findViewById(R.id.llWx));
        assertEquals(link, sharedLink(qr));
        click(qr.findViewById(R.id.llWxCircle));
        assertEquals(link, sharedLink(qr));
        savesAPicture(qr, R.id.llSave, "hd_img");
    }

    @Test
    public void aMembersBusinessCardCarriesItsOwnCodeAndIsSavedAndShared() throws Exception {
        // A member created here has its own register code, read back from the server so the card
        // is checked against that account, not the seed.
        String member = "13900000071";
        member(member, "周晓");
        signIn(member, SEED_PASSWORD);
        BusinessCardActivity card = openFromMine(R.id.llBusinessCard, BusinessCardActivity.class);
        assertEquals("周晓", text(card, R.id.tvName));
        assertEquals(member, text(card, R.id.tvPhone));
        String code = server.findAccount(member).getString("registerCode");
        assertEquals(server.baseUrl() + "page/invite?code=" + code, qrText(card.findViewById(R.id.ivCode)));

        click(card.findViewById(R.id.tvShare));
        assertTrue(sharedLink(card).endsWith("code=" + code));
        savesAPicture(card, R.id.tvSave, Environment.DIRECTORY_PICTURES);
    }

    @Test
    public void withAnExpiredLoginNoQrCodeIsMadeAndTheCardHasNothingToShare() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // Replaces the saved token after signing in, so the session still has a user but the
        // server refuses each request.
        SharedPrefs.putString("user_token", "expired");
        // The screens are built directly instead of opened from Mine, so no other screen makes a
        // request first.
        MyQrCodeActivity qr = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        waitForToast("登录已过期，请重新登录");
        assertNull(((ImageView) qr.findViewById(R.id.registerCodeIv)).getDrawable());

        BusinessCardActivity card = Robolectric.buildActivity(BusinessCardActivity.class).setup().get();
        // No toast is awaited for the card, so a fixed pause gives its request time to fail.
        pause(500);
        assertNull(((ImageView) card.findViewById(R.id.ivCode)).getDrawable());
        // Sharing without a link shows the failure toast and sends the user to login.
        click(card.findViewById(R.id.tvShare));
        assertEquals("生成邀请链接失败", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // After the login screen no second activity was started, so no chooser opened.
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
