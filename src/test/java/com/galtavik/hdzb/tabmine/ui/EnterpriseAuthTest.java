/*
 * Walks enterprise authentication from the user info screen, driving the server's review step
 * directly between submissions. openUserInfo opens the screen from Mine and waits for the status
 * label to reach an expected text. submit clicks commit and waits for one toast, so each
 * validation rule is checked by filling one more field and submitting again. The single test
 * covers a new submission, a rejection that reloads the stored form for changes, and an approval
 * that opens the read-only details screen.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.CommonWebViewActivity;

import org.junit.Test;

/** Enterprise authentication from the user info screen: new, modify after a rejection, approved details. */
public class EnterpriseAuthTest extends AppTestBase {

    /**
     * The status loads asynchronously, so the label is awaited; the expected texts are compared
     * exactly, including the trailing space in the unauthenticated one.
     */
    private UserInfoMessageActivity openUserInfo(MainActivity main, String enterpriseText) {
        UserInfoMessageActivity info = openFromMine(main, R.id.clAvatar, UserInfoMessageActivity.class);
        waitUntil(enterpriseText, () -> enterpriseText.equals(info.tvEnterpriseAuth.getText().toString()));
        return info;
    }

    private static void submit(EnterpriseAuthActivity auth, String expectedToast) {
        click(auth.tvCommit);
        waitForToast(expectedToast);
    }

    @Test
    public void newThenRejectedThenModifiedThenApprovedDetails() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MainActivity main = mineTab();
        // first is kept so the later broadcast check can watch this screen after info is replaced.
        UserInfoMessageActivity first = openUserInfo(main, "未认证 ");
        UserInfoMessageActivity info = first;
        click(info.llEnterpriseAuth);
        EnterpriseAuthActivity auth = next(info, EnterpriseAuthActivity.class);

        // The agreement link opens the stand-in's page under its title.
        pause(600);
        Spanned tips = (Spanned) auth.tvTips.getText();
        // The span is invoked directly because a click on the tips view itself toggles the
        // agreement checkbox, as shown further down.
        tips.getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(auth.tvTips);
        Intent web = shadowOf(auth).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("服务合作协议", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/agentApp/page/serviceCooperation"));

        // Each submit expects the toast for the first field still missing, in form order: full
        // name, short name, credit code, address, legal person, phone, three pictures, then the
        // agreement.
        submit(auth, "请输入企业全称");
        type(auth.etEnterpriseFullName, "云岚贸易有限公司");
        submit(auth, "请输入企业简称");
        type(auth.etEnterpriseSimpleName, "云岚贸易有限公司");
        submit(auth, "请输入统一社会信用代码");
        type(auth.etEnterpriseCode, "91110105MA01ABCD2X");
        submit(auth, "请输入企业注册地址");
        type(auth.etEnterpriseAddress, "北京市朝阳区建国路88号");
        submit(auth, "请输入法人姓名");
        type(auth.etUserName, "林志远");
        submit(auth, "请输入电话号码");
        type(auth.etPhone, "13800000000");
        submit(auth, "请上传身份证头像面照");
        // pickPicture returns the upload toast's text, which is checked only for the first
        // picture.
        assertEquals("图片上传成功", pickPicture(auth, auth.llIdCardFront, 0x224488));
        submit(auth, "请上传身份证国徽面照");
        pickPicture(auth, auth.llIdCardBack, 0x884422);
        submit(auth, "请上传营业执照");
        pickPicture(auth, auth.llBusinessLicense, 0x448822);
        submit(auth, "请阅读并同意《服务合作协议》");
        click(auth.ivCheck);
        click(auth.ivCheck);
        // Two clicks on the checkbox toggle it on and back off, so the agreement toast appears
        // again.
        assertFalse(auth.ivCheck.isChecked());
        submit(auth, "请阅读并同意《服务合作协议》");
        click(auth.tvTips);
        assertTrue(auth.ivCheck.isChecked());
        // With every field filled, the short name is still rejected for containing the
        // company-suffix wording; the shorter name then passes.
        submit(auth, "企业简称不能包含“有限公司”等字样");
        type(auth.etEnterpriseSimpleName, "云岚贸易");
        submit(auth, "提交成功，请等待审核");
        assertTrue(auth.isFinishing());
        JSONObject ent = server.recordsOf(SEED_MOBILE, "enterprises").get(0);
        assertEquals("云岚贸易", ent.getString("shortName"));
        assertTrue(ent.getString("licencePic").startsWith("8/"));
        // The bank picture stays an empty string on a first submission, while the licence picture
        // holds an uploaded path.
        assertEquals("", ent.getString("bankPic"));
        // The broadcast makes the user info screen reload.
        waitUntil("审核中", () -> "审核中".equals(first.tvEnterpriseAuth.getText().toString()));

        // The review result only shows on a fresh screen, so info is finished and reopened after
        // each review.
        server.reviewEnterprise(SEED_MOBILE, false);
        info.finish();
        info = openUserInfo(main, "认证失败");
        click(info.llEnterpriseAuth);
        EnterpriseAuthActivity modify = next(info, EnterpriseAuthActivity.class);
        // The modify screen loads the stored form asynchronously, so its fields are awaited before
        // they are changed.
        waitUntil("the stored form", () -> "云岚贸易".equals(modify.etEnterpriseSimpleName.getText().toString()));
        assertEquals("北京市朝阳区建国路88号", modify.etEnterpriseAddress.getText().toString());
        type(modify.etEnterpriseAddress, "北京市朝阳区建国路99号");
        // The picture picked at llOpenLicense is what the server stores as bankPic on the
        // resubmission.
        pickPicture(modify, modify.llOpenLicense, 0x888822);
        // The reloaded form starts with the agreement unticked, so one click is needed before the
        // submission succeeds.
        click(modify.ivCheck);
        submit(modify, "提交成功，请等待审核");
        // Resubmitting sets the account's enterpriseStatus to "01" again.
        assertEquals("01", server.findAccount(SEED_MOBILE).getString("enterpriseStatus"));
        ent = server.recordsOf(SEED_MOBILE, "enterprises").get(0);
        assertEquals("北京市朝阳区建国路99号", ent.getString("address"));
        assertTrue(ent.getString("bankPic").startsWith("8/"));

        server.reviewEnterprise(SEED_MOBILE, true);
        info.finish();
        info = openUserInfo(main, "已认证");
        // Once approved, the user info screen shows the full company name.
        assertEquals("云岚贸易有限公司", info.tvCompanyName.getText().toString());
        click(info.llEnterpriseAuth);
        EnterpriseAuthSuccessActivity details = next(info, EnterpriseAuthSuccessActivity.class);
        waitUntil("details", () -> "91110105MA01ABCD2X".equals(details.tvEnterpriseCode.getText().toString()));
        assertEquals("云岚贸易", details.tvEnterpriseSimpleName.getText().toString());
        assertEquals("林志远", details.tvUserName.getText().toString());
        assertEquals("北京市朝阳区建国路99号", details.tvEnterpriseAddress.getText().toString());
    }
}
