/*
 * Connects the host app's global data, privacy manager, data utility and app-to-home events to the
 * ad module by installing adapters in AdAllInProxyManager. init installs all four proxies. Until
 * it runs, the proxy manager's methods use their local fallbacks. The fore/back adapter stores the
 * listener in this singleton and registers an inner event handler that forwards background and
 * foreground events to the stored listener.
 */
package com.kwai.allin.ad;

import android.app.Activity;

import com.kwai.common.GlobalData;
import com.kwai.common.internal.event.KwaiEventHandler;
import com.kwai.common.internal.event.event.App2HomeEvent;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.utils.DataUtil;

/**
 * 初始化proxy类
 */

public class AdAllInClientManager {
    private static final String TAG = "ADApi->" + AdAllInClientManager.class.getSimpleName();
    /**
     * Double-checked locking; volatile ensures other threads see a fully built instance when they
     * skip the lock.
     */
    private static volatile AdAllInClientManager instance;

    /**
     * Set only through the fore/back proxy; events that arrive before then are dropped by the null
     * checks.
     */
    private AdAllInProxyManager.ForeAndBackListener foreAndBackListener;

    private AdAllInClientManager() {
    }

    public static AdAllInClientManager getInstance() {
        if (instance == null) {
            synchronized (AdAllInClientManager.class) {
                if (instance == null) {
                    instance = new AdAllInClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init again replaces each proxy in the proxy manager with a new adapter that behaves
     * the same way.
     */
    public void init() {
        AdAllInProxyManager adAllInProxyManager = AdAllInProxyManager.getInstance();
        //设置 GlobalData getPropertieByKey 接口
        adAllInProxyManager.setGlobalDataProxy(new AdAllInProxyManager.GlobalDataProxy() {
            @Override
            public String getPropertieByKey(String key, String defaultName) {
                return GlobalData.getPropertieByKey(key, defaultName);
            }
        });
        //设置 PermissionRemindManager
        adAllInProxyManager.setPermissionRemindManagerProxy(new AdAllInProxyManager.PermissionRemindManagerProxy() {
            @Override
            public boolean getOverseaPrivacyState(Activity activity) {
                return PermissionRemindManager.getInstance().getOverseaPrivacyState(activity);
            }

            @Override
            public boolean getPrivacyAgreeState() {
                return PermissionRemindManager.getInstance().getPrivacyAgreeState();
            }

            @Override
            public boolean isPrivacyRemind() {
                return PermissionRemindManager.getInstance().isPrivacyRemind();
            }

            @Override
            public void setAgreeClickProxy(final AdAllInProxyManager.AgreeClickProxy mGadAgreeClickProxy) {
                // Wraps the agree proxy so that a null proxy is tolerated when the user agrees.
                PermissionRemindManager.getInstance().setPrivacyAgreeListener(new PermissionRemindManager.PermissionAgreeClickListener() {
                    @Override
                    public void onAgree() {
                        if (mGadAgreeClickProxy != null) {
                            mGadAgreeClickProxy.onAgree();
                        }
                    }
                });
            }

            @Override
            public void setConfigResultProxy(final AdAllInProxyManager.ConfigResultProxy configResultProxy) {
                PermissionRemindManager.getInstance().setConfigResultCallBackListener(new PermissionRemindManager.ConfigResultListener() {
                    @Override
                    public void onCallBack() {
                        if (configResultProxy != null) {
                            configResultProxy.onCallBack();
                        }
                    }
                });
            }
        });
        //dataUtilProxy 设置 ga id
        adAllInProxyManager.setDataUtilProxy(new AdAllInProxyManager.DataUtilProxy() {
            @Override
            public void setGaId(String gAId) {
                DataUtil.setGaId(gAId);
            }
        });
        //foreAndBackProxy
        adAllInProxyManager.setForeAndBackProxy(new AdAllInProxyManager.ForeAndBackProxy() {
            @Override
            public void setForeAndBackListener(AdAllInProxyManager.ForeAndBackListener foreAndBackListener) {
                // The listener is kept in this field rather than in the handler, so every
                // registered EventHandler forwards to the most recent listener.
                AdAllInClientManager.this.foreAndBackListener = foreAndBackListener;
                // Each call registers another EventHandler, and every one of them reads the same
                // shared field.
                new AdAllInClientManager.EventHandler().register();
            }
        });
    }

    /**
     * Receives app-to-home events and forwards them to foreAndBackListener, reading the field at
     * the moment each event arrives.
     */
    private class EventHandler extends KwaiEventHandler implements App2HomeEvent {
        @Override
        public void background() {
            if (foreAndBackListener != null) {
                foreAndBackListener.background();
            }
        }

        @Override
        public void foreground() {
            if (foreAndBackListener != null) {
                foreAndBackListener.foreground();
            }
        }
    }
}
