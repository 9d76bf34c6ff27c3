package com.kwai.baseapi;

/**
 * Switches shared by the SDK's modules.
 */
public class AppConstant {
    public static boolean DEBUG = false;
}
