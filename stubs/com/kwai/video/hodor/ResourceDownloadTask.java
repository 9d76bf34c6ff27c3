// Stand-in for the hodor downloader's resource task: a real HTTP download on its own thread into
// the player kit's cache, then copied to the save path, with progress and status callbacks and a
// CDN report when it ends. An HTTP error status or an I/O failure ends it as failed (state 3).
package com.kwai.video.hodor;

import com.kwai.video.ksvodplayerkit.KSVodNativeCache;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public class ResourceDownloadTask implements IHodorTask {
    private final String url;
    private final Map<String, String> header;
    private final String resId;
    private ResourceDownloadCallback callback;
    private String expectSavePath;
    private int readTimeoutSec = 15;
    private int progressIntervalMs = 200;
    private volatile boolean cancelled;
    private volatile boolean paused;
    private boolean deleteCacheOnCancel;

    public interface ResourceDownloadCallback {
        void onTaskStatusChanged(TaskInfo info);

        void onCdnReport(TaskInfo info);
    }

    public static class TaskInfo extends BaseTaskInfo {
        private boolean loadFromCache;
        private String cacheFilePath;

        public boolean isLoadFromCache() {
            return loadFromCache;
        }

        public String getCacheFilePath() {
            return cacheFilePath;
        }
    }

    public ResourceDownloadTask(String url, Map<String, String> header, String resId) {
        this.url = url;
        this.header = header;
        this.resId = resId;
    }

    public void setResourceDownloadCallback(ResourceDownloadCallback callback) {
        this.callback = callback;
    }

    public void setExpectSavePath(String path) {
        expectSavePath = path;
    }

    public void setReadTimeout(int seconds) {
        readTimeoutSec = seconds;
    }

    public void setProgressCallbackIntervalMs(int intervalMs) {
        progressIntervalMs = intervalMs;
    }

    public void setDeleteCacheOnCancel(boolean delete) {
        deleteCacheOnCancel = delete;
    }

    public void setEvictStrategy(int strategy) {
    }

    public void setSaveMode(int mode) {
    }

    public void setStepDownloadBytes(long bytes) {
    }

    public void setEnableMd5sumVerify(boolean enable) {
    }

    @Override
    public void setBizType(String bizType) {
    }

    @Override
    public void setTaskQosClass(int qosClass) {
    }

    @Override
    public void submit() {
        cancelled = false;
        paused = false;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "hodor-" + resId);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        if (paused) {
            submit();
        }
    }

    private void download() {
        TaskInfo info = new TaskInfo();
        // cached under the caller's url: a resolved ip's url with its Host header names the host
        File cache = KSVodNativeCache.cacheFile(header.containsKey("Host")
                ? url.replaceFirst("//[^/:]+", "//" + header.get("Host")) : url);
        File part = new File(cache.getPath() + ".part");
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            if (cache.isFile()) {
                info.loadFromCache = true;
                info.totalBytes = info.progressBytes = cache.length();
            } else {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setReadTimeout(readTimeoutSec * 1000);
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                int status = connection.getResponseCode();
                if (status >= 400) {
                    throw new HttpError(status);
                }
                info.totalBytes = connection.getContentLengthLong();
                long lastCallback = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (cancelled || paused) {
                            info.taskState = cancelled ? 2 : 4;
                            if (cancelled) {
                                report(info);
                            }
                            part.delete();
                            return;
                        }
                        out.write(buffer, 0, n);
                        info.progressBytes += n;
                        if (System.currentTimeMillis() - lastCallback >= progressIntervalMs) {
                            lastCallback = System.currentTimeMillis();
                            report(info);
                        }
                    }
                }
                if (info.totalBytes < 0) {
                    // no Content-Length: the whole body is what came
                    info.totalBytes = info.progressBytes;
                    report(info);
                }
                if (!part.renameTo(cache)) {
                    throw new java.io.IOException("cache not written");
                }
            }
            if (expectSavePath != null) {
                copy(cache, new File(expectSavePath));
            }
            info.cacheFilePath = cache.getPath();
            info.taskState = 1;
        } catch (HttpError e) {
            info.taskState = 3;
            info.errorCode = -e.status;
            info.stopReason = 3;
        } catch (Exception e) {
            info.taskState = 3;
            info.errorCode = -1;
            info.stopReason = 3;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        try {
            info.cdnStatJson = new JSONObject().put("url", url).put("host", new URL(url).getHost())
                    .put("total_bytes", info.totalBytes).put("downloaded_bytes", info.progressBytes)
                    .put("error_code", info.errorCode).put("total_cost", System.currentTimeMillis() - start).toString();
        } catch (Exception e) {
            info.cdnStatJson = "{}";
        }
        if (callback != null) {
            callback.onCdnReport(info);
        }
        report(info);
    }

    private void report(TaskInfo info) {
        if (callback != null) {
            callback.onTaskStatusChanged(info);
        }
    }

    private static void copy(File from, File to) throws java.io.IOException {
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static class HttpError extends Exception {
        final int status;

        HttpError(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }
}
