// Stand-in for the cocos2d-x JS bridge: it is the JS side, so evalString prints the script the app
// sends ("JS <- ...") and keeps it, in order, for whoever plays the game.
package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> SCRIPTS = new CopyOnWriteArrayList<>();

    public static int evalString(String script) {
        SCRIPTS.add(script);
        System.out.println("JS <- " + script);
        return 1;
    }

    /** The scripts evaluated so far, oldest first. */
    public static List<String> scripts() {
        return SCRIPTS;
    }
}
