package com.zaldelia.login;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldelia.login";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivostore";
  public static final String API_HOST = "https://apiv2.service.example";
  public static final String API_PAY_HOST = "https://pay.service.example";
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_SHOW_IMAGE = Boolean.parseBoolean("true");
  public static final String app_channel = "12";
}
