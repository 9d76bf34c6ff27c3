package com.kwai.allin.ad.config.model;

import com.kwai.allin.ad.Param;

import java.util.List;

/**
 * The game's own slots for one position: its ad type and each channel's settings.
 */
public class DefaultADSlotIds {
    private final String position;
    private final int adType;
    private final List<Param> params;

    public DefaultADSlotIds(String position, int adType, List<Param> params) {
        this.position = position;
        this.adType = adType;
        this.params = params;
    }

    public String getPosition() {
        return position;
    }

    public int getAdType() {
        return adType;
    }

    public List<Param> getParams() {
        return params;
    }
}
