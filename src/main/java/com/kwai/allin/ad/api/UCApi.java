/*
 * Adapts the NGA ad SDK to the IAD interface under the channel tag "uc": it starts the SDK once
 * for an app id, then loads and shows banner, interstitial, video and splash ads. loadAd picks a
 * private loader by adType; the loader checks the slot and init state, builds an ADHandler the
 * game uses to show the ad, reuses a cached holder if one exists and otherwise asks the SDK to
 * load with a listener. That listener's onReadyAd stores a holder per slot in mBannerMap,
 * mVideoMap or mInterstitialMap, and the show methods take the holder back out and call its
 * controller. Splash loads made before the SDK reports success wait in delayTask and run from the
 * init success callback. initParam must supply the app id before any load can pass the isInit
 * check.
 */
package com.kwai.allin.ad.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.kwai.allin.ad.ADApi;
import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.ADCode;
import com.kwai.allin.ad.ADHandler;
import com.kwai.allin.ad.LifeUtil;
import com.kwai.allin.ad.OnADListener;
import com.kwai.allin.ad.OnADRewardListener;
import com.kwai.allin.ad.OnADVideoListener;
import com.kwai.allin.ad.Param;
import com.kwai.allin.ad.Position;
import com.kwai.allin.ad.Statistics;
import com.kwai.allin.ad.base.IAD;
import com.kwai.allin.ad.base.Log;
import com.kwai.allin.ad.impl.uc.HolderBanner;
import com.kwai.allin.ad.impl.uc.HolderInterstitial;
import com.kwai.allin.ad.impl.uc.HolderSplash;
import com.kwai.allin.ad.impl.uc.HolderVideo;
import com.kwai.allin.ad.loadstrategy.ADLoadStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * A loaded ad stays cached by slot id until a show or an error removes it, and every listener call
 * and Statistics report passes CHANNEL as its channel argument.
 */
public class UCApi implements IAD {
    private static final String CHANNEL = "uc";
    /**
     * Set only by initParam, from a non-empty Param app id; init, isInit and every properties
     * object built for a load read it.
     */
    private String mAppId;
    /**
     * Assigned when init begins and set back to null by the fail callback; isInit treats a
     * non-null value as started, and every load request goes through it.
     */
    private NGASDK nga;
    /**
     * Each of the three maps is keyed by slot id and gets a holder only from that ad type's
     * onReadyAd; a show or an onErrorAd removes it, so a holder in a map means a loaded ad not yet
     * shown.
     */
    private HashMap<String, HolderInterstitial> mInterstitialMap = new HashMap<>();
    private HashMap<String, HolderVideo> mVideoMap = new HashMap<>();
    private HashMap<String, HolderBanner> mBannerMap = new HashMap<>();
    /**
     * Read for the fallback slot id (getInteractId) when a load arrives without one, and for the
     * default banner Position.
     */
    private Param mParam;
    private boolean isStart;
    /**
     * Written only by the init success callback and only to true, so once set, loadSplash starts
     * splash ads at once instead of queueing them.
     */
    private boolean isSuccess;
    /**
     * A skip-list set keeps its elements in natural order, so each Runnable added must be
     * Comparable; elements that compare equal are stored only once.
     */
    private ConcurrentSkipListSet<Runnable> delayTask = new ConcurrentSkipListSet<>();

    @Override
    public void initParam(Param p) {
        // The Param is stored even when it is null or lacks an app id, but mAppId keeps its old
        // value in that case.
        mParam = p;
        if (mParam == null || TextUtils.isEmpty(mParam.getAppId())) {
            Log.d("init", "uc appid is null");
            return;
        }
        mAppId = mParam.getAppId();
        // If the main activity is still null here, init returns without starting, and
        // initWithActivity can start the SDK later once an activity exists.
        init(ADApi.getApi().getMainActivity());
    }

    @Override
    public void onAppCreate(Context ctx) {

    }

    @Override
    public void initWithActivity(Activity activity) {
        init(activity);
    }

    /**
     * synchronized, so initParam and initWithActivity cannot both pass the isStart check and start
     * the SDK twice; the fail callback takes the same lock to undo the start.
     */
    private synchronized void init(Activity activity) {
        if (activity == null) {
            return;
        }
        // Without an app id nothing starts, so a call through initWithActivity before initParam
        // has no effect.
        if (TextUtils.isEmpty(mAppId)) {
            return;
        }
        if (isStart) {
            Log.i(CHANNEL, "has start");
            return;
        }
        Log.i(CHANNEL, "init start:" + mAppId);
        // The SDK instance is taken before init completes, so isInit already reports true while
        // the SDK is still starting.
        nga = NGASDKFactory.getNGASDK();
        Map<String, Object> args = new HashMap<>();
        args.put("appId", mAppId);
        args.put("debugMode", ADApi.getApi().getDebug());
        // Set before nga.init is called, so a second call returns early. fail() clears it, so a
        // later call can start the SDK again.
        isStart=true;
        // The SDK answers through this callback, once with success or fail, after nga.init returns
        // or during it.
        nga.init(activity, args, new NGASDK.InitCallback() {
            @Override
            public void success() {
                Log.i(CHANNEL, "init success");
                isSuccess = true;
                // run the splash tasks queued before the SDK finished initializing
                if (!UCApi.this.delayTask.isEmpty()) {
                    // descendingSet runs the queued tasks from the last in their natural order to
                    // the first; they are not removed from the set here.
                    for (Runnable runnable : delayTask.descendingSet()) {
                        runnable.run();
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {
                Log.i(CHANNEL, "init fail");
                throwable.printStackTrace();
                synchronized (UCApi.this) {
                    isStart = false;
                    nga = null;
                }
            }
        });
    }

    @Override
    public String getSDKVersion() {
        // A fixed string, not read from the SDK at runtime.
        return "2.6.43";
    }

    @Override
    public String getSDKChannel() {
        return CHANNEL;
    }

    @Override
    public boolean isInit() {
        // True as soon as init has begun and nga is assigned, even while the SDK is still starting.
        // Only loadSplash waits for isSuccess.
        return nga != null && !TextUtils.isEmpty(mAppId);
    }


    @Override
    public void loadBanner(int callFrom, String slotId, Map<String, Object> params, OnADListener listener) {

    }

    /**
     * The holder is removed before it is shown, so each loaded banner can be shown once; a holder
     * with no controller is also dropped and false is returned.
     */
    @Override
    public boolean showBannerAd(String slotId, Activity activity) {
        HolderBanner bannerStatus = mBannerMap.remove(slotId);
        if (bannerStatus != null && bannerStatus.controller != null) {
            // The container carries FrameLayout.LayoutParams with the Position gravity, and
            // Android's decor view is a FrameLayout, so the banner sits at that gravity over the
            // whole window.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(bannerStatus.container);
            bannerStatus.container.setVisibility(View.VISIBLE);
            bannerStatus.controller.showAd();
            return true;
        }
        return false;
    }

    /**
     * adType codes here: 0 banner, 1 interstitial, 2 answered true with no check, 3 the video
     * cache, anything else false.
     */
    @Override
    public boolean hasCacheSuccess(String slotId, int adType) {
        switch (adType) {
            case 0:
                return hasCacheSuccessBanner(slotId);
            case 1:
                return hasCacheSuccessInteraction(slotId);
            case 2:
                return true;
            case 3:
                return hasCacheSuccessVideo(slotId);
            default:
                return false;
        }
    }

    @Override
    public void loadInterstitial(int callFrom, String slotId, Map<String, Object> params, OnADListener listener) {

    }

    @Override
    public boolean showInterstitialAd(String slotId, Activity activity) {
        // Removed before showAd, so a second show of the same slot returns false until a new load
        // has completed.
        HolderInterstitial interstitialStatus = mInterstitialMap.remove(slotId);
        if (interstitialStatus != null && interstitialStatus.controller != null) {
            interstitialStatus.controller.showAd();
            return true;
        }
        return false;
    }

    /**
     * Video loads through this overload always report UN_SUPPORT with type 3 and no handler; the
     * adType 3 route through loadAd goes to the private loadRewardVideo instead.
     */
    @Override
    public void loadVideo(int callFrom, String slotId, Map<String, Object> params, OnADVideoListener videoListener) {
        if (videoListener != null) {
            videoListener.onAdDidLoad(3, callFrom, CHANNEL, slotId, ADCode.UN_SUPPORT, "un support", null);
        }
    }

    @Override
    public boolean showVideoAd(String slotId, Activity activity) {
        // The holder leaves the map whether or not its ad is still cached, so an expired ad needs
        // a new load.
        HolderVideo rewardVideoStatus = mVideoMap.remove(slotId);
        if (rewardVideoStatus != null && rewardVideoStatus.controller != null) {
            // When the controller no longer holds an ad, the video listener is told the ad
            // completed with VIDEO_EXPIRE and then closed, and false is returned; other listener
            // types get no callback.
            if (rewardVideoStatus.controller.hasCacheAd()) {
                rewardVideoStatus.controller.showAd();
                return true;
            } else {
                if (rewardVideoStatus.cell.listener instanceof OnADVideoListener) {
                    ((OnADVideoListener) rewardVideoStatus.cell.listener).onAdDidCompletion(slotId,
                            3, rewardVideoStatus.cell.callFrom, CHANNEL, ADCode.VIDEO_EXPIRE, "video is Expire");
                    ((OnADVideoListener) rewardVideoStatus.cell.listener).onAdDidClose(3, rewardVideoStatus.cell.callFrom, CHANNEL, slotId);
                    Log.d(CHANNEL, "show video expire");
                }
            }
        }

        return false;
    }

    @Override
    public void loadRewardVideo(int callFrom, String slotId, Map<String, Object> params, OnADRewardListener rewardListener) {

    }

    @Override
    public boolean showRewardVideoAd(String slotId, Activity activity) {
        return false;
    }

    /**
     * Routes by adType: 1 interstitial, 3 the video loader, 0 banner, 4 splash. true only means
     * the request was dispatched; the result comes later through the cell's listener.
     */
    @Override
    public boolean loadAd(String slotId, int adType, ADCell cell) {
        if (1 == adType) {
            loadInterstitial(cell);
            return true;
        } else if (3 == adType) {
            loadRewardVideo(cell);
            return true;
        } else if (adType == 0) {
            loadBanner(cell);
            return true;
        } else if (4 == adType) {
            loadSplash(cell);
            return true;
        }
        return false;
    }

    /**
     * Before init succeeds the splash is queued; after success, the init callback runs it.
     * Example: a splash asked for while nga.init is pending lands in delayTask and starts inside
     * success().
     */
    private void loadSplash(ADCell cell) {
        // HolderSplash is queued as a Runnable, so it can sit in delayTask until init succeeds.
        HolderSplash adParam = new HolderSplash(cell, mAppId);
        if (isSuccess) {
            adParam.splashStart();
        } else {
            delayTask.add(adParam);
        }

    }

    /**
     * Only an empty slot id counts as illegal; adType is not consulted.
     */
    @Override
    public boolean checkSlotIdIllegal(String slotId, int adType) {
        return TextUtils.isEmpty(slotId);
    }

    /**
     * Steps in order: fall back to the interstitial slot id, report the load start, reject an
     * empty slot or an unstarted SDK, attach a show handler, reuse a cached banner, then request a
     * new one into a container sized to the banner Position.
     */
    private void loadBanner(ADCell cell) {
        String slotId = cell.slotId;
        // The fallback slot id from getInteractId is also used for banners.
        if (TextUtils.isEmpty(slotId)) {
            slotId = mParam.getInteractId();
        }
        // The load start is reported before any check, so rejected loads are counted too.
        Statistics.reportLoadStartFromGameToAllin(CHANNEL, slotId, 0, cell.callFrom,
                cell.listener == null ? "" : cell.listener.getSeq(),
                cell.listener == null ? "" : cell.listener.getPosition(),
                cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                cell.listener == null ? "" : cell.listener.getScene());
        if (TextUtils.isEmpty(slotId)) {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(0, cell.callFrom, CHANNEL, slotId, ADCode.SLOT_ILLEGAL, ADCode.code2msg(ADCode.SLOT_ILLEGAL), null);
            }
            return;
        }
        // isInit is true while the SDK is still starting, so a load can reach nga.loadAd before
        // init has succeeded.
        if (!isInit()) {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(0, cell.callFrom, CHANNEL, slotId, ADCode.NOT_INIT, "not init", cell.adHandler);
            }
            return;
        }
        // The handler is created once per cell and reused on later loads of the same cell, so the
        // game keeps one handle for show, dismiss and hide.
        if (cell.adHandler == null) {
            cell.adHandler = new ADHandler(cell) {
                // Holds the shown banner after showBannerAd has taken it out of mBannerMap, so
                // dismiss and setHidden can still reach its container.
                HolderBanner bannerStatus;

                @Override
                protected void showImpl(Activity activity, Map<String, String> params) {
                    // Read from the map before showBannerAd removes the entry; afterwards this
                    // field is the only reference the handler keeps.
                    bannerStatus = mBannerMap.get(cell.slotId);
                    showBannerAd(mSlotId, activity);
                }

                @Override
                public void dismiss() {
                    if (bannerStatus != null) {
                        Log.d(CHANNEL, "Video onCloseAd by game");
                        if (cell.listener != null) {
                            cell.listener.onAdDidClose(cell.type, cell.callFrom, CHANNEL, cell.slotId);
                        }
                        if (bannerStatus.container != null) {

                            bannerStatus.container.removeAllViews();
                            ViewGroup parent = (ViewGroup) bannerStatus.container.getParent();
                            if (parent != null) {
                                parent.removeView(bannerStatus.container);
                            }
                        }
                        bannerStatus = null;
                    }

                }

                @Override
                public boolean isHidden() {
                    // Counts as hidden when no banner has been shown through this handler, after
                    // dismiss, or when the container is GONE.
                    return bannerStatus == null || bannerStatus.container == null || bannerStatus.container.getVisibility() == View.GONE;
                }

                @Override
                public void setHidden(boolean isHidden) {
                    // Has no effect before the first show or after dismiss, since there is no
                    // container to change then.
                    if (bannerStatus == null) {
                        return;
                    }
                    if (bannerStatus.container != null) {
                        bannerStatus.container.setVisibility(isHidden ? View.GONE : View.VISIBLE);
                    }
                }
            };
        }
        // A banner already loaded for this slot is reused: the new listener goes to the holder and
        // success is reported at once, with no new SDK request.
        HolderBanner tempBanner = mBannerMap.get(slotId);
        if (tempBanner != null) {
            tempBanner.updateListener(cell.listener);
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(0, cell.callFrom, CHANNEL, slotId, 0, "success", cell.adHandler);
            }
            return;
        }
        // Loads need a live activity; a missing or finishing one ends in code 101 with "activity
        // is error".
        Activity activity = LifeUtil.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            // ADLoadStrategy rejects a second load of a slot that is still loading; the slot is
            // freed again in onReadyAd or onErrorAd.
            if (!ADLoadStrategy.getInstance().canLoadAD(this, cell.callFrom, slotId, 0)) {
                Log.d(CHANNEL, "reward is loading");
                if (cell.listener != null) {
                    cell.listener.onAdDidLoad(0, cell.callFrom, CHANNEL, slotId, ADCode.REPEAT_LOAD, " please not repeat load", null);
                }
                return;
            }
            // Placed after the repeat-load check, so a rejected request never reaches onLoadStart.
            cell.onLoadStart(this);
            // Position comes from the cell's "position" param first, then the Param's banner
            // position, then a default Position; a "position" value of another type throws
            // ClassCastException at the cast.
            Position p = null;
            if (cell.getParams() != null && cell.getParams().containsKey("position")) {
                p = (Position) cell.getParams().get("position");
            }
            if (p == null) {
                p = mParam.getBannerPosition();
                if (p == null) {
                    p = new Position();
                }
            }
            // The container exists before any ad does; it is passed to the SDK below and added to
            // the window only by showBannerAd.
            RelativeLayout container = new RelativeLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity= p.getGravity();
            container.setLayoutParams(params);
            HolderBanner temp = new HolderBanner(cell, container);
            // The SDK gets temp.container as the banner's parent view, so the ad is drawn into
            // that container.
            NGABannerProperties properties = new NGABannerProperties(activity, mAppId, slotId, temp.container);

            NGABannerListener mAdListener = new NGABannerListener() {

                @Override
                public void onShowAd() {
                    Log.d(CHANNEL, "banner onShowAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidShow(cell.type, cell.callFrom, CHANNEL, cell.slotId);
                    }
                }

                @Override
                public void onClickAd() {
                    Log.d(CHANNEL, "banner onClickAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidClick(0, cell.callFrom, CHANNEL, cell.slotId);
                    }
                }

                @Override
                public void onCloseAd() {
                    Log.d(CHANNEL, "banner onCloseAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidClose(cell.type, cell.callFrom, CHANNEL, cell.slotId);
                    }
                    if (temp.container != null) {
                        temp.container.removeAllViews();
                        ViewGroup parent = (ViewGroup) temp.container.getParent();
                        if (parent != null) {
                            parent.removeView(temp.container);
                        }
                    }

                }

                // Failure path: report load failure with code 101, drop any cached holder for the
                // slot, free the slot in ADLoadStrategy so a new load is allowed, then report the
                // failure to Statistics.
                @Override
                public void onErrorAd(int errorCode, String errorMsg) {
                    Log.d(CHANNEL, "banner onErrorAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidLoad(0, cell.callFrom, CHANNEL, cell.slotId, 101, errorMsg, null);
                    }
                    mBannerMap.remove(cell.slotId);
                    ADLoadStrategy.getInstance().removeLoadingSlotId(UCApi.this, cell.slotId, 0);
                    Statistics.reportFailureFromChannelToAllin(CHANNEL, cell.slotId, 0, cell.callFrom,
                            cell.listener == null ? "" : cell.listener.getSeq(),
                            cell.listener == null ? "" : cell.listener.getPosition(),
                            cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                            cell.listener == null ? "" : cell.listener.getScene());
                }

                @Override
                public void onRequestAd() {
                    Log.d(CHANNEL, "banner onRequestAd");
                }

                // The controller is stored and the holder marked loaded before it is put in the
                // map, so hasCacheSuccessBanner never sees it unloaded.
                @Override
                public <T extends NGAdController> void onReadyAd(T ad) {
                    Log.d(CHANNEL, "Video onReadyAd");
                    temp.set((NGABannerController) ad);

                    temp.setLoadSuccess(true);
                    mBannerMap.put(cell.slotId, temp);
                    ADLoadStrategy.getInstance().removeLoadingSlotId(UCApi.this, cell.slotId, 0);
                    // Both result reports sit inside this listener check, so a banner loaded with
                    // no listener is not reported.
                    if (cell.listener != null) {
                        cell.listener.onAdDidLoad(0, cell.callFrom, CHANNEL, cell.slotId, 0, "success", cell.adHandler);
                        Statistics.reportResultFromChannelToAllin(CHANNEL, cell.slotId, 0, cell.callFrom,
                                cell.listener == null ? "" : cell.listener.getSeq(),
                                cell.listener == null ? "" : cell.listener.getPosition(),
                                cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                                cell.listener == null ? "" : cell.listener.getScene());
                        Statistics.reportResultFromAllinToGame(CHANNEL, cell.slotId, 0, cell.callFrom, false,
                                cell.listener == null ? "" : cell.listener.getSeq(),
                                cell.listener == null ? "" : cell.listener.getPosition(),
                                cell.listener == null ? 0 : cell.listener.getStartTimestamp(),
                                cell.listener == null ? "" : cell.listener.getScene());
                    }

                }
            };
            // The listener must be set before the request, because the SDK reports load, show and
            // close only through it.
            properties.setListener(mAdListener);
            //请求广告
            nga.loadAd(properties);
            return;
        } else {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(0, cell.callFrom, CHANNEL, slotId, 101, "activity is error", null);
            }
        }
    }

    /**
     * With a slot id, only that slot's holder counts; with an empty slot id, any loaded holder
     * does. Example: a map holding a loaded "a" gives true for "a" or "", false for "b".
     */
    private boolean hasCacheSuccessInteraction(String slotId) {
        if (mInterstitialMap != null && mInterstitialMap.size() > 0) {
            if (!TextUtils.isEmpty(slotId)) {
                HolderInterstitial tempInteraction = mInterstitialMap.get(slotId);
                return tempInteraction != null && tempInteraction.isLoadSuccess();
            } else {
                // Values are copied to a list before the loop, so the loop does not walk the map's
                // own view.
                List<HolderInterstitial> objects = new ArrayList<>(mInterstitialMap.values());
                for (HolderInterstitial item : objects) {
                    if (item != null && item.isLoadSuccess()) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Same rule as hasCacheSuccessInteraction, applied to mBannerMap.
     */
    private boolean hasCacheSuccessBanner(String slotId) {
        if (mBannerMap != null && mBannerMap.size() > 0) {
            if (!TextUtils.isEmpty(slotId)) {
                HolderBanner tempBanner = mBannerMap.get(slotId);
                return tempBanner != null && tempBanner.isLoadSuccess();
            } else {
                List<HolderBanner> objects = new ArrayList<>(mBannerMap.values());
                for (HolderBanner item : objects) {
                    if (item != null && item.isLoadSuccess()) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Same rule as hasCacheSuccessInteraction, applied to mVideoMap.
     */
    private boolean hasCacheSuccessVideo(String slotId) {
        if (mVideoMap != null && mVideoMap.size() > 0) {
            if (!TextUtils.isEmpty(slotId)) {
                HolderVideo tempVideo = mVideoMap.get(slotId);
                return tempVideo != null && tempVideo.isLoadSuccess();
            } else {
                List<HolderVideo> objects = new ArrayList<>(mVideoMap.values());
                for (HolderVideo item : objects) {
                    if (item != null && item.isLoadSuccess()) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Reached from loadAd with adType 3, but it reports and strikes ADLoadStrategy slots with type
     * 2; the flow matches loadBanner without the container and Position steps.
     */
    private void loadRewardVideo(ADCell cell) {
        String slotId = cell.slotId;
        if (TextUtils.isEmpty(slotId)) {
            slotId = mParam.getInteractId();
        }
        Statistics.reportLoadStartFromGameToAllin(CHANNEL, slotId, 2, cell.callFrom,
                cell.listener == null ? "" : cell.listener.getSeq(),
                cell.listener == null ? "" : cell.listener.getPosition(),
                cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                cell.listener == null ? "" : cell.listener.getScene());
        if (TextUtils.isEmpty(slotId)) {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(2, cell.callFrom, CHANNEL, slotId, ADCode.SLOT_ILLEGAL, ADCode.code2msg(ADCode.SLOT_ILLEGAL), null);
            }
            return;
        }
        if (!isInit()) {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(2, cell.callFrom, CHANNEL, slotId, ADCode.NOT_INIT, "not init", cell.adHandler);
            }
            return;
        }
        // Showing goes through showVideoAd, which removes the cached holder and handles the
        // expired case.
        if (cell.adHandler == null) {
            cell.adHandler = new ADHandler(cell) {
                @Override
                protected void showImpl(Activity activity, Map<String, String> params) {
                    showVideoAd(mSlotId, activity);
                }
            };
        }
        // A cached video for the slot is reused without a new request: the new listener goes to
        // the holder and success is reported at once.
        HolderVideo tempVideo = mVideoMap.get(slotId);
        if (tempVideo != null) {
            tempVideo.updateListener(cell.listener);
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(2, cell.callFrom, CHANNEL, slotId, 0, "success", cell.adHandler);
            }
            return;
        }
        Activity activity = LifeUtil.getInstance().getCurrentActivity();
        // Missing or finishing activity ends in code 101, as for banners.
        if (activity != null && !activity.isFinishing()) {
            if (!ADLoadStrategy.getInstance().canLoadAD(this, cell.callFrom, slotId, 2)) {
                Log.d(CHANNEL, "reward is loading");
                if (cell.listener != null) {
                    cell.listener.onAdDidLoad(2, cell.callFrom, CHANNEL, slotId, ADCode.REPEAT_LOAD, " please not repeat load", null);
                }
                return;
            }
            cell.onLoadStart(this);
            NGAVideoProperties properties = new NGAVideoProperties(activity, mAppId, slotId);
            HolderVideo temp = new HolderVideo(cell);
            NGAVideoListener mAdListener = new NGAVideoListener() {
                // Completion is passed on with code 0 only to listeners that are
                // OnADVideoListener.
                @Override
                public void onCompletedAd() {
                    Log.d(CHANNEL, "Video onShowAd");
                    if (cell.listener instanceof OnADVideoListener) {
                        ((OnADVideoListener) cell.listener).onAdDidCompletion(cell.slotId,
                                cell.type, cell.callFrom, CHANNEL, 0, "complete");
                    }
                }

                @Override
                public void onShowAd() {
                    Log.d(CHANNEL, "Video onShowAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidShow(cell.type, cell.callFrom, CHANNEL, cell.slotId);
                    }
                }

                @Override
                public void onClickAd() {
                    Log.d(CHANNEL, "Video onClickAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidClick(2, cell.callFrom, CHANNEL, cell.slotId);
                    }
                }

                @Override
                public void onCloseAd() {
                    Log.d(CHANNEL, "Video onCloseAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidClose(cell.type, cell.callFrom, CHANNEL, cell.slotId);
                    }
                }

                // Failure path as for banners: code 101 to the listener, map entry removed, slot
                // freed, failure reported.
                @Override
                public void onErrorAd(int errorCode, String errorMsg) {
                    Log.d(CHANNEL, "Video onErrorAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidLoad(2, cell.callFrom, CHANNEL, cell.slotId, 101, errorMsg, null);
                    }
                    mVideoMap.remove(cell.slotId);
                    ADLoadStrategy.getInstance().removeLoadingSlotId(UCApi.this, cell.slotId, 2);
                    Statistics.reportFailureFromChannelToAllin(CHANNEL, cell.slotId, 2, cell.callFrom,
                            cell.listener == null ? "" : cell.listener.getSeq(),
                            cell.listener == null ? "" : cell.listener.getPosition(),
                            cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                            cell.listener == null ? "" : cell.listener.getScene());
                }

                @Override
                public void onRequestAd() {
                    Log.d(CHANNEL, "Video onRequestAd");
                }

                // Here the holder is put in mVideoMap before setLoadSuccess(true), and the loading
                // slot is freed only after both result reports.
                @Override
                public <T extends NGAdController> void onReadyAd(T ad) {
                    Log.d(CHANNEL, "Video onReadyAd");
                    temp.set((NGAVideoController) ad);
                    mVideoMap.put(cell.slotId, temp);

                    temp.setLoadSuccess(true);
                    if (cell.listener != null) {
                        cell.listener.onAdDidLoad(2, cell.callFrom, CHANNEL, cell.slotId, 0, "success", cell.adHandler);
                    }
                    Statistics.reportResultFromChannelToAllin(CHANNEL, cell.slotId, 2, cell.callFrom,
                            cell.listener == null ? "" : cell.listener.getSeq(),
                            cell.listener == null ? "" : cell.listener.getPosition(),
                            cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                            cell.listener == null ? "" : cell.listener.getScene());
                    Statistics.reportResultFromAllinToGame(CHANNEL, cell.slotId, 2, cell.callFrom, false,
                            cell.listener == null ? "" : cell.listener.getSeq(),
                            cell.listener == null ? "" : cell.listener.getPosition(),
                            cell.listener == null ? 0 : cell.listener.getStartTimestamp(),
                            cell.listener == null ? "" : cell.listener.getScene());
                    ADLoadStrategy.getInstance().removeLoadingSlotId(UCApi.this, cell.slotId, 2);
                }
            };
            properties.setListener(mAdListener);
            //请求广告
            nga.loadAd(properties);
            return;
        } else {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(2, cell.callFrom, CHANNEL, slotId, 101, "activity is error", null);
            }
        }
    }

    /**
     * Same flow as loadBanner for interstitials (type 1), except no canLoadAD check is made, so a
     * repeat load of a slot not yet cached sends another request.
     */
    public void loadInterstitial(ADCell cell) {
        String slotId = cell.slotId;
        if (TextUtils.isEmpty(slotId)) {
            slotId = mParam.getInteractId();
        }
        Statistics.reportLoadStartFromGameToAllin(CHANNEL, slotId, 1, cell.callFrom,
                cell.listener == null ? "" : cell.listener.getSeq(),
                cell.listener == null ? "" : cell.listener.getPosition(),
                cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                cell.listener == null ? "" : cell.listener.getScene());
        if (TextUtils.isEmpty(slotId)) {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(1, cell.callFrom, CHANNEL, slotId, ADCode.SLOT_ILLEGAL, ADCode.code2msg(ADCode.SLOT_ILLEGAL), null);
            }
            return;
        }
        if (!isInit()) {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(1, cell.callFrom, CHANNEL, slotId, ADCode.NOT_INIT, "not init", cell.adHandler);
            }
            return;
        }
        // Showing goes through showInterstitialAd, which removes the cached holder first.
        if (cell.adHandler == null) {
            cell.adHandler = new ADHandler(cell) {
                @Override
                protected void showImpl(Activity activity, Map<String, String> params) {
                    showInterstitialAd(mSlotId, activity);
                }
            };
        }
        // A cached interstitial is reused without a new request and success is reported at once;
        // with no listener nothing is reported.
        HolderInterstitial tempInteraction = mInterstitialMap.get(slotId);
        if (tempInteraction != null) {
            if (cell.listener != null) {
                // When callFrom is 3 the cached holder keeps its earlier listener; any other value
                // hands it the new one.
                if (cell.callFrom != 3) {
                    tempInteraction.updateListener(cell.listener);
                }
                cell.listener.onAdDidLoad(1, cell.callFrom, CHANNEL, slotId, 0, "success", cell.adHandler);
            }
            return;
        }
        // Missing or finishing activity ends in code 101 with "activity is error".
        Activity activity = LifeUtil.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            cell.onLoadStart(this);
            NGAInsertProperties properties = new NGAInsertProperties(activity, mAppId, slotId);
            HolderInterstitial temp = new HolderInterstitial(cell);
            // Close here only notifies the listener; the holder already left the map when
            // showInterstitialAd ran.
            NGAInsertListener mAdListener = new NGAInsertListener() {
                @Override
                public void onShowAd() {
                    Log.d(CHANNEL, "Interst onShowAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidShow(cell.type, cell.callFrom, CHANNEL, cell.slotId);
                    }
                }

                @Override
                public void onClickAd() {
                    Log.d(CHANNEL, "Interst onClickAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidClick(1, cell.callFrom, CHANNEL, cell.slotId);
                    }
                }

                @Override
                public void onCloseAd() {
                    Log.d(CHANNEL, "Interst onCloseAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidClose(cell.type, cell.callFrom, CHANNEL, cell.slotId);
                    }

                }

                @Override
                public void onErrorAd(int errorCode, String errorMsg) {
                    Log.d(CHANNEL, "Interst onErrorAd");
                    if (cell.listener != null) {
                        cell.listener.onAdDidLoad(1, cell.callFrom, CHANNEL, cell.slotId, 101, errorMsg, null);
                    }
                    mInterstitialMap.remove(cell.slotId);
                    ADLoadStrategy.getInstance().removeLoadingSlotId(UCApi.this, cell.slotId, 1);
                    Statistics.reportFailureFromChannelToAllin(CHANNEL, cell.slotId, 1, cell.callFrom,
                            cell.listener == null ? "" : cell.listener.getSeq(),
                            cell.listener == null ? "" : cell.listener.getPosition(),
                            cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                            cell.listener == null ? "" : cell.listener.getScene());
                }

                @Override
                public void onRequestAd() {
                    Log.d(CHANNEL, "Interst onRequestAd");
                }

                // Order: store controller, mark loaded, cache, notify, free the loading slot, then
                // report results.
                @Override
                public <T extends NGAdController> void onReadyAd(T ad) {
                    Log.d(CHANNEL, "Interst onReadyAd");
                    temp.set((NGAInsertController) ad);
                    temp.setLoadSuccess(true);
                    mInterstitialMap.put(cell.slotId, temp);
                    if (cell.listener != null) {
                        cell.listener.onAdDidLoad(1, cell.callFrom, CHANNEL, cell.slotId, 0, "success", cell.adHandler);
                    }
                    ADLoadStrategy.getInstance().removeLoadingSlotId(UCApi.this, cell.slotId, 1);
                    Statistics.reportResultFromChannelToAllin(CHANNEL, cell.slotId, 1, cell.callFrom,
                            cell.listener == null ? "" : cell.listener.getSeq(),
                            cell.listener == null ? "" : cell.listener.getPosition(),
                            cell.listener == null ? 0L : cell.listener.getStartTimestamp(),
                            cell.listener == null ? "" : cell.listener.getScene());
                    Statistics.reportResultFromAllinToGame(CHANNEL, cell.slotId, 1, cell.callFrom, false,
                            cell.listener == null ? "" : cell.listener.getSeq(),
                            cell.listener == null ? "" : cell.listener.getPosition(),
                            cell.listener == null ? 0 : cell.listener.getStartTimestamp(),
                            cell.listener == null ? "" : cell.listener.getScene());
                }
            };
            properties.setListener(mAdListener);
            //请求广告
            nga.loadAd(properties);
            return;
        } else {
            if (cell.listener != null) {
                cell.listener.onAdDidLoad(1, cell.callFrom, CHANNEL, slotId, 101, "activity is error", null);
            }
        }
    }

    @Override
    public void onNetworkConnect() {

    }

    @Override
    public Pair<Integer, String> convertSDKErrorCode(int channelErrorCode, String channelErrorMsg) {
        return Pair.create(channelErrorCode, channelErrorMsg);
    }
}
