package com.kwai.chat.components.clogic.async;

import android.os.Message;
import android.os.Process;

/**
 * Runs its tasks one after another on one thread.
 */
public class AsyncSerializedTaskHandlerThread extends CustomHandlerThread {

    /**
     * @param lowPriority run at background priority
     */
    public AsyncSerializedTaskHandlerThread(String name, boolean lowPriority) {
        super(name);
        if (lowPriority) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                }
            });
        }
    }

    public void post(AsyncSerializedTask task) {
        mHandler.post(task);
    }

    @Override
    protected void processMessage(Message msg) {
    }
}
