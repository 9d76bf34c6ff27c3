package com.kwai.common.antiaddict;

/**
 * The player's anti-addiction state as the platform server tells it.
 */
public class AddictionInfo {
    private final int status;
    private final String message;

    public AddictionInfo(int status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Code.AGE_STATUS_YOUNG, Code.AGE_STATUS_ADULT, or Code.AGE_STATUS_ERROR when unknown.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
