package com.kwai.allin.ad;

import com.kwai.allin.ad.base.IAD;
import com.kwai.allin.ad.base.Log;

import java.util.Map;
import java.util.UUID;

/**
 * One ad load: what was asked for, who listens, and the handler that shows it once loaded.
 */
public class ADCell {
    public final String slotId;
    public final String channel;
    public final int type;
    public final int callFrom;
    public final String seq = UUID.randomUUID().toString();
    public OnADListener listener;
    public ADHandler adHandler;
    private final Map<String, Object> params;
    private long loadStart;

    public ADCell(String slotId, String channel, int type, int callFrom, OnADListener listener, Map<String, Object> params) {
        this.slotId = slotId;
        this.channel = channel;
        this.type = type;
        this.callFrom = callFrom;
        this.listener = listener;
        this.params = params;
    }

    /**
     * The config group the slot comes from: the game's own slots.
     */
    public String getAdGroup() {
        return "game";
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void onLoadStart(IAD ad) {
        loadStart = System.currentTimeMillis();
        Log.d("ADCell", ad.getSDKChannel() + " loads " + slotId + " at " + loadStart);
    }
}
