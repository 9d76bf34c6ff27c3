package com.kwai.chat.kwailink.os.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A Clock on the main looper.
 */
public class SimpleClock implements Clock, Runnable {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final long interval;
    private final OnClockListener listener;
    private volatile boolean cancelled;

    private SimpleClock(long interval, OnClockListener listener) {
        this.interval = interval;
        this.listener = listener;
    }

    /**
     * Fires after delay, then every interval (none when 0) while the listener returns true.
     */
    public static SimpleClock set(long delay, long interval, OnClockListener listener) {
        SimpleClock clock = new SimpleClock(interval, listener);
        HANDLER.postDelayed(clock, delay);
        return clock;
    }

    /**
     * Stops the clock; null is allowed.
     */
    public static void cancel(SimpleClock clock) {
        if (clock != null) {
            clock.cancel();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        HANDLER.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!cancelled && listener.onClockArrived(this) && interval > 0 && !cancelled) {
            HANDLER.postDelayed(this, interval);
        }
    }
}
