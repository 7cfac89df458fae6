/*
 * Data-binding variable ids; the common module's mapper maps only id 0 back to a name.
 */
package com.zaldelia.common;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
