/*
 * Base class for download tasks that run on a hodor IHodorTask. A subclass constructor fills
 * mUrlList and calls addTask, which expands each URL into resolved-IP variants plus the plain URL
 * in mUrlSwitcher, then creates the first task through addTaskInternal. start, pause, resume and
 * cancel forward to the current task. Status callbacks go through handleTaskStatusChange, which
 * records state and notifies the DownloadListener. On failure it recreates the task from the next
 * switcher entry until retries or entries run out. handleCdnReport sends a sampled share of CDN
 * statistics to KSVodDetailLogger.
 */
package com.kwai.video.ksvodplayerkit.downloader;

import com.google.gson.JsonObject;
import com.kuaishou.aegon.httpdns.ResolvedIP;
import com.kwai.video.hodor.BaseTaskInfo;
import com.kwai.video.hodor.IHodorTask;
import com.kwai.video.hodor.ResourceDownloadTask;
import com.kwai.video.ksvodplayerkit.HttpDns.DnsResolvedUrl;
import com.kwai.video.ksvodplayerkit.HttpDns.Switcher;
import com.kwai.video.ksvodplayerkit.Logger.KSVodDetailLogger;
import com.kwai.video.ksvodplayerkit.Logger.KSVodLogger;
import com.kwai.video.ksvodplayerkit.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseDownloadTask {

    protected String mDownloadUrl;
    protected String mExportFilePath;
    protected String mTaskId;
    protected String mBizType;

    protected IHodorTask mTask;
    /**
     * Counts switch attempts and is also reported as rank in CDN reports.
     */
    protected AtomicInteger mRetryCount = new AtomicInteger(0);
    protected Switcher<DnsResolvedUrl> mUrlSwitcher = new Switcher<>();
    protected List<String> mUrlList = new ArrayList<>();
    /**
     * Stays -1 until the first status callback; getStatus maps it to DownloadStatus.
     */
    protected int mTaskState = -1;
    protected DownloadListener mDownloadListener;
    protected Random mLogReportRandom = new Random();
    protected Map<String, String> mHeader = new LinkedHashMap<>();
    protected int mProgressCallbackIntervalMs = 200;
    protected boolean mIsExclusive = false;

    /**
     * Kept across retries, so onStart fires once per task object even when the underlying task is
     * recreated.
     */
    public AtomicBoolean mIsTaskStarted = new AtomicBoolean(false);

    /**
     * Builds a new mTask for the given url and host. It is called once from addTask and again on
     * each retry, replacing the previous task.
     */
    protected abstract void addTaskInternal(String url, String host);

    public void setBizType(String mBizType) {
        this.mBizType = mBizType;
        if (mTask != null) {
            mTask.setBizType(mBizType);
        }
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        mDownloadListener = downloadListener;
    }

    /**
     * Prefers the original URL of the current switcher entry and falls back to mDownloadUrl.
     */
    public String getCurrentUrl() {
        return (mUrlSwitcher.getCurrent() == null || mUrlSwitcher.getCurrent().mOriginalUrl == null) ? mDownloadUrl : mUrlSwitcher.getCurrent().mOriginalUrl;
    }

    /**
     * Stores the flag so addTaskInternal can reapply it to recreated tasks. The QoS class is 2
     * when exclusive; otherwise it is 0 for FileDownloadTask and 1 for other subclasses.
     */
    public void setExclusiveDownload(boolean exclusiveDownload) {
        mIsExclusive = exclusiveDownload;
        if (mTask != null) {
            if (exclusiveDownload) {
                mTask.setTaskQosClass(2);
            } else {
                if (this instanceof FileDownloadTask) {
                    mTask.setTaskQosClass(0);
                } else {
                    mTask.setTaskQosClass(1);
                }
            }
        }
    }

    protected DnsResolvedUrl swtichToNext() {
        // getAndAdd counts every call, including ones that return null. With a max of 2, calls
        // that see 0, 1 and 2 advance, and the call that sees 3 returns null. An empty switcher
        // always returns null.
        if (mRetryCount.getAndAdd(1) > DownloaderConfig.getInstance().getMaxRetryCount() || mUrlSwitcher.size() <= 0) {
            return null;
        }
        mUrlSwitcher.moveToNext();
        return mUrlSwitcher.getCurrent();
    }

    /**
     * For each URL, adds one entry per resolved IP with the host replaced by that IP, then the
     * plain URL. For example, [a, b] with a resolving to two IPs gives ip1-a, ip2-a, a, then b's
     * entries.
     */
    protected void addTask() {
        String host = NetworkUtils.getHost(mDownloadUrl);
        try {
            for (String url : mUrlList) {
                String urlHost = NetworkUtils.getHost(url);
                List<ResolvedIP> resolvedIPList = DownloaderUtils.resolveHostForNewResolver(urlHost);
                for (ResolvedIP resolvedIp : resolvedIPList) {
                    DnsResolvedUrl resolvedUrl = new DnsResolvedUrl(resolvedIp.mHost,
                            url, url.replace(resolvedIp.mHost,
                            resolvedIp.mIP), null);
                    mUrlSwitcher.mElements.add(resolvedUrl);
                }
                mUrlSwitcher.mElements.add(new DnsResolvedUrl(urlHost, url, url, null));
            }
            // The switcher's current entry becomes the starting URL and host. If anything above
            // throws, the original mDownloadUrl and its host are used instead.
            if (mUrlSwitcher.size() > 0) {
                DnsResolvedUrl dnsResolvedUrl = mUrlSwitcher.getCurrent();
                if (dnsResolvedUrl != null) {
                    host = dnsResolvedUrl.mHost;
                    mDownloadUrl = dnsResolvedUrl.mUrl;
                }
            }
        } catch (Exception e) {
            KSVodLogger.e("", "addTask, getHost failed, exception:" + e.getMessage());
        }
        // Runs even after an exception, so a task is always created.
        addTaskInternal(mDownloadUrl, host);
    }

    public void start() {
        if (mTask != null) {
            mTask.submit();
        }
    }

    public void cancel() {
        if (mTask != null) {
            mTask.cancel();
        }
    }

    public void pause() {
        if (mTask != null) {
            mTask.pause();
        }
    }

    public void resume() {
        if (mTask != null) {
            mTask.resume();
        }
    }

    protected void handleCdnReport(BaseTaskInfo info, final String resourceType, final String loadSource) {

        // This is sampling: a report is kept when nextFloat is at or below the ratio, so a ratio
        // of 0.1 keeps about one report in ten.
        if (mLogReportRandom.nextFloat() > DownloaderConfig.getInstance().getLogReportRation()) {
            return;
        }
        if (info == null || info.getCdnStatJson() == null) {
            return;
        }

        JsonObject downloadJsonObject = new JsonObject();
        downloadJsonObject.addProperty("qos", info.getCdnStatJson());
        JsonObject extraJsonObject = new JsonObject();
        extraJsonObject.addProperty("resource_type", resourceType);
        extraJsonObject.addProperty("rank", Integer.valueOf(mRetryCount.get()));
        extraJsonObject.addProperty("resource_id", mTaskId);
        extraJsonObject.addProperty("load_source", loadSource);
        extraJsonObject.addProperty("ratio", Float.valueOf(DownloaderConfig.getInstance().getLogReportRation()));
        // As in the launch event, stats is a JSON string nested inside the outer object.
        downloadJsonObject.addProperty("stats", extraJsonObject.toString());

        KSVodDetailLogger.logVpStatEvent("VP_CDN_RESOURCE", downloadJsonObject.toString());
    }

    protected void handleTaskStatusChange(BaseTaskInfo taskInfo) {
        // State is recorded before the listener check, so getStatus stays accurate even when no
        // listener is set.
        mTaskState = taskInfo.getTaskState();
        DownloadListener downloadListener = mDownloadListener;
        long progressBytes = taskInfo.getProgressBytes();
        long totalBytes = taskInfo.getTotalBytes();

        if (downloadListener == null) {
            return;
        }
        if (mIsTaskStarted.compareAndSet(false, true)) {
            downloadListener.onStart(this, totalBytes);
        }
        // State 2 is reported as cancel and state 3 as failure. Anything else is either completion
        // or progress.
        if (taskInfo.getTaskState() == 2) {
            downloadListener.onCancel(this, mDownloadUrl);
        } else if (taskInfo.getTaskState() == 3) {
            // on failure, retry with the next resolved url if any
            DnsResolvedUrl dnsResolvedUrl = swtichToNext();
            if (dnsResolvedUrl != null) {
                // The retry replaces mTask and submits it, and the listener hears nothing about
                // the failed attempt.
                addTaskInternal(dnsResolvedUrl.mUrl, dnsResolvedUrl.mHost);
                start();
            } else {
                downloadListener.onFailed(this, mDownloadUrl, taskInfo.getStopReason(),
                        taskInfo.getErrorCode(), taskInfo.getCdnStatJson());
            }
        } else if (taskInfo.isComplete()) {
            // The reported path is the export path when one is set; otherwise it is the cache path
            // from the resource task's info.
            downloadListener.onCompleted(this, mExportFilePath != null ? mExportFilePath
                    : (mTask instanceof ResourceDownloadTask ? ((ResourceDownloadTask.TaskInfo)taskInfo).getCacheFilePath() : null), mDownloadUrl);
        } else {
            downloadListener.onProgress(this, progressBytes, totalBytes);
        }
    }

    /**
     * Maps raw task states to DownloadStatus; both -1 and the cancelled state 2 count as invalid.
     */
    public byte getStatus() {
        switch (mTaskState) {
            case -1:
            case 2:
                return DownloadStatus.invalid;
            case 0:
                return DownloadStatus.progress;
            case 1:
                return DownloadStatus.completed;
            case 3:
                return DownloadStatus.error;
            case 4:
                return DownloadStatus.paused;
            default:
                return DownloadStatus.invalid;
        }
    }

    public @interface LoadSource {
        String UNKNOWN = "UNKNOWN";
        String NETWORK = "NETWORK";
        String CACHE = "CACHE";
    }

    public @interface DownloadStatus {
        int invalid = 0;
        int progress = 1;
        int completed = 2;
        int error = 3;
        int paused = 4;
    }

}
