package com.mp.imarry.jiguang;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.mp.imarry.jiguang";
  public static final String BUILD_TYPE = "release";
  public static final boolean GOOGLE_PLAY = Boolean.parseBoolean("false");
  public static final String VERSION_NAME = "V1.1.0";
  public static final int VERSION_CODE = 112;
  public static final String CHANNEL = "tongyong";
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("true");
}
