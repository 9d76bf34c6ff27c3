package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.kwai.allin.ad.ADApi;
import com.kwai.common.AllInServer;
import com.kwai.common.permission.PermissionRemindManager;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Rebuilt for every test in setUp; holds the server, the activity controller and the activity.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Cleared before the host is built, so lines from an earlier test are gone while any the
        // new boot emits are kept.
        Cocos2dxJavascriptJavaBridge.scripts().clear();
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Skipped when a test has already destroyed the activity itself.
        if (!host.activity.isDestroyed()) {
            host.controller.pause().stop().destroy();
        }
        host.server.stop();
    }

    private List<String> js() {
        return Cocos2dxJavascriptJavaBridge.scripts();
    }

    private void consent() throws Exception {
        // No dialog shows in the first 3000 ms and one does within the next 1000 ms (see the first
        // test), so 4000 ms is enough for the consent dialog.
        host.execute("wait 4000");
        host.execute("tap 同意");
    }

    private String uid() {
        return AllInServer.getInstance().getAccount().getSdkUserId();
    }

    /**
     * Collects the params text of each server report whose event field equals event, in the order
     * the server returns them. The result is empty if none match.
     */
    private List<String> reports(String event) {
        List<String> found = new ArrayList<>();
        for (Map<String, String> report : host.server.reports()) {
            if (event.equals(report.get("event"))) {
                found.add(report.get("params"));
            }
        }
        return found;
    }

    /**
     * Counts, depth first, the TextViews reading exactly BANNER AD under view. isShown also
     * requires every ancestor to be visible and attached.
     */
    private static int shownBanners(View view) {
        int count = view instanceof TextView && view.isShown()
                && "BANNER AD".equals(((TextView) view).getText().toString()) ? 1 : 0;
        // For a view that is not a ViewGroup the loop condition fails at once, so a leaf adds only
        // its own count.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shownBanners(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /**
     * Passes only if call throws an instance of type; an InvocationTargetException from reflection
     * is unwrapped one level first.
     */
    private static void expectThrows(Class<? extends Throwable> type, Runnable call) {
        try {
            call.run();
            // fail throws an AssertionError, which the catch below also takes. A missing throw
            // therefore fails the type check, with the AssertionError as the message.
            fail("no " + type.getSimpleName());
        } catch (Throwable e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            assertTrue(String.valueOf(cause), type.isInstance(cause));
        }
    }

    /** System.exit throws instead, so the test JVM lives on; the calls are counted. */
    private static class NoExit extends SecurityManager {
        /**
         * Exit statuses in call order. The list is copy-on-write because exits can come from the
         * dialog's thread as well as the test thread.
         */
        final List<Integer> exits = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            exits.add(status);
            // Throwing makes System.exit end abruptly in its caller, so the JVM running the tests
            // keeps going.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void startAsksConsentThenInitsTheSdkAndTheAdsAndLaterSkipsTheDialog() throws Exception {
        // A baseline count; only the difference from it is checked.
        int dialogs = ShadowDialog.getShownDialogs().size();
        host.execute("wait 3000");
        // No dialog appears after 3000 ms, and one more appears after a further 1000 ms.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        host.execute("wait 1000");
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Before consent, the uc ad channel is already initialised and storage permission has been
        // requested.
        assertTrue(ADApi.isChannelInit("uc"));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(host.activity).getLastRequestedPermission().requestedPermissions[0]);
        // SDKFinish reaches JS only once the consent button is tapped.
        assertFalse(js().contains("window.callAndroid.SDKFinish()"));
        host.execute("tap 同意");
        assertTrue(js().contains("window.callAndroid.SDKFinish()"));
        assertEquals("true", host.execute("isSDKinited"));

        // A second activity in the same process shows no dialog yet still sends SDKFinish, so the
        // consent already given carries over to it.
        host.controller.pause().stop().destroy();
        js().clear();
        dialogs = ShadowDialog.getShownDialogs().size();
        AppActivity again = Robolectric.buildActivity(AppActivity.class).setup().get();
        host.execute("wait 4000");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(js().contains("window.callAndroid.SDKFinish()"));
        again.finish();
    }

    @Test
    public void anInstanceOnTopOfTheTaskPausesWithoutSetup() {
        ActivityController<AppActivity> top = Robolectric.buildActivity(AppActivity.class);
        shadowOf(top.get()).setIsTaskRoot(false);
        // With isTaskRoot false, the whole lifecycle is expected to run without throwing; the test
        // asserts nothing else.
        top.setup().pause().stop().destroy();
    }

    @Test
    public void loginTellsJsTheAccountAndFailsBeforeInit() throws Exception {
        // Before consent, login reports false with an empty user id and token.
        host.execute("JavaSDKLogin");
        assertEquals("[window.callAndroid.javaLoginOK(false,'','')]", js().toString());
        js().clear();
        consent();
        host.execute("JavaSDKLogin");
        String token = AllInServer.getInstance().getAccount().getSdkToken();
        // After consent, JS gets the account's own user id and token. It also gets a
        // toservermaidian line ending with the values uc, uc_market and robolectric.
        assertTrue(js().contains("window.callAndroid.javaLoginOK(true,'" + uid() + "','" + token + "')"));
        assertTrue(js().toString().contains("window.callAndroid.toservermaidian('"));
        assertTrue(js().toString().contains("','uc','uc_market','robolectric')"));
        assertTrue(js().contains("window.callAndroid.sdkUserInfo(false)"));
    }

    @Test
    public void logoutSendsToLoginAndSwitchReportsTheNewAccount() throws Exception {
        consent();
        host.execute("JavaSDKLogin");
        String first = uid();
        js().clear();
        host.execute("Logout");
        // Logout's first JS line sends the game to login, and a fresh javaLoginOK follows.
        assertEquals("window.callAndroid.GotoLogin()", js().get(0));
        assertTrue(js().toString().contains("javaLoginOK(true,'" + uid() + "'"));
        js().clear();
        host.execute("switchLogin");
        // Switching reports success and the new account's login without sending the game to login.
        assertTrue(js().contains("window.callAndroid.onSwitchAccountSucess()"));
        assertTrue(js().toString().contains("javaLoginOK(true,'" + uid() + "'"));
        assertFalse(js().contains("window.callAndroid.GotoLogin()"));
        assertNotNull(first);
    }

    @Test
    public void payEndsUnpaidAndRenewalOpensItsAgreementAndBadInputThrows() throws Exception {
        consent();
        host.execute("JavaSDKLogin");
        host.execute("Pay {\"product_id\":\"p1\",\"product_name\":\"gems\",\"money\":\"6\"}");
        assertTrue(js().contains("window.callAndroid.payError()"));
        assertEquals("6", host.server.orders().get("o1").get("money"));

        host.execute("RenewalPay {\"product_id\":\"vip\",\"days\":\"30\",\"money\":\"12\"}");
        Intent agreement = shadowOf(host.activity).getNextStartedActivity();
        // RenewalPay opens a page whose URL starts at the server's /agreement/sign.
        assertTrue(agreement.getDataString().startsWith(host.server.url() + "/agreement/sign"));

        // Missing money and non-numeric days both throw NumberFormatException. The static methods
        // are called directly, outside execute, so the exception is not wrapped by a command.
        expectThrows(NumberFormatException.class, new Runnable() {
            public void run() {
                AppActivity.Pay("{\"product_id\":\"p1\"}");
            }
        });
        expectThrows(NumberFormatException.class, new Runnable() {
            public void run() {
                AppActivity.RenewalPay("{\"product_id\":\"vip\",\"days\":\"x\",\"money\":\"1\"}");
            }
        });
    }

    @Test
    public void roleReachesTheChannelAndReportsKeepOnlyPairs() throws Exception {
        consent();
        host.execute("SetRoleInfo hero 7 3");
        host.execute("ReportChannelExtra 2 4");
        // Level and zone both come out as 4, not the 3 passed to SetRoleInfo; roleLevel is held as
        // a long and zoneId as a string.
        SDKParams role = UCGameSdk.defaultSdk().getRoleData();
        assertEquals("7", role.get("roleId"));
        assertEquals("hero", role.get("roleName"));
        assertEquals(4L, role.get("roleLevel"));
        assertEquals("4", role.get("zoneId"));

        // Of a:1|b:2|u:x:y|c only a and b are expected in the report, alongside PackageChannel
        // uc_market. The three-part u:x:y and the bare c are dropped.
        host.execute("Report evt a:1|b:2|u:x:y|c");
        String params = reports("evt").get(0);
        assertTrue(params, params.contains("\"a\":\"1\"") && params.contains("\"b\":\"2\"")
                && params.contains("\"PackageChannel\":\"uc_market\""));
        assertFalse(params.contains("\"u\"") || params.contains("\"c\""));
        // A null params string throws NullPointerException.
        expectThrows(NullPointerException.class, new Runnable() {
            public void run() {
                AppActivity.Report("evt", null);
            }
        });
    }

    @Test
    public void adsShowAndReportTheirPathAndAVideoTellsItsReward() throws Exception {
        consent();
        // Banner, interstitial and video types 0, 1 and 3. A second banner, b2, still leaves
        // exactly one banner shown.
        host.execute("showAD b1 0");
        host.execute("showAD i1 1");
        host.execute("showAD v1 3");
        host.execute("showAD b2 0");
        host.settle();
        assertEquals(1, shownBanners(host.activity.getWindow().getDecorView()));
        // Pausing and resuming lets the video ad finish, with adVideoEnd(true) sent exactly once.
        host.controller.pause().resume();
        host.settle();
        assertEquals(1, java.util.Collections.frequency(js(), "window.callAndroid.adVideoEnd(true)"));
        // An empty id for type 3 ends with adVideoEnd(false) as the last JS line.
        AppActivity.showAD("", 3);
        host.settle();
        assertEquals("window.callAndroid.adVideoEnd(false)", js().get(js().size() - 1));
        host.execute("Checksplash5");
        host.execute("AdShowReport v1 3");
        host.execute("ReportGain coin 1 50");

        // After the shows, Checksplash5 and AdShowReport, the adpath reports carry AdId v1 and the
        // steps 5, 10 and 0. One button-show report and a GainCoin of 50 are expected too.
        List<String> path = reports("adpath");
        assertTrue(path.toString(), path.toString().contains("\"AdId\":\"v1\"") && path.toString().contains("\"AdStep\":\"5\""));
        assertTrue(path.toString().contains("\"AdStep\":\"10\""));
        assertTrue(path.toString().contains("\"AdStep\":\"0\""));
        assertTrue(reports("adgain").get(0).contains("\"GainCoin\":\"50\""));
        assertEquals(1, reports("allin_sdk_ad_button_show").size());
    }

    @Test
    public void antiAddictionAsksTheGameAndForcesAMinorOut() throws Exception {
        consent();
        host.execute("JavaSDKLogin");
        // While in game, a minor gets the in-game update and then forceLogout, while an adult gets
        // only the update.
        host.execute("setInGaming true");
        host.server.setMinor(uid(), true);
        js().clear();
        host.execute("syncAntiAddictStatus");
        assertEquals("[window.callAndroid.didAddictInfoUpdateInGame(), window.callAndroid.forceLogout()]", js().toString());
        host.server.setMinor(uid(), false);
        js().clear();
        host.execute("syncAntiAddictStatus");
        assertEquals("[window.callAndroid.didAddictInfoUpdateInGame()]", js().toString());
        host.execute("setInGaming false");
    }

    @Test
    public void pushFeedbackServiceAndSensitiveWords() throws Exception {
        consent();
        host.execute("JavaSDKLogin");
        // checkPush reports true at first. Once notifications are disabled, openPush starts an
        // activity from the application.
        assertEquals("true", host.execute("checkPush"));
        NotificationManager manager = (NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        host.execute("openPush");
        assertNotNull(shadowOf(host.activity.getApplication()).getNextStartedActivity());
        host.execute("showNotify t c");
        // showNotify t c posts exactly one notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // With a reply waiting for this user, FeedBack after registerFeature u1 opens a page
        // carrying GAME_USER_ID u1 and sends FeedbackResponse to JS.
        host.server.replyToFeedback(uid());
        host.execute("registerFeature u1");
        host.execute("FeedBack");
        assertEquals("u1", shadowOf(host.activity).getNextStartedActivity().getData().getQueryParameter("GAME_USER_ID"));
        assertTrue(js().contains("window.callAndroid.FeedbackResponse()"));
        host.execute("CustomService");
        assertTrue(shadowOf(host.activity).getNextStartedActivity().getDataString().contains("/help/index.html"));

        host.execute("isSensitiveWord 开外挂");
        host.execute("isSensitiveWord hello");
        // One word gets 1 and the other 0 back; the test checks that both answers appear, not
        // which word gets which.
        assertTrue(js().contains("window.callAndroid.isSensitiveWordBack(1)"));
        assertTrue(js().contains("window.callAndroid.isSensitiveWordBack(0)"));
    }

    @Test
    public void scanAsksCameraThenStorageAndSendsTheDecodedText() throws Exception {
        // Draws the encoded matrix into a 200x200 PNG, black for set modules and white otherwise,
        // as the image the scanner will read.
        BitMatrix matrix = new QRCodeWriter().encode("hello 'qr'", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);

        consent();
        host.execute("JavaSDKLogin");
        host.execute("scanCode");
        // Denying the camera shows a toast. Asking again and allowing leads to a storage request,
        // which is then allowed too.
        host.execute("deny");
        assertEquals("请至权限中心打开本应用的相机访问权限", ShadowToast.getTextOfLatestToast());
        host.execute("scanCode");
        host.execute("allow");
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(host.activity).getLastRequestedPermission().requestedPermissions[0]);
        host.execute("allow");
        host.execute("scan " + file.getPath());
        // The single quotes in the decoded text reach JS escaped with backslashes.
        assertTrue(js().toString(), js().contains("window.callAndroid.scanCallBack('hello \\'qr\\'')"));
        // the game is the live activity again: a payment reaches the channel
        host.execute("Pay {\"product_id\":\"p3\",\"money\":\"30\"}");
        assertTrue(ShadowLog.getLogsForTag("UCAA").toString().contains("amount=30"));
        assertTrue(js().contains("window.callAndroid.payError()"));
    }

    @Test
    public void backExitsThroughTheChannelAndForceOutQuits() throws Exception {
        consent();
        NoExit noExit = new NoExit();
        // Installed only for this block and removed in finally, so other tests keep a normal
        // System.exit.
        System.setSecurityManager(noExit);
        try {
            try {
                // back ends in System.exit(0). The refused exit arrives wrapped, so the innermost
                // cause carries the "exit 0" message.
                host.execute("back");
                fail("no exit");
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                assertEquals("exit 0", cause.getMessage());
            }
            // The activity is finishing even though the exit was refused.
            assertTrue(host.activity.isFinishing());

            host.execute("ForceOutApp");
            host.execute("wait 1500");
            // The dialog's looper thread is captured before the tap and then joined for up to 20
            // seconds.
            Thread dialogThread = ShadowDialog.getLatestDialog().getWindow().getDecorView().getHandler().getLooper().getThread();
            host.execute("tap 退出");
            // the dialog's thread dies of the refused exit; its crash handlers exit once more before it ends
            dialogThread.join(20000);
            assertFalse(dialogThread.isAlive());
        } finally {
            System.setSecurityManager(null);
        }
        // back's exit, then 退出's
        assertEquals("[0, 0]", noExit.exits.subList(0, Math.min(2, noExit.exits.size())).toString());
    }

    @Test
    public void smallCallsNewIntentsAndDestroy() throws Exception {
        consent();
        // GetChannel returns uc; clientReady has no separate check.
        assertEquals("uc", host.execute("GetChannel"));
        host.execute("clientReady");
        host.execute("setToClipBoard x");
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("x", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // execute turns getFileStream's byte[] into UTF-8 text. An unreachable port gives null.
        assertEquals("{\"result\":1}", host.execute("getFileStream " + host.server.url() + "/game/report"));
        assertNull(AppActivity.getFileStream("http://127.0.0.1:1/none"));
        // Reports false until RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are granted, then true.
        assertEquals("false", host.execute("CheckScreenRecordingPermission"));
        shadowOf(host.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("true", host.execute("CheckScreenRecordingPermission"));

        // A link delivered to the running activity with task t7 is reported as allin_sdk_sf_task.
        host.execute("open ksbxdyf://home/gameCenter?task=t7");
        assertTrue(reports("allin_sdk_sf_task").get(0).contains("t7"));
        // Destroying sends destroyGame to JS and a destroy report with value 1. tearDown then
        // skips its own destroy.
        host.controller.pause().stop().destroy();
        host.settle();
        assertTrue(js().contains("window.callAndroid.destroyGame()"));
        assertTrue(reports("destroy").get(0).contains("\"value\":\"1\""));
        assertNotNull(PermissionRemindManager.getInstance());
    }
}
