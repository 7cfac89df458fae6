package com.zaldelia.store;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelia.store";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oppostore";
  public static final String API_HOST = "https://apiv2.shop.example";
  public static final String API_PAY_HOST = "https://pay.shop.example";
  public static final String app_channel = "15";
  public static final boolean LOG_SHOW_IMAGE = true;
  public static final boolean LOG_DEBUG = false;
}
