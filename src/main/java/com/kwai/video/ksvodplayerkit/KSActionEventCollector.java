package com.kwai.video.ksvodplayerkit;

import java.util.UUID;

/**
 * When and in which session the player kit was launched, for its stat events.
 */
public class KSActionEventCollector {
    private static final KSActionEventCollector INSTANCE = new KSActionEventCollector();
    private final long launchTimeStamp = System.currentTimeMillis();
    private final String launchSessionId = UUID.randomUUID().toString();

    public static KSActionEventCollector getInstance() {
        return INSTANCE;
    }

    public long getLaunchTimeStamp() {
        return launchTimeStamp;
    }

    public String getLaunchSessionId() {
        return launchSessionId;
    }
}
