/*
 * Fixed integer ids that data-binding code uses to name bindable variables.
 */
package com.zaldelia.citycode;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
