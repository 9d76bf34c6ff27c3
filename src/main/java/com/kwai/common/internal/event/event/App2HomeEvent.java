package com.kwai.common.internal.event.event;

/**
 * The app went to the background (home) or came back.
 */
public interface App2HomeEvent {
    void background();

    void foreground();
}
