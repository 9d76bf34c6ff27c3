/*
 * The contract each ad channel adapter fulfils for ADApi: it receives its Param, is started with
 * the app and the activity, and loads and shows banner, interstitial, video and rewarded-video ads
 * by slot id. ADApi checks a slot with checkSlotIdIllegal before it calls loadAd with the ADCell
 * that carries the listener.
 */
package com.kwai.allin.ad.base;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.kwai.allin.ad.ADCell;
import com.kwai.allin.ad.OnADListener;
import com.kwai.allin.ad.OnADRewardListener;
import com.kwai.allin.ad.OnADVideoListener;
import com.kwai.allin.ad.Param;

import java.util.Map;

/**
 * An ad channel's adapter.
 */
public interface IAD {
    /**
     * ADApi.init calls onAppCreate first, then this, then initWithActivity, for every registered
     * channel.
     */
    void initParam(Param param);

    void onAppCreate(Context context);

    void initWithActivity(Activity activity);

    String getSDKVersion();

    String getSDKChannel();

    boolean isInit();

    void loadBanner(int callFrom, String slotId, Map<String, Object> params, OnADListener listener);

    boolean showBannerAd(String slotId, Activity activity);

    boolean hasCacheSuccess(String slotId, int adType);

    void loadInterstitial(int callFrom, String slotId, Map<String, Object> params, OnADListener listener);

    boolean showInterstitialAd(String slotId, Activity activity);

    void loadVideo(int callFrom, String slotId, Map<String, Object> params, OnADVideoListener videoListener);

    boolean showVideoAd(String slotId, Activity activity);

    void loadRewardVideo(int callFrom, String slotId, Map<String, Object> params, OnADRewardListener rewardListener);

    boolean showRewardVideoAd(String slotId, Activity activity);

    /**
     * @return false for an ad type the channel lacks
     */
    boolean loadAd(String slotId, int adType, ADCell cell);

    /**
     * True rejects the slot; ADApi then reports SLOT_ILLEGAL to the listener without loading.
     */
    boolean checkSlotIdIllegal(String slotId, int adType);

    void onNetworkConnect();

    Pair<Integer, String> convertSDKErrorCode(int channelErrorCode, String channelErrorMsg);
}
