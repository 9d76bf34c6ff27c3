// Stand-in for the hodor downloader: a download task.
package com.kwai.video.hodor;

public interface IHodorTask {
    void setBizType(String bizType);

    void setTaskQosClass(int qosClass);

    void submit();

    void cancel();

    void pause();

    void resume();
}
