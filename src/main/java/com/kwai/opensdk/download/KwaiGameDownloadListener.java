/*
 * Callbacks a download client sends for one task: start, progress, then completion, cancellation
 * or failure. Every method receives the task, so one listener can serve several tasks.
 */
package com.kwai.opensdk.download;

public interface KwaiGameDownloadListener {
    void onStart(KwaiGameDownloadTask task, long totalBytes);

    void onProgress(KwaiGameDownloadTask task, long soFarBytes, long totalBytes, float speedBytesPerSecond);

    void onCompleted(KwaiGameDownloadTask task, String filePath, String downloadUrl);

    void onCancel(KwaiGameDownloadTask task, String downloadUrl);

    void onFailed(KwaiGameDownloadTask task, String downloadUrl, int retryCount, int errorCode, String message);
}
