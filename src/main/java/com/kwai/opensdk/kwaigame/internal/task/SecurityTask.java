/*
 * Starts the security SDK once the main process starts, and keeps the global id in sync. On
 * main-process start, retryTask passes initTask to AllInSDKClient.retry from a worker thread.
 * While the device id is empty, initTask schedules retryTask again on the UI thread one second
 * later. Otherwise it initializes KSecurity synchronously with the shared log callback, which
 * forwards success and errors to KsSecurityManager. KsSecurityManager also gets config syncs and,
 * on network connect when no global id is stored yet, a request for one.
 */
package com.kwai.opensdk.kwaigame.internal.task;

import android.text.TextUtils;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.adapter.common.KSecurityContext;
import com.kuaishou.android.security.ku.KSException;
import com.kuaishou.android.security.ku.klog.KSecuritySdkILog;
import com.kwai.common.GlobalData;
import com.kwai.common.TaskDespatchManager;
import com.kwai.common.internal.config.CommonConfigManager;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;
import com.kwai.opensdk.allin.client.AllInSDKClient;
import com.kwai.opensdk.kwaigame.internal.manager.KsSecurityManager;

public class SecurityTask extends TaskDespatchManager.Task {
    private static final String TAG = "Sec";

    /**
     * Static, so every instance hands this same listener to KSecurity.Initialize. Success and
     * failure both go to KsSecurityManager, while report only writes to the debug log.
     */
    private static KSecuritySdkILog log = new KSecuritySdkILog() {
        @Override
        public void onSecuriySuccess() {
            KsSecurityManager.onSecuritySuccess();
        }

        @Override
        public void onSeucrityError(KSException e) {
            KsSecurityManager.onSecurityError(e);
        }

        @Override
        public void report(String s, String s1) {
            Flog.d(TAG, "S:" + s + " s1:" + s1);
        }
    };
    private Runnable initTask = new Runnable() {
        @Override
        public void run() {
            // the security SDK needs a device id; wait and retry until one is available
            if (TextUtils.isEmpty(DataUtil.getDeviceId())) {
                // Goes back through retryTask rather than rerunning this Runnable, so each attempt
                // again takes the worker-thread hop and AllInSDKClient.retry. The loop only stops
                // once a device id exists.
                ThreadUtil.executeUIDelay(retryTask, 1000);
                return;
            }
            try {

                KSecurity.Initialize(GlobalData.getContext(), "YOUR_SECURITY_APP_KEY", "YOUR_SECURITY_WB_KEY",
                        CommonConfigManager.getAppId(), DataUtil.getDeviceId(), log, KSecurityContext.Mode.SYNC);
            } catch (KSException e) {
                // Sending the thrown exception through the same listener lets KsSecurityManager
                // hear about a failed start the same way as an error the SDK reports itself.
                log.onSeucrityError(e);
                e.printStackTrace();
            }
        }
    };

    private Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            // The delayed retry posts this Runnable on the UI thread, so this hop makes the call
            // into AllInSDKClient.retry from a worker thread instead.
            ThreadUtil.execute(new Runnable() {
                @Override
                public void run() {
                    AllInSDKClient.retry(initTask);
                }
            });

        }
    };


    @Override
    public void onAppStartMainProcess() {
        super.onAppStartMainProcess();
        // Starts with retryTask instead of initTask, so even the first attempt takes the
        // worker-thread path.
        retryTask.run();
    }

    @Override
    public void onConfigSync() {
        super.onConfigSync();
        KsSecurityManager.onConfigSync();
    }

    @Override
    public void onNetworkConnectMaiProcess() {
        super.onNetworkConnectMaiProcess();
        // A global id is only requested when none is stored. Both callback outcomes are just
        // logged, so a failure here is not retried until the next network connect.
        if (TextUtils.isEmpty(DataUtil.getGlobalId())) {
            KsSecurityManager.registerAndRequestGid(new KsSecurityManager.OnSecurityCallBack() {
                @Override
                public void onError(int code, String msg) {
                    Flog.v(TAG, "网络发送变化，尝试获取gid失败" + code + " msg:" + msg);
                }

                @Override
                public void onSuccess(String gid) {
                    Flog.v(TAG, "网络发送变化，尝试获取gid成功" + gid);
                }
            });
        }
    }
}
