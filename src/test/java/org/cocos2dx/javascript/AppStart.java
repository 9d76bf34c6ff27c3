/*
 * Runs as a plain Java program that starts JUnit on this same class, so that Robolectric boots an
 * AppHost. A loop then passes each line of standard input to host.execute and prints the command
 * after '>', any answer after '=' and any error after '!'. When input ends, the controller goes
 * through pause, stop and destroy, the host settles, and the platform server stops.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: boots the app under Robolectric and reads commands from standard input, one a line
 * (README). What the app tells JS and its log lines are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        // Set before runClasses so the runner already sees it when Robolectric starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 1 when any failure was traced above, and with 0 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        System.out.println("started; platform server at " + host.server.url());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            // Blank lines are skipped. The '#' check uses the untrimmed line, so an indented '#'
            // line still runs as a command.
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                String answer = host.execute(line);
                if (answer != null) {
                    System.out.println("= " + answer);
                }
            } catch (Exception e) {
                System.out.println("! " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        host.controller.pause().stop().destroy();
        host.settle();
        host.server.stop();
    }
}
