package com.kwai.allin.ad;

/**
 * What an ad tells the game. ADApi stamps the load's sequence, position, start time and scene
 * on it, for the statistics.
 */
public abstract class OnADListener {
    String seq = "";
    String position = "";
    long startTimestamp;
    String scene = "";

    /**
     * @param code 0 when loaded; otherwise an ADCode
     * @param handler shows the loaded ad
     */
    public abstract void onAdDidLoad(int type, int callFrom, String channel, String slotId, int code, String msg, ADHandler handler);

    public abstract void onAdDidShow(int type, int callFrom, String channel, String slotId);

    public abstract void onAdDidClick(int type, int callFrom, String channel, String slotId);

    public abstract void onAdDidClose(int type, int callFrom, String channel, String slotId);

    public String getSeq() {
        return seq;
    }

    public String getPosition() {
        return position;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public String getScene() {
        return scene;
    }
}
