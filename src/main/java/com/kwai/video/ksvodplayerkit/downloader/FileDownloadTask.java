/*
 * Downloads a single resource file through a hodor ResourceDownloadTask. The constructor records
 * the primary and backup addresses and the headers, then calls the base addTask, so a task exists
 * as soon as the object is built. addTaskInternal rebuilds the ResourceDownloadTask from the
 * stored settings each time it runs, including on retries, so setters store their value before
 * touching the current task. The callback forwards CDN reports and status changes to the base
 * class handlers.
 */
package com.kwai.video.ksvodplayerkit.downloader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.kwai.video.hodor.ResourceDownloadTask;
import com.kwai.video.ksvodplayerkit.Utils.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileDownloadTask extends BaseDownloadTask {

    private final static String TAG = "FileDownloadTask";

    private String mResourceType = "UNKNOWN1";
    private String mExpectSavePath = "";
    private boolean mDeleteCacheOnCancel = false;
    private boolean mEnableMd5sumVerify = false;

    /**
     * Backup addresses follow the primary in mUrlList, so their switcher entries come after the
     * primary's. Exclusive mode and md5 verification start off.
     */
    public FileDownloadTask(@NonNull String address, List<String> backUpAddresses, @Nullable String fileId,
                            Map<String, String> header, String exportFilePath,
                            @NonNull String resourceType) {
        mDownloadUrl = address;
        mTaskId = fileId;
        mExportFilePath = exportFilePath;
        mResourceType = resourceType;
        if (header != null) {
            mHeader.putAll(header);
        }
        mUrlList.add(address);
        if (backUpAddresses != null) {
            mUrlList.addAll(backUpAddresses);
        }
        mIsExclusive = false;
        mEnableMd5sumVerify = false;
        // Called last, after the URL list and fields are set, because addTask reads them and
        // builds mTask.
        addTask();
    }

    @Override
    protected void addTaskInternal(String url, String host) {
        // Works on a copy so that a Host entry added for one resolved-IP task never leaks into
        // mHeader.
        Map<String, String> header = new LinkedHashMap<>(mHeader);
        // when the url points at a resolved ip, keep the original host in the header
        if (host != null && NetworkUtils.isIp(NetworkUtils.getHost(url))) {
            header.put("Host", host);
        }
        // The id's inputs are mDownloadUrl and the export path, not the url argument, so retries
        // over different IPs pass the same inputs.
        String resId = String.valueOf(DownloaderUtils.generateId(mDownloadUrl, mExportFilePath, false));
        mTask = new ResourceDownloadTask(url, header, resId);
        if (!TextUtils.isEmpty(mBizType)) {
            mTask.setBizType(mBizType);
        }
        // Reapplies the stored QoS class to the new task; a non-exclusive file task gets 0.
        setExclusiveDownload(mIsExclusive);

        ((ResourceDownloadTask) mTask).setEvictStrategy(1);
        ((ResourceDownloadTask) mTask).setResourceDownloadCallback(mResourceDownloadCallback);
        ((ResourceDownloadTask) mTask).setSaveMode(1);
        // Sets a save path only when an export path is non-empty.
        if (!TextUtils.isEmpty(mExportFilePath)) {
            ((ResourceDownloadTask) mTask).setExpectSavePath(mExportFilePath);
        }
        ((ResourceDownloadTask) mTask).setDeleteCacheOnCancel(mDeleteCacheOnCancel);
        ((ResourceDownloadTask) mTask).setEnableMd5sumVerify(mEnableMd5sumVerify);
        ((ResourceDownloadTask) mTask).setStepDownloadBytes(DownloaderConfig.getInstance().getStepDownloadBytes());
        ((ResourceDownloadTask) mTask).setReadTimeout(DownloaderConfig.getInstance().getReadTimeoutSec());
        ((ResourceDownloadTask) mTask).setProgressCallbackIntervalMs(mProgressCallbackIntervalMs);
    }

    /**
     * Field initializers run before the constructor body, so this callback already exists when the
     * constructor's addTask attaches it.
     */
    private ResourceDownloadTask.ResourceDownloadCallback mResourceDownloadCallback = new ResourceDownloadTask.ResourceDownloadCallback() {
        @Override
        public void onCdnReport(ResourceDownloadTask.TaskInfo info) {
            // The load source is CACHE or NETWORK according to whether the data came from cache.
            handleCdnReport(info, mResourceType, info.isLoadFromCache() ? LoadSource.CACHE : LoadSource.NETWORK);
        }

        @Override
        public void onTaskStatusChanged(ResourceDownloadTask.TaskInfo info) {
            handleTaskStatusChange(info);
        }
    };

    /**
     * The stored value lets tasks recreated on retry keep the setting; the current task is updated
     * too.
     */
    public void setDeleteCacheOnCancel(boolean deleteCacheOnCancel) {
        this.mDeleteCacheOnCancel = deleteCacheOnCancel;
        ((ResourceDownloadTask) mTask).setDeleteCacheOnCancel(deleteCacheOnCancel);
    }

    public void setExpectSavePath(String mExpectSavePath) {
        this.mExpectSavePath = mExpectSavePath;
        ((ResourceDownloadTask) mTask).setExpectSavePath(mExpectSavePath);
    }

    public void setProgressCallbackIntervalMs(int progressCallbackIntervalMs) {
        this.mProgressCallbackIntervalMs = progressCallbackIntervalMs;
        // The instanceof check also covers a null mTask.
        if (mTask instanceof ResourceDownloadTask) {
            ((ResourceDownloadTask) mTask).setProgressCallbackIntervalMs(progressCallbackIntervalMs);
        }
    }

    public void setEnableMd5sumVerify(boolean enable) {
        this.mEnableMd5sumVerify = enable;
        if (mTask instanceof ResourceDownloadTask) {
            ((ResourceDownloadTask) mTask).setEnableMd5sumVerify(enable);
        }
    }

}
