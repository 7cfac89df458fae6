// Stand-in for the gomobile-bound Go tunnel core (packages go and inter; libgojni.so is not in the
// project and could not load on a JVM). No tunnel is run here.
package inter;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The entry points of the Go core. startTun reads the profile JSON and, when it is a JSON object
 * with a proxy address ("proxyAddr"), counts the session as started (STARTED = 100, the code the
 * caller checks). No packets are moved: the callbacks are never called and the download count is
 * 0. udp_ping does a real UDP round trip.
 */
public abstract class Inter {
    /** startTun: the session is up. */
    public static final long STARTED = 100;
    /** startTun: the profile is not a JSON object. */
    public static final long BAD_PROFILE = 101;
    /** startTun: the profile names no proxy address. */
    public static final long NO_PROXY = 102;

    /** udp_ping: no reply within UDP_PING_TIMEOUT_MS, or the target could not be reached. */
    public static final long LOST = -1;
    public static final int UDP_PING_TIMEOUT_MS = 2000;
    /** udp_ping port when the target names none (the echo service). */
    public static final int UDP_PING_DEFAULT_PORT = 7;

    private Inter() {
    }

    /** Loads the core; nothing to load here. */
    public static void touch() {
    }

    public static long startTun(String profileJson, String sessionId, IProtected protector, IIpCall ipCall,
                                IDomainCall domainCall, IDomainRoute domainRoute) {
        JSONObject profile;
        try {
            profile = new JSONObject(profileJson == null ? "" : profileJson);
        } catch (JSONException e) {
            return BAD_PROFILE;
        }
        String proxyAddr = stringField(profile, "proxyAddr");
        if (proxyAddr == null || proxyAddr.trim().isEmpty()) {
            return NO_PROXY;
        }
        return STARTED;
    }

    public static void stopTun() {
    }

    /** Bytes received through the tunnel in this session: none, as no tunnel runs. */
    public static long getDownLoad() {
        return 0;
    }

    /**
     * Sends one datagram to target ("host:port", "[v6]:port" or a bare host, which uses
     * UDP_PING_DEFAULT_PORT) and waits for a datagram back from it. Returns the round trip in
     * milliseconds, or LOST.
     */
    public static long udp_ping(String target) {
        InetSocketAddress address = parseTarget(target);
        if (address == null || address.isUnresolved()) {
            return LOST;
        }
        byte[] payload = ByteBuffer.allocate(16)
                .putLong(ThreadLocalRandom.current().nextLong())
                .putLong(System.currentTimeMillis())
                .array();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.connect(address);
            socket.setSoTimeout(UDP_PING_TIMEOUT_MS);
            byte[] buffer = new byte[1500];
            long start = System.nanoTime();
            socket.send(new DatagramPacket(payload, payload.length));
            socket.receive(new DatagramPacket(buffer, buffer.length));
            return (System.nanoTime() - start + 999_999L) / 1_000_000L;   // rounded up: the app reads 0 ms as lost
        } catch (IOException | RuntimeException e) {
            // SocketTimeoutException: no reply in time; PortUnreachableException: nothing listens
            return LOST;
        }
    }

    private static InetSocketAddress parseTarget(String target) {
        if (target == null || target.trim().isEmpty()) {
            return null;
        }
        String t = target.trim();
        String host = t;
        int port = UDP_PING_DEFAULT_PORT;
        try {
            if (t.startsWith("[")) {
                int end = t.indexOf(']');
                if (end < 0) {
                    return null;
                }
                host = t.substring(1, end);
                if (t.length() > end + 1) {
                    if (t.charAt(end + 1) != ':') {
                        return null;
                    }
                    port = Integer.parseInt(t.substring(end + 2));
                }
            } else if (t.indexOf(':') >= 0 && t.indexOf(':') == t.lastIndexOf(':')) {
                int colon = t.indexOf(':');
                host = t.substring(0, colon);
                port = Integer.parseInt(t.substring(colon + 1));
            }
            if (port <= 0 || port > 65535) {
                return null;
            }
            return new InetSocketAddress(InetAddress.getByName(host), port);
        } catch (NumberFormatException | IOException e) {
            return null;
        }
    }

    /** The value of the field whose name matches, ignoring case and underscores. */
    private static String stringField(JSONObject json, String name) {
        String wanted = name.replace("_", "").toLowerCase();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.replace("_", "").toLowerCase().equals(wanted) && !json.isNull(key)) {
                return json.optString(key);
            }
        }
        return null;
    }
}
