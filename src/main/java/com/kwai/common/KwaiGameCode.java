/*
 * Extends Code with more result codes. The redeclared VERSION and LOGIN_FAIL_CERTIFICATION hide
 * the parent fields with equal values. The 3001–3006 pay codes overlap Code's PAY_ values; for
 * example, 3002 is both ERROR_CODE_PAY_ORDER_FAIL and PAY_FAIL.
 */
package com.kwai.common;

public class KwaiGameCode extends Code {
    public static final String VERSION = "1.27.7";

    public static final int LOGIN_FAIL_CERTIFICATION = -100300101;
    public static final int ERROR_CODE_FILE_RESOURCE_NOT_FOUND = 5000;

    public static final int ERROR_CODE_INTERFACE_CHANNEL_NOT_SUPPORT = -1008;
    /**
     * Values as the server sends them; server success is 1, not the local 0.
     */
    public interface Server {
        int SUCCESS = 1;
        int PAY_FAIL_NO_ADULT = 120;
        int PAY_FAIL_NO_REAL_NAME = 119;
    }

    public static final int ERROR_CODE_PAY_FAIL = 3001;
    public static final int ERROR_CODE_PAY_ORDER_FAIL = 3002;
    public static final int ERROR_CODE_PAY_INVALID_ORDER = 3003;
    public static final int ERROR_CODE_PAY_SERVER = 3004;
    public static final int ERROR_CODE_PAY_PRODUCT = 3005;
    public static final int ERROR_CODE_PAY_ACCOUNT = 3006;
}
