// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools), not served by any registry: the result
// of a ping run. fullString is written like the ping tool's summary ("1 packets transmitted, 1 received,
// ..." and "rtt min/avg/max/mdev = ..."); result is the "min/avg/max/mdev ms" part, in milliseconds.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    private final InetAddress ia;
    private final boolean reachable;
    private final float timeTaken;
    private final String fullString;
    private final String result;
    private final String error;

    public PingResult(InetAddress ia, boolean reachable, float timeTaken, String fullString, String result, String error) {
        this.ia = ia;
        this.reachable = reachable;
        this.timeTaken = timeTaken;
        this.fullString = fullString;
        this.result = result;
        this.error = error;
    }

    public InetAddress getAddress() {
        return ia;
    }

    public boolean isReachable() {
        return reachable;
    }

    /** Round-trip time in milliseconds (the average when several probes were sent). */
    public float getTimeTaken() {
        return timeTaken;
    }

    public String getFullString() {
        return fullString;
    }

    /** "min/avg/max/mdev ms" of the answered probes; empty when none was answered. */
    public String getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return "PingResult{ia=" + ia + ", isReachable=" + reachable + ", timeTaken=" + timeTaken + ", result='" + result + "'}";
    }
}
