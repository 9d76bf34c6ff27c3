/*
 * Drives the ad layer through ADApi on a Robolectric activity, with the "uc" channel registered
 * before each test. The listener turns every callback into a short string in events and keeps the
 * last handler it got, so each test asserts the exact order and codes of callbacks. idle runs the
 * main looper's queued tasks, which is when posted callbacks arrive. Further tests cover the
 * report hook, GAdApi's host-facing setup and the foreground/background listener, and default slot
 * configuration, preloading and drift parsing.
 */
package com.kwai.allin.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.kwai.allin.ad.api.UCApi;
import com.kwai.allin.ad.base.Log;
import com.kwai.allin.ad.config.DefaultADConfigManager;
import com.kwai.allin.ad.config.model.ADDriftV2;
import com.kwai.allin.ad.config.model.DefaultADSlotIds;
import com.kwai.allin.ad.preload.ADPreloadManager;
import com.kwai.common.permission.PermissionRemindManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    /**
     * Callbacks in arrival order, as "load <type> <code>", "show <type>", "click <type>", "close
     * <type>" or "complete <code>".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Handler from the latest load callback, which loadAndShow shows; if a load fails, it still
     * holds whatever an earlier load left.
     */
    private ADHandler loaded;

    private final OnADVideoListener listener = new OnADVideoListener() {
        public void onAdDidLoad(int type, int callFrom, String channel, String slotId, int code, String msg, ADHandler handler) {
            events.add("load " + type + " " + code);
            loaded = handler;
        }

        public void onAdDidShow(int type, int callFrom, String channel, String slotId) {
            events.add("show " + type);
        }

        public void onAdDidClick(int type, int callFrom, String channel, String slotId) {
            events.add("click " + type);
        }

        public void onAdDidClose(int type, int callFrom, String channel, String slotId) {
            events.add("close " + type);
        }

        public void onAdDidCompletion(String slotId, int type, int callFrom, String channel, int code, String msg) {
            events.add("complete " + code);
        }
    };

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // Only registration happens here; each test decides whether and when to call init.
        ADApi.getApi().registerChannel(new UCApi());
    }

    @After
    public void tearDown() {
        // The report hook is set through a static call, so it is cleared here to keep one test's
        // hook from receiving the next test's reports.
        Log.setReport(null);
        controller.pause().stop().destroy();
    }

    private void idle() {
        // Callbacks that are posted to the main looper, not called directly, only arrive once this
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loadAndShow(String slot, int type) {
        ADApi.getApi().loadAD(slot, type, listener, null);
        idle();
        // show must return true; the second idle lets the show, completion and close callbacks
        // arrive.
        assertTrue(loaded.show(activity));
        idle();
    }

    @Test
    public void initStartsTheChannelAndRunsAQueuedSplash() {
        // Before init the load calls back at once with code 101, with no idle needed.
        ADApi.getApi().loadAD("s0", 0, listener, null);
        assertEquals("[load 0 101]", events.toString());
        events.clear();

        ADApi.getApi().init(activity);
        assertTrue(ADApi.isChannelInit("uc"));
        ADApi.getApi().loadAD("splash", 4, listener, null);
        // After init the load does not call back synchronously; load, show and close all arrive on
        // idle.
        assertTrue(events.isEmpty());
        idle();
        assertEquals("[load 4 0, show 4, close 4]", events.toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content area holds no views once the splash has closed.
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void bannerInterstitialAndVideoLoadThenShow() {
        ADApi.getApi().init(activity);
        idle();
        loadAndShow("b1", 0);
        assertEquals("[load 0 0, show 0]", events.toString());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The banner adds a view to the decor beside its content and stays up: no close follows
        // its show.
        assertTrue(decor.getChildCount() > 1);

        events.clear();
        loadAndShow("i1", 1);
        assertEquals("[load 1 0, show 1, close 1]", events.toString());

        events.clear();
        loadAndShow("v1", 3);
        // A video's load callback carries type 2 while show and close carry 3. Loading the same
        // slot again after it was shown gives the same sequence.
        assertEquals("[load 2 0, show 3, complete 0, close 3]", events.toString());
        events.clear();
        loadAndShow("v1", 3);
        assertEquals("[load 2 0, show 3, complete 0, close 3]", events.toString());
    }

    @Test
    public void loadsFailForAnEmptySlotARepeatAndAnUnknownType() {
        ADApi.getApi().init(activity);
        idle();
        ADApi.getApi().loadAD("", 3, listener, null);
        ADApi.getApi().loadAD("v2", 3, listener, null);
        ADApi.getApi().loadAD("v2", 3, listener, null);
        ADApi.getApi().loadAD("x", 9, listener, null);
        // Synchronous failures arrive in call order: 102 for the empty slot, 106 for the second v2
        // while the first is in flight, 103 for type 9. The first v2 alone waits for idle and
        // lands fourth with code 0.
        assertEquals("[load 3 102, load 2 106, load 9 103]", events.toString());
        idle();
        assertEquals("load 2 0", events.get(3));
    }

    @Test
    public void buttonShowIsReported() {
        final List<String> reports = new ArrayList<>();
        Log.setReport(new Log.Report() {
            public void report(String event, Map<String, String> params) {
                reports.add(event + " " + params.get("ad_slot") + " " + params.get("position"));
            }
        });
        ADApi.getApi().reportADButtonShow(3, "v9", "videoposition_v1");
        // The report arrives synchronously, with the slot and position under ad_slot and position.
        assertEquals("[allin_sdk_ad_button_show v9 videoposition_v1]", reports.toString());
    }

    @Test
    public void hostApiSetsUpTheCoreAndWiresThePlatform() {
        GAdApi.GAdParam param = new GAdApi.GAdParam();
        param.appId = "ks_game_app_001";
        param.channel = "uc";
        param.publishAppMarket = "uc_market";
        // attachBaseContext hands the param over before init; the appId asserted next comes from
        // it.
        GAdApi.attachBaseContext(activity.getApplication(), param);
        GAdApi.init(activity);
        assertEquals("ks_game_app_001", ADApi.getApi().getSetupConfig().appId);
        assertTrue(ADApi.isChannelInit("uc"));

        AdAllInProxyManager proxy = AdAllInProxyManager.getInstance();
        assertEquals("nga_app_7001", proxy.getPropertieByKey("ad_uc_app_id", ""));
        // The proxy's privacy state must equal the permission manager's, whatever that state is.
        assertEquals(PermissionRemindManager.getInstance().getPrivacyAgreeState(), proxy.getPrivacyAgreeState());
        proxy.setForeAndBackListener(new AdAllInProxyManager.ForeAndBackListener() {
            public void background() {
                events.add("background");
            }

            public void foreground() {
                events.add("foreground");
            }
        });
        controller.pause().stop();
        controller.start();
        // Pausing and stopping the activity reports background, and starting it again reports
        // foreground, each once.
        assertEquals("[background, foreground]", events.toString());
    }

    @Test
    public void defaultConfigGivesBackTheGamesSlotsAndDriftParses() throws Exception {
        Param uc = new Param("uc", "nga_app_1").setSlotId(3, "v-default");
        DefaultADConfigManager.getInstance().addDefaultADSlots(
                Collections.singletonList(new DefaultADSlotIds("reward", 3, Collections.singletonList(uc))));
        assertEquals("nga_app_1", DefaultADConfigManager.getInstance().getDefaultADConfigV2().getChannelConfigV2().get("uc").getAppId());
        ADDriftV2 drift = DefaultADConfigManager.getInstance().getDefaultADDriftV2("reward", 3);
        assertEquals("v-default", drift.getConfigs().get(3).get(0).getSlotId());
        // For the uc entry in the drift built from defaults, the test expects channel id 4; a
        // position with no defaults gives null.
        assertEquals(4, drift.getConfigs().get(3).get(0).getChannelId());
        assertNull(DefaultADConfigManager.getInstance().getDefaultADDriftV2("other", 3));
        UCApi channel = (UCApi) ADApi.getApi().getChannel("uc");
        // Nothing is cached before the channel is started.
        assertFalse(channel.hasCacheSuccess("v-default", 3));

        // once the channel is started, the default slots load ahead, each once unless forced
        ADApi.getApi().init(activity);
        idle();
        DefaultADConfigManager.getInstance().addDefaultADSlots(Arrays.asList(
                new DefaultADSlotIds("video", 3, Collections.singletonList(new Param("uc", "").setSlotId(3, "v_default_1"))),
                new DefaultADSlotIds("inter", 1, Collections.singletonList(new Param("uc", "").setSlotId(1, "i_default_1")))));
        idle();
        // All three default slots are cached after idle, including v-default added before init, so
        // defaults registered both before and after start get loaded.
        assertTrue(channel.hasCacheSuccess("v_default_1", 3));
        assertTrue(channel.hasCacheSuccess("i_default_1", 1));
        assertTrue(channel.hasCacheSuccess("v-default", 3));
        // Splitting on the log prefix gives one piece more than its occurrences, so an equal count
        // afterwards means startPreload(false) loaded nothing new.
        int preloads = ShadowLog.getLogsForTag("AllInAD").toString().split("ADPreloadManager: preload ").length;
        ADPreloadManager.startPreload(false);
        assertEquals(preloads, ShadowLog.getLogsForTag("AllInAD").toString().split("ADPreloadManager: preload ").length);

        // In server drift JSON, ad_drift maps an ad type to a list of channel and slot entries.
        ADDriftV2 server = new ADDriftV2(new JSONObject("{\"result\":1,\"ad_drift\":{\"1\":[{\"channel_id\":4,\"slot_id\":\"i-server\"}]}}"));
        assertEquals("i-server", server.getConfigs().get(1).get(0).getSlotId());
        // With result 0 the configs come out empty even though ad_drift is present.
        assertTrue(new ADDriftV2(new JSONObject("{\"result\":0,\"ad_drift\":{\"1\":[]}}")).getConfigs().isEmpty());
    }
}
