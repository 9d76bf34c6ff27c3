package com.kwai.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the platform's moments to the tasks registered for them: the app's start, the end of a
 * config sync, and the network coming up.
 */
public class TaskDespatchManager {
    private static final List<Task> TASKS = new CopyOnWriteArrayList<>();
    private static boolean sWatching;

    /**
     * A task overrides the moments it needs.
     */
    public abstract static class Task {
        public void onAppStartMainProcess() {
        }

        public void onConfigSync() {
        }

        public void onNetworkConnectMaiProcess() {
        }
    }

    public static void registerTask(Task task) {
        TASKS.add(task);
    }

    public static void dispatchAppStart() {
        for (Task task : TASKS) {
            task.onAppStartMainProcess();
        }
    }

    public static void dispatchConfigSync() {
        for (Task task : TASKS) {
            task.onConfigSync();
        }
    }

    public static void dispatchNetworkConnect() {
        for (Task task : TASKS) {
            task.onNetworkConnectMaiProcess();
        }
    }

    /**
     * From now on a network coming up is dispatched.
     */
    public static synchronized void watchNetwork(Context context) {
        if (sWatching) {
            return;
        }
        sWatching = true;
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        dispatchNetworkConnect();
                    }
                });
    }
}
