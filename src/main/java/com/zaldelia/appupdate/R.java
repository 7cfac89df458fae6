package com.zaldelia.appupdate;

public final class R {
  private R() {}

  public static final class xml {
    private xml() {}

    public static int appupdate_file_paths = 2132148224;
  }
}
