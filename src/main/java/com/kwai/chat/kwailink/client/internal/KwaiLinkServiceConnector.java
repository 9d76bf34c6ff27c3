/*
 * Binds the client to KwaiLinkService in its own package and hands out the IService binder.
 * getRemoteService blocks the caller while it retries connectService, which starts and binds the
 * service and marks a connection as in progress. onServiceConnected, called by the system or
 * posted locally after two failed binds, stores the binder and links a death recipient. It then
 * reads the service pid, tells the connected listener, and wakes every thread waiting on
 * serviceConnectLock. The instance monitor guards the connecting flag and the binder, and
 * stopService clears both. Because the posted callback runs on the main looper, calling
 * getRemoteService from the main thread delays that wake-up until the wait times out.
 */
package com.kwai.chat.kwailink.client.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import com.kwai.chat.components.mylogger.MyLog;
import com.kwai.chat.kwailink.IService;
import com.kwai.chat.kwailink.base.KwaiLinkGlobal;
import com.kwai.chat.kwailink.client.KwaiLinkServiceConnectedListener;
import com.kwai.chat.kwailink.client.KwaiLinkServiceDiedListener;
import com.kwai.chat.kwailink.debug.LinkMyLogLevelControl;

/**
 * KwaiLinkServiceConnector
 *
 */
public class KwaiLinkServiceConnector implements ServiceConnection {
    private static final String TAG = "KLClient";
    /**
     * Caps connect attempts per getRemoteService call.
     */
    private static final int SERVICE_CONNECT_RETRY_THRESHOLD = 5;

    private Context context;

    private volatile IService remoteService;
    /**
     * Integer.MIN_VALUE means the pid has not been read from the service yet.
     */
    private volatile int servicePid = Integer.MIN_VALUE;

    /**
     * Set after a successful bind and cleared by onServiceConnected or stopService; while set,
     * other callers wait for the pending callback instead of binding again.
     */
    private volatile boolean serviceConnecting = false;
    private volatile Object serviceConnectLock = new Object();

    private KwaiLinkServiceConnectedListener serviceConnectedListener;
    private KwaiLinkServiceDiedListener serviceDiedListener;

    public IService getRemoteService() {
        if (!isServiceAvailable()) {
            int retryCount = 0;
            while (!isServiceAvailable()) {
                // The count is tested before each attempt, so at most five attempts run; when they
                // are used up the count reads 6 in the log below.
                if (retryCount++ >= SERVICE_CONNECT_RETRY_THRESHOLD) {
                    break;
                }

                try {
                    // true means a bind is pending, so wait up to 10 s for notifyAll from
                    // onServiceConnected; false means binding failed, so pause 1 s before
                    // retrying.
                    if (connectService()) {
                        synchronized (serviceConnectLock) {
                            try {
                                serviceConnectLock.wait(10000);
                            } catch (InterruptedException e) {
                            }
                        }
                    } else {
                        SystemClock.sleep(1000);
                    }
                } catch (Exception e) {
                    if (LinkMyLogLevelControl.enableErrorLog()) {
                        MyLog.e(TAG, "connectService() exception  :" + e.getMessage());
                    }
                    SystemClock.sleep(5000);
                }
            }

            if (!isServiceAvailable()) {
                if (LinkMyLogLevelControl.enableWarnLog()) {
                    MyLog.w(TAG, "service connect failed , connect count=" + retryCount);
                }
                // After the last failure the service is unbound and stopped, so the next call
                // starts from a clean state and null is returned.
                stopService();
            }
        }
        return remoteService;
    }

    public KwaiLinkServiceConnector(Context context, KwaiLinkServiceConnectedListener serviceConnectedListener, KwaiLinkServiceDiedListener serviceDiedListener) {
        if (context == null) {
            throw new IllegalArgumentException("Ary you kidding me? KwaiLinkServiceConnector() context is null");
        }
        // Keeps the application context rather than the one passed in; a null context throws
        // IllegalArgumentException.
        this.context = context.getApplicationContext();
        this.serviceConnectedListener = serviceConnectedListener;
        this.serviceDiedListener = serviceDiedListener;
    }

    /**
     * connectService 连接Server
     * 返回true表示 正在连接，可以等待连接结果
     * 返回false表示 本次没有等待，可以休息一下再来看
     */
    private boolean connectService() {
        if (LinkMyLogLevelControl.enableDebugLog()) {
            MyLog.d(TAG, "connectService() start tid=" + Thread.currentThread().getId());
        }

        synchronized (this) {
            // A bind is already pending, so the caller is told to wait for its result.
            if (serviceConnecting) {
                return true;
            }
            startService();
            boolean isSuccess = bindService();
            if (!isSuccess) {
                if (LinkMyLogLevelControl.enableDebugLog()) {
                    MyLog.d(TAG, "bindService() first time failed!!");
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
                isSuccess = bindService();
                if (!isSuccess) {
                    if (LinkMyLogLevelControl.enableWarnLog()) {
                        MyLog.w(TAG, "bindService() second time failed too!!");
                    }
                    // 直接回调 onServiceConnected，唤醒等待中的Client
                    new Handler(context.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (LinkMyLogLevelControl.enableDebugLog()) {
                                MyLog.d(TAG, "bindService() twice failed , then inform the client by called onServiceConnected()");
                            }
                            onServiceConnected(new ComponentName(context, "com.kwai.chat.kwailink.service.KwaiLinkService"), null);
                        }
                    }, 200L);

                    return false;
                }
            }
            if (LinkMyLogLevelControl.enableDebugLog()) {
                MyLog.d(TAG, "bindService() success!!");
            }

            // 标记正在连接
            if (isSuccess) {
                serviceConnecting = true;
            }
            return isSuccess;
        }
    }

    public boolean isServiceAvailable() {
        synchronized (this) {
            // Needs a binder whose process is still alive; onServiceDisconnected never clears
            // remoteService, so this liveness test is what detects a dead service.
            return isBinded() &&
                    remoteService.asBinder() != null &&
                    remoteService.asBinder().isBinderAlive();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (LinkMyLogLevelControl.enableDebugLog()) {
            MyLog.d(TAG, "onServiceConnected tid=" + Thread.currentThread().getId());
        }

        synchronized (this) {
            try {
                if (serviceConnecting) {
                    serviceConnecting = false;
                } else {
                    if (LinkMyLogLevelControl.enableWarnLog()) {
                        MyLog.w(TAG, "Ghost's Call? Nobody binds service but Callback here. WTF!!!");
                    }
                }
                // A binder that is still alive is kept, so a repeated callback cannot replace it.
                if (isServiceAvailable()) {
                    return;
                }

                // The AIDL asInterface returns null for a null binder, which makes the next check
                // fail and leads to stopService.
                remoteService = IService.Stub.asInterface(service);

                if (isServiceAvailable()) {
                    KwaiLinkServiceDeathRecipient deathRecipient = new KwaiLinkServiceDeathRecipient(serviceDiedListener);
                    // linkToDeath throws if the binder has already died; the catch below then
                    // stops the service.
                    remoteService.asBinder().linkToDeath(deathRecipient, 0);
                    if (LinkMyLogLevelControl.enableDebugLog()) {
                        MyLog.d(TAG, "linkToDeath deathRecipient=" + deathRecipient);
                    }
                    // 在这个地方读到pid
                    servicePid = remoteService.getPid();
                    if (serviceConnectedListener != null) {
                        serviceConnectedListener.onKwaiLinkServiceConnected();
                    }

                    if (LinkMyLogLevelControl.enableWarnLog()) {
                        MyLog.w(TAG, "onServiceConnected got a available binder servicePid=" + servicePid);
                    }
                } else {
                    stopService();
                }
            } catch (Exception e) {
                stopService();
            }
            // 连接结束的时候，需要通知等待中的线程
            synchronized (serviceConnectLock) {
                serviceConnectLock.notifyAll();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (LinkMyLogLevelControl.enableDebugLog()) {
            MyLog.d(TAG, "onServiceDisconnected");
        }
    }

    private boolean isBinded() {
        return (remoteService != null);
    }

    private boolean bindService() {
        try {
            Intent intent = new Intent();
            ComponentName cName = new ComponentName(context, "com.kwai.chat.kwailink.service.KwaiLinkService");
            intent.setComponent(cName);
            intent.setPackage(context.getPackageName());
            return context.bindService(intent, this, KwaiLinkGlobal.getBindServiceFlag());
        } catch (Throwable e) {
            return false;
        }
    }

    private void startService() {
        try {
            Intent intent = new Intent();
            ComponentName cName = new ComponentName(context, "com.kwai.chat.kwailink.service.KwaiLinkService");
            intent.setComponent(cName);
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        } catch (Throwable e) {
        }
    }

    private void stopService() {
        synchronized (this) {
            try {
                serviceConnecting = false;
                try {
                    // Unbinding a connection that is not bound throws; that is ignored so the
                    // service is still stopped and the binder cleared.
                    context.unbindService(this);
                } catch (Exception e) {
                }
                Intent intent = new Intent();
                ComponentName cName = new ComponentName(context, "com.kwai.chat.kwailink.service.KwaiLinkService");
                intent.setComponent(cName);
                context.stopService(intent);
            } catch (Exception e) {
            }
            remoteService = null;
        }
    }

    /**
     * 让Service主动退出当前进程
     */
    public void killService() {
        if (LinkMyLogLevelControl.enableWarnLog()) {
            MyLog.w(TAG, "Service[" + servicePid + "] will be Terminated");
        }
        // Uses the pid recorded in onServiceConnected.
        android.os.Process.killProcess(servicePid);
    }

    public int getServicePid() {
        return servicePid;
    }

    public Context getContext() {
        return context;
    }
}
