package org.cocos2dx.javascript;

import android.util.Log;

import com.kwai.allin.ad.ADApi;
import com.kwai.allin.ad.ADHandler;
import com.kwai.allin.ad.AdAllInProxyManager;
import com.kwai.allin.ad.OnADVideoListener;
import com.kwai.common.internal.report.model.Report;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's ad glue: it loads the ad the game asks for through ADApi, shows it once loaded, and
 * reports each step the way AppActivity.AdShowReport does. Of a video it tells JS only whether the
 * reward was earned: window.callAndroid.adVideoEnd(true|false).
 */
public class ClientAD {
    private static final String TAG = "ClientAD";
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_VIDEO = 3;
    private static final int TYPE_SPLASH = 4;

    private AppActivity activity;
    private ADHandler banner;

    /**
     * After the player's consent: the ad statistics go to the platform's report path from here on.
     */
    public void init(AppActivity activity) {
        this.activity = activity;
        com.kwai.allin.ad.base.Log.setReport(new com.kwai.allin.ad.base.Log.Report() {
            @Override
            public void report(String event, Map<String, String> params) {
                Report.report(event, params);
            }
        });
    }

    public void onPause() {
        if (banner != null) {
            banner.setHidden(true);
        }
    }

    public void onResume() {
        if (banner != null) {
            banner.setHidden(false);
        }
    }

    /**
     * @param adType 0 banner, 1 interstitial, 3 video
     */
    public void showAD(String placementID, int adType) {
        report(placementID, adType, "uc", "1");
        ADApi.getApi().loadAD(placementID, adType, new Listener(placementID, adType), null);
    }

    /**
     * The splash ad of the developer config's ad_uc_splash_id.
     */
    public void Checksplash5() {
        String slot = AdAllInProxyManager.getInstance().getPropertieByKey("ad_uc_splash_id", "");
        ADApi.getApi().loadAD(slot, TYPE_SPLASH, new Listener(slot, TYPE_SPLASH), null);
    }

    /**
     * What the player gained from an ad.
     */
    public void ReportGain(String gainType, String gainUnit, String gainCoin) {
        if (activity == null) {
            Log.i(TAG, "ReportGain before init");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("GainType", gainType);
        map.put("GainUnit", gainUnit);
        map.put("GainCoin", gainCoin);
        activity.ReportByMap("adgain", map);
    }

    /**
     * One step of an ad in the "adpath" report: 1 asked, 2 loaded, 3 shown, 4 clicked, 5 closed,
     * 0 failed.
     */
    private void report(String placementID, int adType, String product, String step) {
        if (activity == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("AdId", placementID);
        map.put("AdType", String.valueOf(adType));
        map.put("AdSouce", "1");
        map.put("AdStep", step);
        AppActivity.putadproduct(map, product);
        activity.ReportByMap("adpath", map);
    }

    private static void toJs(final String script) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    private class Listener extends OnADVideoListener {
        private final String placementID;
        private final int adType;
        private boolean rewarded;
        private boolean ended;

        Listener(String placementID, int adType) {
            this.placementID = placementID;
            this.adType = adType;
        }

        @Override
        public void onAdDidLoad(int type, int callFrom, String channel, String slotId, int code, String msg, ADHandler handler) {
            Log.i(TAG, "load " + slotId + " type " + adType + ": " + code + " " + msg);
            if (code != 0) {
                report(placementID, adType, channel, "0");
                if (adType == TYPE_VIDEO) {
                    toJs("window.callAndroid.adVideoEnd(false)");
                }
                return;
            }
            report(placementID, adType, channel, "2");
            if (handler != null && activity != null) {
                if (adType == TYPE_BANNER) {
                    if (banner != null && banner != handler) {
                        banner.setHidden(true);
                    }
                    banner = handler;
                }
                handler.show(activity);
            }
        }

        @Override
        public void onAdDidShow(int type, int callFrom, String channel, String slotId) {
            report(placementID, adType, channel, "3");
        }

        @Override
        public void onAdDidClick(int type, int callFrom, String channel, String slotId) {
            report(placementID, adType, channel, "4");
        }

        @Override
        public void onAdDidCompletion(String slotId, int type, int callFrom, String channel, int code, String msg) {
            rewarded = code == 0;
        }

        @Override
        public void onAdDidClose(int type, int callFrom, String channel, String slotId) {
            report(placementID, adType, channel, "5");
            // the ad's own close and the game's activity coming back both end it: JS hears one
            if (adType == TYPE_VIDEO && !ended) {
                ended = true;
                toJs("window.callAndroid.adVideoEnd(" + rewarded + ")");
            }
        }
    }
}
