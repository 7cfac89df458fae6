// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry: the interface an
// activity or fragment implements to give its own design size. Nothing in the build adapts the density from
// it; the app's screens only declare it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: the design size is a width; false: a height. */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
