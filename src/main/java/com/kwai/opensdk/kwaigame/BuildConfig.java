package com.kwai.opensdk.kwaigame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kwai.opensdk.kwaigame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 101602;
  public static final String VERSION_NAME = "1.16.2";
  public static final String BRANCH="beta-1.16.2-fix";
  public static final String SDK_NAME="allinsdk";
}
