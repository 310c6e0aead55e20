/*
 * Checks the order detail screen for an unpaid, a shipped and a paid order, then the logistics
 * screen. The first test opens each order from one list that reloads after a delete, so every row
 * is found again by id with rowOf. The second test follows a shipped order's logistics and then
 * starts the logistics screen directly with a courier number the server does not know.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.warehousemanager.TransferPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Order detail and logistics, from the order list. */
public class OrderDetailTest extends OrderTestBase {

    @Test
    public void orderDetailShowsTheOrderCopiesCallsServicePaysAndDeletes() {
        MainActivity main = mine();
        String b = newOrder(userToken(), "2011", 10, "2021", 10);
        String c = shippedOrder(userToken(), "1021", 10);
        String p = paidOrder(userToken(), "1011", 10);
        MyOrderActivity list = openFromMine(main, R.id.llOrder, MyOrderActivity.class);
        waitUntil("three rows", () -> rows(list.recyclerView) == 3);

        click(row(list.recyclerView, rowOf(list, b)));
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        waitUntil("the detail", () -> b.equals(detail.tvOrderNo.getText().toString()));
        assertEquals("王五", detail.tvUserName.getText().toString());
        // The detail shows the order's address with region and detail joined.
        assertEquals("广东省深圳市南山区科技园1号", detail.tvUserAddress.getText().toString());
        assertEquals("￥500.00", detail.tvMoney.getText().toString());
        assertEquals("待付款", detail.tvStatus.getText().toString());
        // Order b was created with two product lines, so the detail lists two rows.
        assertEquals(2, rows(detail.recyclerView));
        assertEquals("数量：10 口味系列：水果 尼古丁含量：3%", textIn(detail.recyclerView, 0, R.id.tvDes));
        // An unpaid order shows the action group and hides the logistics link.
        assertEquals(View.VISIBLE, detail.groupAction.getVisibility());
        assertEquals(View.GONE, detail.tvLookLogistics.getVisibility());

        click(detail.tvCopy);
        waitForToast("已复制");
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the order number on the system clipboard.
        assertEquals(b, clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail.ivCustomerService);
        // With customer service offline, a platform AlertDialog shows the message; its positive
        // button is clicked before the next dialog is used.
        assertEquals("客服暂时不在线，请稍后再试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        click(detail.tvPay);
        // Paying from the detail starts TransferPayActivity, unlike the list, which starts
        // ChoosePayActivity.
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(TransferPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(b, pay.getStringExtra("orderId"));
        assertEquals("500.00", pay.getStringExtra("money"));

        click(detail.tvDel);
        click(dialogWith(R.id.tvContent).findViewById(R.id.tv_confirm));
        waitForToast("操作成功");
        // Confirming the delete finishes the detail screen after the success toast.
        assertTrue(detail.isFinishing());
        settle();
        // The list reloads once the detail finishes, so the test settles and waits for b to be
        // gone.
        waitUntil("the list without it", () -> rows(list.recyclerView) == 2 && rowOf(list, b) < 0);

        // A shipped order offers its logistics only.
        click(row(list.recyclerView, rowOf(list, c)));
        OrderDetailActivity shipped = next(list, OrderDetailActivity.class);
        waitUntil("the detail", () -> "已发货".equals(shipped.tvStatus.getText().toString()));
        assertEquals("顺丰速运", shipped.tvLogistics.getText().toString());
        // A shipped order hides the action group, leaving only the logistics link.
        assertEquals(View.GONE, shipped.groupAction.getVisibility());
        click(shipped.tvLookLogistics);
        LogisticsDetailsActivity logistics = next(shipped, LogisticsDetailsActivity.class);
        // The logistics screen receives the order's courier number, "SF" followed by the order id.
        assertEquals("SF" + c, logistics.tvNo.getText().toString());

        // A paid order waiting to ship shows its money and no actions.
        click(row(list.recyclerView, rowOf(list, p)));
        OrderDetailActivity paid = next(list, OrderDetailActivity.class);
        waitUntil("the detail", () -> "待发货".equals(paid.tvStatus.getText().toString()));
        // A paid order that has not shipped shows its money group and no action group.
        assertEquals(View.VISIBLE, paid.groupMoney.getVisibility());
        assertEquals(View.GONE, paid.groupAction.getVisibility());
    }

    @Test
    public void logisticsShowTheShipmentStepsAndAnUnknownNumberShowsNone() {
        MainActivity main = mine();
        String c = shippedOrder(userToken(), "1011", 10);
        MyOrderActivity list = openFromMine(main, R.id.llOrder, MyOrderActivity.class);
        waitUntil("the rows", () -> rowOf(list, c) >= 0);
        click(inRow(list.recyclerView, rowOf(list, c), R.id.tvLogistics));
        LogisticsDetailsActivity logistics = next(list, LogisticsDetailsActivity.class);
        // The shipment steps load asynchronously; the test server returns two for a shipped order.
        waitUntil("two steps", () -> rows(logistics.recyclerView) == 2);
        // Row 0 is the courier pickup, which carries the courier number; row 1 is the merchant's
        // shipment of the order.
        assertEquals("【顺丰速运】快递员已揽件，运单号：SF" + c,
                textIn(logistics.recyclerView, 0, R.id.tvStatus));
        assertEquals("商家已发货，订单" + c + "已出库", textIn(logistics.recyclerView, 1, R.id.tvStatus));
        assertEquals(View.GONE, logistics.emptyDataView.getVisibility());

        // A courier number the server does not know yields no steps, a not-found toast, and the
        // empty view shown.
        Intent unknown = new Intent(app(), LogisticsDetailsActivity.class).putExtra("courierNumber", "SF000").putExtra("courierCompany", "SF");
        LogisticsDetailsActivity none = Robolectric.buildActivity(LogisticsDetailsActivity.class, unknown).setup().get();
        waitForToast("未查询到物流信息");
        assertEquals(View.VISIBLE, none.emptyDataView.getVisibility());
    }
}
