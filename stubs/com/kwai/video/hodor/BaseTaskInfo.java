// Stand-in for the hodor downloader: the state of a task. States: 0 running, 1 done, 2 cancelled,
// 3 failed, 4 paused.
package com.kwai.video.hodor;

public class BaseTaskInfo {
    protected int taskState;
    protected long progressBytes;
    protected long totalBytes;
    protected int stopReason;
    protected int errorCode;
    protected String cdnStatJson;

    public int getTaskState() {
        return taskState;
    }

    public long getProgressBytes() {
        return progressBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getStopReason() {
        return stopReason;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isComplete() {
        return taskState == 1;
    }

    public String getCdnStatJson() {
        return cdnStatJson;
    }
}
