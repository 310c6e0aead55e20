/*
 * Tests the stock order flow for the seed account. It covers adding products of each series to a
 * cart through the spec dialog, editing the cart in its popup, and making an order through address
 * choice to payment and my orders. openApply signs in and empties the account's cart through
 * merchandise/removeMerchandise. It then starts the app and opens the apply screen, so each test
 * begins at a zero total even though server state lasts for the whole class. cart() reads the
 * server-side cart back, to compare it with the total shown in tvMoney.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static com.galtavik.hdzb.tabmain.productintroduce.ProductIntroduceTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.ui.AddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Apply for stock, its cart, confirm and submit the order, from Home's "申请进货". */
public class ApplyProductTest extends AppTestBase {

    /**
     * Set by openApply; the order test uses it to reach my orders through tab2Layout.
     */
    private Activity main;

    /** Starts with an empty cart (the stand-in lives for the whole class). */
    private ApplyProductActivity openApply() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // The priceId of every cart line. The removal call is made only when there are lines.
        List<String> lines = server.recordsOf(SEED_MOBILE, "cart").stream().map(l -> l.getString("priceId")).toList();
        if (!lines.isEmpty()) call(userToken(), "merchandise/removeMerchandise", "priceIdList", lines);
        main = startApp();
        ApplyProductActivity apply = openFromHome(main, "申请进货", ApplyProductActivity.class);
        RecyclerView products = apply.findViewById(R.id.rvRight);
        // The first series loads three products; the tests rely on these positions: 0 for the rod,
        // 1 and 2 for cartridges.
        waitUntil("the first series' products", () -> products.getChildCount() == 3);
        return apply;
    }

    /** Opens a product's spec dialog, picks a nicotine spec (or none for a rod) and types the count. */
    private Dialog specDialog(ApplyProductActivity apply, int row, int spec, String count) {
        RecyclerView products = apply.findViewById(R.id.rvRight);
        click(products.getChildAt(row).findViewById(R.id.tvAdd));
        // Looked up by the spec list id, so this is the product's dialog.
        Dialog dialog = dialogWith(R.id.rvNico);
        // A rod has no spec to choose, so spec -1 skips the click, as in addToCart(apply, 0, -1,
        // ...).
        if (spec >= 0) {
            RecyclerView specs = dialog.findViewById(R.id.rvNico);
            // Lets the spec rows lay out before one is clicked.
            idle();
            click(specs.getChildAt(spec));
        }
        type(dialog.findViewById(R.id.etNum), count);
        return dialog;
    }

    private void addToCart(ApplyProductActivity apply, int row, int spec, String count, String total) {
        Dialog dialog = specDialog(apply, row, spec, count);
        click(dialog.findViewById(R.id.tvConfirm));
        // A valid confirm closes the dialog at once, but the total arrives later, so it is waited
        // for.
        assertFalse(dialog.isShowing());
        waitUntil("cart total " + total, () -> text(apply, R.id.tvMoney).equals(total));
    }

    /**
     * Lines as priceId x quantity joined by spaces, in server order, for example 2012x20 1021x10;
     * an empty cart gives an empty string.
     */
    private static String cart() {
        StringBuilder sb = new StringBuilder();
        for (JSONObject l : server.recordsOf(SEED_MOBILE, "cart")) {
            sb.append(l.getString("priceId")).append('x').append(l.getString("merchQuantity")).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void productsOfEachSeriesGoIntoTheCartWithTheirChecks() {
        ApplyProductActivity apply = openApply();
        RecyclerView products = apply.findViewById(R.id.rvRight);
        assertEquals("晨曦雾化杆 标准版|￥99.00|加入\n晨曦雾化弹·青提|￥25.00|加入\n晨曦雾化弹·经典烟草|￥25.00|加入", rows(products));

        Dialog dialog = specDialog(apply, 1, 1, "15");
        assertEquals("晨曦雾化弹·青提  (3颗/盒)", text(dialog, R.id.tvName));
        click(dialog.findViewById(R.id.tvConfirm));
        // 15 is not a multiple of 10. An empty count asks for a number. Reducing from 10 hits the
        // 10 minimum, and plus raises the count to 20.
        assertEquals("请输入10的倍数", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.etNum), "");
        click(dialog.findViewById(R.id.tvConfirm));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.etNum), "10");
        click(dialog.findViewById(R.id.ivReduce));
        assertEquals("最少购买10件哦~", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.ivPlus));
        click(dialog.findViewById(R.id.tvConfirm));
        // 20 × ￥25.00 = ￥500.00, stored as priceId 2012 with quantity 20.
        waitUntil("cart total", () -> text(apply, R.id.tvMoney).equals("￥500.00"));
        assertEquals("2012x20", cart());

        // The other series: a rod (no spec) joins; more than a spec's stock (600) is refused.
        click(((RecyclerView) apply.findViewById(R.id.rvLeft)).getChildAt(1));
        waitUntil("the second series", () -> rows(products).startsWith("云岚雾化杆 Pro|￥159.00|加入\n云岚雾化弹·冰薄荷"));
        // 700 is more than the 600 in stock for that spec, so after the toast the dialog stays
        // open.
        dialog = specDialog(apply, 1, 1, "700");
        click(dialog.findViewById(R.id.tvConfirm));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.ivClose));
        // A rod of the second series: 10 × ￥159.00 = ￥1590.00, plus the earlier ￥500.00, gives
        // ￥2090.00.
        addToCart(apply, 0, -1, "10", "￥2090.00");
        assertEquals("2012x20 1021x10", cart());
    }

    @Test
    public void theCartChangesAQuantityDeletesARowAndClears() {
        ApplyProductActivity apply = openApply();
        // With an empty cart, tapping tv only shows a toast.
        click(apply.findViewById(R.id.tv));
        assertEquals("暂无商品，请选择商品", ShadowToast.getTextOfLatestToast());
        // Two cartridges at ￥25.00: 20 items give ￥500.00, and 10 more give ￥750.00.
        addToCart(apply, 1, 0, "20", "￥500.00");
        addToCart(apply, 2, 0, "10", "￥750.00");

        click(apply.findViewById(R.id.iv));
        // The cart opens as a popup window, found through the application's shadow.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView lines = pop.findViewById(R.id.recyclerView);
        idle();
        assertEquals("晨曦雾化弹·青提|尼古丁含量：3%|20\n晨曦雾化弹·经典烟草|尼古丁含量：3%|10", rows(lines));

        click(lines.getChildAt(0).findViewById(R.id.tvNum));
        Dialog modify = dialogWith(R.id.tvTitle);
        assertEquals("修改购买数量", text(modify, R.id.tvTitle));
        // 0 is below the minimum and 25 is not a multiple of 10; both are refused and keep the
        // dialog open.
        type(modify.findViewById(R.id.etNum), "0");
        click(modify.findViewById(R.id.tvConfirm));
        assertEquals("最少购买10件哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isShowing());
        type(modify.findViewById(R.id.etNum), "25");
        click(modify.findViewById(R.id.tvConfirm));
        assertEquals("请输入10的倍数", ShadowToast.getTextOfLatestToast());
        type(modify.findViewById(R.id.etNum), "50");
        click(modify.findViewById(R.id.tvConfirm));
        // 50 + 10 items at ￥25.00 = ￥1500.00.
        waitUntil("the new total", () -> text(apply, R.id.tvMoney).equals("￥1500.00"));
        assertEquals("2011x50 2021x10", cart());

        // A long press shows the row's delete button; removing the second line leaves 50 × ￥25.00
        // = ￥1250.00.
        lines.getChildAt(1).performLongClick();
        idle();
        click(lines.getChildAt(1).findViewById(R.id.tvDel));
        waitUntil("one line left", () -> text(apply, R.id.tvMoney).equals("￥1250.00"));
        assertEquals("2011x50", cart());

        click(pop.findViewById(R.id.tvClear));
        Dialog confirm = dialogWith(R.id.tv_confirm);
        assertEquals("清空已选商品", text(confirm, R.id.tvTitle));
        click(confirm.findViewById(R.id.tv_confirm));
        // After a cleared cart, the total reads ￥0 with no decimals.
        waitUntil("an empty cart", () -> text(apply, R.id.tvMoney).equals("￥0"));
        assertEquals("", cart());
        assertEquals(0, lines.getAdapter().getItemCount());
        // Confirming with an empty cart is refused with a toast.
        click(apply.findViewById(R.id.tvConfirm));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    /** Adds an address (not marked default) as the signed-in user. */
    static void addAddress(String consignee, String phone, String detail) {
        // Both addresses are added with isDefault 00; the confirm screen still fills in the first
        // one added, as the order test expects.
        call(userToken(), "address/addAddress", "consignee", consignee, "phone", phone, "region", "浙江省杭州市",
                "detailedAddress", detail, "isDefault", "00");
    }

    @Test
    public void anOrderNeedsAnAddressAndGoesToPaymentAndMyOrders() {
        ApplyProductActivity apply = openApply();
        // 20 cartridges at ￥25.00 plus 10 rods at ￥99.00 = ￥1490.00, 30 items in all.
        addToCart(apply, 1, 1, "20", "￥500.00");
        addToCart(apply, 0, -1, "10", "￥1490.00");

        click(apply.findViewById(R.id.tvConfirm));
        ConfirmOrderActivity confirm = next(apply, ConfirmOrderActivity.class);
        waitUntil("the order lines", () -> text(confirm, R.id.tvTotalMoney).equals("￥1490.00"));
        assertEquals("共30件", text(confirm, R.id.tvTotalNum));
        assertEquals("晨曦雾化弹·青提|尼古丁含量：5%|￥25.00|x20\n晨曦雾化杆 标准版|￥99.00|x10",
                rows(confirm.findViewById(R.id.recyclerView)));
        // With no address yet, tvNoAddress shows and commit is refused.
        assertTrue(confirm.findViewById(R.id.tvNoAddress).isShown());
        click(confirm.findViewById(R.id.tvCommit));
        waitForToast("请选择收货地址");
        // The screen is finished so that the next confirm loads the addresses added below.
        confirm.finish();

        // With addresses the default one is filled in, and another one is picked from the list.
        addAddress("王晓明", "13900000001", "文一西路1号");
        addAddress("李春华", "13900000002", "文二路2号");
        click(apply.findViewById(R.id.tvConfirm));
        ConfirmOrderActivity again = next(apply, ConfirmOrderActivity.class);
        waitUntil("the default address", () -> text(again, R.id.tvName).equals("王晓明"));
        click(again.findViewById(R.id.clAddress));
        AddressActivity addresses = next(again, AddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        waitUntil("two addresses", () -> list.getChildCount() == 2);
        click(list.getChildAt(1));
        assertTrue(addresses.isFinishing());
        // The address list finishes with a result, and returnResult hands it to the confirm
        // screen, which then shows the chosen consignee.
        returnResult(again, addresses);
        assertEquals("李春华", text(again, R.id.tvName));
        assertEquals("地址：浙江省杭州市文二路2号", text(again, R.id.tvAddress));

        click(again.findViewById(R.id.tvCommit));
        // The confirm screen finishes itself once the order is made, and the pay screen is started
        // with the order id.
        waitUntil("the order is made", () -> again.isFinishing());
        ChoosePayActivity pay = next(again, ChoosePayActivity.class);
        assertEquals("¥1490.00", text(pay, R.id.tvPrice));
        List<JSONObject> orders = server.recordsOf(SEED_MOBILE, "orders");
        assertEquals(1, orders.size());
        // The pay screen's orderId extra is the id of the single stored order, and making the
        // order emptied the cart.
        assertEquals(pay.getIntent().getStringExtra("orderId"), orders.get(0).getString("id"));
        assertEquals("李春华", orders.get(0).getString("consignee"));
        assertEquals("", cart());

        // Through the main screen's second tab to my orders, where the new order shows its total
        // and item count.
        click(main.findViewById(R.id.tab2Layout));
        click(main.findViewById(R.id.llOrder));
        Activity myOrders = next(main);
        RecyclerView orderRows = myOrders.findViewById(R.id.recyclerView);
        waitUntil("the order in my orders", () -> rows(orderRows).contains("￥1490.00"));
        assertTrue(rows(orderRows).contains("共30件"));
    }
}
