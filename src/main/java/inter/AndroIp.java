/*
 * Java proxy for a Go object, reached through the native ipCallFunc, which takes a one-byte kind
 * and an IP string. Each instance holds only the reference number, registered with Seq.trackGoRef
 * when it is constructed.
 */
package inter;

import go.Seq;

public final class AndroIp implements Seq.Proxy, inter.IIpCall {
    static { inter.Inter.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AndroIp(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Allocates a new Go object through the native __New and keeps the reference number it
     * returns.
     */
    public AndroIp() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public boolean equals(Object o) {
        if (o == null || !(o instanceof AndroIp)) {
            return false;
        }
        AndroIp that = (AndroIp)o;
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    private static native int __New();

    @Override public native void ipCallFunc(byte kind, String ip);
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AndroIp").append("{");
        return b.append("}").toString();
    }
}
