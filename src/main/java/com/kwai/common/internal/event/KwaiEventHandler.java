package com.kwai.common.internal.event;

import com.kwai.common.internal.event.event.App2HomeEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A receiver of the SDK's events: a handler hears the events whose interfaces it implements, once
 * registered.
 */
public abstract class KwaiEventHandler {
    private static final List<KwaiEventHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public void register() {
        HANDLERS.add(this);
    }

    public void unregister() {
        HANDLERS.remove(this);
    }

    /**
     * Tells the App2HomeEvent handlers that the app went to the background, or came back.
     */
    public static void postApp2Home(boolean background) {
        for (KwaiEventHandler handler : HANDLERS) {
            if (handler instanceof App2HomeEvent) {
                if (background) {
                    ((App2HomeEvent) handler).background();
                } else {
                    ((App2HomeEvent) handler).foreground();
                }
            }
        }
    }
}
