/*
 * Stand-in for the app's backend: messages with read state, store applications and their
 * supplements, questions and answers, feedback, and the device check.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static server.StubServer.*;

class InfoArea implements StubServer.Area {
    static final Map<String, String> STORE_STATUS = Map.of("01", "审核中", "02", "审核通过", "03", "审核驳回",
            "04", "补充资料审核中", "05", "补充资料审核通过", "06", "补充资料审核驳回");
    /** Store statuses shown under each record tab: "01" passed, "02" under review, "03" rejected. */
    static final Map<String, List<String>> STORE_TABS = Map.of("01", List.of("02", "05"), "02", List.of("01", "04"), "03", List.of("03", "06"));
    static final String[] STORE_PICS = {"licencePic", "idcardHeadPic", "idcardNationalPic", "doorPic", "storePic"};

    private final StubServer s;

    InfoArea(StubServer s) {
        this.s = s;
    }

    @Override
    public Object handle(String path, JSONObject b, JSONObject me, String token) {
        switch (path) {
            case "message/selectMessageType": {
                List<JSONObject> mine = mine(s.messages, me);
                return obj("teamFlg", s.team(me).isEmpty() ? "0" : "1", "list", objects(s.seed.getJSONArray("messageTypes")).stream().map(t -> {
                    List<JSONObject> ms = mine.stream().filter(m -> m.getString("_type").equals(t.getString("type"))).toList();
                    JSONObject last = ms.isEmpty() ? null : ms.get(ms.size() - 1);
                    return obj("name", t.get("name"), "icon", s.url(t.getString("icon")), "sort", t.get("sort"), "type", t.get("type"),
                            "createTime", last == null ? "" : fmt(last.getLongValue("createTime"), "yyyy-MM-dd HH:mm"),
                            "content", last == null ? "暂无消息" : last.get("content"),
                            "unreadNum", ms.stream().filter(m -> m.getString("status").equals("01")).count());
                }).toList());
            }
            case "message/selectMessageList": {
                String type = str(b, "type");
                List<JSONObject> ms = mine(s.messages, me).stream().filter(m -> type.isEmpty() || m.getString("_type").equals(type))
                        .map(InfoArea::messageView).collect(Collectors.toCollection(ArrayList::new));
                Collections.reverse(ms);
                return page(ms, b);
            }
            case "message/selectMessageDetail": {
                JSONObject m = s.owned(s.messages, me, str(b, "id"), "消息不存在");
                m.put("status", "02");
                return messageView(m);
            }
            case "message/delMessage":
                s.messages.remove(s.owned(s.messages, me, str(b, "id"), "消息不存在"));
                return new JSONObject();
            case "message/clearUnreadMessage":
                mine(s.messages, me).forEach(m -> m.put("status", "02"));
                return new JSONObject();
            case "message/selectUnreadMsgCount":
                return obj("unreadNum", String.valueOf(mine(s.messages, me).stream().filter(m -> m.getString("status").equals("01")).count()));
            case "normalProblem/selectNormalProblemInfo": {
                List<JSONObject> types = objects(s.seed.getJSONArray("questionTypes")).stream().map(t -> {
                    JSONObject v = copy(t);
                    v.put("icon", s.url(t.getString("icon")));
                    return v;
                }).toList();
                return obj("normalProblemTypeList", types, "hotTitleList",
                        titles(questions().stream().filter(q -> q.getBooleanValue("hot")).toList()));
            }
            case "normalProblem/selectNormalProblemByType":
                return obj("list", titles(questions().stream().filter(q -> q.getString("code").equals(str(b, "code"))).toList()));
            case "normalProblem/selectNormalProblemByKeyword": {
                String kw = need(b, "keywords", "请输入关键字");
                return obj("list", titles(questions().stream()
                        .filter(q -> q.getString("title").contains(kw) || q.getString("answer").contains(kw)).toList()));
            }
            case "normalProblem/selectNormalProblemById": {
                JSONObject q = questions().stream().filter(x -> x.getString("id").equals(str(b, "id"))).findFirst()
                        .orElseThrow(() -> fail("问题不存在"));
                return obj("id", q.get("id"), "title", q.get("title"), "info", q.get("answer"));
            }
            case "problem/addProblem": {
                String text = need(b, "problemStatement", "请输入要反馈的内容");
                if (text.length() > 300) throw fail("反馈内容不能超过300字");
                JSONArray given = b.getJSONArray("picturePaths") == null ? new JSONArray() : b.getJSONArray("picturePaths");
                if (given.size() > 4) throw fail("最多上传4张图片");
                List<String> pics = given.stream().map(p -> s.storedFile(String.valueOf(p), "图片不存在，请重新上传")).toList();
                s.feedback.add(obj("id", s.nextId(), "_owner", me.getString("id"), "problemStatement", text, "picturePaths", pics, "createTime", now()));
                return new JSONObject();
            }
            case "scanDevice/checkDeviceInfoUrl": {
                String url = need(b, "deviceInfoUrl", "请扫描设备二维码");
                String sn = url.substring(Math.max(url.lastIndexOf('/'), url.lastIndexOf('=')) + 1);
                for (JSONObject st : s.stock)
                    if (st.getJSONArray("sns").contains(sn)) return device(sn, st.getString("priceId"), st.getString("_owner"), "库存中");
                for (JSONObject r : s.records)
                    if (r.getString("_kind").equals("use") && r.getJSONArray("_sns").contains(sn))
                        return device(sn, r.getString("priceId"), r.getString("_owner"), "已使用");
                throw fail("未查询到该设备信息");
            }
            default: return stores(path, b, me);
        }
    }

    /** A message as the list and detail screens show it: the time as text. */
    private static JSONObject messageView(JSONObject m) {
        JSONObject v = pub(m);
        v.put("createTime", time(m.getLongValue("createTime")));
        return v;
    }

    private List<JSONObject> questions() {
        return objects(s.seed.getJSONArray("questions"));
    }

    private static List<JSONObject> titles(List<JSONObject> qs) {
        return qs.stream().map(q -> obj("id", q.get("id"), "title", q.get("title"))).toList();
    }

    private JSONObject device(String sn, String priceId, String owner, String status) {
        JSONObject p = s.merchOfPrice.get(priceId);
        return obj("info", p.getString("merchName") + "（" + status + "）", "deviceNum", sn, "merchName", p.get("merchName"),
                "deviceStatus", status, "userName", displayName(s.account(owner)));
    }

    // ------------------------------------------------------------------ stores

    private Object stores(String path, JSONObject b, JSONObject me) {
        switch (path) {
            case "store/selectStoreTypeList": return list(storeTypes());
            case "store/addStore":
            case "store/updateStore": {
                boolean add = path.equals("store/addStore");
                JSONObject st = add ? null : s.owned(s.stores, me, str(b, "id"), "店铺不存在");
                if (!add && !st.getString("status").equals("03")) throw fail("当前状态不能修改");
                String phone = need(b, "phone", "请输入联系方式");
                String hours = need(b, "businessHours", "请选择营业时间");
                JSONObject v = obj("name", need(b, "name", "请输入店铺名称"), "phone", phone, "businessHours", hours,
                        "area", need(b, "area", "请输入店铺面积"), "address", need(b, "address", "请输入店铺地址"), "typeCode", str(b, "typeCode"));
                if (!isPhone(phone) && !phone.matches("0\\d{2,3}-?\\d{7,8}")) throw fail("请输入正确的手机号码");
                if (!hours.matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}") || hours.substring(0, 5).compareTo(hours.substring(6)) >= 0)
                    throw fail("请选择正确的营业时间");
                storeType(v.getString("typeCode"));
                if (add) {
                    st = obj("id", s.nextId(), "_owner", me.getString("id"), "userId", me.getString("id"), "_time", System.currentTimeMillis(),
                            "auditDate", "", "supplyDate", "", "reason", "", "lawyer", "", "lawyerPhone", "");
                    for (String k : STORE_PICS) st.put(k, "");
                    s.stores.add(st);
                }
                st.putAll(v);
                st.put("reason", "");
                setStatus(st, "01");
                return new JSONObject();
            }
            case "store/selectStoreList": {
                List<String> statuses = STORE_TABS.getOrDefault(str(b, "searchStatus"), List.of());
                return list(mine(s.stores, me).stream().filter(st -> statuses.contains(st.getString("status")))
                        .sorted(Comparator.comparingLong((JSONObject st) -> st.getLongValue("_time")).reversed()).map(st -> {
                            JSONObject v = storeInfo(st);
                            v.put("shopPicUrlList", Stream.of(s.url(st.getString("doorPic")), s.url(st.getString("storePic")))
                                    .filter(u -> !u.isEmpty()).toList());
                            return v;
                        }).toList());
            }
            case "store/selectStoreDetail": {
                JSONObject st = s.owned(s.stores, me, str(b, "id"), "店铺不存在");
                JSONObject v = pub(st);
                for (String k : STORE_PICS) v.put(k + "Url", s.url(st.getString(k)));
                v.put("serviceList", storeType(st.getString("typeCode")).getJSONArray("typeList"));
                v.put("merchandiseVoList", mine(s.stock, me).stream().filter(x -> x.getIntValue("num") > 0)
                        .map(x -> s.merchOfPrice.get(x.getString("priceId"))).distinct()
                        .map(p -> obj("path", s.url(p.getString("path")), "name", p.get("merchName"))).toList());
                return v;
            }
            case "store/supplyStoreInfo":
            case "store/updateSupplyStoreInfo": {
                JSONObject st = s.owned(s.stores, me, str(b, "id"), "店铺不存在");
                String need = path.equals("store/supplyStoreInfo") ? "02" : "06";
                if (!st.getString("status").equals(need)) throw fail(need.equals("02") ? "店铺申请尚未通过审核" : "当前状态不能修改");
                String phone = need(b, "lawyerPhone", "请输入法人联系方式");
                JSONObject v = obj("lawyer", need(b, "lawyer", "请输入法人姓名"), "lawyerPhone", phone,
                        "licencePic", s.storedFile(b.getString("licencePic"), "请上传营业执照"),
                        "idcardHeadPic", s.storedFile(b.getString("idcardHeadPic"), "请上传法人身份证头像面照"),
                        "idcardNationalPic", s.storedFile(b.getString("idcardNationalPic"), "请上传法人身份证国徽面照"),
                        "doorPic", s.storedFile(b.getString("doorPic"), "请上传门头照"),
                        "storePic", s.storedFile(b.getString("storePic"), "请上传店铺内照片"));
                if (!isPhone(phone)) throw fail("请输入正确的手机号码");
                st.putAll(v);
                st.put("supplyDate", now());
                st.put("reason", "");
                setStatus(st, "04");
                return new JSONObject();
            }
            case "store/selectStoreMgrInfo": {
                List<JSONObject> mine = mine(s.stores, me);
                return obj("backNum", String.valueOf(countIn(mine, "03")), "auditingNum", String.valueOf(countIn(mine, "02")),
                        "passNum", String.valueOf(countIn(mine, "01")), "passStoreList", mine.stream()
                                .filter(st -> STORE_TABS.get("01").contains(st.getString("status"))).map(this::storeInfo).toList());
            }
            default: return NONE;
        }
    }

    private static long countIn(List<JSONObject> stores, String tab) {
        return stores.stream().filter(st -> STORE_TABS.get(tab).contains(st.getString("status"))).count();
    }

    static void setStatus(JSONObject st, String status) {
        st.put("status", status);
        st.put("statusName", STORE_STATUS.get(status));
    }

    private List<JSONObject> storeTypes() {
        return objects(s.seed.getJSONArray("storeTypes")).stream().map(t -> obj("typeCode", t.get("typeCode"), "typeName", t.get("typeName"),
                "typeList", objects(t.getJSONArray("typeList")).stream().map(x -> obj("serviceCode", x.get("serviceCode"),
                        "serviceName", x.get("serviceName"), "icon", s.url(x.getString("icon")))).toList()))
                .toList();
    }

    private JSONObject storeType(String code) {
        return storeTypes().stream().filter(t -> t.getString("typeCode").equals(code)).findFirst().orElseThrow(() -> fail("请选择店铺类型"));
    }

    private JSONObject storeInfo(JSONObject st) {
        JSONObject type = storeType(st.getString("typeCode"));
        return obj("id", st.get("id"), "userId", st.get("userId"), "storeNo", "MD" + st.getString("id"), "name", st.get("name"),
                "phone", st.get("phone"), "businessHours", st.get("businessHours"), "area", st.get("area"), "address", st.get("address"),
                "typeCode", st.get("typeCode"), "typeCodeName", type.get("typeName"),
                "serviceCodeName", objects(type.getJSONArray("typeList")).stream().map(x -> x.getString("serviceName")).collect(Collectors.joining("、")),
                "lawyer", st.get("lawyer"), "lawyerPhone", st.get("lawyerPhone"), "doorPicUrl", s.url(st.getString("doorPic")),
                "status", st.get("status"), "statusName", st.get("statusName"), "reason", st.get("reason"),
                "auditDate", st.get("auditDate"), "supplyDate", st.get("supplyDate"));
    }
}
