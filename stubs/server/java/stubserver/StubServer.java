// Stand-in for the app's backend (the API server, which can't be had): the HTTPS server itself.
// One com.sun.net.httpserver.HttpsServer answers every API host name of the app (the names in
// stubs/server/hosts, which the HttpDNS stand-in points at 127.0.0.1) on port 443 by default, with a key
// generated at build time (target/stubserver.p12). start()/stop() are for tests (in-process); main() is for a person.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    public static final String STORE_PASSWORD = "stubserver";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpsServer server;
    private static com.sun.net.httpserver.HttpServer plain;   // optional, for the app's few http:// URLs
    private static ExecutorService executor;
    private static Store store;
    private static int port;

    private StubServer() {}

    /** Starts the server once (later calls do nothing) and returns the port it listens on. */
    public static synchronized int start() {
        if (server != null) return port;
        try {
            Path base = projectDir();
            Path data = Paths.get(System.getProperty("stubserver.data", base.resolve("stubs/server/data").toString()));
            store = new Store(data);
            port = Integer.parseInt(System.getProperty("stubserver.port", "443"));
            String bind = System.getProperty("stubserver.bind", "127.0.0.1");
            HttpsServer s = HttpsServer.create(new InetSocketAddress(bind, port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(sslContext(base)));
            Map<String, Api.Handler> routes = new HashMap<>();
            Api api = new Api(store);
            api.register(routes);
            new OldApi(store, api).register(routes);
            s.createContext("/", ex -> handle(ex, routes));
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            port = s.getAddress().getPort();
            server = s;
            int httpPort = Integer.parseInt(System.getProperty("stubserver.httpPort", "-1"));
            if (httpPort >= 0) {
                plain = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(bind, httpPort), 0);
                plain.createContext("/", ex -> handle(ex, routes));
                plain.setExecutor(executor);
                plain.start();
                log("also plain http on " + bind + ":" + plain.getAddress().getPort());
            }
            log("listening on https://" + bind + ":" + port + " (data " + data + ")");
            return port;
        } catch (Exception e) {
            throw new IllegalStateException("stubserver: cannot start: " + e, e);
        }
    }

    /** Stops the server if it runs; the state goes with it (the next start() begins empty). */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        if (plain != null) plain.stop(0);
        plain = null;
        executor.shutdownNow();
        server = null;
        executor = null;
        store = null;
        log("stopped");
    }

    public static synchronized boolean running() { return server != null; }
    public static synchronized int port() { return port; }
    /** The live state (accounts, codes, orders, feedback ...); null when the server is not running. */
    public static synchronized Store store() { return store; }

    public static void main(String[] args) throws Exception {
        start();
        log("hosts file for the app's HttpDNS stand-in: " + projectDir().resolve("stubs/server/hosts"));
        log("verification codes are printed here and served at GET /_stub/code?account=...; Ctrl-C stops");
        Thread.currentThread().join();
    }

    static void log(String s) { System.out.println("[stubserver] " + s); }

    // ---- TLS -----------------------------------------------------------------------------------------------

    static Path keystorePath(Path base) {
        String p = System.getProperty("stubserver.keystore");
        if (p == null) {
            String ts = System.getProperty("javax.net.ssl.trustStore");
            p = ts != null && ts.endsWith("stubserver.p12") ? ts : base.resolve("target/stubserver.p12").toString();
        }
        return Paths.get(p);
    }

    private static SSLContext sslContext(Path base) throws Exception {
        Path ks = keystorePath(base);
        char[] pw = System.getProperty("stubserver.storepass", STORE_PASSWORD).toCharArray();
        if (!Files.exists(ks)) generateKey(base, ks, pw);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { keyStore.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Same as the pom's keytool step, for a start without it: RSA key, SAN = every name in the hosts file. */
    private static void generateKey(Path base, Path ks, char[] pw) throws Exception {
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String line : Files.readAllLines(base.resolve("stubs/server/hosts"))) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < f.length; i++) san.append(",dns:").append(f[i]);
        }
        Files.createDirectories(ks.toAbsolutePath().getParent());
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=api.service.example", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", ks.toString(), "-storepass", new String(pw), "-keypass", new String(pw)).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
    }

    static Path projectDir() {
        String p = System.getProperty("stubserver.home");
        if (p != null) return Paths.get(p);
        Path d = Paths.get("").toAbsolutePath();
        for (Path x = d; x != null; x = x.getParent()) if (Files.isDirectory(x.resolve("stubs/server/data"))) return x;
        return d;
    }

    // ---- requests ------------------------------------------------------------------------------------------

    /** Thrown by a handler for an answer with a failure code. */
    public static final class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A non-JSON answer (a page, a file). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Raw html(String s) { return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    /** An answer sent as it is, not wrapped in {code, msg, data} (IpResponse, the raw pay call). */
    static final class Whole {
        final JsonObject body;
        Whole(JsonObject body) { this.body = body; }
    }

    /** One file part of a multipart body. */
    static final class Part {
        final String name, filename, type;
        final byte[] bytes;
        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name; this.filename = filename; this.type = type; this.bytes = bytes;
        }
    }

    /** One request: host, path, and the fields from the query, a form, multipart or JSON body, and headers. */
    public static final class Call {
        final HttpExchange ex;
        public final String host, path, method;
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final String requestKey, serverKey;
        /** A host of the older design's client, which encodes with its own keys and also encodes port and method. */
        public final boolean old;

        Call(HttpExchange ex, Store store) throws IOException {
            this.ex = ex;
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            method = ex.getRequestMethod();
            old = Store.strings(store.setting(), "old_hosts").contains(host);
            requestKey = store.setting(old ? "old_request_key" : "request_key", "");
            serverKey = store.setting(old ? "old_server_key" : "server_key", "");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (t.startsWith("multipart/")) parseMultipart(body, type);
            else if (t.contains("json")) parseJson(body);
            else parseForm(new String(body, StandardCharsets.UTF_8));
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                fields.put(k, v);
            }
        }

        private void parseJson(byte[] body) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.isEmpty()) return;
            JsonElement e = JsonParser.parseString(s);
            if (!e.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                fields.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
        }

        private void parseMultipart(byte[] body, String type) {
            String boundary = null;
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;                                          // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = null, filename = null, ctype = null;
                for (String line : headers.split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-disposition:")) {
                        name = param(line, "name");
                        filename = param(line, "filename");
                    } else if (l.startsWith("content-type:")) ctype = line.substring(13).trim();
                }
                if (name != null) {
                    if (filename != null) files.add(new Part(name, filename, ctype, content));
                    else fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String param(String header, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** The field as sent, or "" when absent. */
        public String raw(String name) { String v = fields.get(name); return v == null ? "" : v; }
        public boolean has(String name) { return fields.containsKey(name); }
        /** The field decoded with the request key (see Codec.field), or "" when absent. */
        public String get(String name) { return Codec.field(requestKey, raw(name)).trim(); }
        /** A field the app sends either in the body or as a header (the common parameters), decoded. */
        public String common(String name) {
            if (fields.containsKey(name)) return get(name);
            String h = ex.getRequestHeaders().getFirst(name);
            return h == null ? "" : Codec.field(requestKey, h).trim();
        }
        /** Encodes an answer field the way the app decodes it (decryWithServerKey). */
        public String serverEncode(String s) { return Codec.encode(serverKey, s); }
        public String remoteIp() { return ex.getRemoteAddress().getAddress().getHostAddress(); }
        public int remotePort() { return ex.getRemoteAddress().getPort(); }
        public String query(String name) {
            String q = ex.getRequestURI().getRawQuery();
            if (q == null) return "";
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0 && URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8).equals(name))
                    return URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            }
            return "";
        }
    }

    private static void handle(HttpExchange ex, Map<String, Api.Handler> routes) throws IOException {
        try (ex) {
            Store st = store();
            if (st == null) { ex.sendResponseHeaders(503, -1); return; }
            Call c = new Call(ex, st);
            Api.Handler h = routes.get(c.path);
            for (String p = c.path; h == null && p.lastIndexOf('/') > 0; ) {
                p = p.substring(0, p.lastIndexOf('/'));
                h = routes.get(p + "/*");
            }
            Object out;
            if (h == null) {
                log(c.method + " " + c.host + c.path + " -> 404");
                send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(envelope(404, "not found: " + c.path, null)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                out = h.handle(c);
            } catch (Fail f) {
                out = new Whole(envelope(f.code, f.getMessage(), null));
            }
            if (out instanceof Raw r) {
                send(ex, r.status, r.type, r.body);
                return;
            }
            JsonObject body = out instanceof Whole w ? w.body : envelope(200, "success", (JsonElement) out);
            log(c.method + " " + c.host + c.path + " -> " + body.get("code").getAsString());
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("error: " + e);
            e.printStackTrace();
            try { send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }
}
