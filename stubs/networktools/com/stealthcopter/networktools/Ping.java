// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools), not served by any registry: pings a
// host with InetAddress.isReachable (ICMP echo where the process may send it, else a TCP probe of the echo
// port, which a refusing host also answers), `times` probes each bounded by the timeout. doPing() runs on the
// calling thread; doPing(listener) runs on a worker thread and calls the listener on the calling thread's
// looper (the code updates views from it), or on the worker thread when the caller has no looper.
package com.stealthcopter.networktools;

import android.os.Handler;
import android.os.Looper;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

public class Ping {
    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String addressString;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.addressString = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) throw new IllegalArgumentException("Timeout cannot be less than 0");
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    /** Number of probes (at least 1). */
    public Ping setTimes(int times) {
        if (times < 0) throw new IllegalArgumentException("Times cannot be less than 0");
        this.times = times;
        return this;
    }

    private int count() {
        return Math.max(times, 1);
    }

    /** Sends the probes on this thread and sums them up in one result. */
    public PingResult doPing() throws UnknownHostException {
        InetAddress ia = InetAddress.getByName(addressString);
        int n = count();
        float[] rtts = new float[n];
        int received = 0;
        for (int i = 0; i < n; i++) {
            float t = probe(ia);
            if (t >= 0) rtts[received++] = t;
        }
        return summary(ia, n, rtts, received);
    }

    /** Sends the probes on a worker thread: onResult per probe, then onFinished (or onError). */
    public Ping doPing(final PingListener listener) {
        final Looper looper = Looper.myLooper();
        final Handler handler = looper != null ? new Handler(looper) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress ia = InetAddress.getByName(addressString);
                    int n = count();
                    long lost = 0;
                    float total = 0f, min = -1f, max = -1f;
                    for (int i = 0; i < n; i++) {
                        float t = probe(ia);
                        final PingResult result = t >= 0 ? summary(ia, 1, new float[]{t}, 1) : summary(ia, 1, new float[0], 0);
                        if (t >= 0) {
                            total += t;
                            min = min < 0 ? t : Math.min(min, t);
                            max = Math.max(max, t);
                        } else {
                            lost++;
                        }
                        deliver(handler, new Runnable() {
                            @Override
                            public void run() {
                                listener.onResult(result);
                            }
                        });
                    }
                    final PingStats stats = new PingStats(ia, n, lost, total, Math.max(min, 0f), Math.max(max, 0f));
                    deliver(handler, new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinished(stats);
                        }
                    });
                } catch (final Exception e) {
                    deliver(handler, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "ping-" + addressString).start();
        return this;
    }

    private static void deliver(Handler handler, Runnable job) {
        if (handler != null) handler.post(job);
        else job.run();
    }

    /** Round-trip time in ms, or -1 when the host did not answer within the timeout. */
    private float probe(InetAddress ia) {
        long start = System.nanoTime();
        try {
            if (ia.isReachable(timeOutMillis)) return (System.nanoTime() - start) / 1_000_000f;
        } catch (IOException ignored) {
        }
        return -1f;
    }

    private static PingResult summary(InetAddress ia, int sent, float[] rtts, int received) {
        float min = 0f, max = 0f, sum = 0f;
        for (int i = 0; i < received; i++) {
            min = i == 0 ? rtts[i] : Math.min(min, rtts[i]);
            max = Math.max(max, rtts[i]);
            sum += rtts[i];
        }
        float avg = received > 0 ? sum / received : 0f;
        float dev = 0f;
        for (int i = 0; i < received; i++) dev += Math.abs(rtts[i] - avg);
        dev = received > 0 ? dev / received : 0f;
        String rtt = received > 0 ? String.format(Locale.US, "%.3f/%.3f/%.3f/%.3f ms", min, avg, max, dev) : "";
        StringBuilder full = new StringBuilder();
        full.append("PING ").append(ia.getHostName()).append(" (").append(ia.getHostAddress()).append(")\n");
        for (int i = 0; i < received; i++) {
            full.append(String.format(Locale.US, "reply from %s: seq=%d time=%.3f ms\n", ia.getHostAddress(), i + 1, rtts[i]));
        }
        int loss = sent > 0 ? Math.round(100f * (sent - received) / sent) : 0;
        full.append("\n--- ").append(ia.getHostName()).append(" ping statistics ---\n")
                .append(sent).append(" packets transmitted, ").append(received).append(" received, ")
                .append(loss).append("% packet loss\n");
        if (received > 0) full.append("rtt min/avg/max/mdev = ").append(rtt).append('\n');
        return new PingResult(ia, received > 0, avg, full.toString(), rtt, received > 0 ? null : "Timed out");
    }
}
