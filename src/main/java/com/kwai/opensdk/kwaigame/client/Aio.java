package com.kwai.opensdk.kwaigame.client;

/**
 * The game hears of the device ids the security SDK found.
 */
public class Aio {
    private static AioCallback sCallBack;

    public interface AioCallback {
        void onInitSuccess(String gid);

        void onOaidGet(String oaid);
    }

    public static void setCallBack(AioCallback callBack) {
        sCallBack = callBack;
    }

    public static AioCallback getCallBack() {
        return sCallBack;
    }
}
