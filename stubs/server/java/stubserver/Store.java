// Stand-in for the app's backend (the API server, which can't be had): the state it keeps while it runs.
// Accounts, tokens, verification codes, devices, sessions, orders, feedback, notice read flags and uploads
// live here in memory; lines, config, products and articles come from the data files in stubs/server/data.
// Tests reach this through StubServer.store() (for example to mark an order paid: the server never does).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    static final long DAY = 86_400L;

    public final Path dataDir;
    public final JsonObject config, lines, catalog, content;

    private final AtomicInteger ids = new AtomicInteger(10000);
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();          // token -> account id
    final Map<String, Code> codes = new ConcurrentHashMap<>();             // account name -> latest code
    final Map<String, Order> orders = new ConcurrentHashMap<>();           // trade_no -> order
    final Map<String, Feedback> feedbacks = new ConcurrentHashMap<>();     // id -> feedback
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();         // name -> file
    final Map<String, String> qrLogins = new ConcurrentHashMap<>();        // sign -> account id
    public String qrLogin(String sign) { return qrLogins.get(sign); }
    final Set<String> usedCards = ConcurrentHashMap.newKeySet();
    final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    final List<String> reports = new ArrayList<>();

    Store(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        config = read("config.json");
        lines = read("lines.json");
        catalog = read("catalog.json");
        content = read("content.json");
    }

    private JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonObject setting() { return config.getAsJsonObject("server"); }
    String setting(String name, String def) {
        String p = System.getProperty("stubserver." + name);
        if (p != null) return p;
        JsonElement e = setting().get(name);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }
    long settingLong(String name, long def) { return Long.parseLong(setting(name, Long.toString(def))); }

    // ---- state objects -------------------------------------------------------------------------------

    public static final class Account {
        public final String id, uniqueId;
        public volatile String email = "", phone = "", countryCode = "", nickname = "", avatar = "";
        volatile String passwordHash = "", salt = "";
        public volatile String wechatId = "", googleId = "", inviteCode, inviterId = "";
        public volatile long createTime, expireTime, cnExpireTime;
        public volatile int extraDevices;                 // bought device slots
        public volatile boolean freshTrialTaken, certified;
        public volatile String realName = "", idCode = "", certifyId = "", firebaseTicket = "";
        public volatile long flowBytes;
        public final Map<String, Device> devices = new ConcurrentHashMap<>();   // mask -> device
        public final Set<String> readNotices = ConcurrentHashMap.newKeySet();
        public final Map<String, Long> adVipDays = new ConcurrentHashMap<>();  // yyyy-mm-dd -> grants
        Account(String id) {
            this.id = id;
            this.uniqueId = "U" + id;
            this.inviteCode = Long.toString(Long.parseLong(id) * 7919L + 104729L, 36).toUpperCase();
        }
        public boolean expired() { return expireTime <= now(); }
        public boolean hasPassword() { return !passwordHash.isEmpty(); }
        public synchronized void setPassword(String pw) {
            salt = hex(8);
            passwordHash = sha256(salt + ":" + pw);
        }
        public boolean checkPassword(String pw) { return hasPassword() && passwordHash.equals(sha256(salt + ":" + pw)); }
        public synchronized void addTime(long seconds) { expireTime = Math.max(expireTime, now()) + seconds; }
    }

    public static final class Device {
        public final String mask;
        public volatile String name, model, ip = "";
        public volatile long firstSeen, lastSeen;
        public volatile String sessionId = "", serverId = "";
        public volatile long sessionStart;
        Device(String mask) { this.mask = mask; }
        public boolean online(long now, long ttl) { return !sessionId.isEmpty() && now - lastSeen < ttl; }
    }

    public static final class Code {
        public final String account, code, purpose;
        public final long issued;
        volatile boolean used;
        Code(String account, String code, String purpose) {
            this.account = account; this.code = code; this.purpose = purpose; this.issued = now();
        }
    }

    public static final class Order {
        public final String id, tradeNo, outTradeNo, userId, productId, subject, platform, payType, type;
        public final String amount, totalAmount, coupon;
        public final long seconds, time;
        public final int devices;                // device slots the order buys
        public volatile String status = "0";     // "0" unpaid, "1" paid
        public volatile long payTime;
        Order(String id, String tradeNo, String outTradeNo, String userId, String productId, String subject, String platform,
              String payType, String type, String amount, String totalAmount, String coupon, long seconds, int devices) {
            this.id = id; this.tradeNo = tradeNo; this.outTradeNo = outTradeNo; this.userId = userId; this.productId = productId;
            this.subject = subject; this.platform = platform; this.payType = payType; this.type = type; this.amount = amount;
            this.totalAmount = totalAmount; this.coupon = coupon; this.seconds = seconds; this.devices = devices; this.time = now();
        }
        public boolean paid() { return "1".equals(status); }
        public String statusText() { return paid() ? "已支付" : "待支付"; }
    }

    public static final class Feedback {
        public final String id, userId, type, typeText, issues, contact, appVersion, deviceType, mask, model, ip;
        public final long time;
        public volatile String status = "1";       // "1" being handled, "2" replied, "3" closed (as the app reads it)
        public volatile boolean isNew;             // a staff reply the user has not read
        public final List<Reply> replies = new ArrayList<>();
        Feedback(String id, String userId, String type, String typeText, String issues, String contact, String appVersion,
                 String deviceType, String mask, String model, String ip, List<String> images) {
            this.id = id; this.userId = userId; this.type = type; this.typeText = typeText; this.issues = issues;
            this.contact = contact; this.appVersion = appVersion; this.deviceType = deviceType; this.mask = mask;
            this.model = model; this.ip = ip; this.time = now();
            replies.add(new Reply("1", id, 1, userId, issues, images));
        }
    }

    public static final class Reply {
        public final String id, feedbackId, userId, content;
        public final int userType;                  // 1 the user, 2 the service staff
        public final List<String> images;
        public final long time = now();
        Reply(String id, String feedbackId, int userType, String userId, String content, List<String> images) {
            this.id = id; this.feedbackId = feedbackId; this.userType = userType; this.userId = userId;
            this.content = content; this.images = images;
        }
    }

    public static final class Upload {
        public final String name, contentType, userId;
        public final byte[] bytes;
        Upload(String name, String contentType, String userId, byte[] bytes) {
            this.name = name; this.contentType = contentType; this.userId = userId; this.bytes = bytes;
        }
    }

    // ---- accounts, tokens, codes ---------------------------------------------------------------------

    public Collection<Account> accounts() { return accounts.values(); }
    public Account account(String id) { return id == null ? null : accounts.get(id); }

    public Account byEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }
    public Account byPhone(String phone) {
        String p = digits(phone);
        if (p.isEmpty()) return null;
        for (Account a : accounts.values()) if (a.phone.equals(p)) return a;
        return null;
    }
    public Account byWechat(String id) {
        if (id == null || id.isBlank()) return null;
        for (Account a : accounts.values()) if (a.wechatId.equals(id)) return a;
        return null;
    }
    public Account byGoogle(String id) {
        if (id == null || id.isBlank()) return null;
        for (Account a : accounts.values()) if (a.googleId.equals(id)) return a;
        return null;
    }

    Account newAccount() {
        Account a = new Account(Integer.toString(ids.incrementAndGet()));
        a.createTime = now();
        a.expireTime = now() + settingLong("trial_days_on_register", 0) * DAY;
        a.nickname = "user" + a.id;
        accounts.put(a.id, a);
        StubServer.log("account " + a.id + " created");
        return a;
    }

    public void deleteAccount(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(a.id::equals);
        StubServer.log("account " + a.id + " deleted");
    }

    /** A new login token for the account; tokens carry letters past 'f' so a plain token never reads as hex. */
    public String issueToken(Account a) {
        String t = "tk" + Long.toString(Long.parseLong(a.id), 36) + "z" + hex(16);
        tokens.put(t, a.id);
        return t;
    }
    public Account byToken(String token) { return token == null ? null : account(tokens.get(token)); }
    public void dropToken(String token) { if (token != null) tokens.remove(token); }
    public String tokenOf(Account a) {
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(a.id)) return e.getKey();
        return "";
    }

    /** Issues a random six-digit code for an e-mail address or phone number, and logs it. */
    public Code issueCode(String account, String purpose) {
        String key = accountKey(account);
        String c = String.format("%06d", RANDOM.nextInt(1_000_000));
        Code code = new Code(key, c, purpose);
        codes.put(key, code);
        StubServer.log("verification code for " + key + " (" + purpose + "): " + c);
        return code;
    }
    /** The latest code issued for the account (what a person reads from the log). */
    public Code lastCode(String account) { return codes.get(accountKey(account)); }

    /** Checks and uses up a code; codes expire after code_ttl_seconds. */
    public boolean useCode(String account, String code) {
        Code c = codes.get(accountKey(account));
        if (c == null || c.used || code == null || !c.code.equals(code.trim())) return false;
        if (now() - c.issued > settingLong("code_ttl_seconds", 600)) return false;
        c.used = true;
        return true;
    }

    static String accountKey(String account) {
        if (account == null) return "";
        String a = account.trim().toLowerCase();
        return a.contains("@") ? a : digits(a);
    }

    // ---- devices ---------------------------------------------------------------------------------------

    public int maxOnline(Account a) { return (int) settingLong("base_max_online", 2) + a.extraDevices; }

    public Device touchDevice(Account a, String mask, String model, String ip) {
        if (mask == null || mask.isBlank()) mask = "unknown";
        Device d = a.devices.computeIfAbsent(mask, m -> {
            Device n = new Device(m);
            n.firstSeen = now();
            n.name = model == null || model.isBlank() ? "Android" : model;
            return n;
        });
        if (model != null && !model.isBlank()) d.model = model;
        if (ip != null && !ip.isBlank()) d.ip = ip;
        d.lastSeen = now();
        return d;
    }

    public long sessionTtl() { return settingLong("session_ttl_seconds", 600); }

    public List<Device> onlineDevices(Account a) {
        List<Device> l = new ArrayList<>();
        long now = now();
        for (Device d : a.devices.values()) if (d.online(now, sessionTtl())) l.add(d);
        return l;
    }

    // ---- orders ----------------------------------------------------------------------------------------

    public Collection<Order> orders() { return orders.values(); }
    public Order order(String tradeNo) { return tradeNo == null ? null : orders.get(tradeNo); }

    Order newOrder(Account a, JsonObject product, boolean device, String payType, String platform, String amount,
                   String total, String coupon) {
        String id = Integer.toString(ids.incrementAndGet());
        String tradeNo = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                .format(java.time.LocalDateTime.now()) + id;
        long days = product.has("days") ? product.get("days").getAsLong() : 0;
        int slots = device ? (product.has("devices") ? product.get("devices").getAsInt() : 1) : 0;
        Order o = new Order(id, tradeNo, "OT" + hex(8).toUpperCase(), a.id, product.get("id").getAsString(),
                product.get("title").getAsString(), platform, payType, device ? "2" : "1", amount, total, coupon,
                days * DAY, slots);
        orders.put(tradeNo, o);
        StubServer.log("order " + tradeNo + " recorded for account " + a.id + " (" + o.subject + ", " + amount + "), unpaid");
        return o;
    }

    // ---- feedback ----------------------------------------------------------------------------------------

    public Collection<Feedback> feedbacks() { return feedbacks.values(); }
    public Feedback feedback(String id) { return id == null ? null : feedbacks.get(id); }

    Feedback newFeedback(Account a, String type, String typeText, String issues, String contact, String appVersion,
                         String deviceType, String mask, String model, String ip, List<String> images) {
        String id = Integer.toString(ids.incrementAndGet());
        Feedback f = new Feedback(id, a.id, type, typeText, issues, contact, appVersion, deviceType, mask, model, ip, images);
        feedbacks.put(id, f);
        StubServer.log("feedback " + id + " from account " + a.id + ": " + issues);
        return f;
    }

    /** Adds a reply; userType 2 is the service staff (a test or a person via POST /_stub/feedback-reply). */
    public Reply reply(Feedback f, int userType, String userId, String text, List<String> images) {
        synchronized (f.replies) {
            Reply r = new Reply(Integer.toString(f.replies.size() + 1), f.id, userType, userId, text, images);
            f.replies.add(r);
            if (userType == 2) { f.status = "2"; f.isNew = true; } else f.status = "1";
            return r;
        }
    }

    // ---- uploads -----------------------------------------------------------------------------------------

    public Upload upload(String name) { return uploads.get(name); }
    Upload saveUpload(String prefix, String filename, String contentType, String userId, byte[] bytes) {
        String ext = filename != null && filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : ".bin";
        String name = prefix + "-" + hex(8) + ext.replaceAll("[^A-Za-z0-9.]", "");
        Upload u = new Upload(name, contentType == null ? "application/octet-stream" : contentType, userId, bytes);
        uploads.put(name, u);
        return u;
    }

    // ---- helpers -----------------------------------------------------------------------------------------

    static long now() { return System.currentTimeMillis() / 1000; }
    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    static List<String> strings(JsonObject o, String name) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(name)) for (JsonElement e : o.getAsJsonArray(name)) l.add(e.getAsString());
        return l;
    }
    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has(name)) for (JsonElement e : o.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }
    static JsonObject find(List<JsonObject> l, String field, String value) {
        for (JsonObject o : l) if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        return null;
    }
    static Set<String> set(List<String> l) { return new LinkedHashSet<>(l); }
    static JsonArray array(Collection<String> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }
    static Map<String, String> map() { return new LinkedHashMap<>(); }
}
