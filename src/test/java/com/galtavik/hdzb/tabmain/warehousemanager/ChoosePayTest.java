/*
 * Tests paying an order from my orders. Alipay goes through PayTask, which reports failure unless
 * setNextResultForTest gives 9000 before the tap. Bank transfer goes through a voucher form to a
 * success screen. newOrder makes the orders, and order(id) checks them in the server's records.
 * payFromMyOrders opens the pay screen from the list and waits for its two pay ways. waitForNext
 * builds a started screen from its recorded intent.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.ui.MyOrderActivity;
import com.galtavik.hdzb.tabmine.ui.OrderTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/** Paying for an order from my orders, by Alipay (the stand-in refuses unless told) or by bank transfer. */
public class ChoosePayTest extends OrderTestBase {

    @Test
    public void alipayAnswersNotPaidUnlessTheTestSaysPaidAndBackAsksFirst() {
        MainActivity main = mine();
        // Two lines of 10 give the ¥500.00 checked on the pay screen.
        String id = newOrder(userToken(), "2011", 10, "2021", 10);
        ChoosePayActivity pay = payFromMyOrders(main, id);
        assertEquals("¥500.00", pay.tvPrice.getText().toString());
        assertEquals(2, rows(pay.mRvPayType));
        assertEquals("支付宝", textIn(pay.mRvPayType, 0, R.id.tvName));

        click(pay.findViewById(R.id.tvPay));
        // With no result set, payment fails, the screen stays open and the order keeps status 01.
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());
        assertEquals("01", order(id).getString("orderStatus"));

        // 9000, set just before a tap, makes that payment succeed; it is set again before the next
        // one.
        PayTask.setNextResultForTest("9000");
        click(pay.findViewById(R.id.tvPay));
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // Opened from my orders, success only closes the screen and starts nothing else.
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Opened after a new order (not from my orders), success goes on to my orders.
        ChoosePayActivity.start(pay, id, "500.00", false);
        ChoosePayActivity fresh = next(pay, ChoosePayActivity.class);
        waitUntil("pay ways", () -> rows(fresh.mRvPayType) == 2);
        PayTask.setNextResultForTest("9000");
        click(fresh.findViewById(R.id.tvPay));
        waitForToast("支付成功");
        next(fresh, MyOrderActivity.class);

        // A new copy built from the same intent, since fresh has already moved on to my orders.
        ChoosePayActivity again = Robolectric.buildActivity(ChoosePayActivity.class, fresh.getIntent()).setup().get();
        // Back asks first. Cancel keeps the screen; confirm finishes it with RESULT_OK.
        click(again.findViewById(R.id.ab_back));
        click(dialogWith(R.id.tvContent).findViewById(R.id.tv_cancel));
        assertFalse(again.isFinishing());
        click(again.findViewById(R.id.ab_back));
        assertEquals("确定放弃支付吗？", dialogText());
        click(dialogWith(R.id.tvContent).findViewById(R.id.tv_confirm));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    @Test
    public void aTransferVoucherPutsTheOrderUnderReviewAndOpensTheSuccessScreen() {
        MainActivity main = mine();
        String id = newOrder(userToken(), "1011", 10);
        ChoosePayActivity pay = payFromMyOrders(main, id);
        // Row 1 is bank transfer, which finishes the pay screen and opens the transfer screen.
        click(row(pay.mRvPayType, 1));
        click(pay.findViewById(R.id.tvPay));
        assertTrue(pay.isFinishing());
        TransferPayActivity transfer = next(pay, TransferPayActivity.class);
        // 10 rods at ¥99.00 give ¥990.00.
        assertEquals("¥990.00", transfer.tvMoney.getText().toString());
        waitUntil("the receiving account", () -> "星河智联科技有限公司".equals(transfer.tvAccountName.getText().toString()));
        assertEquals("6222 0210 0112 3456 789", transfer.tvBankNo.getText().toString());

        click(transfer.tvCommit);
        // Commit checks the card number first, then the voucher.
        waitForToast("请输入付款卡号");
        type(transfer.etCardNo, "6222020000000000001");
        click(transfer.tvCommit);
        waitForToast("请上传转账凭证");

        ShadowApplication host = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // The voucher: the camera permission, the popup's gallery button, the system picker's answer.
        host.grantPermissions(Manifest.permission.CAMERA);
        click(transfer.ivPic);
        waitUntil("the photo popup", () -> host.getLatestPopupWindow() != null);
        // The picker's answer goes to the screen, and the upload stores a file whose name starts
        // with 4/.
        pickFromGallery(transfer, picture("voucher.png", 0));
        waitForToast("图片上传成功");
        assertTrue(server.storedFiles().stream().anyMatch(n -> n.startsWith("4/")));

        click(transfer.tvCommit);
        // Commit starts the success screen later, so waitForNext polls for it.
        PaySuccessActivity success = waitForNext(transfer, PaySuccessActivity.class);
        // The order is now 04 with the label 待审核, and the card number typed above is stored on it.
        assertEquals("04", order(id).getString("orderStatus"));
        assertEquals("待审核", order(id).getString("orderStatusString"));
        assertEquals("6222020000000000001", order(id).getString("_paymentCardNo"));

        // Its buttons: Home (tab 0), and my orders through MainActivity.
        click(success.tvGoHome);
        // Home sends TAB_INDEX_EXTRA 0; the order button targets MainActivity with
        // FLAG_ACTIVITY_SINGLE_TOP, which is delivered here by calling onNewIntent on the existing
        // main.
        assertEquals(0, shadowOf(success).getNextStartedActivity().getIntExtra(MainActivity.TAB_INDEX_EXTRA, -1));
        click(success.tvGoOrder);
        Intent goOrder = shadowOf(success).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), goOrder.getComponent().getClassName());
        assertTrue((goOrder.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        main.onNewIntent(goOrder);
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        // Waits for the row to exist and for its status label to read 待审核.
        waitUntil("the order under review", () -> rowOf(orders, id) >= 0
                && "待审核".equals(textIn(orders.recyclerView, rowOf(orders, id), R.id.tvStatus)));
    }

    private ChoosePayActivity payFromMyOrders(MainActivity main, String id) {
        MyOrderActivity list = openFromMine(main, R.id.llOrder, MyOrderActivity.class);
        waitUntil("the order", () -> rowOf(list, id) >= 0);
        // Taps the pay button in that order's row.
        click(inRow(list.recyclerView, rowOf(list, id), R.id.tvPay));
        ChoosePayActivity pay = next(list, ChoosePayActivity.class);
        waitUntil("pay ways", () -> rows(pay.mRvPayType) == 2);
        return pay;
    }

    private static <T extends Activity> T waitForNext(Activity from, Class<T> expected) {
        // Polls with peek so the intent stays queued, then takes it; a screen of another class
        // fails the check.
        waitUntil("a started " + expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Runs pending work after setup, so the new screen has handled its start before it is
        // returned.
        idle();
        return activity;
    }

    private static com.alibaba.fastjson.JSONObject order(String id) {
        // Throws NoSuchElementException when the seed account has no order with this id.
        return server.recordsOf(SEED_MOBILE, "orders").stream().filter(o -> id.equals(o.getString("id"))).findFirst().orElseThrow();
    }
}
