package com.galtavik.hdzb.tabmine;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/** Team members of the seed account, made on the stand-in the way the app's users make them. */
public final class Team {
    public static final String PASSWORD = "123456";

    private Team() {
    }

    /** Registers {@code mobile} with the seed account's register code 888888 (status "0"). */
    public static void register(StubServer server, String mobile) {
        post(server, "sms/sendCode", null, JSON.toJSONString(java.util.Map.of("mobile", mobile, "type", "102")));
        post(server, "userMgr/register", null, JSON.toJSONString(java.util.Map.of("mobile", mobile, "password", PASSWORD,
                "registerCode", "888888", "smsCode", server.smsCodeFor(mobile, "102"))));
    }

    /** Submits real-name data (status "1"); {@code pass} non-null: the back office decides ("3" / "-1"). */
    public static void realName(StubServer server, String mobile, String name, Boolean pass) {
        String token = server.login(mobile, PASSWORD).getString("userToken");
        post(server, "userMgr/saveProfile", token, JSON.toJSONString(java.util.Map.of("userName", name,
                "idCard", "11010119900101123X", "idPic1", "seed/series1.png", "idPic2", "seed/series2.png")));
        if (pass != null) {
            server.reviewRealName(mobile, pass);
        }
    }

    private static void post(StubServer server, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("userToken", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            JSONObject answer = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(answer.getString("error"), "0", answer.getString("code"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
