// Stand-in for the gomobile-bound Go tunnel core (packages go and inter; libgojni.so is not in the
// project and could not load on a JVM). No tunnel is run here.
package inter;

/** Reports a domain the tunnel resolved. */
public interface IDomainCall {
    void domCallFunc(String domain);
}
