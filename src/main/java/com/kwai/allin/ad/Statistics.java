/*
 * Builds the parameter maps for the ad-load statistics events and hands them to Log.report. The
 * four load steps share one map built by step, with the channel, slot, type, source, sequence,
 * position, scene and elapsed time; the result sent to the game also notes whether it was cached.
 */
package com.kwai.allin.ad;

import com.kwai.allin.ad.base.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The steps of an ad load, as statistics events.
 */
public class Statistics {

    private static Map<String, String> step(String channel, String slotId, int type, int callFrom,
                                            String seq, String position, long startTimestamp, String scene) {
        // A new map per call, so a caller may add keys such as cached without touching other
        // events.
        Map<String, String> map = new HashMap<>();
        map.put("ad_product", channel);
        map.put("ad_slot", slotId);
        map.put("ad_type", String.valueOf(type));
        map.put("ad_source", String.valueOf(callFrom));
        map.put("seq", seq);
        map.put("position", position);
        // cost is milliseconds since the listener's start time, e.g. started at 1000 and reported
        // at 1250 gives 250; a start time of 0 or less, never stamped, gives 0 rather than the
        // whole clock.
        map.put("cost", String.valueOf(startTimestamp > 0 ? System.currentTimeMillis() - startTimestamp : 0));
        map.put("scene", scene);
        return map;
    }

    public static void reportLoadStartFromGameToAllin(String channel, String slotId, int type, int callFrom,
                                                      String seq, String position, long startTimestamp, String scene) {
        Log.report("allin_sdk_ad_load_start", step(channel, slotId, type, callFrom, seq, position, startTimestamp, scene));
    }

    public static void reportFailureFromChannelToAllin(String channel, String slotId, int type, int callFrom,
                                                       String seq, String position, long startTimestamp, String scene) {
        Log.report("allin_sdk_ad_load_failure", step(channel, slotId, type, callFrom, seq, position, startTimestamp, scene));
    }

    public static void reportResultFromChannelToAllin(String channel, String slotId, int type, int callFrom,
                                                      String seq, String position, long startTimestamp, String scene) {
        Log.report("allin_sdk_ad_load_result", step(channel, slotId, type, callFrom, seq, position, startTimestamp, scene));
    }

    public static void reportResultFromAllinToGame(String channel, String slotId, int type, int callFrom, boolean cached,
                                                   String seq, String position, long startTimestamp, String scene) {
        Map<String, String> map = step(channel, slotId, type, callFrom, seq, position, startTimestamp, scene);
        map.put("cached", String.valueOf(cached));
        Log.report("allin_sdk_ad_result_to_game", map);
    }

    /**
     * Carries only the ad type, with none of the load fields.
     */
    public static void reportUseGameDefaultConfig(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("ad_type", String.valueOf(type));
        Log.report("allin_sdk_ad_use_default_config", map);
    }

    /**
     * Not tied to a load, so it has no sequence or cost; ADApi.reportADButtonShow calls it.
     */
    public static void reportButtonShow(int type, String slotId, String position) {
        Map<String, String> map = new HashMap<>();
        map.put("ad_type", String.valueOf(type));
        map.put("ad_slot", slotId);
        map.put("position", position);
        Log.report("allin_sdk_ad_button_show", map);
    }
}
