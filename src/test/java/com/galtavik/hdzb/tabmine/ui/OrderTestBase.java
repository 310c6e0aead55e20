package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.tools.base.util.SharedPrefs;

/** Addresses and orders: the signed-in user's calls to the stand-in, the Mine rows, list rows. */
public abstract class OrderTestBase extends AppTestBase {

    /** Posts to the stand-in as the signed-in user, as the purchase screens do; answers "result". */
    protected static JSONObject call(String path, Object... kv) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("userToken", SharedPrefs.getString("user_token"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject answer = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(path + ": " + answer.getString("error"), "0", answer.getString("code"));
            return answer.getJSONObject("result");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Removes the user's addresses, so a test starts with none. */
    protected static void clearAddresses() {
        for (Object a : call("address/getAddressList", "page", 1, "pageSize", 100).getJSONArray("list")) {
            call("address/deleteAddress", "id", ((JSONObject) a).getString("id"));
        }
    }

    /** An order of the given price ids (10 of each) made from the cart; answers its id. */
    protected static String newOrder(String... priceIds) {
        JSONArray items = new JSONArray();
        for (String priceId : priceIds) {
            String merchId = priceId.substring(0, 3);
            call("merchandise/joinShoppingCart", "merchId", merchId, "priceId", priceId, "merchQuantity", "10");
            items.add(new JSONObject().fluentPut("merchandiseId", merchId).fluentPut("priceId", priceId).fluentPut("quantity", "10"));
        }
        if (call("address/getDefaultAddress").getString("id").isEmpty()) {
            call("address/addAddress", "consignee", "王五", "phone", "13700000001", "region", "广东省深圳市",
                    "detailedAddress", "南山区科技园1号", "isDefault", "01");
        }
        String addressId = call("address/getDefaultAddress").getString("id");
        return call("order/addOrder", "addressId", addressId, "merchandiseInfo", items.toJSONString()).getString("info");
    }

    /** A paid (by a transfer the back office confirmed) and shipped order: courier SF, number "SF" + its id. */
    protected static String shippedOrder(String id) {
        String picture = call("merchandise/getMerchandiseList").getJSONArray("list").getJSONObject(0).getString("path");
        call("order/confirmPay", "id", id, "bankCardPayPic", picture, "paymentCardNo", "6222020000000000000");
        server.confirmPayment(id, true);
        server.shipOrder(id, "SF" + id, "SF");
        return id;
    }

    /** Signs in, starts the app and opens the Mine tab. */
    protected MainActivity mine() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MainActivity main = (MainActivity) startApp();
        click(main.findViewById(R.id.tab2Layout));
        waitUntil("the Mine tab", () -> main.findViewById(R.id.llOrder).isShown());
        return main;
    }

    /** Taps a row of the Mine tab. */
    protected <T extends Activity> T openRow(MainActivity main, int rowId, Class<T> expected) {
        click(main.findViewById(rowId));
        return next(main, expected);
    }

    /** The order list's row showing this order, or -1. */
    protected static int rowOf(MyOrderActivity list, String orderId) {
        for (int i = 0; i < rows(list.recyclerView); i++) {
            if (("订单号：" + orderId).equals(textIn(list.recyclerView, i, R.id.tvOrderNo))) return i;
        }
        return -1;
    }

    /** Lets time pass on the main looper (refresh animations run on its clock). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** The shown rows of a list, after a layout pass. */
    protected static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    /** The row at this position. */
    protected static View row(RecyclerView list, int position) {
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id in the row at this position. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V inRow(RecyclerView list, int position, int id) {
        return (V) row(list, position).findViewById(id);
    }

    /** The text of the view with this id in the row at this position. */
    protected static String textIn(RecyclerView list, int position, int id) {
        return ((TextView) inRow(list, position, id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The message of the confirm dialog on show. */
    protected static String dialogText() {
        return ((TextView) dialogWith(R.id.tvContent).findViewById(R.id.tvContent)).getText().toString();
    }

    /** Hands the result the callee finished with back to the activity that started it. */
    protected static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }
}
