package com.kwai.allin.ad;

/**
 * A video ad also tells whether it played to its end (code 0).
 */
public abstract class OnADVideoListener extends OnADListener {
    public abstract void onAdDidCompletion(String slotId, int type, int callFrom, String channel, int code, String msg);
}
