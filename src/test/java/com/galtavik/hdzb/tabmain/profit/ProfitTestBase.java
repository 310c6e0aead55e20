package com.galtavik.hdzb.tabmain.profit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;

import org.junit.BeforeClass;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Makes profit for the seed account through the stand-in's own endpoints, as its team members' apps
 * and the back office would: two members order (one shipped 35 days ago), the account orders and
 * uses its stock unit by unit.
 */
public abstract class ProfitTestBase extends AppTestBase {
    static final OkHttpClient HTTP = new OkHttpClient();

    static JSONObject call(String token, String path, Object... kv) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        Request.Builder r = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toJSONString()));
        return answer(path, token == null ? r : r.header("userToken", token));
    }

    static JSONObject answer(String what, Request.Builder r) {
        try (Response resp = HTTP.newCall(r.build()).execute()) {
            String text = resp.body().string();
            if (!text.startsWith("{")) return null;
            JSONObject a = JSON.parseObject(text);
            if (a.containsKey("code") && !"0".equals(a.getString("code"))) throw new AssertionError(what + ": " + a.getString("error"));
            return a.containsKey("code") ? a.getJSONObject("result") : a;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static String member(String mobile) {
        return member(mobile, "888888");
    }

    static String member(String mobile, String registerCode) {
        call(null, "sms/sendCode", "mobile", mobile, "type", "102");
        call(null, "userMgr/register", "mobile", mobile, "password", "123456", "registerCode", registerCode,
                "smsCode", server.smsCodeFor(mobile, "102"));
        return server.login(mobile, "123456").getString("userToken");
    }

    /** n units of one spec through the cart, paid by transfer, confirmed and shipped by the back office. */
    static void shippedOrder(String token, String merchId, String priceId, int n) {
        call(token, "address/addAddress", "consignee", "张三", "phone", "13912345678", "region", "北京市",
                "detailedAddress", "长安街1号", "isDefault", "01");
        String address = call(token, "address/getDefaultAddress").getString("id");
        call(token, "merchandise/joinShoppingCart", "merchId", merchId, "priceId", priceId, "merchQuantity", "" + n);
        String order = call(token, "order/addOrder", "addressId", address, "merchandiseInfo",
                JSON.toJSONString(List.of(Map.of("merchandiseId", merchId, "priceId", priceId, "quantity", "" + n)))).getString("info");
        JSONObject up = call(token, "file/getUploadToken", "bucketCode", "4");
        String name = answer("upload", new Request.Builder().url(up.getString("uploadUrl")).post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("token", up.getString("token"))
                .addFormDataPart("file", "voucher.png", RequestBody.create(MediaType.get("image/png"), new byte[]{1, 2, 3}))
                .build())).getString("name");
        call(token, "order/confirmPay", "id", order, "bankCardPayPic", name, "paymentCardNo", "6222021234567890");
        server.confirmPayment(order, true);
        server.shipOrder(order, "SF" + order, "SF");
    }

    /** Income: 12.50 shipped 35 days ago, 49.50 now, and 21 uses of 1.00 now (23 entries, 83.00). */
    @BeforeClass
    public static void makeProfit() {
        server.shiftClock(-35L * 24 * 3600 * 1000);
        shippedOrder(member("13900000001"), "201", "2011", 10);
        server.shiftClock(0);
        shippedOrder(member("13900000002"), "101", "1011", 10);
        String me = server.login(SEED_MOBILE, SEED_PASSWORD).getString("userToken");
        shippedOrder(me, "202", "2021", 30);
        for (int i = 0; i < 21; i++)
            call(me, "deviceAllocate/settle", "merchList", List.of(Map.of("priceId", "2021", "quantity", "1")));
        seedToken = me;
    }

    static String seedToken;

    static void bindCard(String token, String card) {
        call(token, "userMgr/bindBank", "bankId", "1", "bankCard", card, "provinceId", "1", "cityId", "1", "bankDetailId", "1001");
    }

    /** What the signing page's form does when the user agrees: posts its key back. */
    static void sign(String pageUrl) {
        int q = pageUrl.indexOf("?key=");
        answer("sign", new Request.Builder().url(pageUrl.substring(0, q))
                .post(new FormBody.Builder().add("key", pageUrl.substring(q + 5)).build()));
    }

    /** Signed in, from the app's start: Home grid → "我的收益". */
    MyProfitActivity openMyProfit() {
        Activity main = startApp();
        ViewGroup grid = main.findViewById(R.id.glEntries);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (text(item, R.id.label).equals("我的收益")) click(item);
        }
        return next(main, MyProfitActivity.class);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }
}
