// Stand-in for the gomobile-bound Go tunnel core (packages go and inter; libgojni.so is not in the
// project and could not load on a JVM). No tunnel is run here.
package go;

/**
 * The gomobile reference table, as the checked-in proxies in src/main/java/inter use it. With no Go
 * side there is nothing to count references for, so tracking is a no-op.
 */
public final class Seq {
    private Seq() {
    }

    /** A Java object standing for a Go object, known by its reference number. */
    public interface Proxy {
        int incRefnum();
    }

    public static void incGoRef(int refnum, Proxy proxy) {
    }

    public static void trackGoRef(int refnum, Proxy proxy) {
    }
}
