// Stand-in for the gomobile-bound Go tunnel core (packages go and inter; libgojni.so is not in the
// project and could not load on a JVM). No tunnel is run here.
package inter;

/** Reports an address the tunnel carried traffic to (kind 1 = udp, otherwise tcp). */
public interface IIpCall {
    void ipCallFunc(byte kind, String ip);
}
