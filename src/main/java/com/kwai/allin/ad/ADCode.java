/*
 * Defines the ad-load result codes and their short messages; only SUCCESS, 0, is not a failure,
 * and ADApi.loadAD reports the failure codes to the listener.
 */
package com.kwai.allin.ad;

/**
 * The codes of a failed ad load.
 */
public class ADCode {
    public static final int SUCCESS = 0;
    public static final int NOT_INIT = 101;
    public static final int SLOT_ILLEGAL = 102;
    public static final int UN_SUPPORT = 103;
    public static final int VIDEO_EXPIRE = 105;
    public static final int REPEAT_LOAD = 106;

    public static String code2msg(int code) {
        switch (code) {
            case SUCCESS:
                return "success";
            case NOT_INIT:
                return "not init";
            case SLOT_ILLEGAL:
                return "slot id is illegal";
            case UN_SUPPORT:
                return "un support";
            case VIDEO_EXPIRE:
                return "video is Expire";
            case REPEAT_LOAD:
                return "please not repeat load";
            // Codes not declared here map to "unknown".
            default:
                return "unknown";
        }
    }
}
