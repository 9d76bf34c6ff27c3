package com.kwai.opensdk.download;

/**
 * The platform's downloader of game resources.
 */
public interface IKwaiDownloadClient {
    void start(KwaiGameDownloadTask task, KwaiGameDownloadListener listener);

    boolean isFullyCached(String url);

    void clearCache();
}
