/*
 * Base for ad handlers: a handler is built from an ADCell (or from loose fields), and its final
 * show methods check state, report a call-to-show event, register a lifecycle listener keyed by
 * slot id, then post the subclass's showImpl to the main handler. The listener reports background
 * and foreground events with the same parameter map. When the root activity resumes for types 1, 2
 * or 3, it calls the cell's listener onAdDidClose. show returns false without doing anything
 * unless the app context, the main activity and the channel are ready.
 */
package com.kwai.allin.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.kwai.allin.ad.base.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 此处负责真正的广告展示
 * 所有具体广告的展示，全部继承此类
 */
public abstract class ADHandler {

    /**
     * Slot, channel, from, type and seq come from the cell or from the deprecated constructor, and
     * all of them go into every reported event map.
     */
    protected String mSlotId;

    protected String mChannel;

    protected int mType;

    protected int mFrom;

    protected String mSeq;

    /**
     * Null when built with the deprecated constructor, so show then omits ad_group and never calls
     * onAdDidClose.
     */
    protected ADCell cell;

    /**
     * 构造函数
     *
     * @param slotId  广告id
     * @param channel 广告渠道
     * @param from    广告来源（可选）
     * @param type    广告类型（可选）
     * @param seq 每次广告出现的ID，由外部赋值
     */
    @Deprecated
    public ADHandler(String slotId, String channel, int from, int type, String seq) {
        this.mSlotId = slotId;
        this.mChannel = channel;
        this.mFrom = from;
        this.mType = type;
        this.mSeq = seq;
    }

    /**
     * 构造函数
     *
     * @param cell    广告信息对象
     */
    public ADHandler(ADCell cell) {
        // Copies the cell's fields and keeps the cell itself; a null cell throws
        // NullPointerException here.
        this.mSlotId = cell.slotId;
        this.mChannel = cell.channel;
        this.mFrom = cell.callFrom;
        this.mType = cell.type;
        this.mSeq = cell.seq;
        this.cell = cell;
    }

    /**
     * Returns true, meaning show must refuse, when there is no app context or main activity; the
     * guaranteed channel skips the later checks, so it passes even with an empty slot id.
     */
    private boolean isIllegal() {
        if (LifeUtil.getInstance().getAppContext() == null) {
            Log.e("show", "IllegalState: Context is null");
            return true;
        }
        if (ADApi.getApi().getMainActivity() == null) {
            Log.e("show", "IllegalState: Activity is null");
            return true;
        }

        // 对guaranteed渠道特殊处理。
        if ("guaranteed".equals(mChannel)) {
            return false;
        }

        if (TextUtils.isEmpty(mSlotId) || TextUtils.isEmpty(mChannel)) {
            Log.e("show", "IllegalState: params is error");
            return true;
        }

        // Requires that ADApi has initialised this channel; an empty channel was already rejected
        // above.
        if (!ADApi.isChannelInit(mChannel)) {
            Log.e("show", "IllegalState: ad channel ");
            return true;
        }

        return false;
    }

    /**
     * 获取广告id
     *
     * @return 广告id
     */
    public String getSlotId() {
        return mSlotId;
    }

    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    public int getType() {
        return mType;
    }

    /**
     * 是否为隐藏模式
     *
     * @return 默认为"隐藏模式"
     */
    public boolean isHidden() {
        // Always true in this base; subclasses may override it, and setHidden below does nothing
        // here.
        return true;
    }

    /**
     * 设置是否隐藏
     */
    public void setHidden(boolean isHidden) {
    }

    /**
     * 展示一个广告
     */
    public final boolean show(Activity activity) {
        // On refusal nothing is reported, registered or posted.
        if (isIllegal()) {
            return false;
        }

        // Numeric fields become strings, and a null seq becomes the text "null" through string
        // concatenation.
        final Map<String, String> map = new HashMap<>();
        map.put("ad_product", mChannel);
        map.put("ad_slot", mSlotId);
        map.put("ad_source", mFrom + "");
        map.put("ad_type", mType + "");
        map.put("seq", mSeq + "");
        if (cell != null)
            map.put("ad_group", cell.getAdGroup());

        Log.report("allin_sdk_ad_call_to_show", map);

        // Registered per slot id; the anonymous listener captures map, so later background,
        // foreground and close handling reuses the call-to-show parameters.
        LifeUtil.getInstance().register(mSlotId, new LifeUtil.LifeListener(activity) {

            @Override
            public void onBackground() {
                Log.report("allin_sdk_ad_show_background", map);
            }

            @Override
            public void onForeground() {
                Log.report("allin_sdk_ad_show_foreground", map);
            }

            @Override
            public void onRootActivityResume() {
                Log.d("LifeUtil", "call close with life ");
                // Treats a resume of the root activity as the ad closing, but only for types 1, 3
                // and 2 and only when the cell carries a listener.
                if (cell != null
                        && cell.listener != null
                        && (1 == mType
                        || 3 == mType
                        || 2 == mType)) {
                    Log.d("handler", "call listener");
                    cell.listener.onAdDidClose(mType, mFrom, mChannel, mSlotId);
                }
            }
        });

        // Posting defers the display to the main thread, so show returns true before showImpl
        // runs, and a failure inside showImpl does not change that result.
        ADApi.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // This overload hands showImpl a fresh empty map, kept apart from the reporting
                // map.
                showImpl(activity, new HashMap<String, String>());
            }
        });

        return true;
    }

    /**
     * 展示一个广告
     */
    public final boolean show(Activity activity, final Map<String, String> map) {
        // Same flow as show(Activity), except the caller's map goes to showImpl while a separate
        // map is built for reporting.
        if (isIllegal())
            return false;

        final Map<String, String> temp = new HashMap<>();
        temp.put("ad_product", mChannel);
        temp.put("ad_slot", mSlotId);
        temp.put("ad_source", mFrom + "");
        temp.put("ad_type", mType + "");
        temp.put("seq", mSeq + "");
        if (cell != null)
            temp.put("ad_group", cell.getAdGroup());

        Log.report("allin_sdk_ad_call_to_show", temp);

        LifeUtil.getInstance().register(mSlotId, new LifeUtil.LifeListener(activity) {

            @Override
            public void onBackground() {
                Log.report("allin_sdk_ad_show_background", temp);
            }

            @Override
            public void onForeground() {
                Log.report("allin_sdk_ad_show_foreground", temp);
            }

            @Override
            public void onRootActivityResume() {
                Log.d("LifeUtil", "call close with life ");
                if (cell != null
                        && cell.listener != null
                        && (1 == mType || 3 == mType || 2 == mType)) {
                    Log.d("handler", "call listener");
                    cell.listener.onAdDidClose(mType, mFrom, mChannel, mSlotId);
                }
            }
        });
        // The caller's map is read when the posted task runs, so changes made to it after show
        // returns can reach showImpl.
        ADApi.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                showImpl(activity, map);
            }
        });
        return true;
    }

    /**
     * 展示一个广告
     *
     * @param activity
     */
    protected abstract void showImpl(Activity activity, final Map<String, String> temp);

    /**
     * 销毁，用以消耗广告
     */
    public void dismiss() {
    }

    @Override
    public String toString() {
        return "ADHandler{" +
                "mSlotId='" + mSlotId + '\'' +
                ", mChannel='" + mChannel + '\'' +
                ", mType=" + mType +
                ", mFrom=" + mFrom +
                ", mSeq='" + mSeq + '\'' +
                ", cell=" + cell +
                '}';
    }
}
