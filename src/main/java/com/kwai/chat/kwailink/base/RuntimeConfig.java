package com.kwai.chat.kwailink.base;

/**
 * When the link saves power in the background, and when it suspects a dead connection.
 */
public class RuntimeConfig {
    private final boolean enablePowerSave;
    private long powersaveTimespanMillis = 5 * 60 * 1000L;
    private volatile boolean enableCheckFakeConnection;
    private volatile long checkFakeConnectionTimespanMillis = 60 * 1000L;

    public RuntimeConfig(boolean enablePowerSave) {
        this.enablePowerSave = enablePowerSave;
    }

    public boolean isEnablePowerSave() {
        return enablePowerSave;
    }

    /**
     * How long in the background before power save.
     */
    public long getPowersaveTimespanMillis() {
        return powersaveTimespanMillis;
    }

    public void setPowersaveTimespanMillis(long millis) {
        powersaveTimespanMillis = millis;
    }

    public boolean isEnableCheckFakeConnection() {
        return enableCheckFakeConnection;
    }

    public void setEnableCheckFakeConnection(boolean enable) {
        enableCheckFakeConnection = enable;
    }

    /**
     * How long without data before the connection counts as dead.
     */
    public long getCheckFakeConnectionTimespanMillis() {
        return checkFakeConnectionTimespanMillis;
    }

    public void setCheckFakeConnectionTimespanMillis(long millis) {
        checkFakeConnectionTimespanMillis = millis;
    }
}
