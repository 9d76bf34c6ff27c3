/*
 * Checks behaviour that hangs on privacy consent: device-id lookup and security uploads,
 * crash-report plugin setup, PrivacyUtil's agree listener, and the reports sent by the VoIP
 * callback proxy. It reuses PlatformTestBase's server, activity, event list and waits, and agree()
 * drives the consent dialog through to "同意". Whether consent is required is set by saving a global
 * config with privacy_remind true or false before the code under test runs. Upload effects are
 * measured as the change in KSecurity.uploads() against a count taken at the start of the test.
 */
package com.kwai.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.android.security.KSecurity;
import com.kwai.common.PlatformTestBase;
import com.kwai.common.TaskDespatchManager;
import com.kwai.common.internal.log.ILog;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.utils.DataUtil;
import com.kwai.opensdk.allin.client.AllInSDKClient;
import com.kwai.opensdk.kwaigame.internal.manager.KsSecurityManager;
import com.kwai.opensdk.voip.ICallBack;
import com.kwai.opensdk.voip.VoipParam;
import com.kwai.opensdk.voip.model.CallBackProxy;
import com.kwai.sdk.allin.log.BlogImpl;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SecurityLogPrivacyTest extends PlatformTestBase {

    /**
     * Shows the consent dialog and taps "同意", so events gains "agreed" before anything the
     * agreement sets off.
     */
    private void agree() {
        PermissionRemindManager.getInstance().show(activity, new PermissionRemindManager.PermissionAgreeClickListener() {
            public void onAgree() {
                events.add("agreed");
            }
        });
        tap("同意");
    }

    private KsSecurityManager.OnSecurityCallBack callBack(final String name) {
        return new KsSecurityManager.OnSecurityCallBack() {
            public void onSuccess(String id) {
                // Records whether the callback ran on the main thread, for example "ui gid eg..."
                // against "worker gid eg...".
                events.add((Looper.myLooper() == Looper.getMainLooper() ? "ui " : "worker ") + name + " " + id);
            }

            public void onError(int code, String msg) {
                events.add(name + " error " + code);
            }
        };
    }

    @Test
    public void platformStartGetsTheDeviceIdsAndUploadsOnlyAfterConsent() throws Exception {
        // Counted first, so that only uploads during this test change the comparison.
        final int uploads = KSecurity.uploads();
        init();
        // the platform registered its tasks at its first start in this process; this is a new start,
        // after a config sync that asks for consent
        DataUtil.saveGlobalConfig("{\"privacy_remind\":true}");
        TaskDespatchManager.dispatchAppStart();
        KsSecurityManager.registerAndRequestGid(callBack("gid"));
        // Waits until both ids are stored and the gid callback has delivered, on the main thread,
        // the same id that DataUtil holds.
        until(new Callable<Boolean>() {
            public Boolean call() {
                return !DataUtil.getGlobalId().isEmpty() && events.contains("ui gid " + DataUtil.getGlobalId())
                        && !DataUtil.getOaId().isEmpty();
            }
        });
        assertTrue(DataUtil.getGlobalId().startsWith("eg"));
        KsSecurityManager.registerAndRequestOa(callBack("oaid"));
        until(new Callable<Boolean>() {
            public Boolean call() {
                return events.contains("ui oaid " + DataUtil.getOaId());
            }
        });
        // The ids were fetched, but nothing was uploaded while consent was still pending.
        assertEquals(uploads, KSecurity.uploads());

        agree();
        // Agreeing sets off at least one upload.
        assertTrue(KSecurity.uploads() > uploads);
    }

    @Test
    public void crashLogPluginStartsAfterConsentAndKeepsTheUser() throws Exception {
        BlogImpl blog = null;
        // If several logs are BlogImpl, the last one found is used.
        for (ILog log : AllInSDKClient.getLogs()) {
            if (log instanceof BlogImpl) {
                blog = (BlogImpl) log;
            }
        }
        assertTrue(blog != null);
        CrashReport.setAppChannel(activity, "none");
        blog.initSdk(true);
        // Initialising the plugin does not by itself set the crash reporter's channel to "uc";
        // that happens once init and consent have both run.
        assertFalse("uc".equals(CrashReport.getAppChannel()));
        init();
        agree();
        assertEquals("uc", CrashReport.getAppChannel());
        login();
        // After login, the crash reporter's user id is the account's SDK user id.
        assertEquals(accounts.get(0).getSdkUserId(), CrashReport.getUserId());
        // The call has no assertion; the test fails here only if logging a caught exception
        // throws.
        blog.logException(Thread.currentThread(), new IllegalStateException("caught"));
    }

    @Test
    public void privacyListenerWaitsForConsentUnlessNotRequired() throws Exception {
        PrivacyUtil.onAgreeListener listener = new PrivacyUtil.onAgreeListener() {
            public void onAgree() {
                events.add("go");
            }
        };
        DataUtil.saveGlobalConfig("{\"privacy_remind\":false}");
        PrivacyUtil.setPrivacyListener(listener);
        // With consent not required, the listener runs at once, before setPrivacyListener returns.
        assertEquals("[go]", events.toString());

        events.clear();
        DataUtil.saveGlobalConfig("{\"privacy_remind\":true}");
        PrivacyUtil.setPrivacyListener(listener);
        // With consent required, 1500 ms of main-looper time pass without the listener running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(events.isEmpty());
        agree();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After agreeing, "go" arrives within 600 ms of looper time and comes after "agreed".
        assertEquals("[agreed, go]", events.toString());
    }

    @Test
    public void voipProxyForwardsAndReportsEnterAndExit() throws Exception {
        ICallBack game = new ICallBack() {
            public void onEnterRoomError(int code, String msg) {
                events.add("error " + code);
            }

            public void onEnterRoomSuccess() {
                events.add("entered");
            }

            public void onExitRoom() {
                events.add("left");
            }

            public void onNetworkNotGood() {
                events.add("weak");
            }

            public void onRoomDisable() {
                events.add("disabled");
            }

            public void onSpeakerChange() {
                events.add("speaker");
            }
        };
        CallBackProxy proxy = new CallBackProxy(new VoipParam("room1", "u1"), game);
        proxy.onEnterRoomError(8000, "busy");
        proxy.onEnterRoomSuccess();
        proxy.onNetworkNotGood();
        proxy.onSpeakerChange();
        proxy.onRoomDisable();
        proxy.onExitRoom();
        // The proxy passes every callback to the game's ICallBack in the order it was called.
        assertEquals("[error 8000, entered, weak, speaker, disabled, left]", events.toString());
        // Exactly three reports reach the server, and they arrive asynchronously, hence the wait.
        until(new Callable<Boolean>() {
            public Boolean call() {
                return server.reports().size() == 3;
            }
        });
        StringBuilder seen = new StringBuilder();
        for (Map<String, String> report : server.reports()) {
            // Appends each event name followed by whether its params carry room_id "room1", for
            // example "allin_sdk_voip_entertrue ".
            seen.append(report.get("event")).append(report.get("params").contains("\"room_id\":\"room1\"")).append(' ');
        }
        assertTrue(seen.toString(), seen.toString().contains("allin_sdk_voip_entertrue"));
        assertTrue(seen.toString().contains("allin_sdk_voip_exittrue"));
    }
}
