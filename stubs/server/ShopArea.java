/*
 * Stand-in for the app's backend: home data and activities, product series/products/filters, the
 * stock-request cart, orders made from it, payment (pay ways, transfer voucher, the receiving
 * account), express steps, and the accessory list and cart.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class ShopArea implements StubServer.Area {
    private final StubServer s;

    ShopArea(StubServer s) {
        this.s = s;
    }

    @Override
    public Object handle(String path, JSONObject b, JSONObject me, String token) {
        switch (path) {
            case "firstPage/getFirstPageInfo": {
                JSONObject home = s.seed.getJSONObject("home");
                List<JSONObject> pics = objects(home.getJSONArray("productPics")).stream().map(p -> {
                    JSONObject v = productView(s.merchById.get(p.getString("merchId")));
                    v.putAll(obj("path", s.url(p.getString("path")), "description", p.get("description"),
                            "naturalWidth", p.get("naturalWidth"), "naturalHeight", p.get("naturalHeight")));
                    return v;
                }).toList();
                long unread = mine(s.messages, me).stream().filter(m -> m.getString("status").equals("01")).count();
                return obj("noticeMsgList", home.getJSONArray("notices"), "productPicList", pics,
                        "advertisementPicList", home.getJSONArray("adverts").stream().map(a -> s.url((String) a)).toList(),
                        "unreadNum", String.valueOf(unread));
            }
            case "firstPage/getActivityPicList":
                return list(objects(s.seed.getJSONArray("activities")).stream().map(a -> obj("id", a.get("id"), "title", a.get("title"),
                        "bigPic", s.url(a.getString("bigPic")), "smallPic", s.url(a.getString("smallPic")))).toList());
            case "merchandise/getMerchSeriesList":
                return list(objects(s.seed.getJSONArray("series")).stream().map(x -> {
                    JSONObject v = pub(x);
                    v.put("path", s.url(x.getString("path")));
                    v.put("ammoCount", String.valueOf(count(x, "02")));
                    v.put("rodCount", String.valueOf(count(x, "01")));
                    return v;
                }).toList());
            case "merchandise/getMerchScreenList":
                return list(screens(str(b, "module") + "_" + str(b, "category")));
            case "merchandise/getMerchandiseList": {
                String series = str(b, "seriesId"), category = str(b, "category");
                List<String> ids = b.getJSONArray("valueIdList") == null ? List.of() : b.getJSONArray("valueIdList").toJavaList(String.class);
                return list(s.merchById.values().stream().filter(p -> series.isEmpty() || p.getString("seriesId").equals(series))
                        .filter(p -> category.isEmpty() || p.getString("category").equals(category))
                        .filter(p -> matches(p, null, ids)).map(this::productView).toList());
            }
            case "merchandise/getMerchDetail": {
                JSONObject p = s.merchById.get(str(b, "merchId"));
                if (p == null) throw fail("商品不存在");
                return obj("merchId", p.get("merchId"), "spec", p.get("spec"), "merchName", p.get("merchName"),
                        "priceId", p.getJSONArray("prices").getJSONObject(0).get("priceId"),
                        "mPicList", pics(p.getJSONArray("pics"), null), "detailPicList", pics(p.getJSONArray("detailPics"), null),
                        "mPropList", p.getJSONArray("props"));
            }
            case "merchandise/joinShoppingCart":
            case "merchandise/modifyQuantity": return changeCart(b, me, path.endsWith("joinShoppingCart"));
            case "merchandise/removeMerchandise": {
                JSONArray ids = b.getJSONArray("priceIdList");
                if (ids == null || ids.isEmpty()) throw fail("请选择要删除的商品");
                s.cart.removeIf(l -> l.getString("_owner").equals(me.getString("id")) && ids.contains(l.getString("priceId")));
                return new JSONObject();
            }
            case "merchandise/getShoppingCart": return list(mine(s.cart, me).stream().map(this::cartView).toList());
            case "order/addOrder": return addOrder(b, me);
            case "order/getOrderList":
                return page(mine(s.orders, me).stream().sorted(Comparator.comparingLong((JSONObject o) -> o.getLongValue("_time")).reversed())
                        .map(StubServer::pub).toList(), b);
            case "order/getOrder": return pub(s.owned(s.orders, me, str(b, "id"), "订单不存在"));
            case "order/deleteOrder": {
                JSONObject o = s.owned(s.orders, me, str(b, "id"), "订单不存在");
                if (!o.getString("orderStatus").equals("01") && !o.getString("orderStatus").equals("13")) throw fail("该订单当前状态不能删除");
                for (JSONObject line : objects(o.getJSONArray("_lines"))) inventory(line.getString("priceId"), line.getIntValue("quantity"));
                s.orders.remove(o);
                return new JSONObject();
            }
            case "order/confirmPay": {
                JSONObject o = s.owned(s.orders, me, str(b, "id"), "订单不存在");
                if (!o.getString("orderStatus").equals("01") && !o.getString("orderStatus").equals("13")) throw fail("该订单无需支付");
                String pic = s.storedFile(b.getString("bankCardPayPic"), "请上传转账凭证");
                String card = need(b, "paymentCardNo", "请输入付款卡号").replace(" ", "");
                if (!card.matches("\\d{12,19}")) throw fail("请输入正确的付款卡号");
                setOrderStatus(o, "04");
                o.putAll(obj("payWay", "银行转账", "_voucher", pic, "_paymentCardNo", card));
                s.message(me.getString("id"), "02", "转账凭证已提交", "订单" + o.getString("id") + "的转账凭证已提交，请等待审核。");
                return new JSONObject();
            }
            case "order/expressQuery": {
                String no = str(b, "no"), type = str(b, "type");
                JSONObject o = mine(s.orders, me).stream().filter(x -> !no.isEmpty() && no.equals(x.getString("courierNumber")))
                        .filter(x -> type.isEmpty() || type.equals(x.getString("courierCompany")) || type.equals(x.getString("courierCompanyString")))
                        .findFirst().orElseThrow(() -> fail("未查询到物流信息"));
                return obj("number", no, "type", o.get("courierCompany"), "expName", o.get("courierCompanyString"),
                        "deliverystatus", "1", "list", o.getJSONArray("_express"));
            }
            case "payWay/getAll": return list(s.seed.getJSONArray("payWays"));
            case "payBankcard/getReceiveBankcard": return copy(s.seed.getJSONObject("receiveAccount"));
            case "alipay/getSignParam": {
                JSONObject o = s.owned(s.orders, me, str(b, "orderId"), "订单不存在");
                if (!o.getString("orderStatus").equals("01") && !o.getString("orderStatus").equals("13")) throw fail("该订单无需支付");
                // The order string built below holds only method, charset and biz_content.
                // Alipay's app payment also expects app_id, sign_type, timestamp, version and a
                // signature, so Alipay would reject this string rather than start a real payment.
                String biz = obj("out_trade_no", o.get("id"), "total_amount", o.get("totalMoney"), "subject", "订单" + o.get("id")).toJSONString();
                // No merchant key is held here, so the order string carries no signature.
                return obj("info", "method=alipay.trade.app.pay&charset=utf-8&biz_content=" + biz);
            }
            default: return accessories(path, b, me);
        }
    }

    // ------------------------------------------------------------------ products and filters

    JSONObject productView(JSONObject p) {
        return obj("merchId", p.get("merchId"), "category", p.get("category"), "merchName", p.get("merchName"),
                "seriesName", s.seriesName(p), "path", s.url(p.getString("path")), "flavorSeries", p.get("flavorSeries"),
                "description", p.get("description"), "spec", p.get("spec"), "price", p.getJSONArray("prices").getJSONObject(0).get("price"),
                "hasSN", p.get("hasSN"), "priceList", objects(p.getJSONArray("prices")).stream().map(pr -> obj("priceId", pr.get("priceId"),
                        "nicotContent", pr.get("nicotContent"), "inventoryNum", pr.getString("inventoryNum"))).toList());
    }

    private long count(JSONObject series, String category) {
        return s.merchById.values().stream().filter(p -> p.getString("seriesId").equals(series.getString("seriesId"))
                && p.getString("category").equals(category)).count();
    }

    private List<JSONObject> pics(JSONArray names, String accId) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            JSONObject p = obj("path", s.url(names.getString(i)), "sort", String.valueOf(i + 1));
            if (accId != null) p.put("accId", accId);
            l.add(p);
        }
        return l;
    }

    List<JSONObject> screens(String key) {
        JSONArray codes = s.seed.getJSONObject("screenGroups").getJSONArray(key);
        if (codes == null) return List.of();
        return codes.stream().map(c -> objects(s.seed.getJSONArray("screens")).stream().filter(x -> x.getString("code").equals(c))
                .findFirst().map(StubServer::pub).orElseThrow()).map(x -> {
                    x.remove("code");
                    return x;
                }).toList();
    }

    /**
     * Whether a product (or one spec of it) has the chosen filter values: ids are "<group>_<value>",
     * "_00" (or "all") means the whole group; within a group any chosen value matches.
     */
    static boolean matches(JSONObject product, JSONObject price, List<String> ids) {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (String id : ids) {
            if (id == null || id.length() < 4 || id.endsWith("_00")) continue;
            groups.computeIfAbsent(id.substring(0, 2), k -> new ArrayList<>()).add(id);
        }
        List<JSONObject> prices = price != null ? List.of(price) : objects(product.getJSONArray("prices"));
        return groups.values().stream().allMatch(g -> g.stream().anyMatch(id -> product.getJSONArray("params").contains(id)
                || prices.stream().anyMatch(p -> id.equals(p.getString("paramId")))));
    }

    private void inventory(String priceId, int delta) {
        JSONObject pr = s.priceById.get(priceId);
        pr.put("inventoryNum", pr.getIntValue("inventoryNum") + delta);
    }

    // ------------------------------------------------------------------ cart and orders

    private Object changeCart(JSONObject b, JSONObject me, boolean join) {
        String priceId = str(b, "priceId");
        JSONObject p = s.merchOfPrice.get(priceId);
        if (p == null || (join && !p.getString("merchId").equals(str(b, "merchId")))) throw fail("商品不存在");
        int q = num(need(b, "merchQuantity", "请输入数量"), "请输入数量");
        JSONObject line = mine(s.cart, me).stream().filter(l -> l.getString("priceId").equals(priceId)).findFirst().orElse(null);
        if (!join && line == null) throw fail("购物车中没有该商品");
        if (q % 10 != 0) throw fail("请输入10的倍数");
        int total = join && line != null ? line.getIntValue("merchQuantity") + q : q;
        if (q < 10) throw fail("最少购买10件哦~");
        if (total > 1000) throw fail("最多1000件，不能再多啦~");
        if (total > s.priceById.get(priceId).getIntValue("inventoryNum")) throw fail("库存不足");
        if (line == null) {
            line = obj("_owner", me.getString("id"), "merchId", p.get("merchId"), "priceId", priceId, "joinTime", now());
            s.cart.add(line);
        }
        line.put("merchQuantity", total);
        return new JSONObject();
    }

    private JSONObject cartView(JSONObject l) {
        JSONObject p = s.merchOfPrice.get(l.getString("priceId")), pr = s.priceById.get(l.getString("priceId"));
        boolean ok = l.getIntValue("merchQuantity") <= pr.getIntValue("inventoryNum");
        return obj("merchId", p.get("merchId"), "merchName", p.get("merchName"), "priceId", pr.get("priceId"),
                "merchQuantity", l.getString("merchQuantity"), "price", pr.get("price"), "nicotContent", pr.get("nicotContent"),
                "path", s.url(p.getString("path")), "inventoryNum", pr.getString("inventoryNum"), "joinTime", l.get("joinTime"),
                "canBuy", ok ? "1" : "0", "disabledMsg", ok ? "" : "库存不足");
    }

    private Object addOrder(JSONObject b, JSONObject me) {
        JSONObject addr = mine(s.addresses, me).stream().filter(a -> a.getString("id").equals(str(b, "addressId"))).findFirst()
                .orElseThrow(() -> fail("请选择收货地址"));
        List<JSONObject> items;
        try {
            items = objects(JSON.parseArray(str(b, "merchandiseInfo")));
        } catch (RuntimeException e) {
            items = Collections.emptyList();
        }
        if (items.isEmpty()) throw fail("数据异常，请退出重试");
        BigDecimal total = BigDecimal.ZERO;
        int quantity = 0;
        List<JSONObject> products = new ArrayList<>(), lines = new ArrayList<>();
        for (JSONObject it : items) {
            String priceId = str(it, "priceId");
            JSONObject p = s.merchOfPrice.get(priceId), pr = s.priceById.get(priceId);
            if (p == null || !p.getString("merchId").equals(str(it, "merchandiseId"))) throw fail("商品不存在");
            JSONObject line = mine(s.cart, me).stream().filter(l -> l.getString("priceId").equals(priceId)).findFirst().orElse(null);
            int q = num(str(it, "quantity"), "数据异常，请退出重试");
            if (line == null || line.getIntValue("merchQuantity") != q) throw fail("购物车已变更，请返回刷新后重试");
            if (q > pr.getIntValue("inventoryNum")) throw fail(p.getString("merchName") + "库存不足");
            total = total.add(dec(pr.get("price")).multiply(BigDecimal.valueOf(q)));
            quantity += q;
            products.add(obj("name", p.get("merchName"), "price", pr.get("price"), "category", p.get("category"), "quantity", String.valueOf(q),
                    "flavorSeries", p.get("flavorSeries"), "nicotContent", pr.get("nicotContent"), "path", s.url(p.getString("path"))));
            lines.add(obj("priceId", priceId, "quantity", q));
        }
        long t = System.currentTimeMillis();
        JSONObject o = obj("id", fmt(t, "yyyyMMddHHmmss") + s.nextId(), "_owner", me.getString("id"), "orderStatus", "01",
                "orderStatusString", ORDER_STATUS.get("01"), "totalMoney", money(total), "quantity", String.valueOf(quantity),
                "merchandiseList", products, "courierNumber", "", "courierCompany", "", "courierCompanyString", "",
                "consignee", addr.get("consignee"), "consigneePhone", addr.get("phone"),
                "consigneeAddress", addr.getString("region") + addr.getString("detailedAddress"),
                "createTime", time(t), "payWay", "", "_time", t, "_lines", lines, "_express", new JSONArray());
        s.orders.add(o);
        for (JSONObject l : lines) inventory(l.getString("priceId"), -l.getIntValue("quantity"));
        s.cart.removeIf(l -> l.getString("_owner").equals(me.getString("id"))
                && lines.stream().anyMatch(x -> x.getString("priceId").equals(l.getString("priceId"))));
        s.message(me.getString("id"), "02", "订单提交成功",
                "订单" + o.getString("id") + "已提交，共" + quantity + "件，金额¥" + o.getString("totalMoney") + "，请尽快完成支付。");
        return obj("info", o.getString("id"));
    }

    // ------------------------------------------------------------------ accessories

    private Object accessories(String path, JSONObject b, JSONObject me) {
        List<JSONObject> all = objects(s.seed.getJSONArray("accessories"));
        switch (path) {
            case "accessory/getList":
                return page(all.stream().map(a -> obj("accId", a.get("accId"), "accName", a.get("accName"),
                        "path", s.url(a.getString("path")), "price", a.get("price"))).toList(), b);
            case "accessory/getInfo": {
                JSONObject a = all.stream().filter(x -> x.getString("accId").equals(str(b, "accId"))).findFirst()
                        .orElseThrow(() -> fail("商品不存在"));
                return obj("accId", a.get("accId"), "accName", a.get("accName"), "detailCode", a.get("detailCode"),
                        "expressFee", a.get("expressFee"), "priceRegion", a.get("priceRegion"),
                        "accPicList", pics(a.getJSONArray("pics"), a.getString("accId")),
                        "accDetailPicList", pics(a.getJSONArray("detailPics"), a.getString("accId")),
                        "accPriceList", objects(a.getJSONArray("prices")).stream().map(p -> {
                            JSONObject v = copy(p);
                            v.put("accId", a.get("accId"));
                            return v;
                        }).toList(),
                        "accPropList", a.getJSONArray("props"));
            }
            case "accessory/getShoppingCart":
                return list(mine(s.accCart, me).stream().map(l -> {
                    JSONObject a = accessoryOf(all, l.getString("priceId")), p = accPrice(a, l.getString("priceId"));
                    boolean ok = l.getIntValue("quantity") <= p.getIntValue("inventoryNum");
                    return obj("canBuy", ok ? "1" : "0", "disabledMsg", ok ? "" : "库存不足", "expressFee", a.get("expressFee"),
                            "priceId", p.get("priceId"), "propDetail", p.get("propDetail"), "updateTime", l.get("updateTime"),
                            "path", s.url(a.getString("path")), "price", p.get("price"), "accName", a.get("accName"), "accId", a.get("accId"),
                            "inventoryNum", p.get("inventoryNum"), "quantity", l.get("quantity"));
                }).toList());
            case "accessory/modifyQuantity": {
                String priceId = str(b, "priceId");
                JSONObject p = accPrice(accessoryOf(all, priceId), priceId);
                int q = num(need(b, "quantity", "请输入数量"), "请输入数量");
                if (q > 999) throw fail("最多999件，不能再多啦~");
                if (q > p.getIntValue("inventoryNum")) throw fail("库存不足");
                s.accCart.removeIf(l -> l.getString("_owner").equals(me.getString("id")) && l.getString("priceId").equals(priceId));
                if (q > 0) s.accCart.add(obj("_owner", me.getString("id"), "priceId", priceId, "quantity", q, "updateTime", now()));
                return new JSONObject();
            }
            default: return NONE;
        }
    }

    private static JSONObject accessoryOf(List<JSONObject> all, String priceId) {
        return all.stream().filter(a -> objects(a.getJSONArray("prices")).stream().anyMatch(p -> p.getString("priceId").equals(priceId)))
                .findFirst().orElseThrow(() -> fail("商品不存在"));
    }

    private static JSONObject accPrice(JSONObject a, String priceId) {
        return objects(a.getJSONArray("prices")).stream().filter(p -> p.getString("priceId").equals(priceId)).findFirst().orElseThrow();
    }
}
