// Stand-in for the Azeroth middleware's logger: it keeps the custom events in order and prints
// each; the current and refer pages are the ones the host entered.
package com.kwai.middleware.azeroth.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AzerothLogger {
    private final List<CustomProtoEvent> events = new CopyOnWriteArrayList<>();
    private UrlPackage current;
    private UrlPackage refer;

    /** The host enters a page; the one before becomes the refer page. */
    public void enterPage(UrlPackage page) {
        refer = current;
        current = page;
    }

    public UrlPackage buildUrlPackage(String pageName) {
        return current;
    }

    public UrlPackage buildReferUrlPackage(String pageName) {
        return refer;
    }

    public void addCustomProtoEvent(CustomProtoEvent event) {
        events.add(event);
        System.out.println("azeroth event " + event.type() + " (" + event.payload().length + " bytes, "
                + event.commonParams().sdkName() + ")");
    }

    /** The events logged so far, oldest first. */
    public List<CustomProtoEvent> events() {
        return events;
    }
}
