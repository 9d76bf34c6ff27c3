package com.kwai.chat.kwailink.os.timer;

public interface OnClockListener {
    /**
     * @return true to keep a repeating clock going
     */
    boolean onClockArrived(Clock clock);
}
