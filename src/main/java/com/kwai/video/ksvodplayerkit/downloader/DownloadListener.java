/*
 * Callbacks through which a download task reports its start with total size, its progress, and its
 * completion, cancellation or failure with reason, code and CDN stats JSON.
 */
package com.kwai.video.ksvodplayerkit.downloader;

public interface DownloadListener {
    void onStart(BaseDownloadTask task, Long totalBytes);

    void onProgress(BaseDownloadTask task, Long soFarBytes, Long totalBytes);

    void onCompleted(BaseDownloadTask task, String filePath, String downloadUrl);

    void onCancel(BaseDownloadTask task, String downloadUrl);

    void onFailed(BaseDownloadTask task, String downloadUrl, int stopReason, int errorCode, String cdnStatJson);
}
