package com.kwai.chat.components.clogic.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the caller's thread; urgent ones get a thread at once.
 */
public class AsyncTaskManager {
    private static final ExecutorService URGENT = Executors.newCachedThreadPool();

    public static void submitUrgentTask(Runnable task) {
        URGENT.execute(task);
    }
}
