package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stock for the stock screens' tests: accounts registered on the stand-in with a recommender's
 * code, and stock that comes in from orders paid by transfer and shipped by the back office.
 */
public abstract class StockTestBase extends AppTestBase {
    protected static final String PASSWORD = "abc123";
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Registers an account with the recommender's register code (SMS code from the gateway's log). */
    protected static String register(String mobile, String recommender) {
        call(null, "sms/sendCode", "mobile", mobile, "type", "102");
        call(null, "userMgr/register", "mobile", mobile, "password", PASSWORD, "smsCode", server.smsCodeFor(mobile, "102"),
                "registerCode", server.findAccount(recommender).getString("registerCode"));
        return mobile;
    }

    /** Orders priceId/quantity pairs, pays by transfer, and has the back office confirm and ship the order. */
    protected static void stockUp(String mobile, String password, Object... priceQty) {
        String token = server.login(mobile, password).getString("userToken");
        call(token, "address/addAddress", "consignee", "王敏", "phone", mobile, "region", "浙江省杭州市", "detailedAddress", "文三路1号");
        JSONArray items = new JSONArray();
        for (int i = 0; i < priceQty.length; i += 2) {
            String priceId = (String) priceQty[i], merchId = priceId.substring(0, 3);
            call(token, "merchandise/joinShoppingCart", "merchId", merchId, "priceId", priceId, "merchQuantity", priceQty[i + 1]);
            items.add(new JSONObject().fluentPut("priceId", priceId).fluentPut("merchandiseId", merchId).fluentPut("quantity", priceQty[i + 1]));
        }
        String orderId = call(token, "order/addOrder", "addressId", call(token, "address/getDefaultAddress").getString("id"),
                "merchandiseInfo", items.toJSONString()).getString("info");
        JSONObject up = call(token, "file/getUploadToken", "bucketCode", "voucher");
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", up.getString("token"))
                .addFormDataPart("file", "voucher.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3})).build();
        String pic = JSON.parseObject(send(new Request.Builder().url(up.getString("uploadUrl")).post(form).build())).getString("name");
        call(token, "order/confirmPay", "id", orderId, "bankCardPayPic", pic, "paymentCardNo", "6222020200112233445");
        server.confirmPayment(orderId, true);
        server.shipOrder(orderId, "SF" + orderId, "SF");
    }

    /** One call to the stand-in as the app makes it; fails the test unless it answers code "0". */
    protected static JSONObject call(String token, String path, Object... kv) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        Request.Builder r = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString()));
        if (token != null) r.header("userToken", token);
        JSONObject answer = JSON.parseObject(send(r.build()));
        assertEquals(path + ": " + answer.getString("error"), "0", answer.getString("code"));
        return answer.getJSONObject("result");
    }

    private static String send(Request r) {
        try (Response resp = HTTP.newCall(r).execute()) {
            return resp.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Home grid → "产品管理". */
    protected MySalesActivity openProductManagement() {
        Activity main = startApp();
        ViewGroup grid = main.findViewById(R.id.glEntries);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("产品管理".equals(((TextView) grid.getChildAt(i).findViewById(R.id.label)).getText().toString())) {
                click(grid.getChildAt(i));
            }
        }
        return next(main, MySalesActivity.class);
    }

    /** The row at this position once the list holds it. */
    protected static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The list in the popup shown last. */
    protected static RecyclerView popupList() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
    }

    /** Hands the result a finished screen set to the screen that started it, as the host does. */
    protected static void backTo(Activity parent, Activity child) {
        waitUntil(child.getClass().getSimpleName() + " finishing", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}
