/*
 * Shared fixture for the platform tests: each test gets a new PlatformServer, SDK hosts pointed at
 * it, and an activity brought up to the resumed state. The listener fields turn every SDK callback
 * into a short string in events, and logins and switches also add their AccountModel to accounts.
 * Tests then wait with until or waitFor, which poll the condition and idle the main looper between
 * checks so that posted callbacks run. tap and texts reach into the newest dialog's views, and
 * init and login wrap the AllInSDKClient calls the tests share.
 */
package com.kwai.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.kwai.common.internal.config.AllInInitListener;
import com.kwai.common.pay.AllInPayListener;
import com.kwai.common.pay.model.PayResultModel;
import com.kwai.common.user.AllInUserListener;
import com.kwai.common.user.account.AccountModel;
import com.kwai.common.user.account.BindResult;
import com.kwai.opensdk.allin.client.AllInSDKClient;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2dx.javascript.AppHost;

import com.tencent.bugly.crashreport.CrashReport;

import server.PlatformServer;

@RunWith(RobolectricTestRunner.class)
/** The host for the platform tests: a platform server stand-in and a live activity. */
public abstract class PlatformTestBase {
    protected PlatformServer server;
    protected ActivityController<Activity> controller;
    protected Activity activity;
    /**
     * CopyOnWriteArrayList lets callbacks append from worker threads while the test thread
     * iterates or calls contains.
     */
    protected final List<String> events = new CopyOnWriteArrayList<>();
    protected final List<AccountModel> accounts = new CopyOnWriteArrayList<>();

    /**
     * Each callback appends its own string, such as "error 12" for onError(12, ...);
     * onUnBindResult and onQueryResult record nothing.
     */
    protected final AllInUserListener userListener = new AllInUserListener() {
        public void onSuccess(AccountModel accountModel) {
            accounts.add(accountModel);
            events.add("login");
        }

        public void onError(int code, String message) {
            events.add("error " + code);
        }

        public void onLogout() {
            events.add("logout");
        }

        public void onSwitchAccount(AccountModel accountModel) {
            accounts.add(accountModel);
            events.add("switch");
        }

        public void onBindResult(int code, BindResult bindResult) {
            events.add("bind " + code);
        }

        public void onUnBindResult(int code, BindResult bindResult) {
        }

        public void onQueryResult(String result) {
        }
    };

    protected final AllInPayListener payListener = new AllInPayListener() {
        public void finish(PayResultModel result) {
            // A finished payment records "paid <product name> <extension>", for example "paid gems
            // ext-1".
            events.add("paid " + result.getProductName() + " " + result.getExtension());
        }

        public void onError(int code, String message) {
            events.add("pay error " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new PlatformServer();
        // the crash reporter's uploads, if any, go to this machine
        CrashReport.setServerUrl("http://127.0.0.1:9/");
        // Both hosts are static, so they are set before any SDK call; login and pay requests then
        // go to this test's server.
        KwaiGameConstant.HOST_ONLINE = server.url();
        KwaiGameConstant.hostPay = server.url();
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Guarded because a test may already have destroyed the activity, and destroying it twice
        // would fail.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Checks the condition, and while it is false asserts that the 10000 ms deadline has not
     * passed, runs pending main-looper work and sleeps 5 ms. A condition true on its first check
     * returns without idling; one still false after 10 s fails with "timed out".
     */
    protected static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Matches the whole event string exactly, so "error 5" does not satisfy waitFor("error 50").
     */
    protected void waitFor(final String event) throws Exception {
        until(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains(event);
            }
        });
    }

    protected static void tap(String text) {
        // Idling first lets a dialog that was only posted actually show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = AppHost.findButton(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        // Idling again runs the work the click posted, such as dismissing the dialog or opening
        // the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth first and adds the text of every TextView into the given set, Buttons
     * included since Button extends TextView. Equal texts collapse into one entry.
     */
    static Set<String> texts(View view, Set<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    protected void init() throws Exception {
        // The listener records "init <channelCode>" on success and "init error <code>" on failure.
        AllInSDKClient.init(false, new AllInInitListener() {
            public void onSuccess(String channelCode) {
                events.add("init " + channelCode);
            }

            public void onError(int code, String message) {
                events.add("init error " + code);
            }
        }, "gamex", new int[]{Code.PLUGIN_USER, Code.PLUGIN_PAY});
    }

    protected void login() throws Exception {
        init();
        AllInSDKClient.login(userListener);
        waitFor("login");
        // Clearing events leaves only what happens after login for the test to assert on; accounts
        // keeps the login's account.
        events.clear();
    }

}
