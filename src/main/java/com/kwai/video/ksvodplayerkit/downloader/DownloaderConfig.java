package com.kwai.video.ksvodplayerkit.downloader;

/**
 * The downloader's settings.
 */
public class DownloaderConfig {
    private static final DownloaderConfig INSTANCE = new DownloaderConfig();

    public static DownloaderConfig getInstance() {
        return INSTANCE;
    }

    /**
     * How many times a task moves on to its next candidate address.
     */
    public int getMaxRetryCount() {
        return 3;
    }

    /**
     * The share of CDN reports sent: all.
     */
    public float getLogReportRation() {
        return 1.0f;
    }

    public long getStepDownloadBytes() {
        return 64 * 1024;
    }

    public int getReadTimeoutSec() {
        return 15;
    }
}
