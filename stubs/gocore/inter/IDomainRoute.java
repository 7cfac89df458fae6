// Stand-in for the gomobile-bound Go tunnel core (packages go and inter; libgojni.so is not in the
// project and could not load on a JVM). No tunnel is run here.
package inter;

/** Reports how a domain was routed, as a JSON text (Domain, its IPs, whether it was forbidden). */
public interface IDomainRoute {
    void domRouteCall(String data);
}
