package com.mp.imarry.utils;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.mp.imarry.utils";

  public static final String CHANNEL = "tongyong";

  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final boolean GOOGLE_PLAY = Boolean.parseBoolean("false");

  public static final boolean LOG_DEBUG = true;

  public static final int VERSION_CODE = Integer.parseInt("112");

  public static final String VERSION_NAME = "V1.1.0";
}
