/*
 * Builds video-player statistics events and hands them to the Azeroth logger as "vp_stat_event"
 * custom protobuf events. Each caller supplies a JSON string. logPhotoVpStatEvent regroups flat
 * CDN fields into nested qos and stats sections, and logVpLaunchPlay assembles launch timings on a
 * background pool. Both then go through logVpStatEvent, which attaches the current and referring
 * page packages and picks the SDK name from the action. logCronetRequestFinishStatEvent sends its
 * payload directly, with no page packages. Failures while adding an event are logged, not thrown.
 */
package com.kwai.video.ksvodplayerkit.Logger;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.event.custom.nano.VpStatEventProto;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kwai.middleware.azeroth.Azeroth;
import com.kwai.middleware.azeroth.logger.CommonParams;
import com.kwai.middleware.azeroth.logger.CustomProtoEvent;
import com.kwai.middleware.azeroth.logger.UrlPackage;
import com.kwai.video.ksvodplayerkit.KSActionEventCollector;
import com.kwai.video.ksvodplayerkit.KSVodVideoContext;
import com.kwai.video.ksvodplayerkit.LoggerWriteThreadPool;
import com.kwai.video.player.kwai_player.KwaiMediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class KSVodDetailLogger {

    private final static String TAG = "KSVodDetailLogger";
    private static final String CDN_RESOURCE = "VP_CDN_RESOURCE";
    private static final String ACTION_CRONET_REQUEST_FINISHED = "VP_AEGON_REQUEST_FINISHED";

    private static final String PLAY_SDK_NAME = "KSVodPlayerKit";
    private static final String DOWNLOAD_SDK_NAME = "KSDownloaderKit";
    private static final String AEGON_SDK_NAME = "Aegon";

    /**
     * Copies one key from srcJson to dstJson only when the key is present, so absent fields are
     * left out instead of being written as null. A null source does nothing, and JSON errors are
     * printed and swallowed.
     */
    private static void addPropertyToJson(JSONObject srcJson, JSONObject dstJson, String propertyName) {
        if (srcJson == null) {
            return;
        }
        try {
            if (!srcJson.has(propertyName)) {
                return;
            }
            dstJson.put(propertyName, srcJson.get(propertyName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the logger's page type text into the numeric pageType of ClientEvent.UrlPackage. For
     * example, "H5" gives 2, and any unrecognised value gives 0.
     */
    private static int convertPageType(String pageType) {
        switch (pageType) {
            case "NATIVE":
                return 1;
            case "H5":
                return 2;
            case "MINA":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Sends the extra string verbatim as contentPackage, with no url or refer package, and tags it
     * with the Aegon SDK name.
     */
    public static void logCronetRequestFinishStatEvent(String extra) {

        VpStatEventProto.VpStatEvent vpStatEvent = new VpStatEventProto.VpStatEvent();
        vpStatEvent.elementAction = ACTION_CRONET_REQUEST_FINISHED;
        vpStatEvent.contentPackage = extra;

        // Exceptions from serializing or adding the event are caught and logged, so a logging
        // failure never reaches the caller.
        try {
            Azeroth.get().getLogger().addCustomProtoEvent(
                    CustomProtoEvent.builder()
                            .type("vp_stat_event")
                            .payload(MessageNano.toByteArray(vpStatEvent))
                            .commonParams(CommonParams.builder().realtime(true).sdkName(AEGON_SDK_NAME).build())
                            .build()
            );
        } catch (Exception e) {
            KSVodLogger.e(TAG, "logVpStatEvent Exception：" + e.getMessage());
        }

    }

    /**
     * Returns silently on null input. Malformed JSON throws a JSONException, which is printed, and
     * nothing is logged.
     */
    public static void logPhotoVpStatEvent(String extra) {
        if (extra == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(extra);

            // Each group pulls only its own keys from the flat input; for example, request gets
            // just host and url.
            JSONObject requestJson = new JSONObject();
            addPropertyToJson(jsonObject, requestJson, "host");
            addPropertyToJson(jsonObject, requestJson, "url");

            JSONObject statJson = new JSONObject();
            addPropertyToJson(jsonObject, statJson, "error_messge");
            addPropertyToJson(jsonObject, statJson, "error_code");
            addPropertyToJson(jsonObject, statJson, "total_cost");
            addPropertyToJson(jsonObject, statJson, "stop_reason");
            addPropertyToJson(jsonObject, statJson, "dns_cost");
            addPropertyToJson(jsonObject, statJson, "connect_cost");
            addPropertyToJson(jsonObject, statJson, "downloaded_bytes");

            JSONObject responseJson = new JSONObject();
            addPropertyToJson(jsonObject, responseJson, "total_bytes");

            JSONObject configJson = new JSONObject();
            addPropertyToJson(jsonObject, configJson, "biz_type");
            addPropertyToJson(jsonObject, configJson, "session_uuid");

            JSONObject extraJson = new JSONObject();
            addPropertyToJson(jsonObject, extraJson, "resource_type");
            addPropertyToJson(jsonObject, extraJson, "video_id");
            addPropertyToJson(jsonObject, extraJson, "ratio");

            // The result has the shape
            // {"qos":{"request","stat","response","config"},"stats":{...}}. Every group is
            // present, even when none of its keys were found.
            JSONObject qosJson = new JSONObject();
            qosJson.put("request", requestJson);
            qosJson.put("stat", statJson);
            qosJson.put("response", responseJson);
            qosJson.put("config", configJson);

            JSONObject jsonResult = new JSONObject();
            jsonResult.put("qos", qosJson);
            jsonResult.put("stats", extraJson);

            // Using CDN_RESOURCE as the action makes logVpStatEvent tag the event with the
            // downloader SDK name.
            logVpStatEvent(CDN_RESOURCE, jsonResult.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logVpLaunchPlay(final boolean ktPrepare, final long prepareCalledTs,
                                       final long firstVideoRenderTs, final KwaiMediaPlayer player,
                                       final KSVodVideoContext vodVideoContext) {
        // The work runs on LoggerWriteThreadPool, so reading the player's stat JSON and logging
        // happen off the caller's thread.
        LoggerWriteThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                JsonObject playJson = new JsonObject();
                // qos is an empty string when this is a ktPrepare launch or there is no player.
                playJson.addProperty("qos", ktPrepare || player == null ? "" : player.getVodStatJson());

                JsonObject extra = new JsonObject();
                // Without a video context, stats ends up as the string "{}".
                if (vodVideoContext != null) {
                    extra.addProperty("video_id", vodVideoContext.mVideoId);
                    extra.addProperty("enter_action", vodVideoContext.mEnterAction);
                    extra.addProperty("stats_extra", vodVideoContext.mExtra);
                    // Timings are measured from the launch timestamp, and a non-positive timestamp
                    // gives -1. For example, prepareCalledTs 1500 with launch 1000 gives 500;
                    // prepareCalledTs 0 gives -1.
                    extra.addProperty("launch_to_prepare_player", Long.valueOf(prepareCalledTs > 0 ? (prepareCalledTs - KSActionEventCollector.getInstance().getLaunchTimeStamp()) : -1));

                    // First-frame time is recorded only on the normal path; launch_prepare records
                    // which path was taken.
                    if (!ktPrepare) {
                        extra.addProperty("launch_to_first_frame", Long.valueOf(firstVideoRenderTs > 0 ? (firstVideoRenderTs - KSActionEventCollector.getInstance().getLaunchTimeStamp()) : -1));
                        extra.addProperty("launch_prepare", Boolean.valueOf(false));
                    } else {
                        extra.addProperty("launch_prepare", Boolean.valueOf(true));
                    }
                }

                // stats is stored as a JSON string nested inside the outer object, not as a child
                // object.
                playJson.addProperty("stats", extra.toString());
                playJson.addProperty("session_id", KSActionEventCollector.getInstance().getLaunchSessionId());

                String clientEventJson = playJson.toString();
                KSVodLogger.i(TAG, "logVpLaunchPlay VP_LAUNCH_PLAY：" + clientEventJson);

                KSVodDetailLogger.logVpStatEvent("VP_LAUNCH_PLAY", clientEventJson);
            }
        });
    }

    public static void logVpStatEvent(String action, String extra) {
        VpStatEventProto.VpStatEvent vpStatEvent = new VpStatEventProto.VpStatEvent();
        vpStatEvent.elementAction = action;
        // The current page package is copied field by field, and its pageType text is converted to
        // the numeric form.
        UrlPackage currentUrlPackage = Azeroth.get().getLogger().buildUrlPackage(null);
        vpStatEvent.urlPackage = new ClientEvent.UrlPackage();
        // When the logger returns no package, an empty UrlPackage is still attached, so the field
        // is never null.
        if (currentUrlPackage != null) {
            vpStatEvent.urlPackage.identity = currentUrlPackage.identity();
            vpStatEvent.urlPackage.page = currentUrlPackage.page();
            vpStatEvent.urlPackage.pageType = convertPageType(currentUrlPackage.pageType());
            vpStatEvent.urlPackage.params = currentUrlPackage.params();
        }
        UrlPackage referPackage = Azeroth.get().getLogger().buildReferUrlPackage(null);
        vpStatEvent.referUrlPackage = new ClientEvent.UrlPackage();
        if (referPackage != null) {
            vpStatEvent.referUrlPackage.identity = referPackage.identity();
            vpStatEvent.referUrlPackage.page = referPackage.page();
            // The refer package copies identity, page and params, but not pageType.
            vpStatEvent.referUrlPackage.params = referPackage.params();
        }
        vpStatEvent.contentPackage = extra;

        try {
            Azeroth.get().getLogger().addCustomProtoEvent(
                    CustomProtoEvent.builder()
                            .type("vp_stat_event")
                            .payload(MessageNano.toByteArray(vpStatEvent))
                            .commonParams(CommonParams.builder().realtime(true).sdkName(TextUtils.equals(action, CDN_RESOURCE) ? DOWNLOAD_SDK_NAME : PLAY_SDK_NAME).build())
                            .build()
            );
        } catch (Exception e) {
            KSVodLogger.e(TAG, "logVpStatEvent Exception：" + e.getMessage());
        }
    }

}
