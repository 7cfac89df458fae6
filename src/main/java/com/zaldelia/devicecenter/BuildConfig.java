package com.zaldelia.devicecenter;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelia.devicecenter";
  public static final String BUILD_TYPE = "release";
  public static final String app_channel = "12";
  public static final String API_HOST = "https://api.app.example";
  public static final String API_PAY_HOST = "https://pay.app.example";
  public static final boolean LOG_DEBUG = false;
  public static final boolean LOG_SHOW_IMAGE = true;
  public static final String FLAVOR = "vivostore";
}
