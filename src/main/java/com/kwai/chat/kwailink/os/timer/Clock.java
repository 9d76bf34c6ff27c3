package com.kwai.chat.kwailink.os.timer;

/**
 * A timer: after its delay, then every interval while its listener wants more.
 */
public interface Clock {
    void cancel();
}
