// Stand-in for the app's backend (the API server, which can't be had): the endpoints that only the older
// design's client calls (tun/network/RetrofitService.kt, hosts api.vpnservice.example, pay.vpnservice.example,
// api.vpnbackup.example). The paths it shares with the live design are answered by Api, in the same shapes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Call;
import stubserver.Store.Account;
import stubserver.Store.Device;
import stubserver.Store.Feedback;

final class OldApi {
    private final Store s;
    private final Api api;

    OldApi(Store s, Api api) { this.s = s; this.api = api; }

    void register(Map<String, Api.Handler> r) {
        r.put("/sms/send", this::sendSms);
        r.put("/email/check", this::checkEmail);
        r.put("/server/info", api::serverInfo);
        r.put("/connect/connect", api::connectLog);
        r.put("/connect/offline-v2", this::offline);
        r.put("/user/can-buy-device", this::canBuyDevice);
        r.put("/report/ping-log", c -> report(c, "ping-log", "server_id", "connect_ip", "proxy_mode", "network", "ping_min", "ping_max", "ping_avr", "ping_lost"));
        r.put("/report/connect-stat", c -> report(c, "connect-stat", "server_id", "connect_ip", "mode", "connect_log"));
        r.put("/report/user-dns", c -> report(c, "user-dns", "dns", "timeout"));
        r.put("/connect/score", c -> report(c, "score", "level", "sleep", "tag", "comment"));
        r.put("/activity/config-v2", this::activityConfig);
        r.put("/feedback/read", this::feedbackRead);
        r.put("/log/invite-list", this::inviteList);
        r.put("/app/game-package-query", c -> gamePackages(c, c.get("package_names")));
        r.put("/app/game-package-query-v2", c -> gamePackages(c, c.get("packages")));
        r.put("/password/exchange", this::changePassword);
        r.put("/user/un-bind-wechat", this::unbindWechat);
    }

    Object sendSms(Call c) {
        String phone = Store.digits(c.get("phone"));
        Api.need(Api.isPhone(phone), "手机号格式不正确");
        s.issueCode(phone, "sms type " + c.get("type"));
        return Api.none();
    }

    Object checkEmail(Call c) {
        Api.need(codeMatches(s, c.get("email"), c.get("email_code")), "验证码错误或已过期");
        return Api.none();
    }

    /** Checks a code without using it up: the older screens check it, then send it again to register or reset. */
    static boolean codeMatches(Store s, String account, String code) {
        Store.Code k = s.lastCode(account);
        return k != null && !k.used && k.code.equals(code.trim()) && Store.now() - k.issued <= s.settingLong("code_ttl_seconds", 600);
    }

    /** Takes the account's other devices offline, after an SMS check when a code is sent. */
    Object offline(Call c) {
        Account a = api.user(c);
        if (!c.get("sms_code").isEmpty()) Api.need(s.useCode(c.get("phone"), c.get("sms_code")), "验证码错误或已过期");
        String mine = c.common("mask");
        int n = 0;
        for (Device d : a.devices.values())
            if (!d.mask.equals(mine) && !d.sessionId.isEmpty()) { d.sessionId = ""; n++; }
        return Api.obj("offline", n);
    }

    Object canBuyDevice(Call c) {
        Account a = api.user(c);
        return Api.obj("purchase", a.expired() ? "0" : "1");
    }

    Object report(Call c, String kind, String... names) {
        Account a = api.user(c);
        StringBuilder b = new StringBuilder(kind + " " + a.id);
        for (String n : names) b.append(' ').append(n).append('=').append(c.get(n));
        synchronized (s.reports) { s.reports.add(b.toString()); }
        return Api.none();
    }

    Object activityConfig(Call c) {
        JsonObject v3 = (JsonObject) api.activityConfig(c);
        return Api.obj("id", Api.str(v3, "index_id"), "index_bg_url", Api.str(v3, "index_bg_url"),
                "index_jump_url", Api.str(v3, "index_jump_url"), "index_url_type", Api.str(v3, "index_jump_url_type"),
                "index_show_type", v3.get("index_show_type").getAsInt(), "adv_bg_url", Api.str(v3, "adv_bg_url"),
                "adv_jump_url", Api.str(v3, "adv_jump_url"), "adv_url_type", "0",
                "promotion_bg_url", Api.str(v3, "promotion_bg_url"), "promotion_jump_url", Api.str(v3, "promotion_jump_url"),
                "promotion_url_type", "0");
    }

    Object feedbackRead(Call c) {
        Account a = api.user(c);
        Feedback f = s.feedback(c.get("id"));
        Api.need(f != null && f.userId.equals(a.id), "反馈不存在");
        f.isNew = false;
        return Api.none();
    }

    Object inviteList(Call c) {
        Account a = api.user(c);
        List<Account> invited = new ArrayList<>();
        for (Account x : s.accounts()) if (x.inviterId.equals(a.id)) invited.add(x);
        invited.sort(Comparator.comparingLong((Account x) -> x.createTime).reversed());
        int page = Math.max(1, parse(c.get("page"), 1)), size = Math.max(1, parse(c.get("page_size"), 20));
        JsonArray l = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(invited.size(), page * size); i++) {
            Account x = invited.get(i);
            l.add(Api.obj("time", Api.time(x.createTime), "phone", Api.mask(x.phone), "email", Api.mask(x.email), "msg", "注册成功"));
        }
        return Api.obj("list", l, "total", invited.size(), "page", page, "page_size", size);
    }

    static int parse(String s, int def) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return def; }
    }

    Object gamePackages(Call c, String packages) {
        api.user(c);
        JsonArray l = new JsonArray();
        List<String> games = Store.strings(s.config, "game_packages");
        // the mode screen (v2) sends a JSON object {"package": "label", ...}; v1 a separated list
        Set<String> asked = packages.trim().startsWith("{") ? JsonParser.parseString(packages).getAsJsonObject().keySet()
                : Store.set(Arrays.asList(packages.split("[,;|\\s]+")));
        for (String p : asked) if (games.contains(p)) l.add(p);
        return l;
    }

    Object changePassword(Call c) {
        Account a = null;
        for (Account x : s.accounts()) if (x.uniqueId.equals(c.get("unique_id"))) a = x;
        Api.need(a != null, "账号不存在");
        String email = c.get("email"), phone = Store.digits(c.get("phone"));
        // the account screen's change (NePhoneCPActivity) sends neither: unique_id and the old password name the account
        Api.need(email.isEmpty() && phone.isEmpty() || (email.isEmpty() ? a.phone.equals(phone) : a.email.equalsIgnoreCase(email)), "账号信息不一致");
        Api.need(a.checkPassword(c.get("password_old")), "原密码错误");
        Api.need(c.get("password_new").length() >= 6, "密码至少6位");
        a.setPassword(c.get("password_new"));
        return Api.none();
    }

    Object unbindWechat(Call c) {
        Account a = api.user(c);
        Api.need(!a.wechatId.isEmpty(), "未绑定微信");
        Api.need(!a.phone.isEmpty() || !a.email.isEmpty(), "请先绑定手机号或邮箱");
        a.wechatId = "";
        return Api.none();
    }
}
