/*
 * Checks the Mine tab of MainActivity: which screen each row opens, and how the real-name status
 * label, its colour and the gates on rows change as an account's review moves from none to pending
 * to failed. It also covers which rows a test user loses, where novice tasks lead, and the notice
 * from the service center's customer-service button. Accounts come from the stub server: either
 * the seed user, whose status is 认证成功, or a fresh one made by registerAccount. Screens are checked
 * through the next intent Robolectric recorded rather than by running them.
 */
package com.galtavik.hdzb.tabmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.servicecenter.ServiceCenterActivity;
import com.galtavik.hdzb.tabmine.bindbankcard.MyBankCardActivity;
import com.galtavik.hdzb.tabmine.ui.AboutUsActivity;
import com.galtavik.hdzb.tabmine.ui.AddressActivity;
import com.galtavik.hdzb.tabmine.ui.AddressBookActivity;
import com.galtavik.hdzb.tabmine.ui.BusinessCardActivity;
import com.galtavik.hdzb.tabmine.ui.EnterpriseAuthActivity;
import com.galtavik.hdzb.tabmine.ui.FeedBackActivity;
import com.galtavik.hdzb.tabmine.ui.MyOrderActivity;
import com.galtavik.hdzb.tabmine.ui.NoviceTaskActivity;
import com.galtavik.hdzb.tabmine.ui.RealNameAuthActivity;
import com.galtavik.hdzb.tabmine.ui.SettingActivity;
import com.galtavik.hdzb.tabmine.ui.UserInfoMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.tools.base.util.SharedPrefs;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/** The Mine tab, its real-name rules and test-user rows; novice tasks; customer service. */
public class MineTest extends AppTestBase {

    /**
     * Signs in with the shared seed password, so mobile must name an account made with it.
     */
    private MainActivity mineTab(String mobile) {
        signIn(mobile, SEED_PASSWORD);
        return mineTab();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts since
     * the previous call, and null means the last action started nothing.
     */
    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void opens(Activity from, int viewId, Class<?> screen) {
        opens(from.findViewById(viewId), from, screen);
    }

    private static void opens(View view, Activity from, Class<?> screen) {
        click(view);
        assertEquals(screen.getName(), started(from));
    }

    /**
     * Waits for the label text because the status arrives from the server; colour is a full ARGB
     * int, such as 0xFF00B597 for 认证成功.
     */
    private static void showsStatus(Activity main, String text, int colour) {
        TextView status = main.findViewById(R.id.tvRealNameStatus);
        waitUntil("status " + text, () -> text.contentEquals(status.getText()));
        assertEquals(colour, status.getCurrentTextColor());
    }

    @Test
    public void mineTabShowsTheUserAndEveryRowOpensItsScreen() {
        // The seed user is verified, so none of the rows below is gated by the real-name check.
        MainActivity main = mineTab(SEED_MOBILE);
        TextView name = main.findViewById(R.id.tvName);
        waitUntil("the user's name", () -> "林志远".contentEquals(name.getText()));
        assertEquals(SEED_MOBILE, text(main, R.id.tvPhone));
        showsStatus(main, "认证成功", 0xFF00B597);

        opens(main, R.id.clAvatar, UserInfoMessageActivity.class);
        opens(main, R.id.rlTask, NoviceTaskActivity.class);
        opens(main, R.id.llBusinessCard, BusinessCardActivity.class);
        opens(main, R.id.llAddressBook, AddressBookActivity.class);
        opens(main, R.id.llOrder, MyOrderActivity.class);
        opens(main, R.id.llMyBankCard, MyBankCardActivity.class);
        opens(main, R.id.llAddress, AddressActivity.class);
        opens(main, R.id.llFeedBack, FeedBackActivity.class);
        opens(main, R.id.llAboutUs, AboutUsActivity.class);
        opens(main, R.id.llSetting, SettingActivity.class);
    }

    @Test
    public void aProfileAnswerThatComesAfterTheScreenIsGoneIsDropped() {
        MainActivity main = mineTab(SEED_MOBILE);
        TextView name = main.findViewById(R.id.tvName);
        waitUntil("the user's name", () -> "林志远".contentEquals(name.getText()));
        // The requests sent on coming back are held until the host has destroyed the screen.
        List<Runnable> requests = new ArrayList<>();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(requests::add));
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Coming back sends the profile requests, which stay queued while the screen is destroyed.
        comeBackTo(main);
        destroy(main);
        // Proves coming back did send something, so running the queue afterwards tests a late
        // answer rather than nothing.
        assertFalse(requests.isEmpty());
        requests.forEach(Runnable::run);
        idle();
        // An empty list means the late answers were dropped without any error reaching the global
        // handler.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void realNameStatusSetsTheLabelItsColourAndTheGates() {
        // A fresh number, so the account starts with no real-name submission.
        String mobile = "13900000061";
        registerAccount(mobile);
        MainActivity main = mineTab(mobile);
        showsStatus(main, "未实名", 0xFF939393);
        // Unverified: the avatar row goes straight to real-name authentication, while feedback
        // first asks through a dialog and starts nothing until it is confirmed.
        opens(main, R.id.clAvatar, RealNameAuthActivity.class);
        click(main.findViewById(R.id.llFeedBack));
        Dialog dialog = dialogWith(R.id.tv_confirm);
        assertEquals("您还没有实名认证，请您尽快去认证", text(dialog, R.id.tvContent));
        assertNull(started(main));
        opens(dialog.findViewById(R.id.tv_confirm), main, RealNameAuthActivity.class);

        // Each phase signs in again so the new tab reads the changed status.
        submitRealName(mobile, "周晓");
        main = mineTab(mobile);
        showsStatus(main, "实名审核中", 0xFFF48F18);
        // While the review is pending, gated rows and the avatar only toast and start nothing.
        click(main.findViewById(R.id.llBusinessCard));
        assertEquals("实名认证中,请等待结果后重试", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.clAvatar));
        assertEquals("实名认证审核中~", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));

        // After a rejected review, bank cards shows a dialog asking to upload documents again
        // instead of opening.
        server.reviewRealName(mobile, false);
        main = mineTab(mobile);
        showsStatus(main, "认证失败", 0xFFFC3135);
        click(main.findViewById(R.id.llMyBankCard));
        dialog = dialogWith(R.id.tv_confirm);
        assertEquals("实名认证审核失败，请重新上传资料", text(dialog, R.id.tvContent));
        assertNull(started(main));
    }

    @Test
    public void aTestUserDoesNotSeeTheBankCardOrderAddressAndAddressBookRows() {
        // viewLine is hidden along with the four rows.
        int[] hidden = {R.id.llMyBankCard, R.id.llOrder, R.id.llAddress, R.id.viewLine, R.id.llAddressBook};
        MainActivity main = mineTab(SEED_MOBILE);
        showsStatus(main, "认证成功", 0xFF00B597);
        for (int id : hidden) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // Signs in again, then sets the flag before the tab is opened, so the new tab reads it;
        // the value "1" marks a test user.
        signIn(SEED_MOBILE, SEED_PASSWORD);
        SharedPrefs.putString("test_user_flag", "1");
        main = mineTab();
        showsStatus(main, "认证成功", 0xFF00B597);
        for (int id : hidden) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        // Feedback stays visible, so only the listed rows depend on the flag.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llFeedBack).getVisibility());
    }

    @Test
    public void noviceTasksLeadToTheTwoAuthenticationScreensOnly() {
        MainActivity main = mineTab(SEED_MOBILE);
        NoviceTaskActivity tasks = openFromMine(main, R.id.rlTask, NoviceTaskActivity.class);
        assertEquals("新手任务", text(tasks, R.id.ab_title));
        opens(tasks, R.id.tvRealNameAuth, RealNameAuthActivity.class);
        opens(tasks, R.id.tvEnterpriseAuth, EnterpriseAuthActivity.class);
        // The bind-card, sign and read tasks start no screen.
        for (int id : new int[]{R.id.tvBindCard, R.id.tvSign, R.id.tvRead}) {
            click(tasks.findViewById(id));
            assertNull(started(tasks));
        }
    }

    @Test
    public void customerServiceFromTheServiceCenterShowsTheStandInNotice() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        ServiceCenterActivity center = openFromHome("服务中心", ServiceCenterActivity.class);
        click(center.findViewById(R.id.stvCustomerService));
        // The latest dialog Robolectric saw is the customer-service notice; its title is the app's
        // name.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        assertEquals(center.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals("客服暂时不在线，请稍后再试", text(dialog, android.R.id.message));
    }
}
