// Stand-in for the Azeroth middleware (the host app's logging service): it hands out its logger.
package com.kwai.middleware.azeroth;

import com.kwai.middleware.azeroth.logger.AzerothLogger;

public class Azeroth {
    private static final Azeroth INSTANCE = new Azeroth();
    private final AzerothLogger logger = new AzerothLogger();

    public static Azeroth get() {
        return INSTANCE;
    }

    public AzerothLogger getLogger() {
        return logger;
    }
}
