/*
 * Drives platform features through their public clients against a local test server:
 * anti-addiction, real name and user info, push registration and notifications, feedback,
 * sensitive-word checks, scheme parsing with SF tasks, auto-renewal, reports and permission hints.
 * The events list, activity, server, userListener and the init, login, waitFor and until helpers
 * come from PlatformTestBase. Each test drives a client, then checks the ordered text its
 * listeners append to events, the activities started from activity, or what the server recorded.
 */
package com.kwai.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.kwai.common.antiaddict.AddictionInfo;
import com.kwai.common.antiaddict.AllInAntiAddictDelegate;
import com.kwai.common.antiaddict.AllInRealNameListener;
import com.kwai.common.internal.report.model.Report;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.push.AllInPushListener;
import com.kwai.common.push.Push;
import com.kwai.common.renewal.RenewalModel;
import com.kwai.common.sf.SFManager;
import com.kwai.common.user.AllInUserInfoListener;
import com.kwai.common.user.User;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.NotificationUtil;
import com.kwai.opensdk.AllInSchemeClient;
import com.kwai.opensdk.AllInSchemeListener;
import com.kwai.opensdk.allin.client.AllInSDKClient;
import com.kwai.opensdk.allin.client.AntiAddictClient;
import com.kwai.opensdk.autorenewal.AutoRenewalApi;
import com.kwai.opensdk.kwaigame.client.Sensitive;
import com.kwai.opensdk.kwaigame.client.feedback.AllInFeedBackClient;
import com.kwai.opensdk.kwaigame.client.feedback.AllInFeedBackListener;
import com.kwai.opensdk.kwaigame.client.listener.SensitiveListener;
import com.kwai.opensdk.kwaigame.client.model.SensitiveResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PlatformCallsTest extends PlatformTestBase {

    /**
     * Logs "asked" each time it is polled and always answers that the user is playing; status
     * updates and forced logouts are logged as well.
     */
    private final AllInAntiAddictDelegate delegate = new AllInAntiAddictDelegate() {
        public boolean isGaming() {
            events.add("asked");
            return true;
        }

        public void didAddictInfoUpdate(AddictionInfo info) {
            events.add("status " + info.getStatus());
        }

        public void forceLogout() {
            events.add("force logout");
        }
    };

    private String userId() {
        // The server's current user id, which tests pass back to the server to change that user's
        // minor flag.
        return AllInServer.getInstance().getUser().userId;
    }

    private Intent nextStarted() {
        // Pops the started activity, so each call sees the next one; the renewal test uses peek to
        // wait without consuming it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void antiAddictionForcesAMinorOutAndLetsAnAdultPlay() throws Exception {
        // With the custom UI off, the delegate must see exactly: asked, the young status, then a
        // forced logout.
        AntiAddictClient.enableCustomUI(false);
        AntiAddictClient.setupAntiAddictDelegate(delegate);
        login();
        server.setMinor(userId(), true);
        AntiAddictClient.syncAntiAddictStatus();
        waitFor("force logout");
        assertEquals("[asked, status " + Code.AGE_STATUS_YOUNG + ", force logout]", events.toString());

        events.clear();
        // Once the server treats the user as an adult, a sync gives the adult status and no forced
        // logout.
        server.setMinor(userId(), false);
        AntiAddictClient.syncAntiAddictStatus();
        waitFor("status " + Code.AGE_STATUS_ADULT);
        assertFalse(events.contains("force logout"));
    }

    @Test
    public void realNameBindAndUserInfoFollowTheLogin() throws Exception {
        AllInRealNameListener realName = new AllInRealNameListener() {
            public void onSuccess() {
                events.add("real name");
            }

            public void onQueryResult(String result) {
            }

            public void onError(int code, String message) {
                events.add("real name error " + code);
            }
        };
        AllInUserInfoListener info = new AllInUserInfoListener() {
            public void onResult(User user) {
                // Logs "nobody" for a null user, otherwise the anonymous flag and whether the name
                // starts with "player".
                events.add(user == null ? "nobody" : "user " + user.anonymous + " " + user.userName.startsWith("player"));
            }
        };
        init();
        // Logged off, both calls are checked right after returning, so the null user and the
        // LOGIN_UNLOGIN error arrive synchronously.
        AllInSDKClient.logoff(userListener);
        waitFor("logout");
        AllInSDKClient.getUserInfo(info);
        AllInSDKClient.realNameRegister(realName);
        assertTrue(events.contains("nobody"));
        assertTrue(events.contains("real name error " + Code.LOGIN_UNLOGIN));

        login();
        AllInSDKClient.getUserInfo(info);
        // A logged-in user must be non-anonymous with a name starting "player".
        assertEquals("[user false true]", events.toString());
        // Real name fails with LOGIN_FAIL_CERTIFICATION at first and succeeds once the server no
        // longer treats the user as a minor.
        AllInSDKClient.realNameRegister(realName);
        waitFor("real name error " + Code.LOGIN_FAIL_CERTIFICATION);
        server.setMinor(userId(), false);
        AllInSDKClient.realNameRegister(realName);
        waitFor("real name");

        // Bind is unsupported, reported as "bind <code>" through the base class's user listener.
        AllInSDKClient.bind();
        waitFor("bind " + Code.ERROR_METHOD_UNSUPPORT);
    }

    @Test
    public void pushRegistersAndNotificationsShow() throws Exception {
        init();
        events.clear();
        // Only registration results and tokens are logged; the expected order is a successful
        // registration, then a 32-character token.
        Push.registerPush(new AllInPushListener() {
            public void onNotificationMessageArrived(String p, String m) {
            }

            public void onNotificationMessageClicked(String p, String m) {
            }

            public void onReceivePassThroughMessage(String p, String m) {
            }

            public void onRegisterResult(String p, boolean success, long code) {
                events.add("registered " + success);
            }

            public void onSubscribeResult(String p, boolean success, long code) {
            }

            public void onTokenAvailable(String p, String token) {
                events.add("token " + token.length());
            }

            public void onUnRegisterResult(String p, boolean success, long code) {
            }

            public void onUnSubscribeResult(String p, boolean success, long code) {
            }
        });
        waitFor("token 32");
        assertEquals("[registered true, token 32]", events.toString());

        assertTrue(NotificationUtil.isNotificationEnable(activity));
        // The settings screen is started through the application, so it is read from the
        // application's shadow, not the activity's.
        NotificationUtil.openNotification(activity);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        NotificationUtil.showNotify("t", "c", null);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The title is read from the notification's "android.title" extra.
        assertEquals("t", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
    }

    @Test
    public void feedbackNeedsALoginAndCarriesTheGamesUserId() throws Exception {
        assertTrue(AllInFeedBackClient.isSupportCustomServicePage());
        AllInFeedBackClient.showCustomServicePage(activity);
        // The custom service page works before init and opens a URL with this exact ending.
        assertTrue(nextStarted().getDataString().endsWith("/help/index.html?enableWK=1&hyId=kuaishou_csc#/?entranceId=1"));

        init();
        AllInSDKClient.logoff(userListener);
        waitFor("logout");
        // Feedback is off while logged off and on after login.
        assertFalse(AllInFeedBackClient.isFeedBackEnable());
        login();
        assertTrue(AllInFeedBackClient.isFeedBackEnable());
        server.replyToFeedback(userId());
        // The game user id registered here must appear as the GAME_USER_ID query parameter of the
        // feedback page, after the server's queued reply is reported as new.
        AllInSDKClient.registerFeatures(FeaturesListType.FEED_BACK, Collections.singletonMap("GAME_USER_ID", "u1"));
        AllInFeedBackClient.setAllInFeedBackListener(new AllInFeedBackListener() {
            public void onNewReplyChange(boolean hasNewReply) {
                events.add("new reply " + hasNewReply);
            }
        });
        waitFor("new reply true");
        AllInFeedBackClient.showUserFeedback(activity);
        assertEquals("u1", nextStarted().getData().getQueryParameter("GAME_USER_ID"));
    }

    @Test
    public void sensitiveWordsGetTheServersCode() throws Exception {
        SensitiveListener listener = new SensitiveListener() {
            public void OnResult(SensitiveResult result) {
                events.add("code " + result.code);
            }
        };
        // The server answers the first text with code 1 and "hello" with code 0.
        Sensitive.isSensitiveWord("开外挂", null, listener);
        waitFor("code 1");
        Sensitive.isSensitiveWord("hello", null, listener);
        waitFor("code 0");
        // With the host set to a port where the request fails, the listener still gets a result,
        // with code -1.
        KwaiGameConstant.HOST_ONLINE = "http://127.0.0.1:1";
        Sensitive.isSensitiveWord("hello", null, listener);
        waitFor("code -1");
    }

    @Test
    public void schemeGivesQueryPathAndSchemeAndSfRunsMatchingTasks() throws Exception {
        // The listener must receive the query pairs task=t1 and from=center, the path
        // "/gameCenter" and the bare scheme.
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("ksbxdyf://home/gameCenter?task=t1&from=center"));
        AllInSchemeClient.parseScheme(launch, new AllInSchemeListener() {
            public void onResult(Map<String, String> params, String path, String scheme) {
                events.add(params.get("task") + params.get("from") + " " + path + " " + scheme);
            }
        });
        assertEquals("[t1center /gameCenter ksbxdyf]", events.toString());

        // initSuccess is checked right after init, so it is called synchronously.
        SFManager.getInstance().init("ksbxdyf://home/gameCenter", new SFManager.InitHandler() {
            public void initSuccess() {
                events.add("sf");
            }
        });
        assertTrue(events.contains("sf"));
        // Only an intent under the initialised prefix runs a task; another scheme is refused.
        assertTrue(SFManager.getInstance().doTask(launch));
        assertFalse(SFManager.getInstance().doTask(new Intent(Intent.ACTION_VIEW, Uri.parse("other://home/gameCenter"))));
        until(new Callable<Boolean>() {
            public Boolean call() {
                return !server.reports().isEmpty();
            }
        });
        // The task run is reported as "allin_sdk_sf_task" with params holding the task value t1.
        assertEquals("allin_sdk_sf_task", server.reports().get(0).get("event"));
        assertTrue(server.reports().get(0).get("params").contains("t1"));
    }

    @Test
    public void renewalOpensTheAgreementOnlyForARenewableProduct() throws Exception {
        RenewalModel model = new RenewalModel();
        model.setProductId("vip");
        // With 0 days, no agreement page may start, checked after a 300 ms pause and a looper
        // idle.
        model.setDays(0);
        AutoRenewalApi.getInstance().renewalWithUI(activity, model);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());

        model.setDays(30);
        AutoRenewalApi.getInstance().renewalWithUI(activity, model);
        until(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        // With 30 days, the agreement sign page on the test server opens.
        assertTrue(nextStarted().getDataString().startsWith(server.url() + "/agreement/sign?no=a"));
    }

    @Test
    public void reportsAndDeviceFactsReachTheServer() throws Exception {
        init();
        Report.report("evt", Collections.singletonMap("a", "1"));
        until(new Callable<Boolean>() {
            public Boolean call() {
                return !server.reports().isEmpty();
            }
        });
        Map<String, String> report = server.reports().get(0);
        assertEquals("evt", report.get("event"));
        // Params travel JSON-encoded, and the channel is "uc".
        assertEquals("{\"a\":\"1\"}", report.get("params"));
        assertEquals("uc", report.get("channel"));
        // The device id must be the same on each call and non-empty; the model comes from
        // Build.MODEL.
        assertEquals(DataUtil.getDeviceId(), DataUtil.getDeviceId());
        assertFalse(DataUtil.getDeviceId().isEmpty());
        assertEquals(Build.MODEL, DataUtil.getDeviceModel());
        assertEquals("uc_market", GlobalData.getPublishAppMarket());
    }

    @Test
    public void permissionAnswerClosesItsHint() {
        String[] camera = {Manifest.permission.CAMERA};
        // The first camera request shows a hint dialog.
        PermissionRemindManager.getInstance().requestPermissions(activity, camera, null);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        PermissionRemindManager.getInstance().requestPermissions(activity, camera, null);
        // A second request, then a result for request code 1 granting the camera (0 is granted),
        // must close both the latest hint and the first one.
        AllInSDKClient.onRequestPermissionsResult(activity, 1, camera, new int[]{0});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(first.isShowing());
    }
}
