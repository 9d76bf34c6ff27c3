/*
 * An immutable pair of channel id and slot id, with a static reader that builds a list of them
 * from a JSON array.
 */
package com.kwai.allin.ad.config.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's slot id for one ad type.
 */
public class ChannelSlotIdConfigV2 {
    private final int channelId;
    private final String slotId;

    public ChannelSlotIdConfigV2(int channelId, String slotId) {
        this.channelId = channelId;
        this.slotId = slotId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Reads [{"channel_id":4,"slot_id":"..."}, ...]; entries that are not objects are skipped.
     */
    public static List<ChannelSlotIdConfigV2> getSlotIds(JSONArray array) {
        List<ChannelSlotIdConfigV2> slotIds = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                // A missing key gives optInt's 0 or optString's default instead of an error, so
                // such an entry is still added.
                slotIds.add(new ChannelSlotIdConfigV2(item.optInt("channel_id"), item.optString("slot_id")));
            }
        }
        // Keeps the array's order, and is empty for an empty array.
        return slotIds;
    }
}
