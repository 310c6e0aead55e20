/*
 * Stand-in for the app's backend: accounts and login, SMS codes, profile and reviews, the team
 * (address book), enterprise auth, upload tokens, shipping addresses, banks and bank cards.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.*;

class UserArea implements StubServer.Area {
    private final StubServer s;

    UserArea(StubServer s) {
        this.s = s;
    }

    @Override
    public Object handle(String path, JSONObject b, JSONObject me, String token) {
        switch (path) {
            case "agreement/getAgreementList": return s.agreementUrls();
            case "version/versionCheck": return copy(s.appVersion);
            case "sms/sendCode": return sendCode(b);
            case "userMgr/register": return register(b);
            case "userMgr/findPassword": return findPassword(b);
            case "safeLogon": return safeLogon(b);
            case "logout":
                s.sessions.remove(token);
                return new JSONObject();
            case "userMgr/selectPersonalInformation": return s.user(me, token);
            case "userMgr/updatePassword": return updatePassword(b, me);
            case "userMgr/updateMobile": return updateMobile(b, me);
            case "userMgr/updateAvatar":
                me.put("avatar", s.storedFile(b.getString("avatar"), "请上传头像"));
                return s.user(me, token);
            case "userMgr/getShareInvitationLink":
                return obj("info", s.baseUrl() + "page/invite?code=" + me.getString("registerCode"));
            case "userMgr/saveProfile": return saveProfile(b, me);
            case "userMgr/getAddressBookSearchParam":
                return obj("rankType", s.seed.getJSONArray("addressBookRanks"));
            case "userMgr/getAddressBookList": return addressBook(b, me);
            case "enterprise/selectEnterpriseInfo": return enterpriseView(enterprise(me, "未查询到企业认证信息"));
            case "enterprise/addEnterprise":
            case "enterprise/updateEnterprise": return saveEnterprise(b, me, path.contains("/add"));
            case "file/getUploadToken": {
                String bucket = need(b, "bucketCode", "bucketCode不能为空");
                return obj("token", s.newUploadToken(bucket), "uploadUrl", s.baseUrl() + "file/upload");
            }
            default: return addressesAndBanks(path, b, me);
        }
    }

    // ------------------------------------------------------------------ login, register, passwords

    private Object sendCode(JSONObject b) {
        String mobile = need(b, "mobile", "请输入手机号");
        String type = str(b, "type");
        if (!isPhone(mobile)) throw fail("请输入正确的手机号码");
        if (!SMS_TYPES.containsKey(type)) throw fail("短信类型错误");
        boolean registered = s.accountByMobile(mobile) != null;
        if ((type.equals("102") || type.equals("103")) && registered) throw fail("该手机号已注册");
        if ((type.equals("104") || type.equals("105")) && !registered) throw fail("该手机号未注册");
        s.sendSms(mobile, type);
        return new JSONObject();
    }

    private Object register(JSONObject b) {
        String mobile = need(b, "mobile", "请输入手机号");
        String password = need(b, "password", "请设置登录密码");
        String code = need(b, "registerCode", "请输入推荐码");
        if (!isPhone(mobile)) throw fail("请输入正确的手机号码");
        checkPassword(password);
        if (s.accountByMobile(mobile) != null) throw fail("该手机号已注册");
        JSONObject rec = s.accountByCode(code);
        if (rec == null) throw fail("推荐码不存在，请核对后重新输入");
        s.checkSms(mobile, "102", b.getString("smsCode"));
        s.newAccount(mobile, password, rec);
        s.message(rec.getString("id"), "01", "新成员加入",
                "用户" + mobile.substring(0, 3) + "****" + mobile.substring(7) + "已通过您的推荐码注册。");
        return new JSONObject();
    }

    private Object findPassword(JSONObject b) {
        String mobile = need(b, "mobile", "请输入手机号");
        String password = need(b, "password", "请输入新密码");
        JSONObject a = s.accountByMobile(mobile);
        if (a == null) throw fail("该手机号未注册");
        checkPassword(password);
        if (!password.equals(str(b, "repeatPassword"))) throw fail("两次输入的密码不一致");
        s.checkSms(mobile, "105", b.getString("smsCode"));
        a.put("password", password);
        return new JSONObject();
    }

    private Object updatePassword(JSONObject b, JSONObject me) {
        String old = need(b, "oldPassword", "请输入原密码");
        String pw = need(b, "newPassword", "请输入新密码");
        if (!old.equals(me.getString("password"))) throw fail("原密码错误");
        checkPassword(pw);
        if (pw.equals(old)) throw fail("新密码不能与原密码相同");
        me.put("password", pw);
        return new JSONObject();
    }

    private Object updateMobile(JSONObject b, JSONObject me) {
        String idCard = need(b, "idCard", "请输入身份证号");
        String card = need(b, "bankCard", "请输入银行卡号").replace(" ", "");
        String mobile = need(b, "newMobile", "请输入新手机号");
        if (!isPhone(mobile)) throw fail("请输入正确的手机号码");
        if (me.getString("idCard").isEmpty()) throw fail("请先完成实名认证");
        if (!idCard.equalsIgnoreCase(me.getString("idCard"))) throw fail("身份证号与账户信息不一致");
        boolean cardOk = card.equals(me.getString("bankCard"))
                || mine(s.bankCards, me).stream().anyMatch(c -> c.getString("cardNo").equals(card));
        if (!cardOk) throw fail("银行卡号与账户信息不一致");
        if (s.accountByMobile(mobile) != null) throw fail("该手机号已注册");
        s.checkSms(mobile, "103", b.getString("verCode"));
        me.put("mobile", mobile);
        return new JSONObject();
    }

    private Object safeLogon(JSONObject b) {
        JSONObject login;
        try {
            login = JSON.parseObject(b.getString("data"));
        } catch (RuntimeException e) {
            login = null;
        }
        if (login == null) throw fail("请求参数错误");
        JSONObject a = s.accountByMobile(str(login, "mobile"));
        if (a == null || !a.getString("password").equals(login.getString("password"))) throw fail("账号或密码错误");
        JSONObject payload = obj("personalInfoVo", s.user(a, s.newSession(a)),
                "configureInfo", obj("pAllocate", a.get("pAllocate"), "storeFlg", a.get("storeFlg")),
                "version", copy(s.appVersion));
        // No key is held here, so the payload goes out plain and unsigned.
        return obj("data", payload.toJSONString(), "sign", "");
    }

    private static void checkPassword(String pw) {
        if (pw.length() < 6 || pw.length() > 20) throw fail("密码长度为6-20位");
    }

    // ------------------------------------------------------------------ profile reviews, team

    private Object saveProfile(JSONObject b, JSONObject me) {
        String status = me.getString("status");
        if (status.equals("1")) throw fail("实名认证审核中，请耐心等待");
        if (!status.equals("0") && !status.equals("-1")) throw fail("当前账户状态不能提交实名认证");
        String name = need(b, "userName", "请输入姓名");
        String idCard = need(b, "idCard", "请输入身份证号").toUpperCase();
        if (!idCard.matches("\\d{17}[\\dX]")) throw fail("请输入正确的身份证号");
        String p1 = s.storedFile(b.getString("idPic1"), "请上传身份证头像面照");
        String p2 = s.storedFile(b.getString("idPic2"), "请上传身份证国徽面照");
        me.putAll(obj("userName", name, "idCard", idCard, "_idPic1", p1, "_idPic2", p2, "status", "1"));
        return new JSONObject();
    }

    private Object addressBook(JSONObject b, JSONObject me) {
        String real = str(b, "realNameStatus"), kw = str(b, "condition");
        Comparator<JSONObject> order = switch (str(b, "rankType")) {
            case "01" -> Comparator.comparingLong(a -> a.getLongValue("_time"));
            case "02" -> Comparator.comparing(this::purchased).reversed();
            default -> Comparator.<JSONObject>comparingLong(a -> a.getLongValue("_time")).reversed();
        };
        List<JSONObject> rows = s.team(me).stream()
                .filter(a -> real.equals("01") ? a.getString("status").equals("3") : !real.equals("02") || !a.getString("status").equals("3"))
                .filter(a -> kw.isEmpty() || a.getString("userName").contains(kw) || a.getString("mobile").contains(kw))
                .sorted(order)
                .map(a -> obj("userId", a.get("id"), "userName", a.get("userName"), "mobile", a.get("mobile"),
                        "status", a.get("status"), "avatar", s.url(a.getString("avatar"))))
                .toList();
        return page(rows, b);
    }

    /** Money of an account's paid orders. */
    private BigDecimal purchased(JSONObject a) {
        return s.orders.stream().filter(o -> o.getString("_owner").equals(a.getString("id")))
                .filter(o -> o.getString("orderStatus").equals("09") || o.getString("orderStatus").equals("08"))
                .map(o -> dec(o.get("totalMoney"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    // ------------------------------------------------------------------ enterprise auth

    private JSONObject enterprise(JSONObject me, String missing) {
        return s.enterprises.stream().filter(e -> e.getString("_owner").equals(me.getString("id"))).findFirst()
                .orElseThrow(() -> fail(missing));
    }

    private JSONObject enterpriseView(JSONObject e) {
        JSONObject v = pub(e);
        for (String k : new String[]{"idcardHeadPic", "idcardNationalPic", "licencePic", "bankPic"}) v.put(k + "Url", s.url(e.getString(k)));
        return v;
    }

    private Object saveEnterprise(JSONObject b, JSONObject me, boolean add) {
        String status = me.getString("enterpriseStatus");
        if (status.equals("01")) throw fail("企业认证审核中，请勿重复提交");
        if (status.equals("02")) throw fail("企业认证已通过");
        if (add && !status.equals("04")) throw fail("已提交过企业认证，请修改后重新提交");
        if (!add && !status.equals("03")) throw fail("暂无可修改的企业认证");
        String shortName = need(b, "shortName", "请输入企业简称");
        if (shortName.contains("有限公司")) throw fail("企业简称不能包含“有限公司”等字样");
        JSONObject e = obj("id", add ? s.nextId() : enterprise(me, "未查询到企业认证信息").getString("id"), "_owner", me.getString("id"),
                "name", need(b, "name", "请输入企业全称"), "shortName", shortName,
                "creditCode", need(b, "creditCode", "请输入统一社会信用代码"), "address", need(b, "address", "请输入企业注册地址"),
                "customerName", str(b, "customerName"), "bankName", str(b, "bankName"), "bankNo", str(b, "bankNo"),
                "lawyer", need(b, "lawyer", "请输入法人姓名"), "phone", need(b, "phone", "请输入电话号码"), "email", str(b, "email"),
                "idcardHeadPic", s.storedFile(b.getString("idcardHeadPic"), "请上传身份证头像面照"),
                "idcardNationalPic", s.storedFile(b.getString("idcardNationalPic"), "请上传身份证国徽面照"),
                "licencePic", s.storedFile(b.getString("licencePic"), "请上传营业执照"),
                "bankPic", str(b, "bankPic").isEmpty() ? "" : s.storedFile(b.getString("bankPic"), ""));
        s.enterprises.removeIf(x -> x.getString("_owner").equals(me.getString("id")));
        s.enterprises.add(e);
        me.put("enterpriseStatus", "01");
        return new JSONObject();
    }

    // ------------------------------------------------------------------ addresses, regions, banks, cards

    private Object addressesAndBanks(String path, JSONObject b, JSONObject me) {
        String id = str(b, "id");
        switch (path) {
            case "address/getAddressList":
                return page(mine(s.addresses, me).stream().sorted(Comparator.comparing(a -> !a.getString("isDefault").equals("01")))
                        .map(StubServer::pub).toList(), b);
            case "address/getDefaultAddress":
                return mine(s.addresses, me).stream().filter(a -> a.getString("isDefault").equals("01")).findFirst()
                        .map(StubServer::pub).orElse(obj("id", ""));
            case "address/addAddress":
            case "address/updateAddress": {
                JSONObject a = path.contains("/add") ? obj("id", s.nextId(), "_owner", me.getString("id"))
                        : s.owned(s.addresses, me, id, "地址不存在");
                JSONObject v = obj("consignee", need(b, "consignee", "请输入收货人姓名"), "phone", need(b, "phone", "请输入手机号"),
                        "region", need(b, "region", "请选择所在地区"), "detailedAddress", need(b, "detailedAddress", "请输入详细地址"));
                if (!isPhone(v.getString("phone"))) throw fail("请输入正确的手机号码");
                a.putAll(v);
                boolean first = mine(s.addresses, me).stream().noneMatch(x -> x != a);
                if (!s.addresses.contains(a)) s.addresses.add(a);
                setDefault(me, a, first || str(b, "isDefault").equals("01"));
                return new JSONObject();
            }
            case "address/setDefault":
                setDefault(me, s.owned(s.addresses, me, id, "地址不存在"), true);
                return new JSONObject();
            case "address/deleteAddress": {
                JSONObject a = s.owned(s.addresses, me, id, "地址不存在");
                s.addresses.remove(a);
                List<JSONObject> left = mine(s.addresses, me);
                if (a.getString("isDefault").equals("01") && !left.isEmpty()) setDefault(me, left.get(0), true);
                return new JSONObject();
            }
            case "region/getAllArea":
            case "userPaymentCard/selectProvinceCityList":
                return list(s.seed.getJSONArray("provinces"));
            case "userPaymentCard/selectAccountBankList":
                return list(objects(s.seed.getJSONArray("banks")).stream().map(k -> obj("id", k.get("id"), "bankId", k.get("id"),
                        "bankName", k.get("bankName"), "bank", k.get("bankShortName"), "icon", s.url(k.getString("logo")))).toList());
            case "userPaymentCard/selectBankList": {
                String name = str(b, "bankName"), city = str(b, "cityId");
                return list(objects(s.seed.getJSONArray("banks")).stream().filter(k -> k.getString("bankName").equals(name))
                        .flatMap(k -> objects(k.getJSONArray("branches")).stream().filter(r -> r.getString("cityId").equals(city))
                                .map(r -> obj("id", r.get("id"), "bankId", k.get("id"), "bankName", r.get("bankName"),
                                        "alliedBankNo", r.get("alliedBankNo")))).toList());
            }
            case "userPaymentCard/getBankInfoByCardNo": {
                String card = need(b, "cardNo", "请输入卡号").replace(" ", "");
                JSONObject[] hit = bin(card);
                if (hit == null) throw fail("未识别该卡号所属银行，请选择所属银行");
                return obj("id", hit[0].get("id"), "bankId", hit[0].get("id"), "bank", hit[0].get("bankShortName"),
                        "bankName", hit[0].get("bankName"), "cardType", hit[1].get("cardType"), "cCardType", hit[1].get("cardType"),
                        "alliedBankNo", "", "icon", s.url(hit[0].getString("logo")));
            }
            case "payBankcard/addPayBankcard": {
                String card = need(b, "cardNo", "请输入本人银行卡卡号").replace(" ", "");
                JSONObject bank = bank(str(b, "bankId"));
                JSONObject[] hit = checkCard(card, bank);
                if (mine(s.bankCards, me).stream().anyMatch(c -> c.getString("cardNo").equals(card))) throw fail("该银行卡已添加");
                s.bankCards.add(obj("id", s.nextId(), "_owner", me.getString("id"), "cardType", hit == null ? "DC" : hit[1].get("cardType"),
                        "cardNo", card, "logo", s.url(bank.getString("logo")), "bgColor", bank.get("bgColor"),
                        "bankName", bank.get("bankName"), "bankShortName", bank.get("bankShortName")));
                return new JSONObject();
            }
            case "payBankcard/getPayBankcardList":
                return page(mine(s.bankCards, me).stream().map(StubServer::pub).toList(), b);
            case "payBankcard/deletePayBankcard":
                s.bankCards.remove(s.owned(s.bankCards, me, id, "银行卡不存在"));
                return new JSONObject();
            case "userMgr/bindBank": {
                JSONObject bank = bank(str(b, "bankId"));
                String card = need(b, "bankCard", "请输入银行卡号").replace(" ", "");
                JSONObject branch = objects(bank.getJSONArray("branches")).stream()
                        .filter(r -> r.getString("id").equals(str(b, "bankDetailId"))).findFirst().orElseThrow(() -> fail("请选择开户支行"));
                if (!branch.getString("cityId").equals(str(b, "cityId"))) throw fail("开户支行与开户地点不一致");
                checkCard(card, bank);
                me.putAll(obj("bankCard", card, "bankName", bank.get("bankName"), "_bankLogo", bank.get("logo"),
                        "_alliedBankNo", branch.get("alliedBankNo"), "_bankBranch", branch.get("bankName")));
                return new JSONObject();
            }
            default: return NONE;
        }
    }

    private void setDefault(JSONObject me, JSONObject target, boolean makeDefault) {
        if (makeDefault) mine(s.addresses, me).forEach(a -> a.put("isDefault", "00"));
        target.put("isDefault", makeDefault ? "01" : "00");
    }

    private JSONObject bank(String id) {
        return objects(s.seed.getJSONArray("banks")).stream().filter(k -> k.getString("id").equals(id)).findFirst()
                .orElseThrow(() -> fail("请选择所属银行"));
    }

    /** {bank, bin entry} whose card-number prefix starts the card, longest prefix first; null when none. */
    private JSONObject[] bin(String card) {
        JSONObject[] best = null;
        for (JSONObject k : objects(s.seed.getJSONArray("banks")))
            for (JSONObject e : objects(k.getJSONArray("bins")))
                if (card.startsWith(e.getString("prefix")) && (best == null || e.getString("prefix").length() > best[1].getString("prefix").length()))
                    best = new JSONObject[]{k, e};
        return best;
    }

    private JSONObject[] checkCard(String card, JSONObject bank) {
        if (!card.matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
        JSONObject[] hit = bin(card);
        if (hit != null && !hit[0].getString("id").equals(bank.getString("id"))) throw fail("卡号与所属银行不一致");
        return hit;
    }
}
