package com.kwai.common;

/**
 * The features a game can hand values to through AllInSDKClient.registerFeatures.
 */
public enum FeaturesListType {
    FEED_BACK
}
