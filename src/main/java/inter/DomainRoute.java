/*
 * Java proxy for a Go object that receives domain names through the native domRouteCall. A static
 * initializer runs inter.Inter.touch() when the class loads, before either constructor can reach
 * the native __New, and the reference number is then registered with Seq.trackGoRef.
 */
package inter;

import go.Seq;

public final class DomainRoute implements Seq.Proxy, inter.IDomainRoute {
    static { inter.Inter.touch(); }

    /**
     * Set once by either constructor and never reassigned afterward.
     */
    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    DomainRoute(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public DomainRoute() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public boolean equals(Object o) {
        if (o == null || !(o instanceof DomainRoute)) {
            return false;
        }
        DomainRoute that = (DomainRoute)o;
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    private static native int __New();

    @Override public native void domRouteCall(String domain);
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DomainRoute").append("{");
        return b.append("}").toString();
    }
}
