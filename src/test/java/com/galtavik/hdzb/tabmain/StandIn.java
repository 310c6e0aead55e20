package com.galtavik.hdzb.tabmain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/** Events on the stand-in through its own API and back office, as another user of it would make them. */
final class StandIn {
    private StandIn() {
    }

    /** POSTs a JSON body to an endpoint (token null = no userToken) and answers its result; a failure throws. */
    static JSONObject post(StubServer s, String token, String path, Object... kv) {
        JSONObject body = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) body.put((String) kv[i], kv[i + 1]);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("userToken", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            JSONObject answer = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!"0".equals(answer.getString("code"))) throw new AssertionError(path + ": " + answer.getString("error"));
            return answer.getJSONObject("result");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new account with the seed account's recommend code (the recommender gets a message). */
    static String register(StubServer s, String mobile) {
        post(s, null, "sms/sendCode", "mobile", mobile, "type", "102");
        post(s, null, "userMgr/register", "mobile", mobile, "password", "123456", "registerCode", "888888",
                "smsCode", s.smsCodeFor(mobile, "102"));
        return s.login(mobile, "123456").getString("userToken");
    }

    /** Registers a team member whose real name the back office has approved. */
    static String member(StubServer s, String mobile, String name) {
        String token = register(s, mobile);
        post(s, token, "userMgr/saveProfile", "userName", name, "idCard", "11010119900101123X",
                "idPic1", "seed/q1.png", "idPic2", "seed/q2.png");
        s.reviewRealName(mobile, true);
        return token;
    }

    /** An order of quantity units of priceId, paid by transfer; shipped (stock comes in) when ship is true. */
    static String paidOrder(StubServer s, String mobile, String token, String merchId, String priceId, int quantity, boolean ship) {
        if (s.recordsOf(mobile, "addresses").isEmpty()) {
            post(s, token, "address/addAddress", "consignee", "收货人", "phone", mobile, "region", "浙江省杭州市", "detailedAddress", "文一路1号");
        }
        post(s, token, "merchandise/joinShoppingCart", "merchId", merchId, "priceId", priceId, "merchQuantity", String.valueOf(quantity));
        JSONArray items = new JSONArray();
        items.add(new JSONObject(true).fluentPut("merchandiseId", merchId).fluentPut("priceId", priceId).fluentPut("quantity", String.valueOf(quantity)));
        String id = post(s, token, "order/addOrder", "addressId", s.recordsOf(mobile, "addresses").get(0).getString("id"),
                "merchandiseInfo", items.toJSONString()).getString("info");
        post(s, token, "order/confirmPay", "id", id, "bankCardPayPic", "seed/q1.png", "paymentCardNo", "6222020200112233445");
        s.confirmPayment(id, true);
        if (ship) s.shipOrder(id, "SF" + id, "SF");
        return id;
    }
}
