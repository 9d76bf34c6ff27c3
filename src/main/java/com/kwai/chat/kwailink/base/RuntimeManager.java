/*
 * Tracks whether the app is in the foreground, background or power-save state, and drives two
 * clocks from that state and from a RuntimeConfig. setBackground and the power-save clock callback
 * both go through setRuntimeState. That method swaps the current state under RUNTIME_STATE_LOCK,
 * reports the old and new state to the single registered RuntimeListener, and arms or cancels the
 * power-save check clock. The clock callback turns a background state that has lasted long enough
 * into power save. A separate clock, armed when fake-connection checking is switched on, compares
 * the time since updateLastReceivedDataTime against the configured timespan and then asks the
 * listener to check the connection.
 */
package com.kwai.chat.kwailink.base;

import android.os.SystemClock;

import com.kwai.chat.kwailink.debug.LogDelegate;
import com.kwai.chat.kwailink.os.timer.Clock;
import com.kwai.chat.kwailink.os.timer.OnClockListener;
import com.kwai.chat.kwailink.os.timer.SimpleClock;

/**
 * 进行状态管理，包括前台跟后台，响应的能力进行控制
 */
public class RuntimeManager {
    private static final String TAG = "RuntimeManager";
    private static final Object RUNTIME_STATE_LOCK = new Object();
    private static final Object CHECK_FAKE_CONNECTION_LOCK = new Object();

    /**
     * Holds the flags and timespans read by every check below; setRuntimeConfig replaces it, while
     * setCheckFakeConnection(boolean, int) edits it in place.
     */
    private static volatile RuntimeConfig sConfig = new RuntimeConfig(false);

    public static class RuntimeState {
        public static final int STATE_FOREGROUND = 0;
        public static final int STATE_BACKGROUND = 1;
        public static final int STATE_POWER_SAVE = 2;
        private int state;
        /**
         * elapsedRealtime in ms when this state was entered; isPowerSave and checkPowerSaveState
         * measure how long the background state has lasted from here.
         */
        private long beginTime;

        public RuntimeState(int state) {
            setState(state);
        }

        public int getState() {
            return state;
        }

        public long getBeginTime() {
            return beginTime;
        }

        /**
         * Every state set, including the one in the constructor, restamps beginTime with
         * elapsedRealtime, which keeps counting through deep sleep, so background time spent
         * asleep still counts toward power save.
         */
        public void setState(int state) {
            this.state = state;
            beginTime = SystemClock.elapsedRealtime();
        }

        public boolean isForegroundState() {
            return state == STATE_FOREGROUND;
        }

        public boolean isBackroundState() {
            return state == STATE_BACKGROUND;
        }

        public boolean isPowerSaveState() {
            return state == STATE_POWER_SAVE;
        }

        public String getStateString() {
            String stateString;
            if (isForegroundState()) {
                stateString = "FOREGROUND";
            } else if (isPowerSaveState()) {
                stateString = "POWERSAVE";
            } else {
                stateString = "BACKGROUND";
            }
            return stateString;
        }

        @Override
        public String toString() {
            StringBuilder buffer = new StringBuilder("RuntimeState{");
            buffer.append("state=");
            buffer.append(getStateString());
            buffer.append(", beginTime=");
            buffer.append(beginTime);
            buffer.append("}");

            return buffer.toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            RuntimeState other = (RuntimeState) o;

            if (state != other.state) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + (state ^ (state >>> 32));
            return result;
        }
    }

    /**
     * The static block below sets this before any public method can run, so isForeground,
     * isBackground and isPowerSave can read it without a null check.
     */
    private static volatile RuntimeState sCurrentState;
    /**
     * Stays 0 until updateLastReceivedDataTime is first called, so before any data arrives
     * checkFakeConnection measures from boot.
     */
    private static volatile long sLastReceivedDataTime;

    static {
        // The class starts in background; sRuntimeListener is still null at this point, so this
        // first change is only logged.
        setBackground(true);
    }

    private static volatile SimpleClock sCheckPowerSaveClock;
    private static volatile OnClockListener sCheckPowerSaveClockListener;
    private static volatile SimpleClock sCheckFakeConnectionClock;
    private static volatile OnClockListener sCheckFakeConnectionClockListener;

    /**
     * Lazily builds one shared listener with double-checked locking; the volatile field stops
     * another thread from seeing a half-built listener.
     */
    private static OnClockListener getCheckPowerSaveClockListener() {
        if (sCheckPowerSaveClockListener == null) {
            synchronized (RUNTIME_STATE_LOCK) {
                if (sCheckPowerSaveClockListener == null) {
                    sCheckPowerSaveClockListener = new OnClockListener() {
                        @Override
                        public boolean onClockArrived(Clock clock) {
                            checkPowerSaveState();
                            return true;
                        }
                    };
                }
            }
        }

        return sCheckPowerSaveClockListener;
    }

    /**
     * Same lazy pattern under its own lock, so creating this listener never contends with state
     * changes.
     */
    private static OnClockListener getCheckConnectionClockListener() {
        if (sCheckFakeConnectionClockListener == null) {
            synchronized (CHECK_FAKE_CONNECTION_LOCK) {
                if (sCheckFakeConnectionClockListener == null) {
                    sCheckFakeConnectionClockListener = new OnClockListener() {
                        @Override
                        public boolean onClockArrived(Clock clock) {
                            checkFakeConnection();
                            return true;
                        }
                    };
                }
            }
        }

        return sCheckFakeConnectionClockListener;
    }


    private static volatile RuntimeListener sRuntimeListener;

    /**
     * 设置状态
     */
    public static void setBackground(boolean state) {
        // true gives background and false gives foreground; power save is never entered here, only
        // through checkPowerSaveState.
        setRuntimeState(new RuntimeState(state ? RuntimeState.STATE_BACKGROUND : RuntimeState.STATE_FOREGROUND));
    }

    /**
     * 用来将配置写入管理器
     */
    public static void setRuntimeConfig(RuntimeConfig config) {
        // A null config is ignored. The fake-connection clock is armed or cancelled only when the
        // enable flag flips, so a changed timespan alone leaves a running clock as it is.
        if (config != null) {
            boolean isEnableCheckFakeConnection = sConfig.isEnableCheckFakeConnection();
            sConfig = config;
            if (sConfig.isEnableCheckFakeConnection() != isEnableCheckFakeConnection) {
                setCheckFakeConnection();
            }
        }
    }

    /**
     * The timespan is stored only when enabling; disabling keeps the old value. The clock is
     * touched only if the flag actually changes.
     */
    public static void setCheckFakeConnection(boolean enable, int time) {
        boolean isEnable = sConfig.isEnableCheckFakeConnection();
        sConfig.setEnableCheckFakeConnection(enable);
        if (enable) {
            sConfig.setCheckFakeConnectionTimespanMillis(time);
        }
        if (enable != isEnable) {
            setCheckFakeConnection();
        }
    }

    public static void setRuntimeListener(RuntimeListener listener) {
        sRuntimeListener = listener;
    }

    public static void removeRuntimeListener() {
        sRuntimeListener = null;
    }

    /**
     * 设置状态管理方法，所有的状态都是通过此方法来改变的
     */
    private static void setRuntimeState(RuntimeState newState) {
        // Swapping and notifying under one lock keeps listeners seeing transitions in order; the
        // listener runs while the lock is held, so it must not wait on a thread that needs this
        // lock.
        synchronized (RUNTIME_STATE_LOCK) {
            LogDelegate.w(TAG, "Runtime State Changed from "
                    + (sCurrentState != null ? sCurrentState.getStateString() : "INIT BACKGROUND") + " → "
                    + newState.getStateString());
            RuntimeState oldState = sCurrentState;
            sCurrentState = newState;

            if (sRuntimeListener != null) {
                sRuntimeListener.onRuntimeStateChanged(oldState, newState);
            }
        }

        // Entering background cancels any earlier power-save clock before setting a new one, so
        // only one runs. Foreground and power save both take the else branch, which stops further
        // checks once power save is reached.
        if (sCurrentState.isBackroundState()) {
            if (isEnablePowerSave()) {
                SimpleClock.cancel(sCheckPowerSaveClock);
                sCheckPowerSaveClock = SimpleClock.set(50000L, 30000L, getCheckPowerSaveClockListener());
            }
        } else {
            SimpleClock.cancel(sCheckPowerSaveClock);
        }
    }

    private static void setCheckFakeConnection() {
        if (isEnableCheckFakeConnection()) {
            // Uses the timespan from the config at the moment the flag turns on.
            sCheckFakeConnectionClock = SimpleClock.set(sConfig.getCheckFakeConnectionTimespanMillis(), 0, getCheckConnectionClockListener());
        } else {
            SimpleClock.cancel(sCheckFakeConnectionClock);
        }
    }

    public static boolean isEnableCheckFakeConnection() {
        return sConfig.isEnableCheckFakeConnection();
    }

    public static boolean isEnablePowerSave() {
        return sConfig.isEnablePowerSave();
    }

    /**
     * 返回当前是否为前台
     */
    public static final boolean isForeground() {
        return sCurrentState.isForegroundState();
    }

    /**
     * 返回当前是否为后台
     */
    public static final boolean isBackground() {
        // Power save counts as background here, while isForeground is true only for the foreground
        // state.
        return sCurrentState.isBackroundState() || sCurrentState.isPowerSaveState();
    }

    /**
     * 是否在省电状态
     */
    public static final boolean isPowerSave() {
        // 是否开启了省电机制
        if (!sConfig.isEnablePowerSave()) {
            return false;
        }
        // 已经是省电设备，为省电状态
        if (sCurrentState.isPowerSaveState()) {
            return true;
        }
        // 不是省电设备，为后台&后台时间大于省电时间
        if (sCurrentState.isBackroundState() && (SystemClock.elapsedRealtime() - sCurrentState.getBeginTime()) >= sConfig.getPowersaveTimespanMillis()) {
            return true;
        }
        // 不满足以上所有条件，返回不是省电
        return false;
    }

    private static void checkPowerSaveState() {
        // 1.设备没有开启省电机制, 跳过此次检查
        if (!isEnablePowerSave()) {
            return;
        }

        // Holding the lock across the test and the switch stops a concurrent setBackground from
        // landing in between; setRuntimeState takes the same lock again, which Java monitors
        // allow.
        synchronized (RUNTIME_STATE_LOCK) {
            // 2.设备处于前台状态, 跳过此次检查
            // 3.后台未达到设定的省电时长, 跳过此次检查
            if (!sCurrentState.isBackroundState() ||
                    (SystemClock.elapsedRealtime() - sCurrentState.getBeginTime()) < sConfig.getPowersaveTimespanMillis()) {
                return;
            }

            // 否则, 设备为省电状态
            setRuntimeState(new RuntimeState(RuntimeState.STATE_POWER_SAVE));
        }
    }

    public static void updateLastReceivedDataTime() {
        // Meant to be called whenever data arrives; the volatile write lets the clock thread see
        // the latest time.
        sLastReceivedDataTime = SystemClock.elapsedRealtime();
    }

    private static void checkFakeConnection() {
        if (!isEnableCheckFakeConnection()) {
            return;
        }
        synchronized (CHECK_FAKE_CONNECTION_LOCK) {
            // The 3000 ms is added to the idle time. Example: with a 10000 ms timespan, data seen
            // 6000 ms ago gives 9000 and the check is skipped, while 7000 ms ago gives 10000 and
            // the listener is asked to check.
            long diff = ((SystemClock.elapsedRealtime() - sLastReceivedDataTime) + 3000L);
            if (diff < sConfig.getCheckFakeConnectionTimespanMillis()) {
                return;
            }
            if (sRuntimeListener != null) {
                sRuntimeListener.onCheckFakeConnection();
            }
        }
    }

    /**
     * 这个就是一个监听器，进行事件通知
     */
    public interface RuntimeListener {
        void onRuntimeStateChanged(RuntimeState oldState, RuntimeState newState);

        void onCheckFakeConnection();
    }
}
