/*
 * Holds proxies supplied by the host and routes the ad module's privacy, configuration, GA ID and
 * foreground/background requests through them. Each method uses its proxy when one is set and
 * otherwise falls back to local state. Privacy queries return the stored agree flag, config
 * lookups return an empty string, and listener setup either stores the agree callback locally or
 * hooks into AdActivityManager. Fallbacks are chosen at call time, so the host's behaviour applies
 * only if its proxies are installed first.
 */
package com.kwai.allin.ad;

import android.app.Activity;

/**
 *  * 缓存统一 proxy 接口，并存储 ad 设置或者获取的proxy
 */
public class AdAllInProxyManager {
    private static final String TAG = "ADApi->" + AdAllInProxyManager.class.getSimpleName();

    private static volatile AdAllInProxyManager instance;
    private GlobalDataProxy globalDataProxy;
    private PermissionRemindManagerProxy permissionRemindManagerProxy;
    private DataUtilProxy dataUtilProxy;
    private ForeAndBackProxy foreAndBackProxy;
    /**
     * Fallback privacy state used when no permission proxy is set; false until setGadAgreeState,
     * which GAdApi.init calls with true.
     */
    private boolean mGadAgreeState = false;
    /**
     * Agree callback kept only when no permission proxy exists; setGadAgreeState fires it.
     */
    private AgreeClickProxy mGadAgreeClickProxy = null;

    private AdAllInProxyManager() {
    }

    public static AdAllInProxyManager getInstance() {
        if (instance == null) {
            synchronized (AdAllInProxyManager.class) {
                if (instance == null) {
                    instance = new AdAllInProxyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取海外版本的同意状态
     */
    public boolean getOverseaPrivacyState(Activity activity) {
        // With a proxy the activity is passed through; without one the activity is ignored and the
        // local flag is returned.
        if (permissionRemindManagerProxy != null) {
            return permissionRemindManagerProxy.getOverseaPrivacyState(activity);
        }
        return mGadAgreeState;
    }

    /**
     * 获取用户同意协议的状态 - 国内
     */
    public boolean getPrivacyAgreeState() {
        if (permissionRemindManagerProxy != null) {
            return permissionRemindManagerProxy.getPrivacyAgreeState();
        }
        return mGadAgreeState;
    }

    /**
     * 获取配置信息
     */
    public String getPropertieByKey(String channel, String merchandise) {
        // Without a proxy every key yields an empty string, so callers cannot tell a missing proxy
        // from an empty value.
        if (globalDataProxy != null) {
            return globalDataProxy.getPropertieByKey(channel, merchandise);
        }
        return "";
    }

    /**
     * 判定是否展示隐私提示 - 国内
     */
    public boolean isPrivacyRemind() {
        if (permissionRemindManagerProxy != null) {
            return permissionRemindManagerProxy.isPrivacyRemind();
        }
        return false;
    }

    /**
     * 设置同意按钮的回调接口
     */
    public void setAgreeClickProxy(AgreeClickProxy proxy) {
        // The callback is either passed on or stored locally, never both; a permission proxy
        // installed later does not receive a callback stored here.
        if (permissionRemindManagerProxy != null) {
            permissionRemindManagerProxy.setAgreeClickProxy(proxy);
        } else {
            mGadAgreeClickProxy = proxy;
        }
    }

    /**
     * 设置配置结果的回调接口
     */
    public void setConfigResultProxy(ConfigResultProxy configResultProxy) {
        // Without a permission proxy the callback is dropped and never called.
        if (permissionRemindManagerProxy != null) {
            permissionRemindManagerProxy.setConfigResultProxy(configResultProxy);
        }
    }

    /**
     * 设置 dataUtil proxy
     */
    public void setDataUtilProxy(DataUtilProxy proxy) {
        dataUtilProxy = proxy;
    }

    /**
     * 设置监听方法,方法回调接口
     */
    public void setForeAndBackListener(final ForeAndBackListener listener) {
        // Without a fore/back proxy this falls back to AdActivityManager lifecycle callbacks; the
        // super calls run the default listener's behaviour before forwarding.
        if (foreAndBackProxy != null) {
            foreAndBackProxy.setForeAndBackListener(listener);
        } else {
            AdActivityManager.getInstance().addActivityLifeListener(new DefaultActivityLifeListener() {
                @Override
                public void onBackground() {
                    super.onBackground();
                    if (listener != null) {
                        listener.background();
                    }
                }

                @Override
                public void onForeground() {
                    super.onForeground();
                    if (listener != null) {
                        listener.foreground();
                    }
                }
            });
        }
    }

    /**
     * 设置前后台监听的 proxy
     */
    public void setForeAndBackProxy(ForeAndBackProxy proxy) {
        foreAndBackProxy = proxy;
    }

    /**
     * 设置 GA ID
     */
    public void setGaId(String oaid) {
        // Ignored when no data-util proxy is set.
        if (dataUtilProxy != null)
            dataUtilProxy.setGaId(oaid);
    }

    /**
     * 设置用户同意协议状态 - 海外
     */
    public void setGadAgreeState(boolean gadAgreeState) {
        // Fires the stored callback only when the state is true; the callback is not cleared, so
        // each later true call fires it again.
        mGadAgreeState = gadAgreeState;
        if (mGadAgreeClickProxy != null && mGadAgreeState) {
            mGadAgreeClickProxy.onAgree();
        }
    }

    /**
     * 设置配置信息
     */
    public void setGlobalDataProxy(GlobalDataProxy proxy) {
        globalDataProxy = proxy;
    }

    /**
     * 设置 PermissionRemindManager proxy
     */
    public void setPermissionRemindManagerProxy(PermissionRemindManagerProxy proxy) {
        permissionRemindManagerProxy = proxy;
    }

    /**
     * 监听接口类
     */
    public interface ForeAndBackProxy {
        void setForeAndBackListener(ForeAndBackListener listener);
    }

    /**
     * GA ID 接口类
     */
    public interface DataUtilProxy {
        void setGaId(String oaid);
    }

    /**
     * 隐私协议接口
     * 用于当用户点击了同意
     */
    public interface AgreeClickProxy {
        void onAgree();
    }

    /**
     * 配置结果的回调
     */
    public interface ConfigResultProxy {
        void onCallBack();
    }

    /**
     * 启动 PermissionRemindManager
     * 接受用户的同意或者拒绝
     */
    public interface PermissionRemindManagerProxy {
        /**
         * 获取海外版本的同意状态
         */
        boolean getOverseaPrivacyState(Activity activity);

        /**
         * 获取用户同意 国内
         */
        boolean getPrivacyAgreeState();

        /**
         * 判定是否展示隐私提示
         */
        boolean isPrivacyRemind();


        /**
         * 设置同意按钮的回调接口
         */
        void setAgreeClickProxy(AgreeClickProxy proxy);

        /**
         * 设置配置结果的回调接口
         */
        void setConfigResultProxy(ConfigResultProxy proxy);
    }

    /**
     * 获取配置信息
     */
    public interface GlobalDataProxy {
        /**
         * Both arguments pass through unchanged; the client adapter treats them as the key and the
         * default value.
         */
        String getPropertieByKey(String channel, String merchandise);
    }

    /**
     * 监听接口类
     */
    public interface ForeAndBackListener {
        /**
         * Called from the host's event handler or from the AdActivityManager fallback, depending
         * on which path setForeAndBackListener took.
         */
        void background();

        void foreground();
    }
}
