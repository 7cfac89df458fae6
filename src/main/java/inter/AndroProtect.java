/*
 * Java proxy whose native protect call passes a file descriptor, as a long, to a Go object and
 * returns that object's boolean answer. The proxy's only state is the Go reference number, which
 * Seq tracks from construction onward.
 */
package inter;

import go.Seq;

public final class AndroProtect implements Seq.Proxy, inter.IProtected {
    static { inter.Inter.touch(); }

    private final int refnum;

    /**
     * Counts one more reference to the Go object through Seq.incGoRef, then returns the same
     * unchanged number.
     */
    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    AndroProtect(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AndroProtect() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public boolean equals(Object o) {
        if (o == null || !(o instanceof AndroProtect)) {
            return false;
        }
        AndroProtect that = (AndroProtect)o;
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    private static native int __New();

    @Override public native boolean protect(long fd);
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AndroProtect").append("{");
        return b.append("}").toString();
    }
}
