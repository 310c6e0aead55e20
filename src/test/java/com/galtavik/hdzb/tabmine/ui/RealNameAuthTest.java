/*
 * Walks an account without real-name authentication through the form reached from Mine, checking
 * each local message in the order the form asks for fields, then the submission the server
 * records. The server then rejects the review and the form is sent again, with the status text on
 * Mine checked at each stage.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Real-name authentication from Mine, its checks, and a resubmission after the back office rejects it. */
public class RealNameAuthTest extends AppTestBase {

    private void submit(RealNameAuthActivity auth, String expectedToast) {
        click(auth.findViewById(R.id.tvCommit));
        waitForToast(expectedToast);
    }

    @Test
    public void submittedWithTwoPicturesThenRejectedAndSentAgain() {
        registerAccount("13912345678");
        // Counts the stored files under "2/" first, so the later count shows exactly the two ID
        // card pictures were added.
        long stored = server.storedFiles().stream().filter(f -> f.startsWith("2/")).count();
        signIn("13912345678", SEED_PASSWORD);
        MainActivity main = mineTab();
        TextView status = main.findViewById(R.id.tvRealNameStatus);
        waitUntil("未实名", () -> "未实名".equals(status.getText().toString()));

        RealNameAuthActivity auth = openFromMine(main, R.id.clAvatar, RealNameAuthActivity.class);
        // Each submit with a field missing names the first missing field: name, ID number, front
        // picture, back picture.
        submit(auth, "请输入姓名");
        type(auth.etName, "周明");
        submit(auth, "请输入身份证号");
        type(auth.etIdCard, "11010119900307663X");
        submit(auth, "请上传身份证头像面照");
        // pickPicture's answer is the upload's message, so each picture is on the server before
        // the next submit.
        assertEquals("图片上传成功", pickPicture(auth, auth.llIdCardFront, 0x3366cc));
        submit(auth, "请上传身份证国徽面照");
        assertEquals("图片上传成功", pickPicture(auth, auth.llIdCardBack, 0xcc6633));
        submit(auth, "提交成功，请等待审核");
        assertTrue(auth.isFinishing());
        JSONObject account = server.findAccount("13912345678");
        assertEquals("1", account.getString("status"));
        assertEquals("周明", account.getString("userName"));
        assertEquals(stored + 2, server.storedFiles().stream().filter(f -> f.startsWith("2/")).count());

        // Mine refreshes its status text when the user comes back, and while the review is pending
        // clicking the avatar only shows a toast.
        comeBackTo(main);
        assertEquals("实名审核中", status.getText().toString());
        click(main.findViewById(R.id.clAvatar));
        assertEquals("实名认证审核中~", ShadowToast.getTextOfLatestToast());

        // A rejected review shows 认证失败 on Mine and lets clAvatar open the form again.
        server.reviewRealName("13912345678", false);
        comeBackTo(main);
        waitUntil("认证失败", () -> "认证失败".equals(status.getText().toString()));
        RealNameAuthActivity again = openFromMine(main, R.id.clAvatar, RealNameAuthActivity.class);
        type(again.etName, "周明");
        // A 15-character ID number is refused locally after the pictures are in place; the
        // 18-character one below is accepted and stored.
        type(again.etIdCard, "110101199003076");
        pickPicture(again, again.llIdCardFront, 0x3366cc);
        pickPicture(again, again.llIdCardBack, 0xcc6633);
        submit(again, "请输入正确的身份证号");
        type(again.etIdCard, "110101199003076631");
        submit(again, "提交成功，请等待审核");
        assertEquals("1", server.findAccount("13912345678").getString("status"));
        assertEquals("110101199003076631", server.findAccount("13912345678").getString("idCard"));
    }
}
