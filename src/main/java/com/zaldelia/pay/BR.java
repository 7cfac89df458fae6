package com.zaldelia.pay;

/**
 * Binding variable ids for this module. 0 (_all) stands for every variable at once; the ids match
 * the keys in the mappers' InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
