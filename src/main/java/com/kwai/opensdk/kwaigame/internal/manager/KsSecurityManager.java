/*
 * Coordinates fetching an eGid and an OAID through KSecurity and hands the results to waiting
 * callbacks. onSecuritySuccess or onSecurityError is the entry point. On success,
 * getEGidByCallback runs on a worker thread and reports to mDfpCallBack, which stores values in
 * DataUtil and sets the mNeedGidCallBack/mNeedOaCallBack flags. callResult then drains the
 * matching callback set on the UI thread. Callers register through registerAndRequestGid/Oa: they
 * are answered at once when a value is already stored or init has failed, and queued otherwise.
 * Device data is uploaded only when the privacy agreement is accepted or no privacy dialog is
 * required.
 */
package com.kwai.opensdk.kwaigame.internal.manager;

import android.text.TextUtils;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.kfree.ISecurityDfpCallback;
import com.kuaishou.android.security.ku.KSException;
import com.kwai.common.GlobalData;
import com.kwai.common.internal.config.ConfigTask;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.log.KwaiSDKlog;
import com.kwai.common.internal.report.SDKReport;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;
import com.kwai.opensdk.kwaigame.client.Aio;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class KsSecurityManager {

    private static final String TAG = "SecurityManager";

    /**
     * Null until the first init outcome. onSecuritySuccess sets it to false, and onSecurityError
     * sets it to true only while it is still null. While it is true, new registrations fail at
     * once.
     */
    private static Boolean mInitFail;
    /**
     * Set after a gid round has been delivered, so a later gid registration with nothing stored
     * can restart the fetch.
     */
    private static boolean mIsFinish;
    private static boolean mIsCallbackSuccess; //是否获取到了eGid

    /**
     * Written on worker threads and read in the KSecurity callback, hence volatile.
     */
    private static volatile boolean isAutoUpload;

    /**
     * Tell callResult which waiter set to drain. Each flag is cleared as its set is drained.
     */
    private static boolean mNeedGidCallBack, mNeedOaCallBack;

    /**
     * LinkedHashSet keeps callbacks in registration order and drops a second registration of the
     * same callback.
     */
    private static LinkedHashSet<OnSecurityCallBack> mGidCallBack = new LinkedHashSet<>();
    private static LinkedHashSet<OnSecurityCallBack> mOaidCallBack = new LinkedHashSet<>();

    /**
     * All set access is posted to the UI thread, like registration and removal, so the sets are
     * only touched from one thread.
     */
    private static void callResult() {
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                if (mNeedGidCallBack) {
                    mNeedGidCallBack = false;
                    mIsFinish = true;
                    String oldGid = DataUtil.getGlobalId();
                    Aio.AioCallback mAioCallback = Aio.getCallBack();
                    if (mAioCallback != null) {
                        // The Aio callback is told on every gid round, even when the stored id is
                        // empty.
                        mAioCallback.onInitSuccess(DataUtil.getGlobalId());
                    }
                    // Waiters get the id already held by DataUtil. If it is empty, each waiter
                    // instead gets onError(-1, "gid is null").
                    if (!TextUtils.isEmpty(oldGid)) {
                        for (OnSecurityCallBack callBack : mGidCallBack) {
                            callBack.onSuccess(DataUtil.getGlobalId());
                        }
                    } else {
                        for(OnSecurityCallBack callBack : mGidCallBack) {
                            callBack.onError(-1, "gid is null");
                        }
                    }
                    // Clearing the set means each waiter is answered at most once.
                    mGidCallBack.clear();
                }

                if (mNeedOaCallBack) {
                    mNeedOaCallBack = false;
                    Aio.AioCallback mAioCallback = Aio.getCallBack();
                    if (mAioCallback != null) {
                        mAioCallback.onOaidGet(DataUtil.getOaId());
                    }

                    if (!TextUtils.isEmpty(DataUtil.getOaId())) {
                        for (OnSecurityCallBack callBack : mOaidCallBack) {
                            callBack.onSuccess(DataUtil.getOaId());
                        }
                    } else {
                        for(OnSecurityCallBack callBack : mOaidCallBack) {
                            callBack.onError(-1, "oaid is null");
                        }
                    }

                    mOaidCallBack.clear();
                }
            }
        });
    }

    public static void onConfigSync() {
        Flog.i(TAG, "onConfigSync:");
        upLoadSecurityData();
    }

    public static void onSecurityError(KSException error) {

        // Only a first outcome counts as a failure. An error that arrives after onSecuritySuccess
        // leaves mInitFail false.
        if (mInitFail == null) {
            mInitFail = true;
        }

        Flog.e(TAG, "code:" + error.getErrorCode() + "-msg:" + error.getMessage());
        HashMap<String, String> map = new HashMap<>();
        map.put("error_code", error.getErrorCode() + "");
        map.put("error_msg", TextUtils.isEmpty(error.getMessage()) ? "" : error.getMessage());
        SDKReport.report("allin_sdk_security", map);

        // Both sets are drained. Waiters still receive any id stored earlier, and an error only
        // when none is stored.
        mNeedGidCallBack = true;
        mNeedOaCallBack = true;
        callResult();
    }

    public static void onSecuritySuccess() {
        mInitFail = false;
        Flog.e(TAG, "onSecuritySuccess");
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                // With no saved global config, upload is turned on only if privacy was agreed and
                // otherwise keeps its earlier value. With a config, it is also on when no privacy
                // dialog is required.
                if (TextUtils.isEmpty(DataUtil.getGlobalConfig())) {
                    if (PermissionRemindManager.getInstance().getPrivacyAgreeState()) {
                        isAutoUpload = true;
                    }
                } else {
                    isAutoUpload = PermissionRemindManager.getInstance().getPrivacyAgreeState() || !ConfigTask.isShowPrivacyDialog();
                }
                KSecurity.setSpeedPackageName(GlobalData.getContext().getPackageName());
                KSecurity.getEGidByCallback(DataUtil.getAppId(), isAutoUpload, mDfpCallBack);
                // Once the user agrees, upload is attempted again, and upLoadSecurityData
                // re-checks the conditions.
                PermissionRemindManager.getInstance().setPrivacyAgreeListener(new PermissionRemindManager.PermissionAgreeClickListener() {
                    @Override
                    public void onAgree() {
                        upLoadSecurityData();
                    }
                });
            }
        });

    }

    private static final ISecurityDfpCallback mDfpCallBack = new ISecurityDfpCallback() {

        @Override
        public void onFailed(int errorCode, String error) {
            // Failure drains both sets, answering waiters from the stored values or with errors.
            mNeedGidCallBack = true;
            mNeedOaCallBack = true;
            mIsCallbackSuccess = false;
            callResult();
            Flog.i(TAG, "获取eGid失败:" + errorCode + " " + error);
        }


        @Override
        public void onSuccess(final String eGid) {
            Flog.i(TAG, "获取eGid成功: " + eGid);
            mIsCallbackSuccess = true;
            if (isAutoUpload) {
               upLoadSecurityData();
            }
            final String oldGid = DataUtil.getGlobalId();
            // A stored id is never replaced; eGid is saved only when none is stored yet.
            if (!TextUtils.isEmpty(eGid) && TextUtils.isEmpty(DataUtil.getGlobalId())) {
                DataUtil.setGlobalId(eGid);
            }
            // With a stored "A" and eGid "A" this is false and nobody is called. With nothing
            // stored it is true. With a stored "A" and eGid "B" it is true, but waiters still
            // receive "A".
            mNeedGidCallBack = (oldGid == null) || !oldGid.equals(eGid);
            if (mNeedGidCallBack) {
                callResult();
            }

            final String mOldOaId = DataUtil.getOaId();
            // OAID is fetched only when none is stored. An empty result is retried once after 20 *
            // 1000 ms = 20 s, and OAID waiters wait for that retry.
            if (TextUtils.isEmpty(mOldOaId)) {
                final String mOaid = KSecurity.getOAID();
                // mOldOaId is empty here, so this reduces to whether the fetched OAID is
                // non-empty.
                mNeedOaCallBack = !TextUtils.isEmpty(mOaid) && ((mOldOaId == null) || !mOldOaId.equals(mOaid));
                if (!TextUtils.isEmpty(mOaid)) {
                    Flog.i(TAG, "获取oaid成功: " + mOaid);
                    DataUtil.setOAID(mOaid);
                    callResult();
                } else {
                    ThreadUtil.executeUIDelay(new Runnable() {
                        @Override
                        public void run() {
                            KsSecurityManager.retry();
                        }
                    }, 20 * 1000L);
                }
            }
        }
    };

    /**
     * Null callbacks are ignored. The decision runs on the UI thread, so it sees the same set
     * state as callResult.
     */
    public static void registerAndRequestGid(final OnSecurityCallBack callBack) {
        if (callBack != null) {
            ThreadUtil.executeUI(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(DataUtil.getGlobalId())) {
                        callBack.onSuccess(DataUtil.getGlobalId());
                    } else if (mInitFail != null && mInitFail) {
                        callBack.onError(-1, "init fail");
                    } else {
                        mGidCallBack.add(callBack);
                        // If an earlier round ended with no stored id, this registration clears
                        // mIsFinish and restarts the fetch. During a running round, the callback
                        // just waits.
                        if(mIsFinish){
                             mIsFinish=false;
                             KsSecurityManager.onSecuritySuccess();
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike the gid path, this never restarts a fetch. The callback waits for the OAID read after
     * eGid success or for the delayed retry.
     */
    public static void registerAndRequestOa(final OnSecurityCallBack callBack) {
        if (callBack != null) {
            ThreadUtil.executeUI(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(DataUtil.getOaId())) {
                        callBack.onSuccess(DataUtil.getOaId());
                    } else if (mInitFail != null && mInitFail) {
                        callBack.onError(-1, "init fail");
                    } else {
                        mOaidCallBack.add(callBack);
                    }
                }
            });
        }
    }

    private static void retry() {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                String mOldOaId = DataUtil.getOaId();
                final String mOaid = KSecurity.getOAID();
                // The flag is true unless the fetched OAID equals the stored one. For example,
                // with nothing stored and an empty result, the flag is true and waiters get "oaid
                // is null".
                mNeedOaCallBack = (mOldOaId == null) || !mOldOaId.equals(mOaid);
                KwaiSDKlog.encode("获取OAID: " + mOaid);
                if (!TextUtils.isEmpty(mOaid)) {
                    DataUtil.setOAID(mOaid);
                }
                callResult();
            }
        });
    }

    /**
     * Posted to the UI thread so removal is ordered with registration and draining. Removing a
     * callback that is not queued changes nothing.
     */
    public static void unRegisterGid(final OnSecurityCallBack callBack) {
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                mGidCallBack.remove(callBack);
            }
        });
    }

    public static void unRegisterOa(final OnSecurityCallBack callBack) {
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                mOaidCallBack.remove(callBack);
            }
        });
    }

    /**
     * Recomputes isAutoUpload from the current privacy state. Only then does doEGidEnv start the
     * device data report.
     */
    public static void upLoadSecurityData (){
        isAutoUpload =PermissionRemindManager.getInstance().getPrivacyAgreeState()||!ConfigTask.isShowPrivacyDialog();
        if (isAutoUpload){
            KSecurity.doEGidEnv(null);
            Flog.i(TAG, "开始上报设备信息......");
        }
    }

    /**
     * The only error code passed by this class is -1, with a short message.
     */
    public interface OnSecurityCallBack {
        void onSuccess(String str);

        void onError(int errorCode, String errorMsg);
    }
}
