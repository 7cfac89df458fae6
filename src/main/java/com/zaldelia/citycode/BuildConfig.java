package com.zaldelia.citycode;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelia.citycode";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "vivostore";

  public static final String app_channel = "12";

  public static final String API_HOST = "https://apiv2.vendor.example";

  public static final String API_PAY_HOST = "https://pay.vendor.example";

  public static final boolean LOG_SHOW_IMAGE = true;

  public static final boolean LOG_DEBUG = false;
}
