/*
 * Describes one resource download and carries its changing state. The source, backup URLs,
 * headers, target path, resource type and network policy are fixed in the constructor. Status and
 * the TaskExtra progress counters are volatile, so a download thread can update them while other
 * threads read the latest values. Status starts at WAITING.
 */
package com.kwai.opensdk.download;

import java.util.List;
import java.util.Map;

/**
 * One resource the game downloads: where from (with backup urls), where to, and how it is going.
 */
public class KwaiGameDownloadTask {
    public enum KwaiGameDownloadStatus {
        WAITING, DOWNLOADING, DONE, FAILED
    }

    public enum KwaiGameDownloadPolicy {
        ANY_NETWORK, WIFI_ONLY
    }

    private final String taskId;
    private final String downloadUrl;
    /**
     * The list and map are stored as given, and the getters return those same objects.
     */
    private final List<String> backupUrls;
    private final Map<String, String> headers;
    private final String filePath;
    private final String resourceType;
    private final KwaiGameDownloadPolicy downloadPolicy;
    private final TaskExtra taskExtra = new TaskExtra();
    /**
     * volatile makes each write visible to other threads, but a read followed by a set from two
     * threads is not one atomic step.
     */
    private volatile KwaiGameDownloadStatus downloadStatus = KwaiGameDownloadStatus.WAITING;

    public KwaiGameDownloadTask(String taskId, String downloadUrl, List<String> backupUrls, Map<String, String> headers,
                                String filePath, String resourceType, KwaiGameDownloadPolicy downloadPolicy) {
        this.taskId = taskId;
        this.downloadUrl = downloadUrl;
        this.backupUrls = backupUrls;
        this.headers = headers;
        this.filePath = filePath;
        this.resourceType = resourceType;
        this.downloadPolicy = downloadPolicy;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getResourceType() {
        return resourceType;
    }

    public KwaiGameDownloadPolicy getDownloadPolicy() {
        return downloadPolicy;
    }

    public KwaiGameDownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(KwaiGameDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public TaskExtra getTaskExtra() {
        return taskExtra;
    }

    /**
     * The download's progress: bytes so far, of all, and the speed in bytes a second.
     */
    public static class TaskExtra {
        /**
         * Each counter is written on its own, so read them as separate values, not as one
         * consistent snapshot.
         */
        private volatile long soFarBytes;
        private volatile long totalBytes;
        /**
         * Speed is in bytes a second, matching speedBytesPerSecond in the listener's onProgress.
         */
        private volatile float speed;

        public long getSoFarBytes() {
            return soFarBytes;
        }

        public void setSoFarBytes(long soFarBytes) {
            this.soFarBytes = soFarBytes;
        }

        public long getTotalBytes() {
            return totalBytes;
        }

        public void setTotalBytes(long totalBytes) {
            this.totalBytes = totalBytes;
        }

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }
    }
}
