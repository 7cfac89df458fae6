package com.zaldelia.google;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelia.google";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googlestore";
  public static final String API_HOST = "https://apiv2.service.example";
  public static final String API_PAY_HOST = "https://pay.service.example";
  public static final boolean LOG_DEBUG = false;
  public static final String app_channel = "14";
  public static final boolean LOG_SHOW_IMAGE = true;
  public static final boolean GOOGLEPAY = true;
}
