package com.kwai.allin.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * A channel's ad settings: its app id, a slot id per ad type, the interstitial slot that stands
 * in for a missing one, and the banner's position.
 */
public class Param {
    private final String channel;
    private final String appId;
    private final Map<Integer, String> slotIds = new HashMap<>();
    private String interactId;
    private Position bannerPosition;

    public Param(String channel, String appId) {
        this.channel = channel;
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public Param setSlotId(int adType, String slotId) {
        slotIds.put(adType, slotId);
        return this;
    }

    public String getSlotId(int adType) {
        return slotIds.get(adType);
    }

    public String getInteractId() {
        return interactId;
    }

    public void setInteractId(String interactId) {
        this.interactId = interactId;
    }

    public Position getBannerPosition() {
        return bannerPosition;
    }

    public void setBannerPosition(Position bannerPosition) {
        this.bannerPosition = bannerPosition;
    }
}
