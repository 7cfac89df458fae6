// Stand-in for the app's backend (the API server, which can't be had): the endpoints.
// Every answer is computed from the request and the state in Store, in the shapes the app parses
// (common/network/ApiResponse: {code, msg, data}; the beans in tun/data/model, com/zallelix/service/model,
// login/bean, pay/bean, devicecenter/bean). Failure codes are the ones the app reacts to: 10010 token not
// valid (the app drops its user), -3 too many devices, -4 membership expired, 10033 line not available.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;
import stubserver.Store.Account;
import stubserver.Store.Device;
import stubserver.Store.Feedback;
import stubserver.Store.Order;
import stubserver.Store.Reply;

final class Api {
    interface Handler { Object handle(Call c) throws Exception; }

    static final int OK = 200, BAD = 400, TOKEN = 10010, DEVICES = -3, EXPIRED = -4, NO_LINE = 10033, CERTIFY = 14011;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    private final Store s;

    Api(Store s) { this.s = s; }

    void register(Map<String, Handler> r) {
        // config
        r.put("/config/v2", this::configV2);
        r.put("/activity/config-v3", this::activityConfig);
        r.put("/version/index", this::version);
        r.put("/share/index", this::share);
        r.put("/ip", this::ip);
        // accounts
        r.put("/user/check-register", this::checkRegister);
        r.put("/sms/send-v2", this::sendSms);
        r.put("/sms/check", this::checkSms);
        r.put("/email/verify", this::sendEmail);
        r.put("/user/register", this::register);
        r.put("/user/login", this::login);
        r.put("/password/reset-by-email", this::resetByEmail);
        r.put("/password/reset-by-phone", this::resetByPhone);
        r.put("/user/bind-email", this::bindEmail);
        r.put("/user/bind-phone", this::bindPhone);
        r.put("/user/bind-wechat", this::bindWechat);
        r.put("/user/change-nickname", this::changeNickname);
        r.put("/user/info", this::userInfo);
        r.put("/upload/avatar", this::uploadAvatar);
        r.put("/user/logout", this::logout);
        r.put("/user/cancellation", this::cancel);
        r.put("/user/certify", this::certify);
        r.put("/user/certify-verify", this::certifyVerify);
        r.put("/auth/qr-login", this::qrLogin);
        r.put("/firebase/register", this::firebase);
        // lines and connecting
        r.put("/server/list-v2", this::lineList);
        r.put("/server/info-v2", this::serverInfo);
        r.put("/app/black-package", this::blackPackage);
        r.put("/app/game-package-query-v3", this::packageQuery);
        r.put("/report/new-app", this::reportApp);
        r.put("/connect/status", this::connectStatus);
        r.put("/connect/connect-v2", this::connectLog);
        r.put("/connect/stop", this::connectStop);
        r.put("/connect/heartbeat", this::heartbeat);
        r.put("/report/flow", this::reportFlow);
        r.put("/report/ios-debug-dns", this::reportDns);
        r.put("/connect/list", this::deviceList);
        r.put("/connect/delete-device", this::deleteDevice);
        r.put("/user/set-device-name", this::renameDevice);
        // notices
        r.put("/notice/list", this::noticeList);
        r.put("/notice/read", this::noticeRead);
        r.put("/notice/unread", this::noticeUnread);
        // products, orders, pay
        r.put("/product/list", this::productList);
        r.put("/product/online-device", this::deviceProducts);
        r.put("/order/list", c -> orderList(c, "1"));
        r.put("/order/list-device", c -> orderList(c, "2"));
        r.put("/coupon/coupon-can-use", this::coupon);
        r.put("/pay", this::pay);
        r.put("/pay/in-app-pre-order", this::preOrder);
        r.put("/pay/in-app-purchase-verify-for-google-play", this::verifyGooglePlay);
        r.put("/pay-card/recharge", this::payCard);
        r.put("/welfare/fresh-trial", this::freshTrial);
        r.put("/welfare/advertise-vip", this::adVip);
        // feedback and help
        r.put("/help/faq-v2", this::helpList);
        r.put("/feedback/type-list", this::feedbackTypes);
        r.put("/feedback/feedback-list", this::feedbackList);
        r.put("/feedback/add-feedback", this::addFeedback);
        r.put("/feedback/feedback-detail", this::feedbackDetail);
        r.put("/feedback/reply-feedback", this::replyFeedback);
        r.put("/feedback/get-up-token", this::uploadToken);
        r.put("/upload/feedback", this::uploadFeedback);
        r.put("/", this::qiniuUpload);                       // the Qiniu form upload (upload-z2.qiniup.com)
        r.put("/feedback/*", this::qiniuFile);               // what it stored, as http://img.cdn.example/<key>
        // pages and files the app opens by URL
        r.put("/help/info", this::helpPage);
        r.put("/help/*", this::helpPage);
        r.put("/help", this::helpPage);
        r.put("/files/*", this::file);
        r.put("/static/lists/*", this::listFile);
        r.put("/static/store/activity.html", this::storePage);
        r.put("/point/*", this::pointPage);
        r.put("/user/certify-h5", this::certifyPage);
        // the stand-in's own endpoints, for a test or a person
        r.put("/_stub/code", this::stubCode);
        r.put("/_stub/feedback-reply", this::stubReply);
        r.put("/_stub/state", this::stubState);
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }
    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v.toString());
    }
    static String time(long epochSeconds) { return epochSeconds <= 0 ? "" : TIME.format(Instant.ofEpochSecond(epochSeconds)); }
    static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
    static JsonObject copy(JsonObject o) { return o == null ? new JsonObject() : o.deepCopy(); }
    static Fail fail(int code, String msg) { return new Fail(code, msg); }
    static JsonObject none() { return new JsonObject(); }

    /** The account behind the call's token; 10010 when there is none. Records the calling device. */
    Account user(Call c) {
        Account a = s.byToken(c.get("token"));
        if (a == null) throw fail(TOKEN, "登录已失效，请重新登录");
        String mask = c.common("mask");
        if (!mask.isEmpty()) s.touchDevice(a, mask, c.common("model"), c.remoteIp());
        return a;
    }
    Account userOrNull(Call c) { return s.byToken(c.get("token")); }

    static void need(boolean ok, String msg) { if (!ok) throw fail(BAD, msg); }
    static boolean isEmail(String e) { return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }
    static boolean isPhone(String p) { return p.matches("[0-9]{5,15}"); }

    // ---- user shapes (MUser / IUser, UserInfo, UserData) -----------------------------------------------------

    JsonObject userObject(Account a, String token, boolean stringCertify) {
        long now = Store.now();
        int online = s.onlineDevices(a).size();
        return obj("id", a.id, "unique_id", a.uniqueId, "email", a.email, "code", a.countryCode, "phone", a.phone,
                "point", Long.toString(pointOf(a)), "expire_time", time(a.expireTime),
                "cn_expire_time", time(a.cnExpireTime), "create_time", time(a.createTime),
                "max_online", Integer.toString(s.maxOnline(a)), "is_expired", a.expireTime <= now ? 1 : 0,
                "is_cn_expired", a.cnExpireTime <= now ? 1 : 0, "balance", "0.00", "client_ip", "",
                "token", token, "avatar", a.avatar, "nickname", a.nickname, "password_isset", a.hasPassword() ? "1" : "0",
                "cn_package_time", obj("sum", 0, "left", 0, "is_start", 0),
                "certify_status", stringCertify ? (Object) (a.certified ? "1" : "0") : (Object) (a.certified ? 1 : 0),
                "certify_old", "", "certify_expire_time", "", "real_name", a.certified ? mask(a.realName) : "",
                "id_code", a.certified ? mask(a.idCode) : "", "device_count", online, "bandwidth", 0);
    }

    static String mask(String s) { return s.length() <= 2 ? s : s.charAt(0) + "*".repeat(s.length() - 2) + s.charAt(s.length() - 1); }
    long pointOf(Account a) {
        long p = 0;
        for (Order o : s.orders()) if (o.userId.equals(a.id) && o.paid()) p += (long) Double.parseDouble(o.totalAmount);
        return p;
    }
    boolean isNewUser(Account a) { return !a.freshTrialTaken && Store.now() - a.createTime < 7 * Store.DAY; }

    JsonObject inviterCode(Account a) {
        Account inviter = s.account(a.inviterId);
        return obj("id", inviter == null ? "" : inviter.id, "code", inviter == null ? "" : inviter.inviteCode,
                "time", inviter == null ? "" : time(a.createTime));
    }
    JsonObject inviteCode(Account a) {
        int registered = 0;
        for (Account x : s.accounts()) if (x.inviterId.equals(a.id)) registered++;
        return obj("code", a.inviteCode, "click_count", "0", "register_count", Integer.toString(registered), "time", time(a.createTime));
    }
    JsonArray userNotices(Account a) {
        JsonArray l = new JsonArray();
        for (JsonObject n : Store.objects(s.content, "notices"))
            if (a == null || !a.readNotices.contains(str(n, "id")))
                l.add(obj("id", str(n, "id"), "title", str(n, "title"), "title_en", str(n, "title_en"), "url", str(n, "url"),
                        "url_en", str(n, "url_en"), "content", str(n, "content"), "content_en", str(n, "content_en"),
                        "channel", str(n, "channel"), "time", str(n, "time")));
        return l;
    }
    JsonObject wxUser(Account a) {
        return obj("openid", a.wechatId, "unionid", a.wechatId, "nickname", a.wechatId.isEmpty() ? "" : a.nickname,
                "head_img_url", "");
    }

    JsonObject userInfoShape(Account a, String token) {
        JsonObject o = obj("user", userObject(a, token, false), "inviter_code", inviterCode(a),
                "invite_code", inviteCode(a), "invite_count", Integer.parseInt(str(inviteCode(a), "register_count")),
                "invite_point", "0", "invite_rules", str(s.config.getAsJsonObject("share"), "rules"),
                "invite_rules_en", str(s.config.getAsJsonObject("share"), "rules_en"), "notice_list", userNotices(a),
                "is_new_user", isNewUser(a) ? 1 : 0);
        JsonObject welfare = s.config.getAsJsonObject("welfare");
        put(o, "is_new_user_img", str(welfare, "new_user_img"));
        put(o, "is_new_user_img_success", str(welfare, "new_user_img_success"));
        // 1: the welfare waits for the user's tap (the app then asks /welfare/fresh-trial); 0: already given
        put(o, "is_new_user_click", a.freshTrialTaken ? 0 : 1);
        put(o, "ext_pc_free", 0);
        put(o, "is_show_rent", 0);
        put(o, "is_overseas", 0);
        put(o, "wx_user", wxUser(a));
        return o;
    }

    /** UserData: the login/registration answer; a new token each time. */
    JsonObject userData(Account a, String token, String snsId) {
        JsonObject o = userInfoShape(a, token);
        o.add("user", userObject(a, token, true));
        put(o, "sns_id", snsId);
        put(o, "token", token);
        return o;
    }

    /** A new account names who invited it by the inviter's invite code (field invite_code), if sent. */
    Account created(Call c, Account a) {
        String code = c.get("invite_code");
        for (Account x : s.accounts()) if (!code.isEmpty() && x != a && x.inviteCode.equalsIgnoreCase(code)) a.inviterId = x.id;
        return a;
    }

    JsonObject loginAnswer(Call c, Account a) {
        String token = s.issueToken(a);
        String mask = c.common("mask");
        if (!mask.isEmpty()) s.touchDevice(a, mask, c.common("model"), c.remoteIp());
        StubServer.log("account " + a.id + " logged in");
        return userData(a, token, "");
    }

    // ---- config ----------------------------------------------------------------------------------------------

    Object configV2(Call c) throws Exception {
        JsonObject o = copy(s.config.getAsJsonObject("config_v2"));
        // the rule lists are served by this server, with md5 of what it serves
        for (String k : List.of("china_ip_list", "china_domain_list", "global_ip_list", "global_ip_list_super",
                "china_ip_list_v2", "china_domain_list_v2", "global_ip_list_v2", "global_ip_list_super_v2")) {
            String file = str(o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null, "file");
            if (file.isEmpty()) continue;
            Path p = s.dataDir.resolve("lists").resolve(file);
            String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(p)));
            o.add(k, obj("md5", md5, "url", base(c) + "/static/lists/" + file));
        }
        Account a = userOrNull(c);
        JsonArray notices = userNotices(a);
        put(o, "is_show_notice", notices.size() > 0 ? "1" : "0");
        JsonArray hosts = new JsonArray();
        hosts.add(base(c) + "/ip");
        o.add("query_ip_host", hosts);
        if (!o.has("kefu_url") || str(o, "kefu_url").isEmpty()) put(o, "kefu_url", base(c) + "/help");
        return o;
    }

    String base(Call c) { return "https://" + (c.host.isEmpty() ? "api.service.example" : c.host); }

    Object activityConfig(Call c) {
        JsonObject o = copy(s.config.getAsJsonObject("activity_v3"));
        Account a = userOrNull(c);
        // the pop-up shows to members whose time is running out, and to everyone without a login
        if (a != null && !a.expired() && a.expireTime - Store.now() > 3 * Store.DAY) put(o, "index_show_type", 0);
        return o;
    }

    Object version(Call c) {
        JsonObject v = copy(s.config.getAsJsonObject("version"));
        JsonObject o = new JsonObject();
        // snake_case as the server writes it, plus the Kotlin names (UpdateBean is inferred from its callers)
        for (Map.Entry<String, JsonElement> e : v.entrySet()) {
            o.add(e.getKey(), e.getValue());
            o.add(camel(e.getKey()), e.getValue());
        }
        return o;
    }

    static String camel(String k) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char ch : k.toCharArray()) {
            if (ch == '_') { up = true; continue; }
            b.append(up ? Character.toUpperCase(ch) : ch);
            up = false;
        }
        return b.toString();
    }

    Object share(Call c) {
        JsonObject sh = s.config.getAsJsonObject("share");
        Account a = userOrNull(c);
        String url = str(sh, "url") + (a == null ? "" : "?invite=" + a.inviteCode);
        return obj("title", str(sh, "title"), "desc", str(sh, "desc"), "img", str(sh, "img"), "url", url,
                "QrCodeUrl", url, "share_image", str(sh, "img"));
    }

    Object ip(Call c) {
        JsonObject o = obj("code", OK, "msg", "success",
                "data", obj("client_ip", c.remoteIp(), "user_ip", c.remoteIp(), "user_port", Integer.toString(c.remotePort()), "isp", 0),
                "time", Store.now());
        return new StubServer.Whole(o);
    }

    // ---- accounts ----------------------------------------------------------------------------------------------

    Object checkRegister(Call c) {
        String email = c.get("email"), phone = c.get("phone");
        Account a = !email.isEmpty() ? s.byEmail(email) : s.byPhone(phone);
        need(!email.isEmpty() || !phone.isEmpty(), "请输入账号");
        return obj("register", a != null);
    }

    Object sendSms(Call c) {
        String phone = Store.digits(c.get("phone"));
        need(isPhone(phone), "手机号格式不正确");
        // the captcha ticket (ty_ticket, ty_rand_str) can't be checked: no captcha service answers here
        s.issueCode(phone, "sms type " + c.get("type"));
        return none();
    }

    Object checkSms(Call c) {
        String phone = c.get("phone");
        need(OldApi.codeMatches(s, phone, c.get("sms_code")), "验证码错误或已过期");
        Account a = userOrNull(c);
        if (a != null) need(a.phone.equals(Store.digits(phone)), "手机号与账号不一致");
        return none();
    }

    Object sendEmail(Call c) {
        String email = c.get("email");
        need(isEmail(email), "邮箱格式不正确");
        s.issueCode(email, "email");
        return none();
    }

    Object register(Call c) {
        String type = c.get("type");
        if ("1".equals(type)) {                               // e-mail, password, e-mail code
            String email = c.get("email"), pw = c.get("password");
            need(isEmail(email), "邮箱格式不正确");
            need(s.byEmail(email) == null, "该邮箱已注册");
            need(pw.length() >= 6, "密码至少6位");
            need(s.useCode(email, c.get("sms_code")), "验证码错误或已过期");
            Account a = created(c, s.newAccount());
            a.email = email.toLowerCase();
            a.setPassword(pw);
            return registered(c, a);
        }
        // "2": phone, country code, sms code, the WeChat id (sns_id) to bind, and a password where one is given
        String phone = Store.digits(c.get("phone")), pw = c.get("password");
        need(isPhone(phone), "手机号格式不正确");
        need(pw.isEmpty() || pw.length() >= 6, "密码至少6位");
        need(s.useCode(phone, c.get("sms_code")), "验证码错误或已过期");
        String sns = c.get("sns_id");
        Account a = s.byPhone(phone);
        if (a == null) {
            a = created(c, s.newAccount());
            a.phone = phone;
            a.countryCode = c.get("code");
        }
        if (!sns.isEmpty()) {
            Account other = s.byWechat(sns);
            need(other == null || other == a, "该微信已绑定其他账号");
            a.wechatId = sns;
        }
        if (!pw.isEmpty()) a.setPassword(pw);
        return registered(c, a);
    }

    /** The login answer, with the user's fields also at the top, where the older password screen reads them. */
    JsonObject registered(Call c, Account a) {
        JsonObject o = loginAnswer(c, a);
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("user").entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        return o;
    }

    Object login(Call c) {
        String type = c.get("type");
        switch (type) {
            case "1": {                                          // e-mail + password
                Account a = s.byEmail(c.get("email"));
                need(a != null, "账号不存在");
                need(a.checkPassword(c.get("password")), "账号或密码错误");
                return loginAnswer(c, a);
            }
            case "2": {                                          // phone + password
                Account a = s.byPhone(c.get("phone"));
                need(a != null, "账号不存在");
                need(a.checkPassword(c.get("password")), "账号或密码错误");
                return loginAnswer(c, a);
            }
            case "7": {                                          // e-mail + e-mail code (the older login)
                Account a = s.byEmail(c.get("email"));
                need(a != null, "账号不存在");
                need(s.useCode(c.get("email"), c.get("verify_code")), "验证码错误或已过期");
                return loginAnswer(c, a);
            }
            case "8": {                                          // phone + sms code; a new number registers
                String phone = Store.digits(c.get("phone"));
                need(isPhone(phone), "手机号格式不正确");
                need(s.useCode(phone, c.get("verify_code")), "验证码错误或已过期");
                Account a = s.byPhone(phone);
                if (a == null) {
                    a = created(c, s.newAccount());
                    a.phone = phone;
                    a.countryCode = c.get("code");
                }
                return loginAnswer(c, a);
            }
            case "4": {                                          // WeChat: the OAuth code stands for the WeChat user
                String sns = c.get("access_code");
                need(!sns.isEmpty(), "微信授权失败");
                Account a = s.byWechat(sns);
                if (a != null) return loginAnswer(c, a);
                // not bound yet: no token, the sns_id sends the app to its bind screen
                JsonObject o = obj("sns_id", sns, "token", "", "is_new_user", 1, "user", obj(), "inviter_code",
                        obj("id", "", "code", "", "time", ""), "notice_list", new JsonArray(), "wx_user", obj("openid", sns));
                return o;
            }
            case "10": {                                         // Google: the id token stands for the Google user
                String g = c.get("google_id_token");
                need(!g.isEmpty(), "Google 登录失败");
                Account a = s.byGoogle(g);
                if (a == null) {
                    a = created(c, s.newAccount());
                    a.googleId = g;
                }
                return loginAnswer(c, a);
            }
            default:
                throw fail(BAD, "不支持的登录方式: " + type);
        }
    }

    Object resetByEmail(Call c) {
        String email = c.get("email"), pw = c.get("password");
        Account a = s.byEmail(email);
        need(a != null, "账号不存在");
        need(pw.length() >= 6, "密码至少6位");
        need(s.useCode(email, c.get("code")), "验证码错误或已过期");
        a.setPassword(pw);
        return none();
    }

    Object resetByPhone(Call c) {
        String phone = c.get("phone"), pw = c.get("password");
        Account a = s.byPhone(phone);
        need(a != null, "账号不存在");
        need(pw.length() >= 6, "密码至少6位");
        need(s.useCode(phone, c.get("sms_code")), "验证码错误或已过期");
        a.setPassword(pw);
        return none();
    }

    Object bindEmail(Call c) {
        Account a = user(c);
        String email = c.get("email");
        need(isEmail(email), "邮箱格式不正确");
        Account other = s.byEmail(email);
        need(other == null || other == a, "该邮箱已被其他账号使用");
        need(s.useCode(email, c.get("code")), "验证码错误或已过期");
        a.email = email.toLowerCase();
        return none();
    }

    Object bindPhone(Call c) {
        Account a = user(c);
        String phone = Store.digits(c.get("phone"));
        need(isPhone(phone), "手机号格式不正确");
        Account other = s.byPhone(phone);
        need(other == null || other == a, "该手机号已被其他账号使用");
        need(s.useCode(phone, c.get("sms_code")), "验证码错误或已过期");
        a.phone = phone;
        a.countryCode = c.get("code");
        return none();
    }

    Object bindWechat(Call c) {
        Account a = user(c);
        String sns = c.get("access_code");
        need(!sns.isEmpty(), "微信授权失败");
        Account other = s.byWechat(sns);
        need(other == null || other == a, "该微信已绑定其他账号");
        a.wechatId = sns;
        return none();
    }

    Object changeNickname(Call c) {
        Account a = user(c);
        String n = URLDecoder.decode(c.get("nickname"), StandardCharsets.UTF_8).trim();
        need(!n.isEmpty() && n.length() <= 20, "昵称长度为1-20个字符");
        a.nickname = n;
        return none();
    }

    Object userInfo(Call c) {
        Account a = user(c);
        JsonObject o = userInfoShape(a, c.get("token"));
        put(o, "token", c.get("token"));  // CertifyApi reads this answer as UserData
        put(o, "sns_id", "");
        return o;
    }

    Object uploadAvatar(Call c) {
        Account a = user(c);
        need(!c.files.isEmpty(), "请选择图片");
        StubServer.Part p = c.files.get(0);
        need(p.bytes.length > 0, "图片为空");
        Store.Upload u = s.saveUpload("avatar-" + a.id, p.filename, p.type, a.id, p.bytes);
        a.avatar = base(c) + "/files/" + u.name;
        return obj("url", a.avatar);
    }

    Object logout(Call c) {
        Account a = user(c);
        String mask = c.common("mask");
        Device d = mask.isEmpty() ? null : a.devices.get(mask);
        if (d != null) d.sessionId = "";
        s.dropToken(c.get("token"));
        return none();
    }

    Object cancel(Call c) {
        Account a = user(c);
        s.deleteAccount(a);
        return none();
    }

    Object certify(Call c) {
        Account a = user(c);
        String name = URLDecoder.decode(c.get("name"), StandardCharsets.UTF_8), id = c.get("idcode");
        need(!name.isEmpty(), "请输入姓名");
        need(id.matches("[0-9]{17}[0-9Xx]"), "身份证号格式不正确");
        a.realName = name;
        a.idCode = id.toUpperCase();
        a.certifyId = "CF" + Store.hex(10);
        return obj("faceId", "", "agreementNo", "", "openApiAppId", "", "openApiAppVersion", "", "openApiNonce", Store.hex(8),
                "openApiUserId", Integer.parseInt(a.id), "openApiSign", "", "verifyMode", "", "keyLicence", "",
                "url", base(c) + "/user/certify-h5?certify_id=" + a.certifyId, "certify_id", a.certifyId);
    }

    Object certifyVerify(Call c) {
        Account a = user(c);
        // no face verification service answers here: a certification stays pending until a test sets it
        if (!a.certified) throw fail(BAD, a.certifyId.isEmpty() ? "未发起认证" : "认证未完成");
        return none();
    }

    Object qrLogin(Call c) {
        Account a = user(c);
        String sign = c.get("sign");
        need(!sign.isEmpty(), "二维码无效");
        need(!s.qrLogins.containsKey(sign), "二维码已使用");
        s.qrLogins.put(sign, a.id);
        StubServer.log("TV login " + sign + " approved by account " + a.id);
        return none();
    }

    Object firebase(Call c) {
        Account a = user(c);
        need(!c.get("ticket").isEmpty(), "ticket 为空");
        a.firebaseTicket = c.get("ticket");
        return none();
    }

    // ---- lines and connecting -------------------------------------------------------------------------------

    List<JsonObject> nodes() { return Store.objects(s.lines, "nodes"); }
    String nodeHost() { return s.setting("node_host", "127.0.0.1"); }

    /**
     * The lines' udp_ping_ip: a UDP echo beside the node address (started on first use), so the app's UDP probe
     * measures a real round trip. A node_host that names its own port (a test's echo) goes out as it is; the bare
     * host where the echo can't bind there.
     */
    private java.net.DatagramSocket udpEcho;
    synchronized String udpPingAddress() {
        String host = nodeHost();
        if (host.indexOf(':') >= 0) return host;
        if (udpEcho == null) {
            try {
                java.net.DatagramSocket echo = new java.net.DatagramSocket(new java.net.InetSocketAddress(host, 0));
                Thread t = new Thread(() -> {
                    java.net.DatagramPacket p = new java.net.DatagramPacket(new byte[1500], 1500);
                    while (!echo.isClosed()) {
                        try { p.setLength(1500); echo.receive(p); echo.send(p); } catch (java.io.IOException e) { /* next datagram */ }
                    }
                }, "stubserver-udp-echo");
                t.setDaemon(true);
                t.start();
                udpEcho = echo;
            } catch (java.io.IOException e) {
                return host;
            }
        }
        return udpEcho.getLocalAddress().getHostAddress().equals(host) ? host + ":" + udpEcho.getLocalPort() : host;
    }

    JsonObject nodeItem(Call c, JsonObject n) {
        return obj("id", str(n, "id"), "server_name", str(n, "server_name"), "server_name_en", str(n, "server_name_en"),
                "region", str(n, "region"), "server_ip", c.serverEncode(nodeHost()),
                "port", c.old ? c.serverEncode(str(n, "port")) : str(n, "port"),   // the older line list decodes it
                "udp_ping_ip", udpPingAddress(), "type", str(n, "type"), "extra_type", str(n, "extra_type"),
                "latency", str(n, "latency"), "pingValue", "100", "udpPingValue", "-100");
    }

    Object lineList(Call c) {
        String pkg = c.get("package_name");
        JsonArray auto = new JsonArray(), list = new JsonArray();
        for (JsonObject n : nodes()) {
            if (n.has("packages") && !pkg.isEmpty() && !Store.strings(n, "packages").contains(pkg)) continue;
            if (n.has("auto") && n.get("auto").getAsBoolean()) auto.add(nodeItem(c, n));
            else list.add(nodeItem(c, n));
        }
        return obj("auto_list", auto, "node_list", list);
    }

    Object serverInfo(Call c) {
        Account a = user(c);
        JsonObject n = Store.find(nodes(), "id", c.get("id"));
        if (n == null) throw fail(NO_LINE, "线路不可用，请重新选择线路");
        if (a.expired()) throw fail(EXPIRED, "会员已过期，请续费");
        JsonObject d = copy(s.lines.getAsJsonObject("proxy_defaults"));
        for (Map.Entry<String, JsonElement> e : n.entrySet()) if (!e.getKey().equals("auto") && !e.getKey().equals("packages")) d.add(e.getKey(), e.getValue());
        String port = str(n, "port");
        int online = 0;
        for (Account x : s.accounts()) for (Device dv : x.devices.values())
            if (dv.online(Store.now(), s.sessionTtl()) && dv.serverId.equals(str(n, "id"))) online++;
        put(d, "server_ip", c.serverEncode(nodeHost()));
        put(d, "port", port);
        put(d, "port2", c.serverEncode(port));
        put(d, "password", c.serverEncode(str(n, "password").isEmpty() ? str(d, "password") : str(n, "password")));
        if (c.old) {                      // the older client decodes port and method too (ConnectionActionCallback)
            put(d, "port", c.serverEncode(port));
            put(d, "method", c.serverEncode(str(d, "method")));
        }
        put(d, "online", Integer.toString(online));
        put(d, "area_id", str(n, "region"));
        put(d, "is_run", "1");
        put(d, "limit", 0L);
        d.remove("latency");
        JsonArray l = new JsonArray();
        l.add(d);
        return l;
    }

    Object blackPackage(Call c) {
        user(c);
        String pkg = c.get("pkg");
        List<String> black = Store.strings(s.config, "black_packages");
        // the live app sends its whole selection, "|"-joined ("|a|b")
        if (Arrays.stream(pkg.split("\\|")).anyMatch(black::contains)) throw fail(BAD, "该应用不支持加速");
        return obj("black_list", Store.array(black));
    }

    Object packageQuery(Call c) {
        user(c);
        // The live app sends a JSON object {"package": "label", ...}; the older design a separated list.
        String packages = c.get("packages").trim();
        Set<String> asked = packages.startsWith("{")
                ? JsonParser.parseString(packages).getAsJsonObject().keySet()
                : Store.set(Arrays.asList(packages.split("[,;|\\s]+")));
        JsonArray games = new JsonArray(), black = new JsonArray(), certify = new JsonArray();
        for (String p : asked) {
            if (Store.strings(s.config, "game_packages").contains(p)) games.add(p);
            if (Store.strings(s.config, "black_packages").contains(p)) black.add(p);
            if (Store.strings(s.config, "certify_packages").contains(p)) certify.add(p);
        }
        return obj("game_list", games, "black_list", black, "certify_list", certify);
    }

    Object reportApp(Call c) {
        Account a = user(c);
        // the live app's CommitFragment sends the names as OSDecodeAndEncrypt.enCryptKey(str): UTF-8 bytes XOR 0x14, in hex
        String names = c.raw("app_name");
        try {
            byte[] b = HexFormat.of().parseHex(names);
            for (int i = 0; i < b.length; i++) b[i] ^= 0x14;
            names = new String(b, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notHex) { names = c.get("app_name"); }
        synchronized (s.reports) { s.reports.add("new-app " + a.id + " " + names); }
        return none();
    }

    Device device(Call c, Account a) {
        String mask = c.common("mask");
        return s.touchDevice(a, mask.isEmpty() ? "unknown" : mask, c.common("model"), c.remoteIp());
    }

    Object connectStatus(Call c) {
        Account a = user(c);
        if (a.expired()) throw fail(EXPIRED, "会员已过期，请续费");
        JsonObject n = Store.find(nodes(), "id", c.get("server_id"));
        if (n == null) throw fail(NO_LINE, "线路不可用，请重新选择线路");
        String pkg = c.get("pkg");
        if (Arrays.stream(pkg.split("\\|")).anyMatch(Store.strings(s.config, "certify_packages")::contains) && !a.certified)
            throw fail(CERTIFY, "该应用需要实名认证后使用");
        Device d = device(c, a);
        List<Device> online = s.onlineDevices(a);
        online.remove(d);
        if (online.size() >= s.maxOnline(a)) throw fail(DEVICES, "在线设备已达上限（" + s.maxOnline(a) + "台）");
        d.sessionId = "S" + Store.hex(12);
        d.serverId = str(n, "id");
        d.sessionStart = d.lastSeen = Store.now();
        return obj("session_id", d.sessionId);
    }

    Object connectLog(Call c) {
        Account a = user(c);
        Device d = device(c, a);
        need(Store.find(nodes(), "id", c.get("server_id")) != null, "线路不存在");
        d.serverId = c.get("server_id");
        synchronized (s.reports) {
            s.reports.add("connect " + a.id + " " + d.mask + " server " + d.serverId + " ip " + c.get("connect_ip") + " mode " + c.get("proxy_mode"));
        }
        return none();
    }

    Object connectStop(Call c) {
        Account a = user(c);
        Device d = device(c, a);
        d.sessionId = "";
        return none();
    }

    Object heartbeat(Call c) {
        Account a = s.byToken(c.get("token"));
        if (a == null) throw fail(TOKEN, "登录已失效");
        if (a.expired()) throw fail(EXPIRED, "会员已过期");
        String mask = c.common("mask");
        Device d = mask.isEmpty() ? null : a.devices.get(mask);
        if (!mask.isEmpty() && d == null) throw fail(DEVICES, "设备已被移除");
        if (d != null) {
            d.lastSeen = Store.now();
            if (d.sessionId.isEmpty()) d.sessionId = "S" + Store.hex(12);
            d.serverId = c.get("server_id");
        }
        // the VPN service posts only token and server_id (no common fields): keep its sessions on that line alive
        if (mask.isEmpty())
            for (Device x : a.devices.values())
                if (!x.sessionId.isEmpty() && x.serverId.equals(c.get("server_id"))) x.lastSeen = Store.now();
        return none();
    }

    Object reportFlow(Call c) {
        Account a = user(c);
        try { a.flowBytes += Long.parseLong(c.get("flow").replaceAll("[^0-9]", "")); } catch (NumberFormatException ignored) { }
        synchronized (s.reports) { s.reports.add("flow " + a.id + " " + c.get("flow")); }
        return none();
    }

    Object reportDns(Call c) {
        Account a = userOrNull(c);
        synchronized (s.reports) { s.reports.add("dns " + (a == null ? "-" : a.id) + " " + c.raw("data")); }
        return none();
    }

    Object deviceList(Call c) {
        Account a = user(c);
        JsonArray l = new JsonArray();
        List<Device> ds = new ArrayList<>(a.devices.values());
        ds.sort(Comparator.comparingLong(d -> d.firstSeen));
        String mine = c.common("mask");
        long now = Store.now();
        for (Device d : ds)
            l.add(obj("id", d.mask, "name", d.name, "tag_name",
                    d.mask.equals(mine) ? "本机" : d.online(now, s.sessionTtl()) ? "在线" : "离线", "mask", d.mask));
        JsonArray bought = new JsonArray();
        for (Order o : s.orders())
            if (o.userId.equals(a.id) && o.paid() && o.devices > 0)
                bought.add(obj("count", Integer.toString(o.devices), "time", time(o.payTime), "expire", time(o.payTime + o.seconds)));
        int online = s.onlineDevices(a).size(), max = s.maxOnline(a);
        return obj("conncts", l, "count", a.extraDevices, "online_order", bought, "usage_ratio", online + "/" + max,
                "judge_days", Long.toString(Math.max(0, (a.expireTime - now) / Store.DAY)),
                "desc", "同时在线设备上限" + max + "台，当前在线" + online + "台");
    }

    Object deleteDevice(Call c) {
        Account a = user(c);
        String mask = c.get("delete_mask");
        need(a.devices.remove(mask) != null, "设备不存在");
        return none();
    }

    Object renameDevice(Call c) {
        Account a = user(c);
        Device d = a.devices.get(c.get("update_mask"));
        need(d != null, "设备不存在");
        String name = URLDecoder.decode(c.get("name").isEmpty() ? c.get("device_name") : c.get("name"), StandardCharsets.UTF_8).trim();
        need(!name.isEmpty() && name.length() <= 30, "设备名称长度为1-30个字符");
        d.name = name;
        return none();
    }

    // ---- notices ----------------------------------------------------------------------------------------------

    Object noticeList(Call c) {
        Account a = userOrNull(c);
        if (a == null && !c.get("token").isEmpty()) throw fail(TOKEN, "登录已失效，请重新登录");
        JsonArray l = new JsonArray();
        for (JsonObject n : Store.objects(s.content, "notices")) {
            // "read" is the app's red-dot flag: true while the user has not read the notice
            boolean unread = a == null || !a.readNotices.contains(str(n, "id"));
            JsonObject o = copy(n);
            put(o, "read", unread);
            put(o, "editTime", str(n, "time"));
            put(o, "edit_time", str(n, "time"));
            l.add(o);
        }
        return l;
    }

    Object noticeRead(Call c) {
        Account a = user(c);
        for (JsonObject n : Store.objects(s.content, "notices")) a.readNotices.add(str(n, "id"));
        return none();
    }

    Object noticeUnread(Call c) {
        Account a = user(c);
        int n = 0;
        for (JsonObject x : Store.objects(s.content, "notices")) if (!a.readNotices.contains(str(x, "id"))) n++;
        return obj("count", n, "unread", n, "num", n);
    }

    // ---- products, orders, pay ----------------------------------------------------------------------------

    List<JsonObject> products() { return Store.objects(s.catalog, "products"); }
    List<JsonObject> deviceProducts() { return Store.objects(s.catalog, "device_products"); }

    Object productList(Call c) {
        JsonArray l = new JsonArray();
        for (JsonObject p : products()) {
            JsonObject o = copy(p);
            double days = Double.parseDouble(str(p, "days"));
            put(o, "duration", str(p, "days") + "天");
            put(o, "price_per_day", String.format("%.2f", Double.parseDouble(str(p, "price")) / Math.max(1, days)));
            l.add(o);
        }
        return l;
    }

    Object deviceProducts(Call c) {
        JsonArray l = new JsonArray();
        for (JsonObject p : deviceProducts()) {
            JsonObject o = copy(p);
            put(o, "duration", str(p, "days") + "天");
            put(o, "month", Long.toString(Math.max(1, Long.parseLong(str(p, "days")) / 30)));
            l.add(o);
        }
        return l;
    }

    Object orderList(Call c, String type) {
        Account a = user(c);
        List<Order> os = new ArrayList<>();
        for (Order o : s.orders()) if (o.userId.equals(a.id) && o.type.equals(type)) os.add(o);
        os.sort(Comparator.comparingLong((Order o) -> o.time).reversed());
        JsonArray l = new JsonArray();
        for (Order o : os)
            l.add(obj("id", o.id, "user_id", o.userId, "trade_no", o.tradeNo, "out_trade_no", o.outTradeNo, "subject", o.subject,
                    "product_id", o.productId, "amount", o.amount, "total_amount", o.totalAmount, "pay_time", time(o.payTime),
                    "status", o.status, "platform", o.platform, "time", time(o.time), "type", o.type,
                    "month", Long.toString(Math.max(1, o.seconds / (30 * Store.DAY))), "status_text", o.statusText()));
        return l;
    }

    JsonObject product(String id) {
        JsonObject p = Store.find(products(), "id", id);
        return p != null ? p : Store.find(deviceProducts(), "id", id);
    }

    /** The coupon's discount for a product, or a failure. */
    double couponAmount(Account a, String code, String productId) {
        JsonObject cp = Store.find(Store.objects(s.catalog, "coupons"), "code", code);
        need(cp != null, "优惠券不存在");
        List<String> only = Store.strings(cp, "product_ids");
        need(only.isEmpty() || only.contains(productId), "该优惠券不适用于此商品");
        for (Order o : s.orders()) need(!(o.userId.equals(a.id) && o.paid() && code.equals(o.coupon)), "优惠券已使用");
        return Double.parseDouble(str(cp, "amount"));
    }

    Object coupon(Call c) {
        Account a = user(c);
        String code = c.get("coupon"), pid = c.get("product_id");
        need(product(pid) != null, "商品不存在");
        double amount = couponAmount(a, code, pid);
        return obj("coupon", code, "amount", String.format("%.2f", amount), "product_id", pid);
    }

    Object pay(Call c) throws Exception {
        Account a = user(c);
        String pid = c.get("product_id"), payType = c.get("pay_type"), coupon = c.get("coupon"), format = c.get("format");
        // PayFragment sends pay_type plain; "70"/"80" as sent would otherwise decode as hex to another text
        if ("70".equals(c.raw("pay_type")) || "80".equals(c.raw("pay_type"))) payType = c.raw("pay_type");
        JsonObject p = product(pid);
        need(p != null, "商品不存在");
        boolean device = Store.find(deviceProducts(), "id", pid) != null;
        String priceField = "80".equals(payType) ? "wechat_price" : "70".equals(payType) ? "alipay_price" : "price";
        double price = Double.parseDouble(str(p, priceField).isEmpty() ? str(p, "price") : str(p, priceField));
        int count = 1;
        try { count = Math.max(1, Integer.parseInt(c.get("amount"))); } catch (NumberFormatException ignored) { }
        double total = price * count;
        if (!coupon.isEmpty()) total = Math.max(0.01, total - couponAmount(a, coupon, pid));
        Order o = s.newOrder(a, p, device, payType, c.get("platform"), String.format("%.2f", price * count),
                String.format("%.2f", total), coupon);
        long ts = Store.now();
        String nonce = Store.hex(16);
        String orderString = "app_id=" + s.setting("pay_app_id", "stub") + "&out_trade_no=" + o.tradeNo + "&subject=" +
                java.net.URLEncoder.encode(o.subject, StandardCharsets.UTF_8) + "&total_amount=" + o.totalAmount + "&timestamp=" + ts;
        String prepay = "wx" + o.tradeNo;
        String signBase = "appid=" + s.setting("pay_app_id", "stub") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" +
                s.setting("pay_partner_id", "stub") + "&prepayid=" + prepay + "&timestamp=" + ts;
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(s.setting("pay_secret", "stub").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String sign = HexFormat.of().formatHex(mac.doFinal(signBase.getBytes(StandardCharsets.UTF_8))).toUpperCase();
        JsonObject data = obj("orderString", orderString + "&sign=" + sign, "appid", s.setting("pay_app_id", "stub"),
                "partnerid", s.setting("pay_partner_id", "stub"), "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", sign, "trade_no", o.tradeNo, "format", format);
        JsonObject out = StubServer.envelope(OK, "success", data);
        out.add("payData", data);         // PayFragment's raw call reads the same answer as PayResultBean
        return new StubServer.Whole(out);
    }

    Object preOrder(Call c) {
        Account a = s.account(c.get("user_id"));
        if (a == null) a = user(c);
        JsonObject p = product(c.get("product_id"));
        need(p != null, "商品不存在");
        Order o = s.newOrder(a, p, Store.find(deviceProducts(), "id", str(p, "id")) != null, c.get("pay_type"), "google",
                str(p, "in_app_price").isEmpty() ? str(p, "price") : str(p, "in_app_price"),
                str(p, "in_app_price").isEmpty() ? str(p, "price") : str(p, "in_app_price"), "");
        return obj("trade_no", o.tradeNo);
    }

    Object verifyGooglePlay(Call c) {
        Order o = s.order(c.get("trade_no"));
        need(o != null, "订单不存在");
        if (o.paid()) return none();
        // no Play billing service answers here: a purchase can't be verified, the order stays unpaid
        throw fail(BAD, "购买凭证校验失败");
    }

    Object payCard(Call c) {
        Account a = user(c);
        String sn = c.get("sn_pass");
        JsonObject card = Store.find(Store.objects(s.catalog, "cards"), "sn_pass", sn);
        need(card != null, "卡密不存在");
        need(s.usedCards.add(sn), "卡密已被使用");
        a.addTime(Long.parseLong(str(card, "days")) * Store.DAY);
        StubServer.log("card " + sn + " redeemed by account " + a.id);
        return obj("days", str(card, "days"), "expire_time", time(a.expireTime));
    }

    Object freshTrial(Call c) {
        Account a = user(c);
        need(isNewUser(a), "仅限新用户领取");
        a.freshTrialTaken = true;
        a.addTime(s.settingLong("fresh_trial_hours", 24) * 3600);
        return obj("expire_time", time(a.expireTime));
    }

    Object adVip(Call c) {
        Account a = user(c);
        need(!c.get("data").isEmpty(), "参数错误");
        String today = LocalDate.now().toString();
        long n = a.adVipDays.merge(today, 1L, Long::sum);
        if (n > s.settingLong("ad_vip_per_day", 3)) {
            a.adVipDays.merge(today, -1L, Long::sum);
            throw fail(BAD, "今日奖励已领完");
        }
        a.addTime(s.settingLong("ad_vip_minutes", 30) * 60);
        return obj("expire_time", time(a.expireTime));
    }

    // ---- feedback and help ------------------------------------------------------------------------------------

    Object helpList(Call c) {
        JsonArray l = new JsonArray();
        List<JsonObject> hs = Store.objects(s.content, "help");
        for (int i = 0; i < hs.size(); i++) {
            JsonObject h = hs.get(i);
            l.add(obj("id", str(h, "id"), "title", str(h, "title"), "create_time", str(h, "create_time"),
                    "url", "/help/info?id=" + str(h, "id"), "the_last", i == hs.size() - 1));
        }
        return obj("list", l);
    }

    Object helpPage(Call c) {
        String id = c.query("id");
        if (id.isEmpty() && c.path.startsWith("/help/")) id = c.path.substring(6);
        JsonObject h = Store.find(Store.objects(s.content, "help"), "id", id);
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        if (h == null) {
            b.append("帮助中心</title></head><body><h1>帮助中心</h1><ul>");
            for (JsonObject x : Store.objects(s.content, "help"))
                b.append("<li><a href=\"/help/info?id=").append(esc(str(x, "id"))).append("\">").append(esc(str(x, "title"))).append("</a></li>");
            return Raw.html(b.append("</ul></body></html>").toString());
        }
        b.append(esc(str(h, "title"))).append("</title></head><body><h1>").append(esc(str(h, "title"))).append("</h1><p>")
                .append(esc(str(h, "content")).replace("\n", "</p><p>")).append("</p></body></html>");
        return Raw.html(b.toString());
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    Object feedbackTypes(Call c) {
        JsonArray l = new JsonArray();
        for (JsonObject t : Store.objects(s.content, "feedback_types")) l.add(copy(t));
        return l;
    }

    JsonObject feedbackShape(Feedback f) {
        return obj("id", f.id, "user_id", f.userId, "issues", f.issues, "contact", f.contact, "app_version", f.appVersion,
                "type", f.type, "ip", f.ip, "status", f.status, "mask", f.mask, "device_type", f.deviceType, "model", f.model,
                "time", time(f.time), "is_new", f.isNew ? "1" : "0", "from", "android", "phone_version", "", "sdk_version", "",
                "type_text", f.typeText);
    }

    Object feedbackList(Call c) {
        Account a = user(c);
        List<Feedback> fs = new ArrayList<>();
        for (Feedback f : s.feedbacks()) if (f.userId.equals(a.id)) fs.add(f);
        fs.sort(Comparator.comparingLong((Feedback f) -> f.time).reversed().thenComparing(f -> -Long.parseLong(f.id)));
        JsonArray l = new JsonArray();
        for (Feedback f : fs) l.add(feedbackShape(f));
        return l;
    }

    static List<String> images(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split(",")) if (!x.isBlank()) l.add(x.trim());
        return l;
    }

    Object addFeedback(Call c) {
        Account a = user(c);
        String issues = URLDecoder.decode(c.get("issues"), StandardCharsets.UTF_8).trim();
        need(!issues.isEmpty(), "请描述您遇到的问题");
        String type = c.get("type");
        JsonObject t = Store.find(Store.objects(s.content, "feedback_types"), "type", type);
        Feedback f = s.newFeedback(a, type, t == null ? "" : str(t, "name"), issues, c.get("contact"), c.get("app_version"),
                c.get("device_type"), c.common("mask"), c.common("model"), c.remoteIp(), images(c.get("images")));
        return obj("feedback_id", f.id);
    }

    Feedback ownFeedback(Call c, Account a) {
        Feedback f = s.feedback(c.get("feedback_id"));
        need(f != null && f.userId.equals(a.id), "反馈不存在");
        return f;
    }

    Object feedbackDetail(Call c) {
        Account a = user(c);
        Feedback f = ownFeedback(c, a);
        f.isNew = false;
        JsonArray l = new JsonArray();
        synchronized (f.replies) {
            for (Reply r : f.replies) {
                JsonArray imgs = new JsonArray();
                for (String i : r.images) imgs.add(obj("img_url", i));
                l.add(obj("id", r.id, "feedback_id", f.id, "user_type", r.userType, "user_id", r.userId, "content", r.content,
                        "status", f.status, "time", time(r.time), "imgs", imgs));
            }
        }
        return l;
    }

    Object replyFeedback(Call c) {
        Account a = user(c);
        Feedback f = ownFeedback(c, a);
        need(!"3".equals(f.status), "反馈已关闭");
        String text = URLDecoder.decode(c.get("content"), StandardCharsets.UTF_8).trim();
        List<String> imgs = images(c.get("images"));
        need(!text.isEmpty() || !imgs.isEmpty(), "请输入回复内容");
        s.reply(f, 1, a.id, text, imgs);
        return none();
    }

    Object uploadToken(Call c) {
        Account a = user(c);
        String t = "up-" + a.id + "-" + Store.hex(12);
        s.uploadTokens.add(t);
        return obj("token", t, "domain", base(c) + "/files/");
    }

    Object uploadFeedback(Call c) {
        Account a = user(c);
        need(!c.files.isEmpty(), "请选择图片");
        StubServer.Part p = c.files.get(0);
        need(p.bytes.length > 0, "图片为空");
        Store.Upload u = s.saveUpload("feedback-" + a.id, p.filename, p.type, a.id, p.bytes);
        return obj("url", base(c) + "/files/" + u.name);
    }

    /** Qiniu's form upload: fields token, key, file; answers {key, hash} as it is, or {error} with 401/400. */
    Object qiniuUpload(Call c) {
        if (!c.host.endsWith("qiniup.com")) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        String token = c.raw("token");
        if (!s.uploadTokens.contains(token)) return new Raw(401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
        if (c.files.isEmpty() || c.files.get(0).bytes.length == 0)
            return new Raw(400, "application/json", "{\"error\":\"file is empty\"}".getBytes(StandardCharsets.UTF_8));
        StubServer.Part p = c.files.get(0);
        String key = c.raw("key").isEmpty() ? Store.hex(16) : c.raw("key");
        String userId = token.split("-").length > 1 ? token.split("-")[1] : "";
        s.uploads.put(key, new Store.Upload(key, p.type == null ? "application/octet-stream" : p.type, userId, p.bytes));
        // as Raw: Qiniu's answer has no "code" envelope for the server's log line to read
        return new Raw(200, "application/json", obj("key", key, "hash", Store.hex(14)).toString().getBytes(StandardCharsets.UTF_8));
    }

    Object qiniuFile(Call c) {
        Store.Upload u = s.upload(c.path.substring(1));
        if (u == null) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        return new Raw(200, u.contentType, u.bytes);
    }

    Object file(Call c) throws Exception {
        String name = c.path.substring("/files/".length());
        Store.Upload u = s.upload(name);
        if (u != null) return new Raw(200, u.contentType, u.bytes);
        // the files the server publishes itself (data/files: the update package of the version record)
        Path p = s.dataDir.resolve("files").resolve(name).normalize();
        if (p.startsWith(s.dataDir.resolve("files")) && Files.isRegularFile(p))
            return new Raw(200, "application/vnd.android.package-archive", Files.readAllBytes(p));
        return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    Object listFile(Call c) throws Exception {
        String name = c.path.substring("/static/lists/".length());
        Path p = s.dataDir.resolve("lists").resolve(name).normalize();
        if (!p.startsWith(s.dataDir.resolve("lists")) || !Files.isRegularFile(p))
            return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        return new Raw(200, "text/plain; charset=utf-8", Files.readAllBytes(p));
    }

    Object storePage(Call c) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>商店</title></head><body><h1>会员套餐</h1><ul>");
        for (JsonObject p : products())
            b.append("<li>").append(esc(str(p, "title"))).append(" ¥").append(esc(str(p, "price")))
                    .append(" <button onclick=\"window.android&&android.pay(JSON.stringify({id:'").append(esc(str(p, "id"))).append("'}))\">购买</button></li>");
        return Raw.html(b.append("</ul></body></html>").toString());
    }

    Object pointPage(Call c) {
        Account a = s.byToken(Codec.field(c.requestKey, c.query("token")));
        String who = a == null ? "未登录" : a.nickname + "：积分 " + pointOf(a) + "，邀请码 " + a.inviteCode;
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>积分</title></head><body><p>" + esc(who) + "</p></body></html>");
    }

    Object certifyPage(Call c) {
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>实名认证</title></head><body><p>认证编号 "
                + esc(c.query("certify_id")) + "：人脸核验服务不可用，认证保持未完成。</p></body></html>");
    }

    // ---- the stand-in's own endpoints ---------------------------------------------------------------------

    Object stubCode(Call c) {
        String account = c.query("account").isEmpty() ? c.raw("account") : c.query("account");
        Store.Code code = s.lastCode(account);
        if (code == null) throw fail(404, "no code issued for " + account);
        return obj("account", code.account, "code", code.code, "purpose", code.purpose, "issued", time(code.issued), "used", code.used);
    }

    Object stubReply(Call c) {
        need("POST".equals(c.method), "POST only");
        Feedback f = s.feedback(c.query("feedback_id").isEmpty() ? c.raw("feedback_id") : c.query("feedback_id"));
        need(f != null, "no such feedback");
        String text = c.query("content").isEmpty() ? c.raw("content") : c.query("content");
        need(!text.isEmpty(), "content is empty");
        Reply r = s.reply(f, 2, "0", text, List.of());
        return obj("feedback_id", f.id, "reply_id", r.id);
    }

    Object stubState(Call c) {
        JsonArray as = new JsonArray();
        for (Account a : s.accounts())
            as.add(obj("id", a.id, "email", a.email, "phone", a.phone, "nickname", a.nickname, "expire_time", time(a.expireTime),
                    "devices", a.devices.size()));
        JsonArray os = new JsonArray();
        for (Order o : s.orders()) os.add(obj("trade_no", o.tradeNo, "user_id", o.userId, "product_id", o.productId,
                "total_amount", o.totalAmount, "status", o.status));
        return obj("accounts", as, "orders", os, "feedbacks", s.feedbacks().size());
    }
}
