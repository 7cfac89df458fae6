// Stand-in for the gomobile-bound Go tunnel core (packages go and inter; libgojni.so is not in the
// project and could not load on a JVM). No tunnel is run here.
package inter;

/** Protects a socket of the tunnel from the VPN, so its traffic does not loop back. */
public interface IProtected {
    boolean protect(long fd);
}
