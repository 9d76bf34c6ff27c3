package com.kwai.allin.ad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BRANCH = "beta-1.27.7";
  public static final String APPLICATION_ID = "com.kwai.allin.ad";
  public static final String VERSION_NAME = "1.27.7";
  public static final String VERSION_KWAI = "3.3.5";
  public static final String VERSION_BT = "3.3.0.3";
  public static final String VERSION_GDT = "4.232.1102";
  public static final String SDK_NAME = "allinsdk";
  public static final String CHANNEL = "ks";
  public static final int VERSION_CODE = 102707;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
