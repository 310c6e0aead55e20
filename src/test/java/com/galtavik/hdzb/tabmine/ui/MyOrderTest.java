/*
 * Exercises the order list reached from Mine against orders created on the test server after the
 * list first opened. newOrder and shippedOrder create orders through the API and return their ids.
 * rowOf maps an id to its current row and gives a negative value when the id is absent, so rows
 * are looked up again after every change instead of being cached.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.productintroduce.ProductIntroductionActivity;
import com.galtavik.hdzb.tabmain.warehousemanager.ChoosePayActivity;

import org.junit.Test;

/** My orders from Mine: the empty state's link, the rows, delete with confirm, pay, logistics. */
public class MyOrderTest extends OrderTestBase {

    @Test
    public void myOrdersListDeletesWithConfirmAndOpensPayLogisticsAndDetail() {
        MainActivity main = mine();
        MyOrderActivity list = openFromMine(main, R.id.llOrder, MyOrderActivity.class);
        waitUntil("the empty state", () -> list.emptyView.isShown());
        click(list.tvLook);
        // The empty state's link opens the product introduction screen.
        next(list, ProductIntroductionActivity.class);

        String a = newOrder(userToken(), "1011", 10);
        String b = newOrder(userToken(), "2011", 10, "2021", 10);
        String c = shippedOrder(userToken(), "1021", 10);
        // The first list is finished and the list reopened so it loads the three orders created
        // after the first one opened.
        list.finish();
        MyOrderActivity orders = openFromMine(main, R.id.llOrder, MyOrderActivity.class);
        waitUntil("three rows", () -> orders.contentView.isShown() && rows(orders.recyclerView) == 3);
        int rowB = rowOf(orders, b);
        assertEquals("待付款", textIn(orders.recyclerView, rowB, R.id.tvStatus));
        assertEquals("￥500.00", textIn(orders.recyclerView, rowB, R.id.tvMoney));
        // Order b has two lines of 10 each, so the row counts 10 + 10 = 20 pieces.
        assertEquals("共20件", textIn(orders.recyclerView, rowB, R.id.tvNum));
        // An unpaid row offers payment and hides logistics; the shipped row below hides payment.
        assertEquals(View.VISIBLE, inRow(orders.recyclerView, rowB, R.id.tvPay).getVisibility());
        assertEquals(View.GONE, inRow(orders.recyclerView, rowB, R.id.tvLogistics).getVisibility());
        int rowC = rowOf(orders, c);
        assertEquals("已发货", textIn(orders.recyclerView, rowC, R.id.tvStatus));
        assertEquals(View.GONE, inRow(orders.recyclerView, rowC, R.id.tvPay).getVisibility());

        // Delete asks first: cancel keeps the order, confirm removes it from the server and the list.
        click(inRow(orders.recyclerView, rowOf(orders, a), R.id.tvDel));
        click(dialogWith(R.id.tvContent).findViewById(R.id.tv_cancel));
        // After the cancel, all three orders are still stored.
        assertEquals(3, server.recordsOf(SEED_MOBILE, "orders").size());
        click(inRow(orders.recyclerView, rowOf(orders, a), R.id.tvDel));
        assertEquals("确定删除这个订单吗？", dialogText());
        click(dialogWith(R.id.tvContent).findViewById(R.id.tv_confirm));
        settle();
        // Both conditions are needed: the count drops to two and rowOf no longer finds the deleted
        // id.
        waitUntil("two rows", () -> rows(orders.recyclerView) == 2 && rowOf(orders, a) < 0);
        assertTrue(server.recordsOf(SEED_MOBILE, "orders").stream().noneMatch(o -> o.getString("id").equals(a)));

        click(inRow(orders.recyclerView, rowOf(orders, b), R.id.tvPay));
        // Paying from the list starts ChoosePayActivity with the order id, the amount without the
        // currency sign, and isOrder set.
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(ChoosePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(b, pay.getStringExtra("orderId"));
        assertEquals("500.00", pay.getStringExtra("money"));
        assertTrue(pay.getBooleanExtra("isOrder", false));

        click(inRow(orders.recyclerView, rowOf(orders, c), R.id.tvLogistics));
        LogisticsDetailsActivity logistics = next(orders, LogisticsDetailsActivity.class);
        // The logistics screen shows the courier number the test server assigns a shipped order,
        // "SF" followed by the order id.
        assertEquals("SF" + c, logistics.tvNo.getText().toString());

        click(row(orders.recyclerView, rowOf(orders, b)));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        // The detail loads asynchronously, so its order number is awaited.
        waitUntil("the detail", () -> b.equals(detail.tvOrderNo.getText().toString()));
    }
}
