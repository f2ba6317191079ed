package com.mp.imarry.widget;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.mp.imarry.widget";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "tongyong";
  public static final boolean GOOGLE_PLAY = false;
  public static final boolean LOG_DEBUG = true;
  public static final String VERSION_NAME = "V1.1.3";
  public static final int VERSION_CODE = 113;
}
