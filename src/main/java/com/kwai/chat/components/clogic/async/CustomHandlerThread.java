/*
 * Starts a named HandlerThread in the constructor and binds a Handler to its looper. Posted
 * runnables and sent messages then all run one at a time on that thread, and messages are routed
 * to processMessage.
 */
package com.kwai.chat.components.clogic.async;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * A thread of its own with a handler; subclasses handle its messages in processMessage.
 */
public abstract class CustomHandlerThread {
    protected final Handler mHandler;

    public CustomHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        // The thread must be started first, because getLooper returns null for a thread that is
        // not alive.
        thread.start();
        mHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                processMessage(msg);
            }
        };
    }

    /**
     * Runs on the handler thread for each sent message; posted runnables never reach it.
     */
    protected abstract void processMessage(Message msg);

    public Message obtainMessage() {
        return mHandler.obtainMessage();
    }

    public void sendMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    public void removeMessage(int what) {
        mHandler.removeMessages(what);
    }

    public void post(Runnable task) {
        mHandler.post(task);
    }
}
