/*
 * Java proxy for a Go object known only by an integer reference number, whose one operation,
 * domCallFunc, is a native call. Both constructors register that number with Seq.trackGoRef, and
 * incRefnum raises the Go count before returning it.
 */
package inter;

import go.Seq;

public final class AndroDom implements Seq.Proxy, inter.IDomainCall {
    static { inter.Inter.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
    }

    /**
     * Adopts a reference number already created on the Go side instead of allocating a new one.
     */
    AndroDom(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public AndroDom() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public boolean equals(Object o) {
        if (o == null || !(o instanceof AndroDom)) {
            return false;
        }
        AndroDom that = (AndroDom)o;
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    private static native int __New();

    @Override public native void domCallFunc(String domain);
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AndroDom").append("{");
        return b.append("}").toString();
    }
}
