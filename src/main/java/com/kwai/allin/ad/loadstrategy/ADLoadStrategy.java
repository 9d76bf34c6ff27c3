package com.kwai.allin.ad.loadstrategy;

import com.kwai.allin.ad.base.IAD;

import java.util.HashSet;
import java.util.Set;

/**
 * The slots with a load in flight, per channel: a slot loads once at a time. A slot id belongs to
 * one ad type, so the type is not part of the key.
 */
public class ADLoadStrategy {
    private static final ADLoadStrategy INSTANCE = new ADLoadStrategy();
    private final Set<String> loading = new HashSet<>();

    public static ADLoadStrategy getInstance() {
        return INSTANCE;
    }

    /**
     * True, and the slot is then in flight, when no load of it is.
     */
    public synchronized boolean canLoadAD(IAD ad, int callFrom, String slotId, int adType) {
        return loading.add(ad.getSDKChannel() + "/" + slotId);
    }

    public synchronized void removeLoadingSlotId(IAD ad, String slotId, int adType) {
        loading.remove(ad.getSDKChannel() + "/" + slotId);
    }
}
