/*
 * Adapts the video-player library's download engine to the SDK's download client interface.
 * Building an instance sets up the engine with the application context, sends the engine's log
 * output to the SDK logger and registers a task that runs on network changes. Each start call
 * wraps a KwaiGameDownloadTask in a FileDownloadTask. That task's listener copies status, byte
 * counts and speed back onto the game task, reports analytics events and forwards callbacks to the
 * caller's listener. A failed download moves on through the task's backup URLs in order, and a
 * Wi-Fi-only download paused on a non-Wi-Fi connection stays in a shared map until the network
 * task resumes it or the download completes, is cancelled or finally fails.
 */
package com.kwai.opensdk.download;

import android.app.Application;
import android.text.TextUtils;

import com.kwai.common.GlobalData;
import com.kwai.common.TaskDespatchManager;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.report.SDKReport;
import com.kwai.common.utils.NetworkUtil;
import com.kwai.common.utils.ThreadUtil;
import com.kwai.video.ksvodplayerkit.KSVodNativeCache;
import com.kwai.video.ksvodplayerkit.KSVodPlayerInitConfig;
import com.kwai.video.ksvodplayerkit.Logger.KSVodDebugLogger;
import com.kwai.video.ksvodplayerkit.Logger.KSVodLogger;
import com.kwai.video.ksvodplayerkit.downloader.BaseDownloadTask;
import com.kwai.video.ksvodplayerkit.downloader.DownloadListener;
import com.kwai.video.ksvodplayerkit.downloader.FileDownloadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KwaiGameDownloaderImpl implements IKwaiDownloadClient {

    private static final String TAG = "KwaiGameDownloaderImpl";

    /**
     * Set at the start of init so a second init call on the same instance returns early; a null
     * context returns before the flag is set, so no setup happens.
     */
    private boolean isInit;
    /**
     * Maps task id to the paused engine task; it is written from the UI thread in onProgress and
     * read from the network callback, so a concurrent map is used.
     */
    private ConcurrentHashMap<String, BaseDownloadTask> onlyWifiTaskList = new ConcurrentHashMap<>();

    public KwaiGameDownloaderImpl() {
        init(GlobalData.getContext());
    }


    /**
     * Runs the one-time engine setup; the network task it registers captures onlyWifiTaskList, so
     * it sees entries added by any later start call on this instance.
     */
    private void init(Application context) {
        if (context == null) {
            Flog.d(TAG, "context is null");
            return;
        }
        if (isInit) {
            Flog.d(TAG, "has init...");
            return;
        }
        isInit = true;
        KSVodPlayerInitConfig.init(context);
        // Forwards each engine log level to the matching Flog level under one fixed tag, with the
        // engine's own tag prefixed to the message; the Throwable is dropped.
        KSVodLogger.setDebugLogger(new KSVodDebugLogger() {
            @Override
            public void d(String TAG, String msg, Throwable tr) {
                Flog.d("KSVodLogger", TAG + ":" + msg);
            }

            @Override
            public void e(String TAG, String msg, Throwable tr) {
                Flog.e("KSVodLogger", TAG + ":" + msg);
            }

            @Override
            public void i(String TAG, String msg, Throwable tr) {
                Flog.i("KSVodLogger", TAG + ":" + msg);
            }

            @Override
            public void v(String TAG, String msg, Throwable tr) {
                Flog.v("KSVodLogger", TAG + ":" + msg);
            }

            @Override
            public void w(String TAG, String msg, Throwable tr) {
                Flog.w("KSVodLogger", TAG + ":" + msg);
            }
        });
        /**
         * 网络变化
         */
        TaskDespatchManager.registerTask(new TaskDespatchManager.Task() {
            @Override
            public void onNetworkConnectMaiProcess() {
                try {
                    boolean isWifiConnected = NetworkUtil.isWIFIConnected(GlobalData.getContext());
                    Flog.d(TAG, "onNetworkConnectMaiProcess: " + isWifiConnected);
                    for (Map.Entry<String, BaseDownloadTask> next : onlyWifiTaskList.entrySet()) {
                        if (next != null) {
                            if (isWifiConnected) {
                                ThreadUtil.executeUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        Flog.d(TAG, "resume(): " + next.getKey());
                                        next.getValue().resume();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void clearCache() {
        Flog.d(TAG, "clearCache");
        KSVodNativeCache.clearCacheDir();
    }

    @Override
    public boolean isFullyCached(String url) {
        return KSVodNativeCache.isFullyCached(url);
    }

    @Override
    public void start(KwaiGameDownloadTask kwaiGameDownloadTask, KwaiGameDownloadListener listener) {
        // The backup URLs are given to the engine task, but the retry path in onFailed also walks
        // the same list by its own index.
        FileDownloadTask ksDownloadTask = new FileDownloadTask(kwaiGameDownloadTask.getDownloadUrl(), kwaiGameDownloadTask.getBackupUrls(), kwaiGameDownloadTask.getTaskId(),
                kwaiGameDownloadTask.getHeaders(), kwaiGameDownloadTask.getFilePath(), kwaiGameDownloadTask.getResourceType());
        ksDownloadTask.setDownloadListener(new DownloadListener() {
            // lastSpeedTime, lastSpeedBytes and retryIndex belong to this one listener, which is
            // reused for every retry task, so speed tracking and backup position carry over across
            // retries.
            private long lastSpeedTime;
            private long lastSpeedBytes;
            private int retryIndex = 0;

            @Override
            public void onCompleted(BaseDownloadTask downloadTask, String lastPath, String downloadUr) {
                Flog.d(TAG, "onCompleted: filePath: " + lastPath + " downloadUrl:" + downloadUr);
                kwaiGameDownloadTask.setDownloadStatus(KwaiGameDownloadTask.KwaiGameDownloadStatus.DONE);
                // Sets soFarBytes equal to totalBytes so a reader of the task extra sees the
                // download as complete even if the last progress callback reported fewer bytes.
                kwaiGameDownloadTask.getTaskExtra().setSoFarBytes(kwaiGameDownloadTask.getTaskExtra().getTotalBytes());

                HashMap<String, String> params = new HashMap<>();
                params.put("url", kwaiGameDownloadTask.getDownloadUrl());
                // Reports both the original URL and the URL the engine actually finished on, which
                // differs when a backup URL succeeded.
                params.put("real_url", downloadTask.getCurrentUrl());
                SDKReport.report("allin_sdk_download_success", params);

                if (listener != null) {
                    listener.onCompleted(kwaiGameDownloadTask, lastPath, downloadUr);
                }
                // Removing the entry stops the network task from resuming a finished download.
                onlyWifiTaskList.remove(kwaiGameDownloadTask.getTaskId());
            }

            @Override
            public void onCancel(BaseDownloadTask downloadTask, String downloadUrl) {
                Flog.d(TAG, "onCancel: downloadUrl:" + downloadUrl);
                if (listener != null) {
                    listener.onCancel(kwaiGameDownloadTask, downloadUrl);
                }
                onlyWifiTaskList.remove(kwaiGameDownloadTask.getTaskId());
            }

            @Override
            public void onFailed(BaseDownloadTask downloadTask, String downloadUrl, int retryCount, int errorCode, String message) {
                Flog.d(TAG, "onFailed: downloadUrl: " + downloadUrl + " reason: " + retryCount + " errorCode: " + errorCode + " qosJson: " + message);
                try {
                    boolean onFailed = true;
                    HashMap<String, String> params = new HashMap<>();
                    String errorMsg = "";
                    // With no network at all, the error code is replaced by 10001 and a retry is
                    // still allowed; otherwise -1151 blocks the retry and -3223 allows it, and any
                    // other code keeps onFailed true with no error message.
                    if (!NetworkUtil.hasNetwork(GlobalData.getContext())) {
                        onFailed = true;
                        errorCode = 10001;
                        errorMsg = "网络中断";
                    } else {
                        if (errorCode == -1151) {
                            onFailed = false;
                            errorMsg = "下载空间不足";
                        } else if (errorCode == -3223) {
                            onFailed = true;
                            errorMsg = "md5校验失败";
                        }
                    }
                    if (!TextUtils.isEmpty(errorMsg)) {
                        params.put("error_message", errorMsg);
                    }
                    String currentUrl = "";
                    // Status is set to FAILED even when a retry follows; it stays FAILED until a
                    // later onStart on this listener sets DOWNLOADING again.
                    kwaiGameDownloadTask.setDownloadStatus(KwaiGameDownloadTask.KwaiGameDownloadStatus.FAILED);
                    // Picks the next unused backup URL; with backups [A, B], the first failure
                    // retries A (retryIndex becomes 1), the second retries B (becomes 2), and the
                    // third falls through to the final-failure branch.
                    if (kwaiGameDownloadTask.getBackupUrls() != null && kwaiGameDownloadTask.getBackupUrls().size() > retryIndex) {
                        currentUrl = kwaiGameDownloadTask.getBackupUrls().get(retryIndex);
                        retryIndex++;
                    }
                    if (onFailed && !TextUtils.isEmpty(currentUrl)) {
                        Flog.d(TAG, "retryTask: " + currentUrl);
                        // The retry task gets null backup URLs and this same listener, so the
                        // backup list is walked only here and the speed and retry state stay
                        // shared.
                        FileDownloadTask ksDownloadTask = new FileDownloadTask(currentUrl, null, kwaiGameDownloadTask.getTaskId(),
                                kwaiGameDownloadTask.getHeaders(), kwaiGameDownloadTask.getFilePath(), kwaiGameDownloadTask.getResourceType());
                        ksDownloadTask.setDownloadListener(this);
                        ksDownloadTask.start();
                    } else {
                        // The reported and forwarded error code is the possibly replaced value,
                        // while downloadUrl and retryCount are passed through unchanged from the
                        // engine.
                        params.put("error_code", errorCode + "");
                        params.put("url", kwaiGameDownloadTask.getDownloadUrl());
                        params.put("real_url", downloadTask.getCurrentUrl());
                        SDKReport.report("allin_sdk_download_failed", params);

                        if (listener != null) {
                            listener.onFailed(kwaiGameDownloadTask, downloadUrl, retryCount, errorCode, message);
                        }
                        onlyWifiTaskList.remove(kwaiGameDownloadTask.getTaskId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Bytes per second since the last progress call, rounded to two decimals
            private float computeSpeed(Long taskSoFarBytes) {
                // Clamping to zero covers a byte count that drops, such as when a retry task
                // starts counting from a lower value than the last one seen.
                long speedBytes = taskSoFarBytes - lastSpeedBytes;
                if (speedBytes < 0) {
                    speedBytes = 0;
                }

                long nowTime = System.currentTimeMillis();
                float speedTimeMs = nowTime - lastSpeedTime;
                float speedTimeBase = speedTimeMs / 1000f;
                // With no elapsed time the divisor becomes Integer.MAX_VALUE, which makes the
                // result round to 0 instead of dividing by zero; for example, 500000 bytes over
                // 2000 ms gives 500000 / 2 = 250000 bytes per second.
                if (speedTimeBase == 0) {
                    speedTimeBase = Integer.MAX_VALUE;
                }
                float speedResult = Math.round(speedBytes / speedTimeBase * 100f) / 100f;
                lastSpeedTime = nowTime;
                lastSpeedBytes = taskSoFarBytes;
                return speedResult;
            }


            @Override
            public void onProgress(BaseDownloadTask downloadTask, Long taskSoFarBytes, Long taskTotalBytes) {

                // Speed is computed before the task extra is updated, so it uses the previous
                // call's time and byte count as its baseline.
                float speedBytes = computeSpeed(taskSoFarBytes);
                Flog.d(TAG, "onProgress: soFarBytes: " + taskSoFarBytes + " totalBytes: " + taskTotalBytes + "speed: " + speedBytes);
                kwaiGameDownloadTask.getTaskExtra().setTotalBytes(taskTotalBytes);
                kwaiGameDownloadTask.getTaskExtra().setSoFarBytes(taskSoFarBytes);
                kwaiGameDownloadTask.getTaskExtra().setSpeed(speedBytes);
                if (listener != null) {
                    listener.onProgress(kwaiGameDownloadTask, taskSoFarBytes, taskTotalBytes, speedBytes);
                }
                // A Wi-Fi-only download is paused only when some network is present and it is not
                // Wi-Fi; with no network at all nothing is paused here.
                if (kwaiGameDownloadTask.getDownloadPolicy() == KwaiGameDownloadTask.KwaiGameDownloadPolicy.WIFI_ONLY) {
                    if (NetworkUtil.hasNetwork(GlobalData.getContext()) && !NetworkUtil.isWIFIConnected(GlobalData.getContext())) {
                        // The pause and the map insert run on the UI thread, and this check
                        // repeats on every progress call while the connection stays non-Wi-Fi.
                        ThreadUtil.executeUI(new Runnable() {
                            @Override
                            public void run() {
                                Flog.d(TAG, "progress: onPause: " + kwaiGameDownloadTask.getTaskId());
                                downloadTask.pause();
                                // The latest paused instance is kept for a task id, and it is
                                // the one resumed later.
                                onlyWifiTaskList.put(kwaiGameDownloadTask.getTaskId(), downloadTask);
                            }
                        });
                    }
                }
            }

            @Override
            public void onStart(BaseDownloadTask downloadTask, Long taskTotalBytes) {
                Flog.d(TAG, "onStart: total: " + taskTotalBytes);
                // Resetting the time here makes the first progress speed measure from the start
                // callback; lastSpeedBytes is not reset and keeps its last value across retries.
                lastSpeedTime = System.currentTimeMillis();
                kwaiGameDownloadTask.setDownloadStatus(KwaiGameDownloadTask.KwaiGameDownloadStatus.DOWNLOADING);
                kwaiGameDownloadTask.getTaskExtra().setTotalBytes(taskTotalBytes);

                HashMap<String, String> params = new HashMap<>();
                params.put("url", kwaiGameDownloadTask.getDownloadUrl());
                SDKReport.report("allin_sdk_download_start", params);

                if (listener != null) {
                    listener.onStart(kwaiGameDownloadTask, taskTotalBytes);
                }
            }
        });
        // The engine task is started before the log line, and the method returns without keeping a
        // reference to it outside the listener callbacks.
        ksDownloadTask.start();
        Flog.d(TAG, "start: " + kwaiGameDownloadTask.getDownloadUrl());
    }
}
