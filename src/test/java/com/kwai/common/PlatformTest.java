/*
 * Drives the platform SDK facade through the consent dialog, channel init, login, logout, account
 * switch, payment, role reporting and exit, on the Robolectric activity and local server that
 * PlatformTestBase sets up. Each test calls AllInSDKClient, then waits on or asserts against the
 * shared events list filled by the base class's listeners, and checks the server's current user or
 * recorded orders. Channel-side outcomes are scripted on UCGameSdk.defaultSdk() (failNextLogin,
 * failNextLogout, placeNextOrder, cancelNextExit) before the call they should affect. login()
 * clears events, so later assertions see only what follows it.
 */
package com.kwai.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.kwai.common.internal.report.model.ReportModel;
import com.kwai.common.pay.model.PayModel;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.user.account.AccountModel;
import com.kwai.opensdk.allin.client.AllInSDKClient;
import com.kwai.sdk.UCSDK;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;


@RunWith(RobolectricTestRunner.class)
public class PlatformTest extends PlatformTestBase {

    @Test
    public void consentIsAskedOnceAndAgreeingGoesOn() throws Exception {
        PermissionRemindManager.getInstance().show(activity, new PermissionRemindManager.PermissionAgreeClickListener() {
            public void onAgree() {
                events.add("agree");
            }
        });
        // Collects the text of every TextView in the newest dialog's view tree, so the checks see
        // the title and the policy links wherever they sit in the layout.
        Set<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new HashSet<String>());
        assertTrue(shown.contains("温馨提示"));
        assertTrue(shown.toString().contains("隐私权保护政策") && shown.toString().contains("用户协议"));

        // Tapping "不同意" does not end the flow: it opens a second dialog offering "去同意", and
        // tapping that brings a dialog back on screen.
        tap("不同意");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new HashSet<String>()).contains("去同意"));
        tap("去同意");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap("同意");

        // onAgree ran once and only after "同意"; the earlier taps added nothing.
        assertEquals("[agree]", events.toString());
        assertTrue(PermissionRemindManager.getInstance().getPrivacyAgreeState());
        // Agreeing goes straight on to request READ_PHONE_STATE and shows a dialog whose text
        // mentions "设备信息权限".
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new HashSet<String>())
                .toString().contains("设备信息权限"));

        // With consent already stored, show() calls the listener at once with no dialog, so "at
        // once" is present without idling the looper.
        PermissionRemindManager.getInstance().show(activity, new PermissionRemindManager.PermissionAgreeClickListener() {
            public void onAgree() {
                events.add("at once");
            }
        });
        assertEquals("[agree, at once]", events.toString());
    }

    @Test
    public void refusingConsentTwiceExitsTheApp() {
        PermissionRemindManager.getInstance().show(activity, new PermissionRemindManager.PermissionAgreeClickListener() {
            public void onAgree() {
            }
        });
        // Refusing twice, first "不同意" and then "暂不" on the follow-up dialog, finishes the
        // activity.
        tap("不同意");
        tap("暂不");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void initLoadsTheChannelOrReportsABadConfig() throws Exception {
        init();
        // Init reports its success through the main looper, so the looper must be idled before the
        // event appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[init uc]", events.toString());
        assertEquals("uc", AllInSDKClient.getChannel());
        assertTrue(UCSDK.isInitSuccess);

        // Removing the game id from the properties and zeroing UCSDK.gameId makes the next init
        // fail with ERROR_INIT_FAIL; that error is present without idling.
        Object gameId = GlobalData.getProperties().remove(UCSDK.KEY_ID);
        UCSDK.gameId = 0;
        events.clear();
        init();
        assertEquals("[init error " + Code.ERROR_INIT_FAIL + "]", events.toString());
        // Puts the removed id back into the properties.
        GlobalData.getProperties().put(UCSDK.KEY_ID, gameId);
    }

    @Test
    public void loginGivesTheServersAccountOrTheChannelsFailure() throws Exception {
        login();
        AccountModel account = accounts.get(0);
        // The user id is "uc_" followed by 12 lowercase hex digits, and the token is 36 characters
        // long.
        assertTrue(account.getSdkUserId().matches("uc_[0-9a-f]{12}"));
        assertEquals(36, account.getSdkToken().length());
        assertEquals(account.getSdkUserId(), AllInServer.getInstance().getUser().userId);

        // A channel login failure is reported as LOGIN_FAIL, and afterwards the server holds no
        // user.
        UCGameSdk.defaultSdk().failNextLogin("network");
        AllInSDKClient.login(userListener);
        waitFor("error " + Code.LOGIN_FAIL);
        assertEquals(null, AllInServer.getInstance().getUser());

        // Once the activity is destroyed, login reports ERROR_ACTIVITY; tearDown skips destroying
        // it a second time.
        controller.pause().stop().destroy();
        AllInSDKClient.login(userListener);
        waitFor("error " + Code.ERROR_ACTIVITY);
    }

    @Test
    public void logoutEndsTheSessionAndItsFailureKeepsIt() throws Exception {
        login();
        // A failed channel logout reports LOGIN_LOGOUT_FAIL and keeps the server session; the next
        // logoff succeeds and clears it.
        UCGameSdk.defaultSdk().failNextLogout();
        AllInSDKClient.logoff(userListener);
        waitFor("error " + Code.LOGIN_LOGOUT_FAIL);
        assertNotNull(AllInServer.getInstance().getUser());

        AllInSDKClient.logoff(userListener);
        waitFor("logout");
        assertEquals(null, AllInServer.getInstance().getUser());
    }

    @Test
    public void switchLogsOutAndReportsTheNewAccount() throws Exception {
        login();
        AllInSDKClient.switchLogin();
        waitFor("switch");
        assertEquals("[switch]", events.toString());
        // accounts holds the login's account at 0 and the switch's at 1, and the switch must bring
        // a new token.
        assertFalse(accounts.get(0).getSdkToken().equals(accounts.get(1).getSdkToken()));
    }

    private PayModel payModel() {
        PayModel model = new PayModel();
        model.setProductId("p1");
        model.setProductName("gems");
        model.setPrice(6);
        model.setExtension("ext-1");
        return model;
    }

    /**
     * Order ids count up per pay call on this test's fresh server: o1, o2, o3.
     */
    @Test
    public void payIsUnpaidUnlessTheServerSaysPaid() throws Exception {
        login();

        AllInSDKClient.pay(payModel(), payListener);
        // Without placeNextOrder the channel places no order and pay reports PAY_FAIL_CANCEL, yet
        // the server has already recorded o1 with price 6 stored as "6".
        waitFor("pay error " + Code.PAY_FAIL_CANCEL);
        assertEquals("6", server.orders().get("o1").get("money"));

        UCGameSdk.defaultSdk().placeNextOrder();
        AllInSDKClient.pay(payModel(), payListener);
        // The order is placed with the channel, but the server never marks it paid, so the result
        // is PAY_FAIL.
        waitFor("pay error " + Code.PAY_FAIL);

        UCGameSdk.defaultSdk().placeNextOrder();
        AllInSDKClient.pay(payModel(), payListener);
        // Waits for o3 to reach the server before marking it paid; only then does finish report
        // the product name "gems" and extension "ext-1".
        until(new Callable<Boolean>() {
            public Boolean call() {
                return server.orders().containsKey("o3");
            }
        });
        server.markPaid("o3");
        waitFor("paid gems ext-1");
    }

    @Test
    public void roleReportReachesTheChannel() throws Exception {
        init();
        ReportModel model = new ReportModel();
        model.setReportType(ReportModel.ROLE.STATE.LEVEL);
        model.setRoleId("7");
        model.setRoleName("hero");
        model.setRoleLevel("3");
        model.setServerId("4");
        model.setServerName("main");
        AllInSDKClient.reportExtraData(model);
        SDKParams role = UCGameSdk.defaultSdk().getRoleData();
        assertEquals("7", role.get("roleId"));
        assertEquals("hero", role.get("roleName"));
        // The level string "3" reaches the channel as the long 3L, and serverId "4" is sent as
        // zoneId.
        assertEquals(3L, role.get("roleLevel"));
        assertEquals("4", role.get("zoneId"));

        // After reporting an empty level, the channel's roleLevel is still 3L.
        model.setRoleLevel("");
        AllInSDKClient.reportExtraData(model);
        assertEquals(3L, UCGameSdk.defaultSdk().getRoleData().get("roleLevel"));
    }

    @Test
    public void exitConfirmsOrCancels() throws Exception {
        init();
        AllInExitListener exit = new AllInExitListener() {
            public void onExit(int code) {
                events.add("exit " + code);
            }
        };
        AllInSDKClient.exitApp(exit);
        waitFor("exit " + Code.EXIT_CONFIRM);
        init();
        // cancelNextExit makes the second exit report EXIT_CANCEL instead of EXIT_CONFIRM.
        UCGameSdk.defaultSdk().cancelNextExit();
        AllInSDKClient.exitApp(exit);
        waitFor("exit " + Code.EXIT_CANCEL);
    }
}
