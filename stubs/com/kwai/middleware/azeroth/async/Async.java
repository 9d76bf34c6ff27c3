// Stand-in for the Azeroth middleware's task runner: tasks run on its executor.
package com.kwai.middleware.azeroth.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Async {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void submit(Runnable task) {
        EXECUTOR.execute(task);
    }
}
