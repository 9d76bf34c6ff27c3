package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.zxing.activity.CaptureActivity;
import com.kwai.common.KwaiGameConstant;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;

import com.tencent.bugly.crashreport.CrashReport;

import server.PlatformServer;

/**
 * Android's part for the game, under Robolectric: it starts the platform server stand-in, points
 * the app at it, boots AppActivity and carries out one command a line, as the engine's JS bridge
 * and the player would.
 */
public class AppHost {
    public final PlatformServer server;
    public final ActivityController<AppActivity> controller;
    public final AppActivity activity;

    public AppHost() throws Exception {
        server = new PlatformServer();
        // the crash reporter's uploads, if any, go to this machine
        CrashReport.setServerUrl("http://127.0.0.1:9/");
        KwaiGameConstant.HOST_ONLINE = server.url();
        KwaiGameConstant.hostPay = server.url();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Carries out one command; a bridge call's return value comes back as text, else null.
     */
    public String execute(String line) throws Exception {
        String[] words = line.trim().split("\\s+", 2);
        String name = words[0];
        String rest = words.length > 1 ? words[1] : "";
        Object result = null;
        switch (name) {
            case "wait":
                // the main looper's clock and real time, for the app's own threads, pass together
                for (long left = Long.parseLong(rest); left > 0; left -= 100) {
                    Thread.sleep(Math.min(left, 100));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
                }
                break;
            case "tap":
                tap(rest);
                break;
            case "allow":
            case "deny":
                answerPermission("allow".equals(name));
                break;
            case "scan":
                scan(new File(rest));
                break;
            case "open":
                // a tapped link, delivered to the running activity
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                break;
            case "back":
                activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                break;
            default:
                result = call(name, rest);
        }
        settle();
        return result instanceof byte[] ? new String((byte[]) result, "UTF-8")
                : result == null ? null : String.valueOf(result);
    }

    /**
     * Runs the main thread until the app, its background work and the GL thread are quiet.
     */
    public void settle() throws InterruptedException {
        int quiet = 0;
        int scripts = Cocos2dxJavascriptJavaBridge.scripts().size();
        for (int round = 0; round < 500 && quiet < 4; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(15);
            int now = Cocos2dxJavascriptJavaBridge.scripts().size();
            quiet = now == scripts && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            scripts = now;
        }
    }

    /**
     * Calls AppActivity's public static method of that name, with the words converted to its
     * parameter types; the last parameter takes the rest of the line.
     */
    private Object call(String name, String rest) throws Exception {
        for (Method method : AppActivity.class.getMethods()) {
            if (!method.getName().equals(name) || !java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            String[] words = types.length == 0 ? new String[0] : rest.split("\\s+", types.length);
            if (words.length != types.length) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == int.class ? Integer.parseInt(words[i])
                        : types[i] == boolean.class ? Boolean.parseBoolean(words[i]) : words[i];
            }
            return method.invoke(null, args);
        }
        throw new IllegalArgumentException("no bridge call " + name + " taking '" + rest + "'");
    }

    private void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog == null ? null : findButton(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new IllegalStateException("no button " + text + " on top");
        }
        button.performClick();
    }

    public static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void answerPermission(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("no permission asked");
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // answered the way the system's permission screen does, so the activity may ask again
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).receiveResult(new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .setPackage(activity.getPackageManager().getPermissionControllerPackageName()), Activity.RESULT_OK, answer);
    }

    private void scan(File image) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        while (started != null && !CaptureActivity.class.getName().equals(String.valueOf(started.intent.getComponent() == null ? null : started.intent.getComponent().getClassName()))) {
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        if (started == null) {
            throw new IllegalStateException("no scanner open");
        }
        CaptureActivity.setCameraImage(image);
        // as Android does: the scanner covers the game, sets its result and goes; the game comes back
        controller.pause();
        ActivityController<CaptureActivity> scanner = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup();
        controller.stop();
        scanner.pause();
        controller.restart();
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        controller.resume();
        scanner.stop().destroy();
    }
}
