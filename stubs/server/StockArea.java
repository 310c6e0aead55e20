/*
 * Stand-in for the app's backend: each account's stock per product spec (with device SNs), transfers
 * to team agents and product use with their in/out records, profit computed from the account's and
 * its team's orders and stock moves, withdrawals, and the day/month sales statistics.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static server.StubServer.*;

class StockArea implements StubServer.Area {
    private final StubServer s;

    StockArea(StubServer s) {
        this.s = s;
    }

    @Override
    public Object handle(String path, JSONObject b, JSONObject me, String token) {
        switch (path) {
            case "deviceAllocate/getAgentList": {
                String kw = str(b, "searchText");
                return page(s.team(me).stream().filter(a -> kw.isEmpty() || a.getString("userName").contains(kw) || a.getString("mobile").contains(kw))
                        .map(a -> obj("id", a.get("id"), "userName", displayName(a), "mobile", a.get("mobile"), "avatar", s.url(a.getString("avatar"))))
                        .toList(), b);
            }
            case "deviceAllocate/getMyStock": {
                int[] n = new int[2];
                for (JSONObject st : mine(s.stock, me))
                    n[s.merchOfPrice.get(st.getString("priceId")).getString("category").equals("01") ? 0 : 1] += st.getIntValue("num");
                return obj("rodCount", String.valueOf(n[0]), "ammoCount", String.valueOf(n[1]));
            }
            case "deviceAllocate/getStockList": {
                String category = str(b, "category");
                List<String> ids = b.getJSONArray("valueIdList") == null ? List.of() : b.getJSONArray("valueIdList").toJavaList(String.class);
                return list(mine(s.stock, me).stream().filter(st -> st.getIntValue("num") > 0).filter(st -> {
                    JSONObject p = s.merchOfPrice.get(st.getString("priceId"));
                    return (category.isEmpty() || category.equals("all") || p.getString("category").equals(category))
                            && ShopArea.matches(p, s.priceById.get(st.getString("priceId")), ids);
                }).map(st -> {
                    JSONObject v = line(st.getString("priceId"));
                    v.put("stockNum", st.getString("num"));
                    v.put("ammoNum", st.getString("num"));
                    return v;
                }).toList());
            }
            case "deviceAllocate/getAbleAllocateDeviceList": return allocatable(str(b, "category"), me);
            case "deviceAllocate/getAbleDeviceNumList": {
                String start = str(b, "deviceNumStart"), end = str(b, "deviceNumEnd");
                JSONObject st = stockOf(s, me.getString("id"), str(b, "priceId"), false);
                List<String> sns = st == null ? List.of() : st.getJSONArray("sns").toJavaList(String.class);
                // Every matching SN: the pickers that ask for them send no page.
                JSONArray all = new JSONArray();
                sns.stream().filter(sn -> (start.isEmpty() || sn.compareTo(start) >= 0) && (end.isEmpty() || sn.compareTo(end) <= 0))
                        .sorted().forEach(sn -> all.add(obj("deviceNum", sn)));
                return obj("list", all, "totalCount", all.size());
            }
            case "deviceAllocate/allocate": {
                JSONObject to = s.team(me).stream().filter(a -> a.getString("id").equals(str(b, "toUserId"))).findFirst()
                        .orElseThrow(() -> fail("只能出库给您推荐的下级代理"));
                move(b, me, to);
                return new JSONObject();
            }
            case "deviceAllocate/settle":
                move(b, me, null);
                return new JSONObject();
            case "deviceAllocate/getMyRecord": {
                String type = str(b, "searchType"), kw = str(b, "searchText");
                return page(mine(s.records, me).stream().filter(r -> type.equals("01") == r.getString("_kind").equals("in"))
                        .sorted(Comparator.comparingLong((JSONObject r) -> r.getLongValue("_time")).reversed())
                        .map(this::recordView)
                        .filter(v -> kw.isEmpty() || (v.getString("merchName") + v.getString("seriesName") + v.getString("userName")).contains(kw))
                        .toList(), b);
            }
            case "deviceAllocate/getRecordDetail": {
                JSONObject r = mine(s.records, me).stream().filter(x -> x.getString("id").equals(str(b, "darId"))).findFirst()
                        .orElseThrow(() -> fail("记录不存在"));
                String status = Map.of("in", "已入库", "out", "已出库", "use", "已使用").get(r.getString("_kind"));
                List<JSONObject> rows = new ArrayList<>();
                JSONArray sns = r.getJSONArray("_sns");
                for (int i = 0; i < sns.size(); i++) rows.add(obj("dadId", r.getString("id") + "-" + (i + 1), "deviceNum", sns.get(i), "deviceStatus", status));
                return page(rows, b);
            }
            case "walletCash/getWalletCash": {
                BigDecimal in = sum(income(me)), out = sum(mine(s.withdrawals, me), "cash");
                return obj("logo", s.url(me.getString("_bankLogo")), "balance", money(in.subtract(out)), "allCashIn", money(in),
                        "allCashOut", money(out), "bankName", me.get("bankName"), "bankCard", me.get("bankCard"),
                        "signagreementFlg", me.get("_signFlg"), "alliedBankNo", me.getString("_alliedBankNo") == null ? "" : me.get("_alliedBankNo"),
                        "signagreementUrl", s.baseUrl() + "page/sign?key=" + me.getString("_signKey"),
                        "signagreementMsg", s.seed.getString("signMsg"), "cashType", "01");
            }
            case "walletCash/getExpectProfit": return expectProfit(me);
            case "walletCash/getHistoryProfit": {
                Map<String, List<JSONObject>> months = new TreeMap<>(Comparator.reverseOrder());
                for (JSONObject e : income(me)) months.computeIfAbsent(fmt(e.getLongValue("_time"), "yyyy年MM月"), k -> new ArrayList<>()).add(e);
                return list(months.entrySet().stream().map(m -> obj("title", m.getKey(), "profit", money(sum(m.getValue())),
                        "redBean", String.valueOf(beans(m.getValue())))).toList());
            }
            case "walletCash/getWalletCashInList":
                return page(income(me).stream().map(e -> obj("source", e.get("source"), "cash", e.get("cash"), "createTime", e.get("createTime")))
                        .toList(), b);
            case "walletCash/getWalletCashOutList":
                return page(mine(s.withdrawals, me).stream().sorted(Comparator.comparingLong((JSONObject w) -> w.getLongValue("_time")).reversed())
                        .map(StubServer::pub).toList(), b);
            case "walletCash/drawMoney": return drawMoney(b, me);
            case "agentStats/getAgentStatsDayList": return stats(b, me, "yyyy-MM-dd");
            case "agentStats/getAgentStatsMonthList": return stats(b, me, "yyyy-MM");
            default: return NONE;
        }
    }

    // ------------------------------------------------------------------ stock

    static JSONObject stockOf(StubServer s, String owner, String priceId, boolean create) {
        JSONObject st = s.stock.stream().filter(x -> x.getString("_owner").equals(owner) && x.getString("priceId").equals(priceId))
                .findFirst().orElse(null);
        if (st == null && create) {
            st = obj("_owner", owner, "priceId", priceId, "num", 0, "sns", new JSONArray());
            s.stock.add(st);
        }
        return st;
    }

    /** Puts stock into an account (new SNs for devices unless given) and records the move. */
    static void addStock(StubServer s, String owner, String priceId, int n, List<String> sns, String kind, String counterpart, long t) {
        JSONObject st = stockOf(s, owner, priceId, true);
        if (sns == null) {
            sns = new ArrayList<>();
            if ("1".equals(s.merchOfPrice.get(priceId).getString("hasSN")))
                for (int i = 0; i < n; i++) sns.add("SN" + priceId + String.format("%06d", Integer.parseInt(s.nextId())));
        }
        st.put("num", st.getIntValue("num") + n);
        st.getJSONArray("sns").addAll(sns);
        record(s, owner, kind, counterpart, priceId, n, sns, t);
    }

    static void record(StubServer s, String owner, String kind, String counterpart, String priceId, int n, List<String> sns, long t) {
        s.records.add(obj("id", s.nextId(), "_owner", owner, "_kind", kind, "_time", t, "priceId", priceId, "num", n,
                "userName", counterpart, "allocateTime", time(t), "_sns", new JSONArray(new ArrayList<>(sns))));
    }

    /** Product fields of one spec as the stock screens read them. */
    private JSONObject line(String priceId) {
        JSONObject p = s.merchOfPrice.get(priceId), pr = s.priceById.get(priceId);
        return obj("merchName", p.get("merchName"), "seriesName", s.seriesName(p), "flavorSeries", p.get("flavorSeries"),
                "nicotContent", pr.get("nicotContent"), "path", s.url(p.getString("path")), "category", p.get("category"), "hasSN", p.get("hasSN"));
    }

    private JSONObject recordView(JSONObject r) {
        JSONObject v = line(r.getString("priceId"));
        v.putAll(obj("darId", r.get("id"), "allocateTime", r.get("allocateTime"), "num", r.getString("num"), "userName", r.get("userName")));
        return v;
    }

    private Object allocatable(String category, JSONObject me) {
        Map<String, JSONObject> byMerch = new LinkedHashMap<>();
        for (JSONObject st : mine(s.stock, me)) {
            JSONObject p = s.merchOfPrice.get(st.getString("priceId"));
            if (st.getIntValue("num") <= 0 || (!category.isEmpty() && !p.getString("category").equals(category))) continue;
            JSONObject v = byMerch.computeIfAbsent(p.getString("merchId"), k -> {
                JSONObject x = line(st.getString("priceId"));
                x.remove("nicotContent");
                x.putAll(obj("merchId", p.get("merchId"), "holdNum", 0, "priceList", new JSONArray()));
                return x;
            });
            v.put("holdNum", v.getIntValue("holdNum") + st.getIntValue("num"));
            v.put("maxNum", v.getString("holdNum"));
            v.getJSONArray("priceList").add(obj("priceId", st.get("priceId"), "nicotContent", s.priceById.get(st.getString("priceId")).get("nicotContent"),
                    "holdNum", st.getString("num"), "inventoryNum", st.getString("num")));
        }
        byMerch.values().forEach(v -> v.put("holdNum", v.getString("holdNum")));
        return list(new ArrayList<>(byMerch.values()));
    }

    /** Transfer to an agent (to != null) or use: checks every line first, then moves stock and records it. */
    private void move(JSONObject b, JSONObject me, JSONObject to) {
        List<JSONObject> lines = objects(b.getJSONArray("merchList"));
        if (lines.isEmpty()) throw fail(to == null ? "请选择要使用的产品" : "请选择要划拨的产品");
        Map<String, List<String>> plan = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject l : lines) {
            String priceId = str(l, "priceId");
            JSONObject st = stockOf(s, me.getString("id"), priceId, false);
            if (s.priceById.get(priceId) == null) throw fail("商品不存在");
            List<String> chosen = l.getJSONArray("deviceNumList") == null ? List.of() : l.getJSONArray("deviceNumList").toJavaList(String.class);
            int n = chosen.isEmpty() ? num(str(l, "quantity"), "请输入数量") : chosen.size();
            if (n <= 0) throw fail("出库数量必须大于0");
            int have = st == null ? 0 : st.getIntValue("num");
            if (n + counts.getOrDefault(priceId, 0) > have) throw fail("输入数量不能大于库存数");
            List<String> held = st.getJSONArray("sns").toJavaList(String.class);
            for (String sn : chosen) if (!held.contains(sn)) throw fail("SN码" + sn + "不在您的库存中");
            counts.merge(priceId, n, Integer::sum);
            List<String> sns = plan.computeIfAbsent(priceId, k -> new ArrayList<>());
            if (!chosen.isEmpty()) sns.addAll(chosen);
            else if (!held.isEmpty()) held.stream().filter(x -> !sns.contains(x)).limit(n).forEach(sns::add);
        }
        long t = System.currentTimeMillis();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject st = stockOf(s, me.getString("id"), e.getKey(), false);
            List<String> sns = plan.get(e.getKey());
            st.put("num", st.getIntValue("num") - e.getValue());
            st.getJSONArray("sns").removeAll(sns);
            String name = s.merchOfPrice.get(e.getKey()).getString("merchName");
            if (to == null) {
                record(s, me.getString("id"), "use", "库存使用", e.getKey(), e.getValue(), sns, t);
            } else {
                record(s, me.getString("id"), "out", displayName(to), e.getKey(), e.getValue(), sns, t);
                addStock(s, to.getString("id"), e.getKey(), e.getValue(), sns, "in", displayName(me), t);
                s.message(to.getString("id"), "04", "库存入库", displayName(me) + "向您划拨了" + name + " " + e.getValue() + "件。");
            }
        }
    }

    // ------------------------------------------------------------------ profit and withdrawals

    /** Income entries, newest first: a share of the team's shipped orders, and a reward per unit used. */
    List<JSONObject> income(JSONObject me) {
        JSONObject rules = s.seed.getJSONObject("profitRules");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : s.team(me))
            for (JSONObject o : mine(s.orders, m))
                if (o.getString("orderStatus").equals("08"))
                    l.add(entry("team", "团队进货奖励（" + displayName(m) + "）", dec(o.get("totalMoney")).multiply(dec(rules.get("teamOrderRate"))),
                            o.getIntValue("quantity"), o.getLongValue("_shipTime")));
        for (JSONObject r : mine(s.records, me))
            if (r.getString("_kind").equals("use"))
                l.add(entry("use", "产品使用奖励（" + s.merchOfPrice.get(r.getString("priceId")).getString("merchName") + "）",
                        dec(rules.get("useReward")).multiply(BigDecimal.valueOf(r.getIntValue("num"))), r.getIntValue("num"), r.getLongValue("_time")));
        l.sort(Comparator.comparingLong((JSONObject e) -> e.getLongValue("_time")).reversed());
        return l;
    }

    private static JSONObject entry(String kind, String source, BigDecimal cash, int beans, long t) {
        return obj("_kind", kind, "_time", t, "source", source, "cash", money(cash), "redBean", beans, "createTime", time(t));
    }

    private static BigDecimal sum(List<JSONObject> l) {
        return sum(l, "cash");
    }

    private static BigDecimal sum(List<JSONObject> l, String key) {
        return l.stream().map(e -> dec(e.get(key))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static int beans(List<JSONObject> l) {
        return l.stream().mapToInt(e -> e.getIntValue("redBean")).sum();
    }

    private Object expectProfit(JSONObject me) {
        String month = fmt(System.currentTimeMillis(), "yyyy-MM");
        List<JSONObject> now = income(me).stream().filter(e -> fmt(e.getLongValue("_time"), "yyyy-MM").equals(month)).toList();
        List<JSONObject> groups = new ArrayList<>();
        for (String[] g : new String[][]{{"team", "团队进货奖励"}, {"use", "产品使用奖励"}}) {
            List<JSONObject> es = now.stream().filter(e -> e.getString("_kind").equals(g[0])).toList();
            groups.add(obj("title", g[1], "redBean", String.valueOf(beans(es)), "profit", money(sum(es)), "child",
                    es.stream().map(e -> obj("title", e.getString("source") + " " + e.getString("createTime").substring(0, 10),
                            "redBean", e.getString("redBean"), "profit", e.get("cash"))).toList()));
        }
        return obj("expectProfit", money(sum(now)), "profitDetailList", groups);
    }

    private Object drawMoney(JSONObject b, JSONObject me) {
        JSONObject rules = s.seed.getJSONObject("profitRules");
        if (me.getString("bankCard").isEmpty()) throw fail("请前往添加结算卡");
        if (!str(b, "bankCard").replace(" ", "").equals(me.getString("bankCard"))) throw fail("结算卡信息有误，请重新进入");
        BigDecimal cash = dec(need(b, "money", "请输入提现金额"));
        if (cash == null || cash.scale() > 2) throw fail("请输入正确的提现金额");
        if (cash.compareTo(dec(rules.get("withdrawMin"))) < 0) throw fail("提现金额不能少于" + rules.get("withdrawMin") + "元");
        BigDecimal balance = sum(income(me)).subtract(sum(mine(s.withdrawals, me), "cash"));
        if (cash.compareTo(balance) > 0) throw fail("您输入的提现金额大于可提现金额");
        if (!"02".equals(me.getString("_signFlg"))) throw fail("尚未签约，请重新进入");
        s.checkSms(me.getString("mobile"), "104", b.getString("verificationCode"));
        BigDecimal fee = cash.multiply(dec(rules.get("withdrawFeeRate"))).max(dec(rules.get("withdrawMinFee")));
        long t = System.currentTimeMillis();
        s.withdrawals.add(obj("id", s.nextId(), "_owner", me.getString("id"), "_time", t, "cash", money(cash),
                "cashActualy", money(cash.subtract(fee)), "payFlg", "结算中", "paySubmitTime", time(t),
                "createTime", time(t), "d1Time", "", "city", "", "bankCard", me.get("bankCard"),
                "bankName", me.get("bankName"), "alliedBankNo", me.getString("_alliedBankNo"), "joinBankNo", me.getString("_alliedBankNo")));
        s.message(me.getString("id"), "01", "提现申请已提交", "您申请提现¥" + money(cash) + "，手续费¥" + money(fee) + "，预计1-3个工作日到账。");
        return new JSONObject();
    }

    // ------------------------------------------------------------------ sales statistics

    private Object stats(JSONObject b, JSONObject me, String pattern) {
        String uid = str(b, "userId");
        JSONObject u = uid.isEmpty() || uid.equals(me.getString("id")) ? me
                : s.team(me).stream().filter(a -> a.getString("id").equals(uid)).findFirst().orElseThrow(() -> fail("无权查看该用户的业绩"));
        Map<String, List<JSONObject>> periods = new TreeMap<>(Comparator.reverseOrder());
        for (JSONObject o : mine(s.orders, u))
            if (o.getString("orderStatus").equals("09") || o.getString("orderStatus").equals("08"))
                periods.computeIfAbsent(fmt(o.getLongValue("_time"), pattern), k -> new ArrayList<>()).add(o);
        for (JSONObject r : mine(s.records, u)) periods.computeIfAbsent(fmt(r.getLongValue("_time"), pattern), k -> new ArrayList<>()).add(r);
        List<List<JSONObject>> groups = new ArrayList<>();
        periods.forEach((period, events) -> {
            List<JSONObject> paid = events.stream().filter(e -> e.containsKey("orderStatus")).toList();
            List<JSONObject> group = new ArrayList<>();
            group.add(item(period, "", List.of()));
            group.add(item("进货金额", "¥" + money(sum(paid, "totalMoney")), paid.stream()
                    .map(o -> item("订单" + o.getString("id"), "¥" + o.getString("totalMoney"), List.of())).toList()));
            for (String[] k : new String[][]{{"in", "入库数量"}, {"out", "出库数量"}, {"use", "使用数量"}}) {
                Map<String, Integer> perProduct = new LinkedHashMap<>();
                events.stream().filter(e -> k[0].equals(e.getString("_kind"))).forEach(r -> perProduct.merge(
                        s.merchOfPrice.get(r.getString("priceId")).getString("merchName") + " " + s.priceById.get(r.getString("priceId")).getString("nicotContent"),
                        r.getIntValue("num"), Integer::sum));
                group.add(item(k[1], String.valueOf(perProduct.values().stream().mapToInt(Integer::intValue).sum()), perProduct.entrySet().stream()
                        .map(e -> item(e.getKey().trim(), String.valueOf(e.getValue()), List.of())).toList()));
            }
            groups.add(group);
        });
        return list(groups);
    }

    private static JSONObject item(String title, String value, List<JSONObject> child) {
        return obj("title", title, "value", value, "child", new JSONArray(new ArrayList<>(child)));
    }
}
