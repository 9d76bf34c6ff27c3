package com.kwai.allin.ad;

/**
 * The ad channels by name and by the id the config server uses.
 */
public class ADConstant {
    private static final String[] CHANNELS = {"", "kwai", "bytedance", "gdt", "uc"};

    /**
     * 0 for an unknown channel.
     */
    public static int mapToChannelId(String channel) {
        for (int id = 1; id < CHANNELS.length; id++) {
            if (CHANNELS[id].equals(channel)) {
                return id;
            }
        }
        return 0;
    }

    /**
     * "" for an unknown id.
     */
    public static String parseChannel(int channelId) {
        return channelId > 0 && channelId < CHANNELS.length ? CHANNELS[channelId] : "";
    }
}
