// Stand-in for the app's backend (the real server can't be reached here): one small handler per
// path of http://shop.example/prodappapi/app/<path>, working on the in-memory Store.
package backend;

import static backend.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Api {
    interface H { Object run(Req r); }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One call: the JSON (or multipart text) body, the caller (null before login), extra top-level envelope fields. */
    static final class Req {
        JsonObject body = new JsonObject(), user, top = new JsonObject();
        Map<String, ShopBackend.Blob> parts = Map.of();
        String token, msg = "操作成功";

        /** The field as a string ("" if absent; an array as comma-separated values). */
        String s(String k) {
            JsonElement e = body.get(k);
            if (e == null || !e.isJsonArray()) return Store.s(body, k).trim();
            List<String> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            return String.join(",", l);
        }
        boolean has(String k) { return !s(k).isEmpty(); }
        String any(String... ks) { for (String k : ks) if (has(k)) return s(k); return ""; }
        String need(String k, String msg) { if (!has(k)) throw fail(msg); return s(k); }
        String uid() { return Store.s(user, "id"); }
    }

    final Map<String, H> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();   // paths callable without login
    private final Set<String> phoneOk = new HashSet<>();
    private final ShopBackend b;
    private final Store db;

    Api(ShopBackend b) {
        this.b = b;
        this.db = b.db;
        account();
        shop();
        orders();
        community();
        mine();
        for (JsonObject o : db.all("orders")) snap(o);
    }

    private void pub(String paths, H h) { for (String p : paths.split("\\s+")) { routes.put(p, h); open.add(p); } }
    private void priv(String paths, H h) { for (String p : paths.split("\\s+")) routes.put(p, h); }

    static Fail fail(String msg) { return new Fail(500, msg); }

    // ---- helpers ----

    static JsonObject page(Req r, List<?> l) {
        int no = Math.max(1, n(r.s("pageNo"), 1)), size = Math.max(1, n(r.s("pageSize"), 10));
        int from = Math.min(l.size(), (no - 1) * size);
        return o("list", l.subList(from, Math.min(l.size(), from + size)), "total", l.size());
    }

    /** Each listed request field that is set, other than "0" (= all), must equal the record's. */
    static boolean match(JsonObject o, Req r, String... keys) {
        for (String k : keys) if (r.has(k) && !r.s(k).equals("0") && !r.s(k).equals(s(o, k))) return false;
        return true;
    }

    /** Like match, but "0" is a value. */
    static boolean eq(JsonObject o, Req r, String... keys) {
        for (String k : keys) if (r.has(k) && !r.s(k).equals(s(o, k))) return false;
        return true;
    }

    static List<JsonObject> desc(List<JsonObject> l, String k) {
        l.sort(Comparator.comparing((JsonObject x) -> s(x, k)).reversed());
        return l;
    }

    /** Copies the named request fields that are present into o. */
    static JsonObject take(JsonObject o, Req r, String... keys) {
        for (String k : keys) if (r.body.has(k)) o.addProperty(k, r.s(k));
        return o;
    }

    /** Copies every request field into o except the named ones. */
    static JsonObject put(JsonObject o, Req r, String... except) {
        Set<String> skip = Set.of(except);
        for (String k : r.body.keySet()) if (!skip.contains(k)) o.addProperty(k, r.s(k));
        return o;
    }

    private List<JsonObject> mine(String c, Req r) { return db.where(c, x -> s(x, "userId").equals(r.uid())); }
    private JsonObject user(String id) { return db.find("users", "id", id); }
    private static String im(JsonObject u) { return "u" + s(u, "id"); }

    /** Whether the caller has favourited id in collection c (productFavorites by productId, communityFavorites by communityVodId). */
    private boolean favourited(Req r, String c, String key, String id) {
        return r.user != null && db.where(c, f -> s(f, "userId").equals(r.uid()) && s(f, key).equals(id)).size() > 0;
    }

    /** Adds (on) or removes the caller's favourite of id in collection c. */
    private void favour(Req r, String c, String key, String id, boolean on) {
        db.all(c).removeIf(f -> s(f, "userId").equals(r.uid()) && s(f, key).equals(id));
        if (on) db.add(c, o("userId", r.uid(), key, id, "createTime", now()));
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.addProperty("password", "");
        v.addProperty("userId", s(u, "id"));
        v.addProperty("userName", s(u, "phonenumber"));
        v.addProperty("imUserId", im(u));
        return v;
    }

    private List<JsonObject> users(Predicate<JsonObject> p) { return db.where("users", p).stream().map(this::userView).toList(); }

    /**
     * Tencent Cloud IM checks a UserSig against the app's secret key when a user logs in. This
     * method only returns a SHA-256 hex digest of the IM user id with a fixed prefix, and uses no
     * key, so the Tencent IM SDK would not accept it.
     */
    private static String sig(String imUserId) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(("stand-in-im:" + imUserId).getBytes(StandardCharsets.UTF_8));
            return "sig_" + HexFormat.of().formatHex(h);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- account: login, SMS, register, password, profile ----

    private String phone(Req r) {
        String p = r.any("phonenumber", "phone", "mobile", "username");
        if (p.isEmpty()) throw fail("请输入手机号");
        return p;
    }

    /** Accepts a valid {code|smsCode} for the phone, or an earlier sms/checkCode; either is used up. */
    private void useCode(Req r, String p) {
        String c = r.any("code", "smsCode");
        if (!(b.checked.remove(p) | (!c.isEmpty() && c.equals(b.sms.get(p))))) throw fail("验证码错误或已失效");
        b.sms.remove(p);
    }

    private Object login(Req r, JsonObject u) {
        String t = b.token(), id = s(u, "id");
        b.tokens.put(t, id);
        u.addProperty("loginDate", now());
        r.top.add("dataInfo", o("token", t, "expire", "604800", "userId", id));
        return o("access_token", t, "token", t, "expire_in", 604800, "userId", id);
    }

    private JsonObject register(Req r, String phone, String pwd) {
        JsonObject ref = db.find("users", "invitationCode", r.any("invitationCode", "yqm"));
        JsonObject u = db.add("users", o("phonenumber", phone, "password", pwd, "createTime", now(),
                "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4))));
        u.addProperty("invitationCode", "TG" + s(u, "id"));
        u.addProperty("shareUrl", ShopBackend.SITE + "/page/invite?code=TG" + s(u, "id"));
        if (ref != null) refer(u, ref);
        return u;
    }

    private static void refer(JsonObject u, JsonObject ref) {
        u.addProperty("referrerUserId", s(ref, "id"));
        u.addProperty("referrerUserPhonenumber", s(ref, "phonenumber"));
        u.addProperty("bendReferrerTime", now());
    }

    private void account() {
        // sms/code {phonenumber}: a new random 6-digit code, written to the server log.
        pub("sms/code", r -> {
            String p = phone(r), c = String.format("%06d", b.rnd.nextInt(1_000_000));
            b.sms.put(p, c);
            b.checked.remove(p);
            System.out.println("[backend] SMS code for " + p + ": " + c);
            return null;
        });
        // sms/checkCode {phonenumber, code}: the next register/login/updatePwd/phone call may omit the code.
        pub("sms/checkCode", r -> {
            String p = phone(r), c = r.any("code", "smsCode");
            if (c.isEmpty() || !c.equals(b.sms.get(p))) throw fail("验证码错误");
            b.checked.add(p);
            return null;
        });
        // user/auth/login {phonenumber, password} or {phonenumber, code} (SMS; an unknown phone is
        // registered, with optional invitationCode) -> {access_token}, plus top-level dataInfo{token,expire,userId}.
        pub("user/auth/login", r -> {
            String p = phone(r);
            JsonObject u = db.find("users", "phonenumber", p);
            if (r.has("password") && r.any("code", "smsCode").isEmpty()) {
                if (u == null || !s(u, "password").equals(r.s("password"))) throw fail("手机号或密码错误");
            } else {
                useCode(r, p);
                if (u == null) u = register(r, p, "");
            }
            return login(r, u);
        });
        // user/register {phonenumber, password, code, invitationCode?} -> as login.
        pub("user/register", r -> {
            String p = phone(r);
            if (db.find("users", "phonenumber", p) != null) throw fail("该手机号已注册");
            String pwd = r.need("password", "请输入密码");
            useCode(r, p);
            return login(r, register(r, p, pwd));
        });
        // user/checkRegister {phonenumber} -> {isRegister "0"/"1"}
        pub("user/checkRegister", r -> o("isRegister", db.find("users", "phonenumber", phone(r)) == null ? "0" : "1"));
        // user/checkBindRegister {phonenumber} -> {isBindRegister, referrerUserPhonenumber}
        pub("user/checkBindRegister", r -> {
            JsonObject u = db.find("users", "phonenumber", phone(r)), ref = u == null ? null : user(s(u, "referrerUserId"));
            return o("isBindRegister", ref == null ? "0" : "1", "referrerUserPhonenumber", s(ref, "phonenumber"));
        });
        // user/bindReferrerUser {invitationCode} (or the referrer's {phonenumber})
        priv("user/bindReferrerUser", r -> {
            JsonObject ref = r.has("invitationCode") ? db.find("users", "invitationCode", r.s("invitationCode"))
                    : db.find("users", "phonenumber", phone(r));
            if (ref == null || ref == r.user) throw fail("邀请码无效");
            if (!s(r.user, "referrerUserId").isEmpty()) throw fail("您已绑定推荐人");
            refer(r.user, ref);
            return null;
        });
        // user/updatePwd {phonenumber, code, password} (forgotten password) or, logged in, {oldPassword, password}
        pub("user/updatePwd", r -> {
            String pwd = r.need("password", "请输入新密码");
            JsonObject u = r.user;
            if (u != null && r.has("oldPassword")) {
                if (!s(u, "password").equals(r.s("oldPassword"))) throw fail("原密码错误");
            } else {
                String p = phone(r);
                if ((u = db.find("users", "phonenumber", p)) == null) throw fail("该手机号未注册");
                useCode(r, p);
            }
            u.addProperty("password", pwd);
            return null;
        });
        priv("user/auth/logout", r -> { b.tokens.remove(r.token); return null; });
        // user/cancelUser {}: deletes the account and ends its sessions.
        priv("user/cancelUser", r -> {
            String id = r.uid();
            db.all("users").remove(r.user);
            b.tokens.values().removeIf(id::equals);
            return null;
        });
        priv("user/info", r -> userView(r.user));
        // user/updateUser {nickName?, avatar?, sex?, email?}
        priv("user/updateUser", r -> userView(take(r.user, r, "nickName", "avatar", "sex", "email")));
        // user/checkUserPhonenumber {phonenumber (current), code}, then user/updatePhonenumber {phonenumber (new), code}
        priv("user/checkUserPhonenumber", r -> {
            String p = phone(r);
            if (!p.equals(s(r.user, "phonenumber"))) throw fail("手机号与当前账号不一致");
            useCode(r, p);
            phoneOk.add(r.uid());
            return null;
        });
        priv("user/updatePhonenumber", r -> {
            String p = phone(r);
            if (db.find("users", "phonenumber", p) != null) throw fail("该手机号已注册");
            if (!phoneOk.contains(r.uid())) throw fail("请先验证原手机号");
            useCode(r, p);
            phoneOk.remove(r.uid());
            r.user.addProperty("phonenumber", p);
            return null;
        });
        priv("user/userRealNameAuthentication", r -> {
            r.need("realName", "请输入真实姓名");
            r.need("idCardNumber", "请输入身份证号");
            take(r.user, r, "realName", "idCardNumber", "idCardOb", "idCardRev").addProperty("isRealName", "1");
            r.msg = "已通过实名认证";
            return null;
        });
        priv("user/updateImUserStatus", r -> { r.user.addProperty("imUserStatus", n(r.s("imUserStatus"), 1)); return null; });
    }

    // ---- shop: texts, banners, products, categories, merchants ----

    private JsonObject product(String id) {
        JsonObject p = db.find("products", "id", id);
        if (p == null) throw fail("商品不存在");
        return p;
    }

    private JsonObject merchant(String id) {
        JsonObject m = db.find("merchants", "id", id);
        return m == null ? new JsonObject() : m;
    }

    private String merchantIm(String id) {
        JsonObject owner = user(s(merchant(id), "applicantUserId"));
        return owner != null ? im(owner) : "m" + id;
    }

    private JsonObject merchantView(JsonObject m) {
        JsonObject v = m.deepCopy(), owner = user(s(m, "applicantUserId"));
        v.addProperty("imUserId", merchantIm(s(m, "id")));
        if (owner != null) v.add("imUserStatus", owner.get("imUserStatus"));
        return v;
    }

    private JsonObject prod(JsonObject p, Req r) {
        JsonObject v = p.deepCopy(), m = merchant(s(p, "merchantId"));
        for (String k : new String[] {"name", "type", "avatar", "description"})
            v.addProperty("merchant" + Character.toUpperCase(k.charAt(0)) + k.substring(1), s(m, k));
        v.addProperty("merchantIsOpenEasePay", s(m, "isOpenEasePay"));
        v.addProperty("merchantlsOpenEasePay", s(m, "isOpenEasePay"));
        JsonArray specs = v.getAsJsonArray("productSpecList");
        JsonObject def = specs.isEmpty() ? o("id", "", "productId", s(p, "id"), "price", s(p, "price"), "name", "", "type", "1", "rate", "0", "description", "")
                : specs.get(0).getAsJsonObject().deepCopy();
        def.addProperty("mainImage", s(p, "mainImage"));
        v.add("productDefaultSpec", def);
        v.addProperty("isFavorite", favourited(r, "productFavorites", "productId", s(p, "id")) ? "1" : "0");
        return v;
    }

    /** Products filtered by {name, merchantId, oneProductCategoryId, categoryId, isHot, isRecommended}, sorted by {orderByColumn, isAsc}. */
    private List<JsonObject> products(Req r) {
        String kw = r.s("name"), cat = r.s("categoryId"), col = r.s("orderByColumn");
        List<JsonObject> l = db.where("products", p -> s(p, "status").equals("1") && s(p, "name").contains(kw)
                && match(p, r, "merchantId", "oneProductCategoryId", "isHot", "isRecommended")
                && (cat.isEmpty() || cat.equals("0") || cat.equals(s(p, "categoryId")) || cat.equals(s(p, "oneProductCategoryId"))));
        if (!col.isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparing(x -> d(s(x, col)));
            l.sort(r.s("isAsc").equals("true") ? c : c.reversed());
        }
        return l.stream().map(p -> prod(p, r)).toList();
    }

    /** The first product with the flag set, with the Int fields of ConsultProductInfoBean as numbers. */
    private Object special(Req r, String flag) {
        JsonObject p = db.where("products", x -> n(s(x, flag), 0) == 1).stream().findFirst().orElseThrow(() -> fail("暂无该商品"));
        JsonObject v = ints(prod(p, r), "categoryId", "merchantId", "salesVolume", "sortOrder", "visitCount", "isPlatform", "isThreshold");
        for (JsonElement e : v.getAsJsonArray("productSpecList")) ints(e.getAsJsonObject(), "id", "productId", "type");
        ints(v.getAsJsonObject("productDefaultSpec"), "id", "productId", "type");
        return v;
    }

    /** Approved lawyers (type 2) and law firms (type 3), filtered by {type, province, city, district, name, prdouctName (sic)}. */
    private List<JsonObject> merchants(Req r) {
        String kw = r.s("name"), pn = r.s("prdouctName");
        return db.where("merchants", m -> s(m, "approvalStatus").equals("1") && !s(m, "type").equals("1")
                && match(m, r, "type", "province", "city", "district")
                && (kw.isEmpty() || s(m, "name").contains(kw) || !pn.isEmpty() && db.where("products",
                        p -> s(p, "merchantId").equals(s(m, "id")) && s(p, "name").contains(pn)).size() > 0))
                .stream().map(this::merchantView).toList();
    }

    private JsonObject myMerchant(Req r) {
        JsonObject m = db.find("merchants", "id", s(r.user, "merchantId"));
        if (m == null) throw fail("您还不是商户");
        return m;
    }

    /** The caller's latest merchant application (null if none). */
    private JsonObject application(Req r) {
        List<JsonObject> l = db.where("merchants", m -> s(m, "applicantUserId").equals(r.uid()));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private JsonObject scoreView(JsonObject x) {
        JsonObject v = x.deepCopy(), u = user(s(x, "userId"));
        v.addProperty("evaluateBobUserNickName", s(u, "nickName"));
        v.addProperty("evaluateBobUserAvatar", s(u, "avatar"));
        return v;
    }

    private void shop() {
        pub("appVersion/getAppVersionInfo", r -> db.conf.get("appVersion"));
        pub("userAgreements/getAppUserAgreements", r -> db.conf.get("userAgreement"));
        pub("privacyPolicies/getAppPrivacyPolicies", r -> db.conf.get("privacyPolicy"));
        pub("merchantAgreements/getAppMerchantAgreements", r -> db.conf.get("merchantAgreement"));
        pub("offLinePay/getOffLineAccountInfo", r -> db.conf.get("offLineAccount"));
        pub("offLinePay/getOffLineOutAccountInfo", r -> db.conf.get("offLineOutAccount"));
        pub("banner/getAppSysAppBannerList", r -> db.all("banners"));
        pub("applyReason/getApplyReasonList", r -> db.all("reasons"));
        // documentTemplate/getAppDocumentTemplateList {type? 1 provisions / 2 documents / 3 contracts, name?}
        pub("documentTemplate/getAppDocumentTemplateList", r -> {
            List<JsonObject> l = db.where("templates", t -> match(t, r, "type") && s(t, "name").contains(r.s("name")));
            l.sort(Comparator.comparing(t -> n(s(t, "sortOrder"), 0)));
            return l;
        });

        pub("product/getAppProductList product/getAppMerchantProductList product/getAppCategoryProductList", r -> page(r, products(r)));
        pub("product/getAppImMerchantProductList", r -> {
            if (!r.has("merchantId")) r.body.addProperty("merchantId", s(r.user, "merchantId"));
            return page(r, products(r));
        });
        pub("product/getAppHotProductList", r -> { r.body.addProperty("isHot", 1); return products(r); });
        pub("product/getAppMerchantSelfProductList", r -> products(r).stream().filter(p -> !s(p, "merchantId").equals("1")).toList());
        pub("product/getProductInfo", r -> {
            JsonObject p = product(r.any("productId", "id"));
            p.addProperty("visitCount", n(s(p, "visitCount"), 0) + 1);
            return prod(p, r);
        });
        pub("product/getConsultProductInfo", r -> special(r, "isConsultProduct"));
        pub("product/getLawProductInfo", r -> special(r, "isLawProduct"));
        pub("product/getYinsihaoProductInfo", r -> special(r, "isYinsihaoProduct"));
        // productCategory/getLeveProductCategoryList {parentId?, level?}
        pub("productCategory/getLeveProductCategoryList", r -> db.where("categories", c -> eq(c, r, "parentId", "level")));
        pub("productCategory/getMerchantOneProductCategoryList", r -> db.where("categories", c -> s(c, "level").equals("1")
                && db.where("products", p -> s(p, "oneProductCategoryId").equals(s(c, "id")) && match(p, r, "merchantId")).size() > 0));

        pub("merchant/getAppMerchantList", r -> page(r, merchants(r)));
        pub("merchant/getAppRankMerchantList", r -> {
            List<JsonObject> l = new ArrayList<>(merchants(r));
            l.sort(Comparator.comparing((JsonObject x) -> n(s(x, "consVolume"), 0)).reversed());
            return l.subList(0, Math.min(10, l.size()));
        });
        // merchant/getAppProductMerchantList {productId, province?, city?, district?}: who can serve the product
        pub("merchant/getAppProductMerchantList", r -> {
            JsonObject p = product(r.s("productId"));
            if (!s(p, "merchantId").equals("1")) return List.of(merchantView(merchant(s(p, "merchantId"))));
            r.body.remove("type");
            r.body.remove("name");
            return merchants(r);
        });
        pub("merchant/getAppSelfProductMerchantList", r -> merchants(r).stream()
                .filter(m -> db.where("products", p -> s(p, "merchantId").equals(s(m, "id"))).size() > 0).toList());
        pub("merchant/getMerchantInfoById", r -> {
            JsonObject m = db.find("merchants", "id", r.any("id", "merchantId"));
            if (m == null) throw fail("商户不存在");
            return merchantView(m);
        });
        pub("merchant/getMerchantCompositeScoreInfoById", r -> {
            String id = r.any("merchantId", "id");
            List<JsonObject> l = desc(db.where("scores", x -> s(x, "merchantId").equals(id)), "createTime");
            BigDecimal sum = l.stream().map(x -> d(s(x, "evaluateScore"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return o("compositeScore", l.isEmpty() ? "0.0" : sum.divide(BigDecimal.valueOf(l.size()), 1, RoundingMode.HALF_UP).toPlainString(),
                    "productCompositeScores", l.stream().limit(3).map(this::scoreView).toList());
        });
        pub("merchant/updateAppMerchantConsVolume", r -> {
            JsonObject m = merchant(r.any("id", "merchantId"));
            m.addProperty("consVolume", n(s(m, "consVolume"), 0) + 1);
            return null;
        });
        pub("merchant/getMerchantAttorneyPowerUrl", r -> o("merchantAttorneyPowerUrl", s(db.conf, "merchantAttorneyPowerUrl")));
        priv("merchant/getMerchantInfo", r -> merchantView(myMerchant(r)));
        priv("merchant/getMerchantApplyInfo", r -> {
            JsonObject m = application(r);
            return m != null ? m : db.blank("merchants", o("approvalStatus", "-1"));
        });
        // merchant/createMerchant {type, name, ... every field of the settle-in form}: stored as an application (approvalStatus "0")
        priv("merchant/createMerchant", r -> {
            r.need("name", "请输入商户名称");
            if (s(r.user, "isMerchant").equals("1")) throw fail("您已入驻");
            JsonObject m = application(r);
            if (m == null) m = db.add("merchants", o("applicantUserId", r.uid()));
            put(m, r, "id", "applicantUserId", "approvalStatus", "status");
            m.addProperty("approvalStatus", "0");
            m.addProperty("approvalDescription", "");
            m.addProperty("createTime", now());
            r.user.addProperty("merchantApprovalStatus", "0");
            r.user.addProperty("merchantType", s(m, "type"));
            r.msg = "入驻提交申请完成";
            return null;
        });
        // merchant/approvalMerchant {id, approvalStatus "1" approve / "2" reject, approvalDescription}
        priv("merchant/approvalMerchant", r -> {
            JsonObject m = db.find("merchants", "id", r.s("id"));
            if (m == null) throw fail("商户不存在");
            String st = r.has("approvalStatus") ? r.s("approvalStatus") : "1";
            take(m, r, "approvalDescription").addProperty("approvalStatus", st);
            m.addProperty("approvalTime", now());
            JsonObject u = user(s(m, "applicantUserId"));
            if (u != null) {
                u.addProperty("merchantApprovalStatus", st);
                if (st.equals("1")) {
                    u.addProperty("isMerchant", "1");
                    u.addProperty("merchantId", s(m, "id"));
                    u.addProperty("merchantType", s(m, "type"));
                }
            }
            return null;
        });
        priv("merchant/updateMerchant", r -> merchantView(put(myMerchant(r), r, "id", "applicantUserId", "approvalStatus", "status", "type")));
        priv("merchant/updateAppMerchantContactPhone", r -> {
            myMerchant(r).addProperty("contactPhone", r.need("contactPhone", "请输入您需要修改的手机号"));
            return null;
        });
        pub("productCompositeScore/getAppProductCompositeScorePage", r -> page(r,
                desc(db.where("scores", x -> match(x, r, "merchantId", "productId")), "createTime").stream().map(this::scoreView).toList()));
        pub("legalCustomer/getAppLegalCustomerPage", r -> page(r, users(u -> !s(u, "legalCustomerStatus").isEmpty())));
    }

    // ---- orders ----

    private static boolean paid(JsonObject o) { return List.of("2", "3", "4").contains(s(o, "orderStatus")); }
    private static boolean refund(JsonObject o) { return List.of("7", "8", "9").contains(s(o, "businessStatus")) || s(o, "orderStatus").equals("6"); }

    private JsonObject spec(JsonObject p, String specId) {
        JsonArray a = p.getAsJsonArray("productSpecList");
        for (JsonElement e : a) if (s(e.getAsJsonObject(), "id").equals(specId)) return e.getAsJsonObject();
        if (a.isEmpty() || !specId.isEmpty()) throw fail("商品规格不存在");
        return a.get(0).getAsJsonObject();
    }

    /** The caller's order {orderNo}; with own=false also an order placed with the caller's merchant. */
    private JsonObject order(Req r, boolean own) {
        String no = r.any("orderNo", "id"), mid = s(r.user, "merchantId");
        JsonObject o = db.find("orders", "orderNo", no);
        if (o == null) o = db.find("orders", "id", no);
        if (o == null || !(s(o, "userId").equals(r.uid()) || !own && !mid.isEmpty() && mid.equals(s(o, "merchantId"))))
            throw fail("订单不存在");
        return o;
    }

    private JsonObject unpaid(Req r) {
        JsonObject o = order(r, true);
        if (!s(o, "orderStatus").equals("1")) throw fail("订单状态已变更");
        return o;
    }

    private void useCoupon(JsonObject o, String status) {
        JsonObject c = db.find("coupons", "id", s(o, "couponGiveawayRecordIds"));
        if (c == null) return;
        c.addProperty("status", status);
        c.addProperty("useTime", status.equals("1") ? now() : "");
    }

    private static boolean expired(JsonObject c) {
        String e = s(c, "validityEndTime");
        return !e.isEmpty() && e.compareTo(now()) < 0;
    }

    /** Prices {productId, productSpecId, productQuantity, subjectAmount, couponGiveawayRecordIds} (UserOrderBillInfoBean). */
    private JsonObject bill(Req r) {
        JsonObject p = product(r.s("productId")), sp = spec(p, r.s("productSpecId"));
        int qty = Math.max(1, n(r.s("productQuantity"), 1));
        BigDecimal amount = d(s(sp, "price")).multiply(BigDecimal.valueOf(qty));
        if (s(sp, "type").equals("2") && r.has("subjectAmount")) amount = amount.max(d(r.s("subjectAmount")).multiply(d(s(sp, "rate"))));
        JsonObject c = db.find("coupons", "id", r.s("couponGiveawayRecordIds").split(",")[0]);
        if (c != null && (!s(c, "userId").equals(r.uid()) || !s(c, "status").equals("0") || expired(c))) throw fail("优惠券不可用");
        BigDecimal off = c == null ? BigDecimal.ZERO : s(c, "couponType").equals("2")
                ? amount.subtract(amount.multiply(d(s(c, "couponDiscountRate")))) : d(s(c, "couponDiscountAmount"));
        off = off.min(amount);
        return o("productId", s(p, "id"), "productSpecId", s(sp, "id"), "productQuantity", String.valueOf(qty),
                "productSpecPrice", s(sp, "price"), "productSpecType", s(sp, "type"), "rate", s(sp, "rate"),
                "subjectAmount", r.s("subjectAmount"), "productAmount", m(amount), "couponAmount", m(off),
                "productCouponAmount", m(amount.subtract(off)), "couponGiveawayRecordIds", s(c, "id"), "couponName", s(c, "couponName"));
    }

    /** Copies product, spec, merchant and buyer fields into an order. */
    private void snap(JsonObject o) {
        JsonObject p = db.find("products", "id", s(o, "productId")), u = user(s(o, "userId"));
        if (p == null) return;
        JsonObject sp = spec(p, s(o, "productProductSpecId")), cat = db.find("categories", "id", s(p, "categoryId"));
        JsonObject v = o("productName", s(p, "name"), "productMainImage", s(p, "mainImage"), "productCategoryId", s(p, "categoryId"),
                "productCategoryName", s(cat, "name"), "productProductSpecId", s(sp, "id"), "productSpecId", s(sp, "id"),
                "productProductSpecName", s(sp, "name"), "productProductSpecPrice", s(sp, "price"),
                "merchantName", s(merchant(s(o, "merchantId")), "name"), "merchantImUserId", merchantIm(s(o, "merchantId")),
                "userName", s(u, "nickName"), "userPhoneNumber", s(u, "phonenumber"), "imUserId", im(u),
                "placeOrderDate", s(o, "placeOrderTime"), "payDate", s(o, "payTime"));
        for (String k : new String[] {"isPlatformPay", "isConsultProduct", "isLawProduct", "isYinsihaoProduct"}) v.add(k, p.get(k));
        merge(o, v);
    }

    /** createOrder and its kin: {productId, orderNo (reserved), productSpecId, productQuantity, subjectAmount, couponGiveawayRecordIds?, isNeedInvoice, merchantId}. */
    private Object create(Req r, String payType) {
        String no = r.has("orderNo") ? r.s("orderNo") : orderNo();
        JsonObject o = db.find("orders", "orderNo", no);
        if (o != null && !s(o, "userId").equals(r.uid())) throw fail("订单号无效");
        if (o != null && !s(o, "orderStatus").equals("1")) return o;
        if (o != null) useCoupon(o, "0");
        JsonObject bill = bill(r);
        if (payType.equals("4") && d(s(bill, "productCouponAmount")).signum() > 0) throw fail("订单金额不为0");
        if (o == null) o = db.add("orders", o("orderNo", no, "userId", r.uid(), "placeOrderTime", now(), "createTime", now(), "orderStatus", "1"));
        o.addProperty("productId", s(bill, "productId"));
        o.addProperty("productProductSpecId", s(bill, "productSpecId"));
        o.addProperty("productQuantity", s(bill, "productQuantity"));
        o.addProperty("orderAmount", s(bill, "productAmount"));
        o.addProperty("payAmount", s(bill, "productCouponAmount"));
        o.addProperty("couponGiveawayRecordIds", s(bill, "couponGiveawayRecordIds"));
        o.addProperty("couponName", s(bill, "couponName"));
        o.addProperty("subjectAmount", r.s("subjectAmount"));
        o.addProperty("isNeedInvoice", r.has("isNeedInvoice") ? r.s("isNeedInvoice") : "0");
        o.addProperty("merchantId", r.has("merchantId") ? r.s("merchantId") : s(product(r.s("productId")), "merchantId"));
        o.addProperty("payType", payType);
        snap(o);
        useCoupon(o, "1");
        if (payType.equals("4")) pay(o);
        return o;
    }

    private String orderNo() { return "TG" + now().replaceAll("\\D", "") + String.format("%04d", b.rnd.nextInt(10000)); }

    /** Paid: only zero-price orders and markPaid (tests) get here; the payment calls below never do. */
    void pay(JsonObject o) {
        o.addProperty("orderStatus", "2");
        o.addProperty("businessStatus", "2");
        o.addProperty("payTime", now());
        o.addProperty("payDate", now());
        if (s(o, "payType").isEmpty()) o.addProperty("payType", "1");
        useCoupon(o, "1");
    }

    /** Orders of the caller's referred users (promoter, agent, employee, channel) or of the caller's merchant, in month {placeOrderDate "yyyy-MM"}. */
    private Object related(Req r, boolean merchant, boolean paidOnly) {
        String me = r.uid(), mid = s(r.user, "merchantId"), month = r.s("placeOrderDate");
        List<JsonObject> l = desc(db.where("orders", x -> (merchant ? !mid.isEmpty() && mid.equals(s(x, "merchantId"))
                : me.equals(s(user(s(x, "userId")), "referrerUserId"))) && s(x, "placeOrderTime").startsWith(month)
                && (!paidOnly || paid(x)) && match(x, r, "orderStatus")), "placeOrderTime");
        BigDecimal sum = l.stream().filter(Api::paid).map(x -> d(s(x, "payAmount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject pg = page(r, l);
        for (String k : new String[] {"referrerPartner", "referrerDistributor", "referrerEmployee", "agent", "merchant"}) {
            pg.addProperty(k + "CommissionAmount", m(sum.multiply(new BigDecimal("0.1"))));
            pg.addProperty(k + "CommissionOrderAmount", m(sum));
        }
        pg.addProperty("platformSubsidyAmount", "0.00");
        pg.addProperty("agentCityName", s(r.user, "agentCityName"));
        pg.addProperty("agentLevelName", s(r.user, "agentLevelName"));
        return pg;
    }

    private void orders() {
        priv("order/getReserveOrderNo", r -> o("orderNo", orderNo()));
        priv("order/getUserOrderBillInfo", this::bill);
        priv("order/createOrder", r -> create(r, ""));
        priv("order/offLinePayCreateOrder", r -> create(r, "3"));
        priv("order/easeAliPayCreateOrder", r -> create(r, "5"));
        priv("order/zeroPayCreateOrder", r -> create(r, "4"));
        priv("order/cancelOrder", r -> {
            JsonObject o = unpaid(r);
            o.addProperty("orderStatus", "5");
            o.addProperty("cancelTime", now());
            useCoupon(o, "0");
            r.msg = "取消成功";
            return null;
        });
        // order/getUserOrderList {pageNo, pageSize, orderStatus? 1 unpaid / 2 paid / 3 in service / 4 done}
        priv("order/getUserOrderList", r -> page(r, desc(db.where("orders", x -> s(x, "userId").equals(r.uid()) && match(x, r, "orderStatus")), "placeOrderTime")));
        priv("order/getUserOrderInfo", r -> order(r, false));
        priv("order/getUserOrderStatistics", r -> {
            List<JsonObject> l = mine("orders", r);
            Map<String, Integer> c = new HashMap<>();
            l.forEach(x -> c.merge(s(x, "orderStatus"), 1, Integer::sum));
            return o("waitPayOrderTotal", c.getOrDefault("1", 0), "paidOrderTotal", c.getOrDefault("2", 0), "processingOrderTotal", c.getOrDefault("3", 0),
                    "completedOrderTotal", c.getOrDefault("4", 0), "refundOrderTotal", (int) l.stream().filter(Api::refund).count());
        });
        // order/getMerchantOrderList {pageNo, pageSize, orderStatus?}: orders placed with the caller's merchant
        priv("order/getMerchantOrderList", r -> {
            String mid = myMerchant(r).get("id").getAsString();
            return page(r, desc(db.where("orders", x -> mid.equals(s(x, "merchantId")) && match(x, r, "orderStatus")), "placeOrderTime"));
        });
        // refundOrder/saveRefundOrderApply {orderNo, applyReasonId (99999 = other), transactionDescription, refundContract?}
        priv("refundOrder/saveRefundOrderApply", r -> {
            JsonObject o = order(r, true), reason = db.find("reasons", "id", r.need("applyReasonId", "请选择退款原因"));
            if (!List.of("2", "3").contains(s(o, "orderStatus")) || List.of("7", "9").contains(s(o, "businessStatus"))) throw fail("该订单不可申请退款");
            take(o, r, "applyReasonId", "transactionDescription", "refundContract");
            o.addProperty("applyReason", r.s("applyReasonId").equals("99999") ? r.s("transactionDescription") : s(reason, "name"));
            o.addProperty("businessStatus", "7");
            o.addProperty("refundApplyTime", now());
            o.addProperty("refundAmount", s(o, "payAmount"));
            r.msg = "退款申请已提交";
            return null;
        });
        // order/getUserRefundOrderList {pageNo, pageSize, refundStatus? "1" in progress / "2" refunded}
        priv("order/getUserRefundOrderList", r -> page(r, desc(db.where("orders", x -> s(x, "userId").equals(r.uid()) && refund(x)
                && (!r.has("refundStatus") || r.s("refundStatus").equals("2") == s(x, "orderStatus").equals("6"))), "refundApplyTime")));
        priv("order/getUserRefundOrderInfo", r -> {
            JsonObject o = order(r, true).deepCopy();
            o.addProperty("businessStatusName", s(o, "orderStatus").equals("6") ? "已退款"
                    : Map.of("7", "退款审核中", "8", "退款失败", "9", "退款中").getOrDefault(s(o, "businessStatus"), ""));
            return o;
        });
        // Seven case steps, last step first (the screen reads them in reverse); those before the order's caseStatus are done (status 1).
        priv("orderCaseProgress/getAppOrderCaseProgressList", r -> {
            JsonObject o = order(r, false);
            JsonArray steps = db.conf.getAsJsonArray("caseSteps");
            int done = n(s(o, "caseStatus"), 0);
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < 7; i++) l.add(0, o("caseStatus", steps.get(i).getAsString(), "executeTime", i < done ? s(o, "payTime") : "", "status", i < done ? 1 : 0));
            return l;
        });
        // Billing stand-in: these answer with data the client can read, and the order stays unpaid.
        priv("wxPayV3/appPay", r -> o("appid", "stand-in", "partnerId", "stand-in", "prepayId", "stand-in-" + s(unpaid(r), "orderNo"),
                "packageValue", "Sign=WXPay", "noncestr", b.token(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
        priv("aliPay/appPay testPay/appPay", r -> "stand-in_out_trade_no=" + s(unpaid(r), "orderNo"));
        priv("easeAliPay/appPay", r -> o("easeAliPayRedirectUrl", ShopBackend.SITE + "/pay/ease/" + s(unpaid(r), "orderNo")));
        priv("wxPayV3/queryWxPayPayInfo", r -> {
            boolean p = paid(order(r, true));
            return o("status", p ? "1" : "0", "msg", p ? "支付成功" : "未支付");
        });
        priv("easeAliPay/queryOnlinePayInfo", r -> {
            JsonObject o = order(r, true);
            return o("status", paid(o) ? "1" : "0", "orderAmount", s(o, "payAmount"), "feeAmount", "0.00", "feeBear", "0");
        });
        // offLinePay/savePayVoucher {orderNo, payVoucher (url)}: the voucher waits for review (businessStatus 12)
        priv("offLinePay/savePayVoucher", r -> {
            JsonObject o = unpaid(r);
            o.addProperty("payVoucher", r.need("payVoucher", "请上传线下打款凭证"));
            o.addProperty("businessStatus", "12");
            o.addProperty("payType", "3");
            r.msg = "凭证已提交，等待审核";
            return null;
        });
        priv("yinsihao/bindYinSiHao", r -> {
            JsonObject o = order(r, false);
            if (s(o, "xmobphone").isEmpty()) o.addProperty("xmobphone", "170" + String.format("%08d", b.rnd.nextInt(100_000_000)));
            return o("xmobphone", s(o, "xmobphone"), "orderNo", s(o, "orderNo"));
        });
        priv("yinsihao/getYinSiHaoCallPage", r -> {
            JsonObject p = db.find("products", "id", s(order(r, false), "productId")), pg = page(r, List.of());
            return merge(pg, o("yshUseCount", "0", "yshRemainCount", s(p, "yshCount"), "yshUseDuration", "0", "yshRemainDuration", s(p, "yshDuration")));
        });
        // order/bendOrderLegalCustomer {orderNo, userId (the legal customer)}
        priv("order/bendOrderLegalCustomer", r -> {
            JsonObject o = order(r, true), u = user(r.any("legalCustomerUserId", "userId"));
            if (u == null) throw fail("法务不存在");
            o.addProperty("isBendLegalCustomer", "1");
            o.addProperty("legalCustomerImUserId", im(u));
            return null;
        });
        // productCompositeScore/createAppProductCompositeScoreSave {orderNo, evaluateScore, evaluateContent}
        priv("productCompositeScore/createAppProductCompositeScoreSave", r -> {
            JsonObject o = order(r, true);
            if (!paid(o)) throw fail("订单未支付");
            db.add("scores", take(o("orderNo", s(o, "orderNo"), "merchantId", s(o, "merchantId"), "productId", s(o, "productId"),
                    "userId", r.uid(), "createTime", now()), r, "evaluateScore", "evaluateContent"));
            o.addProperty("isEvaluate", "1");
            r.msg = "评价成功";
            return null;
        });
        priv("order/getPartnerOrderList order/getAgentOrderList order/getEmployeeOrderList order/getDistributorOrderList order/getUserDistributorOrderList",
                r -> related(r, false, false));
        priv("order/getPartnerDividendOrderList order/getAgentDividendOrderList order/getEmployeeDividendOrderList order/getDistributorDividendOrderList",
                r -> related(r, false, true));
        priv("order/getAppMerchantCorrelationOrderList", r -> related(r, true, false));
        priv("order/getMerchantDividendOrderList", r -> related(r, true, true));
    }

    // ---- community, uploads, VOD ----

    private JsonObject postOf(Req r) {
        JsonObject p = db.find("posts", "id", r.any("communityVodId", "id"));
        if (p == null) throw fail("内容不存在");
        return p;
    }

    private JsonObject post(JsonObject p, Req r) {
        JsonObject v = p.deepCopy(), u = user(s(p, "userId")), vod = db.find("vods", "id", s(p, "videoId"));
        String id = s(p, "id");
        if (vod != null && !s(vod, "playUrl").isEmpty()) v.addProperty("playUrl", s(vod, "playUrl"));
        List<JsonObject> media = new ArrayList<>();
        if (s(p, "type").equals("2")) media.add(o("coverImage", s(p, "coverImage"), "playUrl", s(v, "playUrl")));
        else for (JsonElement e : p.getAsJsonArray("images")) media.add(o("fileUrl", e.getAsString()));
        v.remove("images");
        v.add("appCommunityVodImageInfos", j(media));
        String first = media.isEmpty() ? "" : s(media.get(0), "fileUrl");
        v.addProperty("imageUrl", first.isEmpty() ? s(p, "coverImage") : first);
        v.addProperty("communityVodId", id);
        v.addProperty("userName", s(u, "nickName"));
        v.addProperty("userAvatar", s(u, "avatar"));
        v.addProperty("favoriteCount", String.valueOf(db.where("communityFavorites", f -> s(f, "communityVodId").equals(id)).size()));
        v.addProperty("compositeCount", String.valueOf(db.where("comments", c -> s(c, "communityVodId").equals(id)).size()));
        v.addProperty("isFavorite", favourited(r, "communityFavorites", "communityVodId", id) ? "1" : "0");
        return v;
    }

    /** Posts matching p and {isHot, type, createTime (posted at or before)}, newest first. */
    private List<JsonObject> posts(Req r, Predicate<JsonObject> p) {
        String t = r.s("createTime");
        return desc(db.where("posts", x -> p.test(x) && (t.isEmpty() || s(x, "createTime").compareTo(t) <= 0) && match(x, r, "isHot", "type")), "createTime")
                .stream().map(x -> post(x, r)).toList();
    }

    private JsonObject newPost(Req r, String type) {
        r.need("title", "请输入标题");
        r.need("content", "请输入正文");
        r.msg = "发布成功";
        return db.add("posts", take(o("type", type, "userId", r.uid(), "createTime", now()), r, "title", "content"));
    }

    private Object favourite(Req r, boolean on) {
        favour(r, "communityFavorites", "communityVodId", s(postOf(r), "id"), on);
        r.msg = on ? "收藏成功" : "取消收藏";
        return null;
    }

    /** Stores bytes PUT/POSTed to the uploadAddress that vod/video or vod/image handed out; null if unknown. */
    JsonObject vodStored(String id, ShopBackend.Blob f) {
        JsonObject v = db.find("vods", "id", id);
        if (v == null) return null;
        String url = b.putFile(id, new ShopBackend.Blob(s(v, "fileName"), f.type(), f.bytes()));
        v.addProperty("playUrl", url);
        return o("videoId", id, "playUrl", url, "url", url);
    }

    private void community() {
        // communityVod/getAppCommunityVodPage {pageNo, pageSize, createTime?, isHot? 1, isNew? 1}
        pub("communityVod/getAppCommunityVodPage", r -> page(r, posts(r, x -> s(x, "approvalStatus").equals("1"))));
        priv("communityVod/getAppHistoryCommunityVodPage", r -> page(r, posts(r, x -> s(x, "userId").equals(r.uid()))));
        pub("communityVodImage/getCommunityVodImageInfo communityVodVideo/getCommunityVodVideoInfo", r -> {
            JsonObject p = postOf(r);
            p.addProperty("visitCount", n(s(p, "visitCount"), 0) + 1);
            return post(p, r);
        });
        // communityVodImage/addCommunityVodImage {title, content, appCommunityVodImageInfos: [url, ...]}
        priv("communityVodImage/addCommunityVodImage", r -> {
            List<String> imgs = new ArrayList<>();
            JsonElement e = r.body.get("appCommunityVodImageInfos");
            if (e != null && e.isJsonArray())
                for (JsonElement x : e.getAsJsonArray()) imgs.add(x.isJsonObject() ? s(x.getAsJsonObject(), "fileUrl") : x.getAsString());
            if (imgs.isEmpty()) throw fail("请上传图片");
            JsonObject p = newPost(r, "1");
            p.add("images", j(imgs));
            p.addProperty("coverImage", imgs.get(0));
            return null;
        });
        // communityVodVideo/addCommunityVodVideo {title, content, videoId (from vod/video), coverImage}
        priv("communityVodVideo/addCommunityVodVideo", r -> {
            r.need("videoId", "请上传视频");
            take(newPost(r, "2"), r, "videoId", "coverImage");
            return null;
        });
        priv("communityVodImage/deleteCommunityVodImage communityVodVideo/deleteCommunityVodVide", r -> {
            JsonObject p = postOf(r);
            String id = s(p, "id");
            if (!s(p, "userId").equals(r.uid())) throw fail("只能删除自己发布的内容");
            db.all("posts").remove(p);
            db.all("comments").removeIf(c -> s(c, "communityVodId").equals(id));
            db.all("communityFavorites").removeIf(c -> s(c, "communityVodId").equals(id));
            return null;
        });
        // Comments: top-level ones (parentId "0"), newest first, each with all replies below it in children;
        // with pageNo, only that page of them (pageSize, 10 by default).
        pub("communityVodComposite/getAppCommunityVodCompositeTree", r -> {
            String id = s(postOf(r), "id");
            Map<String, JsonObject> views = new LinkedHashMap<>();
            List<JsonObject> tops = new ArrayList<>();
            for (JsonObject c : db.where("comments", c -> s(c, "communityVodId").equals(id))) {
                JsonObject v = c.deepCopy(), u = user(s(c, "userId"));
                v.addProperty("userName", s(u, "nickName"));
                v.addProperty("userAvatar", s(u, "avatar"));
                v.add("children", new JsonArray());
                views.put(s(c, "id"), v);
                String root = s(c, "id"), parent = s(c, "parentId");
                while (views.containsKey(parent) && !parent.equals(root)) { root = parent; parent = s(views.get(parent), "parentId"); }
                if (root.equals(s(c, "id"))) tops.add(0, v);
                else views.get(root).getAsJsonArray("children").add(v);
            }
            return r.has("pageNo") ? page(r, tops).get("list") : tops;
        });
        // communityVodComposite/addCommunityVodComposite {communityVodId, compositeContent, parentId (0 or the comment replied to)}; answers the new comment's id
        priv("communityVodComposite/addCommunityVodComposite", r -> {
            String id = s(postOf(r), "id");
            JsonObject c = db.add("comments", o("communityVodId", id, "parentId", r.has("parentId") ? r.s("parentId") : "0", "userId", r.uid(),
                    "compositeContent", r.need("compositeContent", "评论内容不能为空"), "createTime", now()));
            r.msg = "评论成功";
            return s(c, "id");
        });
        priv("communityVodFavorites/addCommunityVodFavorites", r -> favourite(r, true));
        priv("communityVodFavorites/deleteCommunityVodFavorites", r -> favourite(r, false));
        priv("communityVodFavorites/getAppUserCommunityVodFavoritesPage", r -> page(r, desc(mine("communityFavorites", r), "createTime").stream()
                .map(f -> db.find("posts", "id", s(f, "communityVodId"))).filter(p -> p != null).map(p -> post(p, r)).toList()));

        // resource/oss/upload: multipart, part "file" -> {url, name}
        priv("resource/oss/upload", r -> {
            ShopBackend.Blob f = r.parts.get("file");
            if (f == null) throw fail("请选择文件");
            String name = f.name() == null || f.name().isBlank() ? "file" : f.name();
            String id = db.id();
            return o("url", b.putFile(id, new ShopBackend.Blob(name, f.type(), f.bytes())), "name", name, "fileName", name, "ossId", id);
        });
        // vod/video {title, fileName, imageType} and vod/image {fileName?}: PUT or POST the file (raw or multipart "file") to uploadAddress.
        priv("vod/video vod/image", r -> {
            String id = db.id(), name = r.has("fileName") ? r.s("fileName") : "upload";
            name = name.substring(name.lastIndexOf('/') + 1);
            db.add("vods", o("id", id, "userId", r.uid(), "title", r.s("title"), "fileName", name));
            return o("videoId", id, "imageId", id, "uploadAddress", ShopBackend.SITE + "/vod/upload/" + id, "uploadAuth", b.token(),
                    "requestId", b.token(), "imageURL", ShopBackend.fileUrl(id, name));
        });
    }

    // ---- mine: coupons, favourites, suggestions, wallet, channel, members, IM ----

    private JsonObject couponView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("couponGiveawayRecordId", s(c, "id"));
        v.addProperty("validityStatus", expired(c) ? "1" : "0");
        return v;
    }

    /** The caller's channel-partner places (bendPartnerDistributorCount) less the users it has invited. */
    private int freePlaces(Req r) {
        return Math.max(0, n(s(r.user, "bendPartnerDistributorCount"), 0) - db.where("users", x -> r.uid().equals(s(x, "invitedByUserId"))).size());
    }

    private void mine() {
        // couponRecord/getAppUserAllCouponGiveawayRecordList {status? 0 unused / 1 used, validityStatus? 0 valid / 1 expired};
        // a new user's first call also hands out the new-user coupons.
        priv("couponRecord/getAppUserAllCouponGiveawayRecordList", r -> {
            if (n(s(r.user, "isShowNewUser"), 1) == 0) {
                for (JsonElement t : db.conf.getAsJsonArray("newUserCoupons"))
                    db.add("coupons", merge(t.getAsJsonObject().deepCopy(), o("userId", r.uid(), "validityStartTime", now())));
                r.user.addProperty("isShowNewUser", 1);
            }
            return mine("coupons", r).stream().map(this::couponView).filter(c -> eq(c, r, "status", "validityStatus")).toList();
        });
        priv("couponRecord/getAppUserCouponGiveawayRecordList", r -> mine("coupons", r).stream()
                .filter(c -> s(c, "status").equals("0") && !expired(c)).map(this::couponView).toList());
        // productFavorites/saveAppProductFavorites {productIds ("1,2" or one id), isFavorite "1" add / "0" remove}
        priv("productFavorites/saveAppProductFavorites", r -> {
            boolean on = !r.s("isFavorite").equals("0");
            for (String id : r.any("productIds", "productId").split(",")) {
                if (!id.isBlank()) favour(r, "productFavorites", "productId", id.trim(), on);
            }
            r.msg = on ? "收藏成功" : "取消收藏";
            return null;
        });
        priv("productFavorites/getAppProductFavoritesPage", r -> page(r, desc(mine("productFavorites", r), "createTime").stream().map(f -> {
            JsonObject p = db.find("products", "id", s(f, "productId"));
            return o("id", s(f, "id"), "productId", s(f, "productId"), "productName", s(p, "name"), "productPrice", s(p, "price"),
                    "productMainImage", s(p, "mainImage"), "userId", r.uid());
        }).toList()));
        // suggestion/createReasonableSuggestion {type "1".."5", contact, suggestion, suggestionFiles: [url, ...]}
        priv("suggestion/createReasonableSuggestion", r -> {
            r.need("suggestion", "请输入投诉建议内容");
            db.add("suggestions", take(o("userId", r.uid(), "initiateTime", now()), r, "type", "contact", "suggestion", "suggestionFiles"));
            r.msg = "提交成功";
            return null;
        });
        priv("suggestion/getReasonableSuggestionList", r -> page(r, desc(mine("suggestions", r), "initiateTime")));

        priv("wallet/walletAccount/getWalletAccountInfo", r -> o("balanceAmount", s(r.user, "balanceAmount"),
                "frozenAmount", s(r.user, "frozenAmount"), "status", s(r.user, "walletStatus")));
        priv("wallet/walletCorporate/getWalletCorporateInfo", r -> {
            JsonObject c = db.find("corporates", "userId", r.uid());
            return c != null ? c : db.blank("corporates", new JsonObject());
        });
        // wallet/walletCorporate/createWalletCorporate {name, accountNo, accountName, bankCardAccount}
        priv("wallet/walletCorporate/createWalletCorporate", r -> {
            db.all("corporates").removeIf(c -> s(c, "userId").equals(r.uid()));
            db.add("corporates", take(o("userId", r.uid()), r, "name", "accountNo", "accountName", "bankCardAccount"));
            return null;
        });
        // wallet/walletWithdraw/createWalletWithdraw {amount, invoice (url)}: moves the amount to frozen.
        // Transactions: transactionType 1/2/3 dividend (merchant/promoter/agent), 4 withdrawal, 5/6 adjustment, 8 subsidy; plusSign "1" in, "0" out.
        priv("wallet/walletWithdraw/createWalletWithdraw", r -> {
            BigDecimal a = d(r.need("amount", "请输入提现金额")), bal = d(s(r.user, "balanceAmount"));
            if (a.signum() <= 0 || a.compareTo(bal) > 0) throw fail("您的可提现金额不足");
            r.user.addProperty("balanceAmount", m(bal.subtract(a)));
            r.user.addProperty("frozenAmount", m(d(s(r.user, "frozenAmount")).add(a)));
            JsonObject w = db.add("withdrawals", o("userId", r.uid(), "amount", m(a), "invoice", r.s("invoice"), "createTime", now()));
            db.add("transactions", o("userId", r.uid(), "transactionType", "4", "transactionTypeName", "提现", "amount", m(a),
                    "transactionTime", now(), "correlationNo", s(w, "id"), "plusSign", "0"));
            r.msg = "提现申请已提交，请耐心等待审核";
            return null;
        });
        priv("wallet/walletWithdraw/getAppWalletWithdrawPage", r -> page(r, desc(mine("withdrawals", r), "createTime")));
        priv("wallet/walletTransaction/getAppWalletTransactionPage", r -> page(r, desc(mine("transactions", r), "transactionTime")));

        priv("distributor/getReferrerPartnerUser", r -> {
            JsonObject ref = user(s(r.user, "referrerUserId"));
            return o("phonenumber", s(ref, "phonenumber"), "realName", s(ref, "realName"), "userId", n(s(ref, "id"), 0));
        });
        priv("distributor/getDistributorApprovalInfo", r -> {
            JsonObject a = db.find("distributors", "applicantUserId", r.uid());
            return a != null ? a : db.blank("distributors", o("id", "", "applicantUserId", r.uid(), "approvalStatus", "-1"));
        });
        // distributor/createDistributor {businessLicenseName, businessLicense, navigationMap, storeHeader, otherFiles: [url, ...]}
        priv("distributor/createDistributor", r -> {
            r.need("businessLicenseName", "请填写营业执照名称");
            JsonObject a = db.find("distributors", "applicantUserId", r.uid());
            if (a == null) a = db.add("distributors", o("applicantUserId", r.uid()));
            take(a, r, "businessLicenseName", "businessLicense", "navigationMap", "storeHeader", "otherFiles");
            a.addProperty("approvalStatus", "0");
            a.addProperty("approvalDescription", "");
            r.user.addProperty("distributorApprovalStatus", "0");
            r.user.addProperty("distributorId", s(a, "id"));
            r.msg = "提交成功，请等待审核";
            return null;
        });
        priv("distributor/getInvitationDistributorUserByPhonenumber", r -> {
            JsonObject u = db.find("users", "phonenumber", phone(r));
            if (u == null) throw fail("该用户不存在");
            JsonObject ref = user(s(u, "referrerUserId"));
            return o("realName", s(u, "realName"), "userId", s(u, "id"), "referrerPartnerUserId", s(ref, "id"),
                    "referrerPartnerUserRealName", s(ref, "realName"), "referrerPartnerUserRealPhonenumber", s(ref, "phonenumber"));
        });
        // {userId} or {phonenumber}: invites that user to become a channel partner, while the caller has free places
        priv("distributor/updateUserInvitationDistributor distributor/directUserInvitationDistributor", r -> {
            JsonObject u = r.has("userId") ? user(r.s("userId")) : db.find("users", "phonenumber", phone(r));
            if (u == null) throw fail("该用户不存在");
            if (!r.uid().equals(s(u, "invitedByUserId")) && freePlaces(r) <= 0) throw fail("邀请名额已用完");
            u.addProperty("isInvitationDistributor", 1);
            u.addProperty("invitedByUserId", r.uid());
            u.addProperty("invitationDistributorTime", now());
            return null;
        });
        priv("distributor/getInvitationReferrerPartnerUser", r -> o("bendPartnerDistributorFree", freePlaces(r), "userId", n(s(r.user, "referrerUserId"), 0)));
        priv("distributor/getDistributorUserPage", r -> page(r, users(x -> r.uid().equals(s(x, "invitedByUserId")))));
        priv("distributor/getDistributorPage", r -> page(r, users(x -> r.uid().equals(s(x, "invitedByUserId")) && n(s(x, "isDistributor"), 0) == 1)));
        // The users the caller brought in: the ordinary ones, the promoters (isBendPartner) among them, or all (the channel's customers).
        priv("member/getMemberReferrerUseList", r -> page(r, users(x -> r.uid().equals(s(x, "referrerUserId")) && !s(x, "isBendPartner").equals("1"))));
        priv("member/getPartnerMemberReferrerUseList", r -> page(r, users(x -> r.uid().equals(s(x, "referrerUserId")) && s(x, "isBendPartner").equals("1"))));
        priv("member/getDistributorMemberReferrerUseList", r -> page(r, users(x -> r.uid().equals(s(x, "referrerUserId")))));
        // {userId, referreredUserRemark | referreredDistributorUserRemark}
        priv("user/updateReferreredUserRemark user/updateReferreredDistributorUserRemark", r -> {
            JsonObject u = user(r.s("userId"));
            if (u == null || !r.uid().equals(s(u, "referrerUserId"))) throw fail("该用户不存在");
            take(u, r, "referreredUserRemark", "referreredDistributorUserRemark");
            return null;
        });

        priv("im/imTencentCloud/getImUserInfo", r -> o("imUserId", im(r.user), "userId", im(r.user),
                "id", s(r.user, "id"), "userName", s(r.user, "nickName"), "avatar", s(r.user, "avatar")));
        priv("im/imTencentCloud/getTencentImUserSig", r -> o("userSig", sig(r.has("imUserId") ? r.s("imUserId") : im(r.user))));
        priv("im/imTencentCloud/getImMerchantUserInfo", r -> o("imUserId", merchantIm(r.s("merchantId"))));
        priv("im/imTencentCloud/getImReportMessageInfo", r -> o("imReportMessageStatus", n(s(r.user, "imReportMessageStatus"), 1)));
        priv("im/imTencentCloud/updateImReportMsgReadStatus", r -> { r.user.addProperty("imReportMessageStatus", 1); return null; });
        priv("im/imTencentCloud/imPlatformSendTextMsg", r -> { r.user.addProperty("imReportMessageStatus", 0); return null; });
    }
}
