/*
 * Stand-in for the app's backend (the "agentApp" service): a small working replacement on the JDK's
 * HttpServer and fastjson. All state lives in memory, seeded from stubs/server/seed.json; the SMS
 * gateway and the file storage service are stood in here too, and the back office's decisions come
 * in through POST /backoffice/<action> or the public methods below.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {

    /** A failed call: answered as {"code": code, "result": null, "error": message}. */
    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One group of endpoints; answers NONE for a path it does not serve. */
    interface Area {
        Object handle(String path, JSONObject body, JSONObject me, String token);
    }

    static final Object NONE = new Object();
    static final Set<String> PUBLIC = Set.of("agreement/getAgreementList", "sms/sendCode", "userMgr/register",
            "userMgr/findPassword", "safeLogon", "version/versionCheck");
    static final Map<String, String> SMS_TYPES = Map.of("102", "注册", "103", "更换手机号", "104", "提现", "105", "找回密码");

    final JSONObject seed;
    final File files;
    final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private int seq = 1000;
    private long clockShift;

    final List<JSONObject> accounts = new ArrayList<>();
    final Map<String, String> sessions = new HashMap<>();      // userToken -> account id
    final Map<String, String> smsPrinted = new HashMap<>();    // mobile|type -> last code printed
    final Map<String, String> smsLive = new HashMap<>();       // mobile|type -> code not used yet
    final Map<String, String> uploadTokens = new HashMap<>();  // upload token -> bucketCode
    final List<JSONObject> addresses = new ArrayList<>(), bankCards = new ArrayList<>(), cart = new ArrayList<>(),
            accCart = new ArrayList<>(), orders = new ArrayList<>(), stock = new ArrayList<>(), records = new ArrayList<>(),
            withdrawals = new ArrayList<>(), stores = new ArrayList<>(), messages = new ArrayList<>(),
            feedback = new ArrayList<>(), enterprises = new ArrayList<>();
    final Map<String, JSONObject> merchById = new LinkedHashMap<>(), priceById = new LinkedHashMap<>(),
            merchOfPrice = new HashMap<>();
    JSONObject appVersion;
    private final List<Area> areas;

    StubServer(JSONObject seed, File files) {
        this.seed = seed;
        this.files = files;
        for (JSONObject p : objects(seed.getJSONArray("products"))) {
            merchById.put(p.getString("merchId"), p);
            for (JSONObject pr : objects(p.getJSONArray("prices"))) {
                priceById.put(pr.getString("priceId"), pr);
                merchOfPrice.put(pr.getString("priceId"), p);
            }
        }
        appVersion = copy(seed.getJSONObject("appVersion"));
        for (JSONObject a : objects(seed.getJSONArray("accounts"))) {
            JSONObject acc = newAccount(a.getString("mobile"), a.getString("password"), null);
            acc.putAll(a);
        }
        areas = List.of(new UserArea(this), new ShopArea(this), new StockArea(this), new InfoArea(this));
        writeSeedPictures();
    }

    // ------------------------------------------------------------------ start / stop

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(loadSeed(), new File(System.getProperty("server.files", "target/server-files")));
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.http.createContext("/agentApp/", s::handleApp);
            s.http.createContext("/backoffice/", s::handleBackOffice);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.parseInt(System.getProperty("port", "8080")));
        System.out.println("Backend stand-in running at " + s.baseUrl() + " (back office: http://127.0.0.1:"
                + s.getPort() + "/backoffice/<action>, files in " + s.files.getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/agentApp/";
    }

    public void stop() {
        http.stop(0);
    }

    static JSONObject loadSeed() throws IOException {
        File f = new File(System.getProperty("server.seed", "stubs/server/seed.json"));
        if (f.isFile()) return JSON.parseObject(Files.readString(f.toPath()), Feature.OrderedField);
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found: " + f.getAbsolutePath());
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
    }

    /** Seed pictures are named "seed/….png"; each gets a plain one-colour picture in the storage folder. */
    private void writeSeedPictures() {
        Matcher m = Pattern.compile("\"(seed/[\\w./-]+\\.png)\"").matcher(seed.toJSONString());
        while (m.find()) {
            File f = new File(files, m.group(1));
            if (f.isFile()) continue;
            try {
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), png(120, 120, 0x808080 | (m.group(1).hashCode() & 0x7f7f7f)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream rows = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(rows)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", rows.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ HTTP

    private void handleApp(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/agentApp/".length());
        String method = ex.getRequestMethod();
        try {
            if (path.equals("file/upload") && method.equals("POST")) {
                upload(ex);
            } else if (path.startsWith("file/") && method.equals("GET")) {
                serveFile(ex, path.substring(5));
            } else if (path.startsWith("page/")) {
                page(ex, path.substring(5));
            } else if (!method.equals(path.equals("logout") ? "GET" : "POST")) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else {
                JSONObject answer;
                String token = ex.getRequestHeaders().getFirst("userToken");
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (this) {
                    try {
                        Object r = call(path, parse(text), token);
                        if (r == NONE) {
                            send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                            return;
                        }
                        answer = obj("code", "0", "result", r, "error", "");
                    } catch (ApiError e) {
                        answer = obj("code", e.code, "result", null, "error", e.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        answer = obj("code", "500", "result", null, "error", "服务器繁忙，请稍后重试");
                    }
                }
                System.out.println("[http] " + method + " " + path + " -> " + answer.getString("code"));
                sendJson(ex, 200, answer);
            }
        } finally {
            ex.close();
        }
    }

    private Object call(String path, JSONObject body, String token) {
        JSONObject me = null;
        if (!PUBLIC.contains(path)) {
            me = token == null ? null : account(sessions.get(token));
            if (me == null) throw new ApiError("-1", "登录已过期，请重新登录");
        }
        for (Area a : areas) {
            Object r = a.handle(path, body, me, token);
            if (r != NONE) return r;
        }
        return NONE;
    }

    private void handleBackOffice(HttpExchange ex) throws IOException {
        String action = ex.getRequestURI().getPath().substring("/backoffice/".length());
        try {
            if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject answer = obj("code", "0", "result", new JSONObject(), "error", "");
            try {
                JSONObject b = parse(text);
                switch (action) {
                    case "reviewRealName" -> reviewRealName(b.getString("mobile"), b.getBooleanValue("pass"));
                    case "reviewEnterprise" -> reviewEnterprise(b.getString("mobile"), b.getBooleanValue("pass"));
                    case "reviewStore" -> reviewStore(b.getString("storeId"), b.getBooleanValue("pass"), b.getString("reason"));
                    case "confirmPayment" -> confirmPayment(b.getString("orderId"), b.getBooleanValue("pass"));
                    case "shipOrder" -> shipOrder(b.getString("orderId"), b.getString("courierNumber"), b.getString("courierCompany"));
                    case "setAppVersion" -> setAppVersion(b.getString("newVersion"), b.getString("forceUpdate"), b.getString("content"),
                            b.getString("downloadUrl"));
                    default -> {
                        send(ex, 404, "text/plain", ("no such action: " + action).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                }
            } catch (ApiError e) {
                answer = obj("code", e.code, "result", null, "error", e.getMessage());
            } catch (RuntimeException e) {
                answer = obj("code", "1", "result", null, "error", "参数错误：" + e.getMessage());
            }
            System.out.println("[backoffice] " + action + " " + text + " -> " + answer.getString("code"));
            sendJson(ex, 200, answer);
        } finally {
            ex.close();
        }
    }

    private static JSONObject parse(String text) {
        try {
            JSONObject b = text.isBlank() ? new JSONObject() : JSON.parseObject(text);
            return b == null ? new JSONObject() : b;
        } catch (RuntimeException e) {
            throw new ApiError("1", "请求参数错误");
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static void sendJson(HttpExchange ex, int status, Object json) throws IOException {
        send(ex, status, "application/json;charset=utf-8",
                JSON.toJSONString(json, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ storage service stand-in

    synchronized String newUploadToken(String bucketCode) {
        String token = UUID.randomUUID().toString().replace("-", "");
        uploadTokens.put(token, bucketCode);
        return token;
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/form-data") || !bm.find()) {
            sendJson(ex, 400, obj("error", "multipart/form-data expected"));
            return;
        }
        Map<String, Object[]> parts = multipart(ex.getRequestBody().readAllBytes(), bm.group(1));
        Object[] token = parts.get("token"), file = parts.get("file");
        String bucket;
        synchronized (this) {
            bucket = token == null ? null : uploadTokens.get(new String((byte[]) token[1], StandardCharsets.UTF_8).trim());
        }
        if (bucket == null) {
            sendJson(ex, 401, obj("error", "invalid upload token"));
            return;
        }
        if (file == null || ((byte[]) file[1]).length == 0) {
            sendJson(ex, 400, obj("error", "file is missing"));
            return;
        }
        String fileName = String.valueOf(file[0]).toLowerCase();
        String ext = fileName.matches(".*\\.[a-z0-9]{1,5}") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "jpg";
        String name = bucket + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        File target = new File(files, name);
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), (byte[]) file[1]);
        System.out.println("[storage] stored " + name + " (" + ((byte[]) file[1]).length + " bytes)");
        sendJson(ex, 200, obj("name", name));
    }

    /** Parts of a multipart body: field name -> {file name or null, bytes}. */
    static Map<String, Object[]> multipart(byte[] data, String boundary) {
        Map<String, Object[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(data, delim, start);
            int headEnd = indexOf(data, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(head);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (n.find()) parts.put(n.group(1), new Object[]{f.find() ? f.group(1) : null,
                    Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2))});
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = new File(files, URLDecoder.decode(name, StandardCharsets.UTF_8)).getCanonicalFile();
        if (!f.getPath().startsWith(files.getCanonicalPath() + File.separator) || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    /** Stored name of a picture the app sends back (a name, or the full URL this server gave out). */
    String fileName(String v) {
        v = v == null ? "" : v.trim();
        String prefix = "/agentApp/file/";
        return v.contains(prefix) ? v.substring(v.indexOf(prefix) + prefix.length()) : v;
    }

    /** The stored name of a picture that must exist in storage. */
    String storedFile(String v, String missing) {
        String name = fileName(v);
        if (name.isEmpty()) throw fail(missing);
        if (name.contains("..") || !new File(files, name).isFile()) throw fail("图片不存在，请重新上传");
        return name;
    }

    String url(String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? (name == null ? "" : name) : baseUrl() + "file/" + name;
    }

    // ------------------------------------------------------------------ served pages

    JSONObject agreementUrls() {
        String p = baseUrl() + "page/";
        return obj("registUrl", p + "regist", "privateUrl", p + "private", "serviceCooperationUrl", p + "serviceCooperation",
                "warehouseUrl", p + "warehouse", "balanceUrl", p + "balance");
    }

    private void page(HttpExchange ex, String name) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestMethod().equals("POST")
                ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        JSONObject def = seed.getJSONObject("pages").getJSONObject(name);
        String html;
        synchronized (this) {
            if (name.equals("invite")) {
                JSONObject acc = accountByCode(q.getOrDefault("code", ""));
                html = acc == null ? null : html("邀请注册", "<p>" + esc(displayName(acc)) + " 邀请您注册成为代理商。</p>"
                        + "<p>注册时请填写推荐码：<b>" + esc(acc.getString("registerCode")) + "</b></p>");
            } else if (name.equals("sign")) {
                JSONObject acc = accounts.stream().filter(a -> a.getString("_signKey").equals(q.getOrDefault("key", "")))
                        .findFirst().orElse(null);
                if (acc != null && ex.getRequestMethod().equals("POST")) {
                    acc.put("_signFlg", "02");
                    html = html("签约成功", "<p>您已完成电子签约，现在可以返回提现。</p>"
                            + "<button onclick=\"if(window.Android)Android.KLAndroidAction(JSON.stringify({actionTag:'popViewController'}))\">返回</button>");
                } else if (acc != null) {
                    html = html(def.getString("title"), paragraphs(def) + ("02".equals(acc.getString("_signFlg")) ? "<p>您已签约。</p>"
                            : "<form method=\"post\" action=\"sign\"><input type=\"hidden\" name=\"key\" value=\""
                            + esc(acc.getString("_signKey")) + "\"><button type=\"submit\">同意并签约</button></form>"));
                } else {
                    html = null;
                }
            } else {
                html = def == null ? null : html(def.getString("title"), paragraphs(def));
            }
        }
        if (html == null) send(ex, 404, "text/html;charset=utf-8", html("页面不存在", "").getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String paragraphs(JSONObject def) {
        return def.getJSONArray("text").stream().map(t -> "<p>" + esc(String.valueOf(t)) + "</p>").collect(Collectors.joining());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ accounts, sessions, SMS

    JSONObject newAccount(String mobile, String password, JSONObject recommender) {
        JSONObject a = copy(seed.getJSONObject("newAccount"));
        String code = String.valueOf(100000 + random.nextInt(900000));
        while (accountByCode(code) != null) code = String.valueOf(100000 + random.nextInt(900000));
        a.putAll(obj("id", nextId(), "mobile", mobile, "password", password, "userName", "", "avatar", "", "status", "0",
                "enterpriseStatus", "04", "idCard", "", "registerCode", code, "createTime", now(), "_time", System.currentTimeMillis(),
                "recommenderId", recommender == null ? "" : recommender.getString("id"), "bankCard", "", "bankName", "",
                "_encryptKey", UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                "_signKey", UUID.randomUUID().toString().replace("-", ""), "_signFlg", "01"));
        accounts.add(a);
        return a;
    }

    JSONObject account(String id) {
        return id == null ? null : accounts.stream().filter(a -> id.equals(a.getString("id"))).findFirst().orElse(null);
    }

    JSONObject accountByCode(String registerCode) {
        return accounts.stream().filter(a -> a.getString("registerCode").equalsIgnoreCase(registerCode)).findFirst().orElse(null);
    }

    JSONObject accountByMobile(String mobile) {
        return accounts.stream().filter(a -> a.getString("mobile").equals(mobile)).findFirst().orElse(null);
    }

    /** The User the app reads (personalInfoVo / selectPersonalInformation). */
    JSONObject user(JSONObject a, String token) {
        JSONObject rec = account(a.getString("recommenderId"));
        JSONObject ent = enterprises.stream().filter(e -> e.getString("_owner").equals(a.getString("id"))).findFirst().orElse(null);
        return obj("id", a.get("id"), "userName", a.get("userName"), "mobile", a.get("mobile"), "avatar", url(a.getString("avatar")),
                "status", a.get("status"), "enterpriseStatus", a.get("enterpriseStatus"), "encryptKey", a.get("_encryptKey"),
                "userToken", token == null ? "" : token, "testUserFlg", a.get("testUserFlg"), "registerCode", a.get("registerCode"),
                "idCard", a.get("idCard"), "createTime", a.get("createTime"), "userLevel", a.get("userLevel"),
                "recommenderName", rec == null ? "" : displayName(rec), "recommenderMobile", rec == null ? "" : rec.get("mobile"),
                "companyName", ent != null && "02".equals(a.getString("enterpriseStatus")) ? ent.get("name") : "",
                "bankCard", a.get("bankCard"), "bankName", a.get("bankName"));
    }

    static String displayName(JSONObject a) {
        String n = a.getString("userName");
        String m = a.getString("mobile");
        return n != null && !n.isEmpty() ? n : "用户" + m.substring(m.length() - 4);
    }

    List<JSONObject> team(JSONObject me) {
        return accounts.stream().filter(a -> me.getString("id").equals(a.getString("recommenderId"))).toList();
    }

    String newSession(JSONObject acc) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, acc.getString("id"));
        return token;
    }

    String sendSms(String mobile, String type) {
        // No text message goes out here: the six-digit code is printed to standard output and kept
        // under the key mobile|type, in smsPrinted for smsCodeFor and in smsLive for checkSms,
        // which accepts it once and then removes it. An SMS gateway would instead deliver the code
        // to the phone as a text message.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsPrinted.put(mobile + "|" + type, code);
        smsLive.put(mobile + "|" + type, code);
        System.out.println("[sms] " + mobile + " type=" + type + " code=" + code);
        return code;
    }

    void checkSms(String mobile, String type, String code) {
        if (code == null || code.trim().isEmpty()) throw fail("请输入验证码");
        String live = smsLive.get(mobile + "|" + type);
        if (live == null) throw fail("请先获取验证码");
        if (!live.equals(code.trim())) throw fail("验证码错误");
        smsLive.remove(mobile + "|" + type);
    }

    void message(String owner, String type, String title, String content) {
        messages.add(obj("id", nextId(), "pid", "", "_owner", owner, "_type", type, "title", title, "content", content,
                "createTime", String.valueOf(System.currentTimeMillis()), "status", "01"));
    }

    // ------------------------------------------------------------------ back office (also POST /backoffice/<action>)

    public synchronized void reviewRealName(String mobile, boolean pass) {
        JSONObject a = requireAccount(mobile);
        if (!"1".equals(a.getString("status"))) throw fail("该用户没有待审核的实名认证");
        a.put("status", pass ? "3" : "-1");
        message(a.getString("id"), "03", pass ? "实名认证通过" : "实名认证未通过",
                pass ? "您的实名认证已审核通过。" : "您的实名认证未通过审核，请核对资料后重新提交。");
    }

    public synchronized void reviewEnterprise(String mobile, boolean pass) {
        JSONObject a = requireAccount(mobile);
        if (!"01".equals(a.getString("enterpriseStatus"))) throw fail("该用户没有待审核的企业认证");
        a.put("enterpriseStatus", pass ? "02" : "03");
        message(a.getString("id"), "03", pass ? "企业认证通过" : "企业认证未通过",
                pass ? "您的企业认证已审核通过。" : "您的企业认证未通过审核，请修改资料后重新提交。");
    }

    public synchronized void reviewStore(String storeId, boolean pass, String reason) {
        JSONObject st = stores.stream().filter(x -> x.getString("id").equals(storeId)).findFirst().orElseThrow(() -> fail("店铺申请不存在"));
        String status = st.getString("status");
        if (!status.equals("01") && !status.equals("04")) throw fail("该店铺申请不在审核中");
        boolean first = status.equals("01");
        if (!pass && (reason == null || reason.isBlank())) throw fail("请填写驳回原因");
        InfoArea.setStatus(st, first ? (pass ? "02" : "03") : (pass ? "05" : "06"));
        st.put("reason", pass ? "" : reason);
        st.put("auditDate", now());
        message(st.getString("_owner"), "03", "店铺" + (first ? "申请" : "补充资料") + (pass ? "审核通过" : "被驳回"),
                "店铺“" + st.getString("name") + "”" + (pass ? (first ? "已通过审核，请补充店铺资料。" : "资料审核通过。") : "被驳回：" + reason));
    }

    public synchronized void confirmPayment(String orderId, boolean pass) {
        JSONObject o = requireOrder(orderId);
        if (!"04".equals(o.getString("orderStatus"))) throw fail("该订单不在待审核状态");
        setOrderStatus(o, pass ? "09" : "13");
        message(o.getString("_owner"), "02", pass ? "转账支付已确认" : "转账支付未通过",
                "订单" + orderId + (pass ? "的转账已确认，我们将尽快为您发货。" : "的转账凭证未通过审核，请重新支付。"));
    }

    public synchronized void shipOrder(String orderId, String courierNumber, String courierCompany) {
        JSONObject o = requireOrder(orderId);
        String companyName = seed.getJSONObject("couriers").getString(courierCompany);
        if (!"09".equals(o.getString("orderStatus"))) throw fail("该订单不在待发货状态");
        if (courierNumber == null || courierNumber.isBlank()) throw fail("请填写快递单号");
        if (companyName == null) throw fail("未知的快递公司");
        setOrderStatus(o, "08");
        o.put("courierNumber", courierNumber.trim());
        o.put("courierCompany", courierCompany);
        o.put("courierCompanyString", companyName);
        long t = System.currentTimeMillis() + clockShift;
        o.put("_shipTime", t);
        o.put("_express", new JSONArray(List.of(
                obj("status", "【" + companyName + "】快递员已揽件，运单号：" + courierNumber.trim(), "time", now()),
                obj("status", "商家已发货，订单" + orderId + "已出库", "time", now()))));
        for (JSONObject line : objects(o.getJSONArray("_lines"))) {
            StockArea.addStock(this, o.getString("_owner"), line.getString("priceId"), line.getIntValue("quantity"), null,
                    "in", "总部发货", t);
        }
        message(o.getString("_owner"), "02", "订单已发货", "订单" + orderId + "已由" + companyName + "发出，运单号" + courierNumber.trim() + "。");
    }

    /** Moves the back office's clock by ms (a shipment then counts in that month); 0 puts it back. */
    public synchronized void shiftClock(long ms) {
        clockShift = ms;
    }

    public synchronized void setAppVersion(String newVersion, String forceUpdate, String content, String downloadUrl) {
        if (newVersion == null || newVersion.isBlank()) throw fail("请填写版本号");
        appVersion.put("newVersion", newVersion);
        appVersion.put("forceUpdate", forceUpdate == null ? "00" : forceUpdate);
        if (content != null) appVersion.put("updateContent", content);
        if (downloadUrl != null) appVersion.put("downloadUrl", downloadUrl);
    }

    private JSONObject requireAccount(String mobile) {
        JSONObject a = accountByMobile(mobile);
        if (a == null) throw fail("用户不存在");
        return a;
    }

    private JSONObject requireOrder(String orderId) {
        return orders.stream().filter(o -> o.getString("id").equals(orderId)).findFirst().orElseThrow(() -> fail("订单不存在"));
    }

    static final Map<String, String> ORDER_STATUS = Map.of("01", "待付款", "04", "待审核", "09", "待发货", "08", "已发货", "13", "支付失败");

    static void setOrderStatus(JSONObject o, String status) {
        o.put("orderStatus", status);
        o.put("orderStatusString", ORDER_STATUS.get(status));
    }

    // ------------------------------------------------------------------ Java API for tests and the runner

    /** What the SMS gateway stand-in printed last for this phone and type (null if none). */
    public synchronized String smsCodeFor(String mobile, String type) {
        return smsPrinted.get(mobile + "|" + type);
    }

    /** Logs in as safeLogon does and answers the User (personalInfoVo) with its new userToken. */
    public synchronized JSONObject login(String mobile, String password) {
        JSONObject a = accountByMobile(mobile);
        if (a == null || !a.getString("password").equals(password)) throw fail("账号或密码错误");
        return user(a, newSession(a));
    }

    /** The account as the app sees it (User fields and the login's configureInfo pAllocate / storeFlg), or null. */
    public synchronized JSONObject findAccount(String mobile) {
        JSONObject a = accountByMobile(mobile);
        return a == null ? null : user(a, null).fluentPut("pAllocate", a.get("pAllocate")).fluentPut("storeFlg", a.get("storeFlg"));
    }

    /** Records kept for an account, as stored ("_" keys are internal): kind is one of addresses, bankCards,
     *  cart, orders, stock, records, withdrawals, stores, messages, feedback, enterprises. */
    public synchronized List<JSONObject> recordsOf(String mobile, String kind) {
        List<JSONObject> l = switch (kind) {
            case "addresses" -> addresses; case "bankCards" -> bankCards; case "cart" -> cart; case "orders" -> orders;
            case "stock" -> stock; case "records" -> records; case "withdrawals" -> withdrawals; case "stores" -> stores;
            case "messages" -> messages; case "feedback" -> feedback; case "enterprises" -> enterprises;
            default -> throw new IllegalArgumentException(kind);
        };
        JSONObject a = requireAccount(mobile);
        return l.stream().filter(x -> a.getString("id").equals(x.getString("_owner"))).map(StubServer::copy).toList();
    }

    /** Names of the files in storage (as answered by the upload). */
    public synchronized List<String> storedFiles() {
        try (var walk = Files.walk(files.toPath())) {
            return walk.filter(Files::isRegularFile).map(p -> files.toPath().relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(n -> !n.startsWith("seed/")).sorted().toList();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    // ------------------------------------------------------------------ helpers

    static ApiError fail(String message) {
        return new ApiError("1", message);
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    static JSONObject copy(JSONObject o) {
        return new JSONObject(new LinkedHashMap<>(o));
    }

    /** A copy without the internal "_" keys. */
    static JSONObject pub(JSONObject o) {
        JSONObject c = new JSONObject(true);
        o.forEach((k, v) -> {
            if (!k.startsWith("_")) c.put(k, v);
        });
        return c;
    }

    static String str(JSONObject b, String key) {
        String v = b.getString(key);
        return v == null ? "" : v.trim();
    }

    static String need(JSONObject b, String key, String missing) {
        String v = str(b, key);
        if (v.isEmpty()) throw fail(missing);
        return v;
    }

    static JSONObject list(List<?> items) {
        return obj("list", new JSONArray(new ArrayList<>(items)), "totalCount", items.size());
    }

    static JSONObject page(List<?> all, JSONObject b) {
        int page = Math.max(1, b.getIntValue("page"));
        int size = b.getIntValue("pageSize") > 0 ? b.getIntValue("pageSize") : 20;
        int from = Math.min(all.size(), (page - 1) * size);
        return obj("list", new JSONArray(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)))), "totalCount", all.size());
    }

    JSONObject owned(List<JSONObject> l, JSONObject me, String id, String missing) {
        return l.stream().filter(x -> x.getString("id").equals(id) && x.getString("_owner").equals(me.getString("id")))
                .findFirst().orElseThrow(() -> fail(missing));
    }

    static List<JSONObject> mine(List<JSONObject> l, JSONObject me) {
        return l.stream().filter(x -> me.getString("id").equals(x.getString("_owner"))).toList();
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return fmt(ms, "yyyy-MM-dd HH:mm:ss");
    }

    String seriesName(JSONObject product) {
        return objects(seed.getJSONArray("series")).stream().filter(x -> x.getString("seriesId").equals(product.getString("seriesId")))
                .map(x -> x.getString("seriesName")).findFirst().orElse("");
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    static BigDecimal dec(Object v) {
        try {
            return new BigDecimal(String.valueOf(v).trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static int num(String v, String bad) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            throw fail(bad);
        }
    }
}
