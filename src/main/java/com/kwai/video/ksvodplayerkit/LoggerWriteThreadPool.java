package com.kwai.video.ksvodplayerkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one thread stat events are built and written on.
 */
public class LoggerWriteThreadPool {
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor();

    public static void submit(Runnable task) {
        POOL.execute(task);
    }
}
