// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools), not served by any registry: the
// device's own IPv4 address, read from the network interfaces.
package com.stealthcopter.networktools;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IPTools {
    /** The first IPv4 address of an interface that is up and not loopback; null when there is none. */
    public static InetAddress getLocalIPv4Address() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) return address;
                }
            }
        } catch (SocketException ignored) {
        }
        return null;
    }
}
