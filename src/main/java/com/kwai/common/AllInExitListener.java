package com.kwai.common;

public interface AllInExitListener {
    /**
     * @param code Code.EXIT_CONFIRM or Code.EXIT_CANCEL
     */
    void onExit(int code);
}
