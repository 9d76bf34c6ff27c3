/*
 * Main Cocos2d-x activity that links the JavaScript game to the AllIn SDK. It covers login,
 * payment, auto-renewal, anti-addiction, push, feedback, ads, reporting and QR scanning. The game
 * reaches Java through public static methods, which act on the single instance held in the static
 * mainactivity field set by onCreate. Results go back by posting a Runnable with
 * Cocos2dxHelper.runOnGLThread that calls window.callAndroid functions through
 * Cocos2dxJavascriptJavaBridge.evalString. Start-up is ordered: onCreate waits 4000 ms and shows
 * the permission prompt, and only the agree callback calls initSdk and clientAD.init. A successful
 * SDK init sets sdkinited, which login depends on. A successful login stores accountModel, which
 * payment, renewal and LoginSDKOK then read.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.zxing.activity.CaptureActivity;
import com.kwai.allin.ad.ADApi;
import com.kwai.common.AllInExitListener;
import com.kwai.common.FeaturesListType;
import com.kwai.common.GlobalData;
import com.kwai.common.antiaddict.AddictionInfo;
import com.kwai.common.antiaddict.AllInAntiAddictDelegate;
import com.kwai.common.antiaddict.AllInRealNameListener;
import com.kwai.common.internal.config.AllInInitListener;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.report.model.Report;
import com.kwai.common.internal.report.model.ReportModel;
import com.kwai.common.pay.AllInPayListener;
import com.kwai.common.pay.model.PayModel;
import com.kwai.common.pay.model.PayResultModel;
import com.kwai.common.permission.PermissionRemindManager;
import com.kwai.common.push.AllInPushListener;
import com.kwai.common.push.Push;
import com.kwai.common.renewal.RenewalModel;
import com.kwai.common.sf.SFManager;
import com.kwai.common.share.AllInShareListener;
import com.kwai.common.user.AllInUserInfoListener;
import com.kwai.common.user.AllInUserListener;
import com.kwai.common.user.User;
import com.kwai.common.user.account.AccountModel;
import com.kwai.common.user.account.BindResult;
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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    public static final int SHARE_CANCEL = 6002;
    public static final int SHARE_DATA_ERROR = 6003;
    public static final int SHARE_ERROR = 6001;
    public static final int SHARE_UN_SUPPORT = 6004;
    public static final int SUCCESS = 0;
    public static boolean inLivingRecording = false;

    /**
     * These four fields are refilled by sendToServer each time a login or account switch succeeds,
     * just before the GL-thread Runnable reads them into the toservermaidian call.
     */
    private String channel;
    private String packagechannel;
    private String deviceId;
    private String deviceMode;

    /**
     * Becomes true only in the init listener's onSuccess. While it is false, initLogin reports a
     * failed login to the game at once, and onResume skips clientAD.onResume.
     */
    private boolean sdkinited = false;
    /**
     * Written only by the static clientReady().
     */
    private boolean clientReadyed = false;
    private TelephonyManager manager;
    /**
     * Assigned in onCreate, and only when this activity is the task root. Every static bridge
     * method dereferences it, so those methods may be called only after that onCreate has run.
     */
    private static AppActivity mainactivity;

    /**
     * Created in onCreate after the task-root check. It is initialised only when the user agrees
     * in the permission prompt, so onResume guards its use with sdkinited and onPause with a null
     * check.
     */
    private ClientAD clientAD;
    /**
     * Passed to AllInSchemeClient.parseScheme in the delayed start-up step. It only logs the
     * parsed path, scheme and parameters.
     */
    private AllInSchemeListener schemeListener = new AllInSchemeListener() {
        @Override
        public void onResult(Map<String, String> map, String path, String scheme) {
            Flog.v("tesetDataAAAA", "path:" + path + " scheme:" + scheme + " param:" + map.toString());
        }
    };
    private String curPath;

    /**
     * The two storage permissions requested together by verifyStoragePermissions when the write
     * permission is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Registered with AntiAddictClient in initAntiAddictClient. It reports the game state to the
     * SDK and forwards a forced logout to the game.
     */
    private AllInAntiAddictDelegate antiAddict = new AllInAntiAddictDelegate() {
        // Answers the SDK from the static inGaming flag, which setInGaming writes. When the flag
        // is true, each query also queues didAddictInfoUpdateInGame on the GL thread, so the game
        // hears about every query made while it is playing.
        @Override
        public boolean isGaming() {
            Log.i("x", "isGaming:" + inGaming);
            if (inGaming) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.didAddictInfoUpdateInGame()");
                    }
                });
            }
            return inGaming;
        }

        // Only logs the status and message of the new anti-addiction info; nothing is forwarded to
        // the game here.
        @Override
        public void didAddictInfoUpdate(AddictionInfo arg0) {
            // 防沉迷信息更新
            Log.i("x", "ididAddictInfoUpdate getStatus:" + arg0.getStatus());
            Log.i("x", "ididAddictInfoUpdate message:" + arg0.getMessage());
        }

        // Posts forceLogout to the game on the GL thread. The SDK login state is not changed here.
        @Override
        public void forceLogout() {
            // 防沉迷触发强制登出，通知游戏
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.forceLogout()");
                }
            });
        }

    };

    /**
     * Shared by AllInSDKClient.login and both logoff calls, so a manual Logout also ends in this
     * listener's onLogout. onSuccess and onSwitchAccount follow the same sequence: store the
     * account, send device data, report login, then fetch user info.
     */
    private AllInUserListener loginListener = new AllInUserListener() {
        @Override
        public void onSuccess(AccountModel accountModel) {
            // 登录成功
            Log.i("x", "登录成功: userId:" + accountModel.getSdkUserId());

            // Must be assigned before LoginSDKOK, because that method's GL-thread Runnable reads
            // the user id and token from accountModel when it runs.
            AppActivity.this.accountModel = accountModel;

            sendToServer();
            LoginSDKOK();
            GetUserInfo();
        }

        @Override
        public void onError(int arg0, String arg1) {
            // 登录失败
            Log.i("x", "登录异常: :" + arg0 + " " + arg1);
            LoginSDKFail();
        }

        // Sends the game to its login screen and then starts a new login at once. If the SDK is
        // not initialised, initLogin answers javaLoginOK(false,'','') instead.
        @Override
        public void onLogout() {
            // 登出成功
            Log.i("x", "LogoutSuccess");
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.GotoLogin()");
                }
            });
            Log.i("x", "登出成功: ");
            // 重新登录
            initLogin();
        }

        // Tells the game that the switch succeeded first, then runs the same sequence as
        // onSuccess, using the new account.
        @Override
        public void onSwitchAccount(AccountModel accountModel) {
            // 切换账号成功
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.onSwitchAccountSucess()");
                }
            });
            AppActivity.this.accountModel = accountModel;
            sendToServer();
            LoginSDKOK();
            GetUserInfo();
            Log.i("x", "onSwitchAccount");
        }

        @Override
        public void onBindResult(int i, BindResult bindResult) {
        }

        @Override
        public void onUnBindResult(int i, BindResult bindResult) {

        }

        @Override
        public void onQueryResult(String s) {

        }

    };

    private boolean execute = false;
    /**
     * Both callbacks hop to the UI thread and then queue the JS call on the GL thread. Success
     * passes the order's extension string back. Failure sends payError without the code or
     * message, which are only logged.
     */
    private AllInPayListener payListener = new AllInPayListener() {

        @Override
        public void finish(PayResultModel payResultModel) {

            // 支付成功
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.i("x", "支付成功:" + payResultModel.getProductName());

                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("x", "paySucess");
                            // The extension is placed inside a single-quoted JS literal, so it
                            // goes through escapeJsString. Otherwise a quote or line break in it
                            // would end the literal early.
                            Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.paySucess('" + escapeJsString(payResultModel.getExtension()) + "')");
                        }
                    });
                }
            });

        }

        @Override
        public void onError(int i, String s) {

            // 支付失败
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Log.i("x", "支付失败:" + i + s);
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("x", "payError");
                            Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.payError()");
                        }
                    });
                }
            });
        }
    };

    /**
     * Makes any text safe to embed in a quoted JS string literal. String.valueOf turns null into
     * the text "null". Backslashes are doubled first, so the backslashes added by later
     * replacements are not doubled again. Example: a\b'c becomes a\\b\'c. U+2028 and U+2029 are
     * replaced because JavaScript source treats them as line terminators, which would break a
     * literal.
     */
    private static String escapeJsString(String s) {
        return String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    /**
     * Static so that setInGaming can write it without an instance. The anti-addiction delegate
     * reads it on each isGaming query.
     */
    private static boolean inGaming = false;
    /**
     * True between onPause and the next onResume.
     */
    private boolean inPause = false;

    /**
     * A result code of 0 reports ShareResult(true); any other code is logged and reports
     * ShareResult(false).
     */
    private AllInShareListener allInShareListener = new AllInShareListener() {
        @Override
        public void onResult(int i, String s) {
            if (i == 0) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.ShareResult(true)");
                    }
                });
            } else {
                Log.i("x", "onResult share:" + i);
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.ShareResult(false)");
                    }
                });
            }

        }
    };

    /**
     * Registered by Push.registerPush after the SDK initialises successfully. Every callback only
     * logs.
     */
    private AllInPushListener pushListener = new AllInPushListener() {
        @Override
        public void onNotificationMessageArrived(String s, String s1) {
            //到达通知栏信息
            Log.i("x", "通知到达：" + s1);
        }

        @Override
        public void onNotificationMessageClicked(String s, String s1) {
            //通知栏点击
            Log.i("x", "通知点击：" + s1);

        }

        @Override
        public void onReceivePassThroughMessage(String s, String s1) {
            //透传消息
            Log.i("x", "透传消息：" + s1);

        }

        @Override
        public void onRegisterResult(String s, boolean b, long l) {
            Log.i("x", " 推送注册 " + s + " :" + b);

        }

        @Override
        public void onSubscribeResult(String s, boolean b, long l) {
            //添加tag结果回调
            Log.i("x", "添加结果：" + b);

        }

        @Override
        public void onTokenAvailable(String s, String s1) {
            //推送链接成功
            Log.i("x", " 链接成功 " + s + " token:" + s1);

        }

        @Override
        public void onUnRegisterResult(String s, boolean b, long l) {
            Log.i("x", " 推送注销 " + s + " :" + b);
        }

        @Override
        public void onUnSubscribeResult(String s, boolean b, long l) {
            //删除tag结果回调
            Log.i("x", "删除结果：" + b);
        }
    };
    private boolean inRecording = false;
    /**
     * Last sensitive-word result code. -1 is used both before any result arrives and when the SDK
     * delivers a null result.
     */
    private int sensitivecode = -1;
    /**
     * Copies the code into the field and then queues isSensitiveWordBack with the field's value as
     * a bare numeric JS argument. The Runnable reads the field when it runs on the GL thread.
     */
    private SensitiveListener sensitivelistener = new SensitiveListener() {
        @Override
        public void OnResult(SensitiveResult sensitiveResult) {
            sensitivecode = -1;
            if (sensitiveResult != null) {
                sensitivecode = sensitiveResult.code;
            } else {
                sensitivecode = -1;
            }
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.isSensitiveWordBack(" + sensitivecode + ")");
                }
            });
        }
    };
    /**
     * Null until the first successful login or account switch. payTest, continuePay and LoginSDKOK
     * dereference it, so payments must come after a login.
     */
    private AccountModel accountModel;
    /**
     * Registered in showFeecBack. Only a true flag reaches the game; a false one returns early.
     */
    private AllInFeedBackListener feedBackListener = new AllInFeedBackListener() {
        @Override
        public void onNewReplyChange(boolean b) {
            if (!b) {
                return;
            }
            //存在新的回复，通知游戏（比如游戏内显示红点）
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.FeedbackResponse()");
                }
            });
        }
    };

    /**
     * Role data is set by SetRoleInfo and read by reportModel. RoleLevel is also overwritten by
     * ReportChannelExtra for level changes.
     */
    public String RoleName = "";
    public int RoleID = 0;
    public int RoleLevel = 0;

    public static void SetRoleInfo(String RoleName, int RoleID, int RoleLevel) {
        mainactivity.RoleName = RoleName;
        mainactivity.RoleID = RoleID;
        mainactivity.RoleLevel = RoleLevel;
    }

    /**
     * Uses loginListener, so a successful logoff triggers onLogout. That sends GotoLogin to the
     * game and starts a new login straight away.
     */
    public static void Logout() {
        // 手动调用登出接口，登出成功 onLogout 回调
        Log.i("x", "toLogout");
        AllInSDKClient.logoff(mainactivity.loginListener);
    }

    /**
     * Parses EventData as pipe-separated key:value pairs. Any element that does not split into
     * exactly two parts is dropped. Example: "a:1|b|c:2:3" keeps only a=1. PackageChannel is put
     * first, so a PackageChannel pair in EventData overrides it. An empty EventData adds nothing.
     */
    public static void Report(String EventName, String EventData) {
        HashMap<String, String> map = new HashMap<>();
        map.put("PackageChannel", GlobalData.getPublishAppMarket());
        // EventData 格式为 "key:value|key:value"
        String[] elements = EventData.split("\\|");
        for (int i = 0; i < elements.length; i++) {
            String[] keyvalue = elements[i].split(":");
            if (keyvalue.length == 2) {
                map.put(keyvalue[0], keyvalue[1]);
                Log.i("x", "key：" + keyvalue[0] + "  value:" + keyvalue[1]);
            }
        }
        Report.report(EventName, map);
    }

    //埋点
    public void ReportByMap(String EventName, HashMap<String, String> map) {
        map.put("PackageChannel", GlobalData.getPublishAppMarket());
        Report.report(EventName, map);
    }

    /**
     * Bridge entry point. The argument is the JSON order text that payTest parses, despite its
     * name.
     */
    public static void Pay(String payListener) {
        mainactivity.payTest(payListener);
    }

    public static void RenewalPay(String renewalJson) {
        mainactivity.continuePay(renewalJson);
    }

    public static void ShowLoginIn() {
        Log.i("x", "ShowLoginIn");
    }

    public static void Checksplash5() {
        mainactivity.clientAD.Checksplash5();
    }

    /**
     * Starts the SDK login flow. The result arrives in loginListener, or arrives at once as a
     * failure if the SDK is not initialised.
     */
    public static void JavaSDKLogin() {
        // 手动调用登录接口，登录成功 onSuccess 回调
        Log.i("x", "ShowLoginIn");
        mainactivity.initLogin();
    }

    public static void clientReady() {
        mainactivity.clientReadyed = true;
    }

    /**
     * Checked so that the game always gets a javaLoginOK answer even before SDK init finishes.
     * Without the check, login would be attempted on an uninitialised SDK.
     */
    private void initLogin() {
        if (!sdkinited) {
            LoginSDKFail();
            return;
        }
        AllInSDKClient.login(loginListener);
    }

    /**
     * Like the static Logout, this ends in loginListener.onLogout.
     */
    private void initLogout() {
        AllInSDKClient.logoff(loginListener);
    }

    private void initPay() {
    }

    /**
     * Builds a renewal order from the JSON keys product_id, product_name, days, money and others.
     * Integer.parseInt throws NumberFormatException when days or money is missing or not numeric.
     * money fills both the regular and the first price. Needs a logged-in accountModel for the
     * game id, and opens the SDK's renewal UI on this activity.
     */
    private void continuePay(String renewalJson) {
        Map<String, String> renewalMap = Util.json2Map(renewalJson);
        RenewalModel renewalModel = new RenewalModel();
        renewalModel.setAppID("YOUR_KS_APP_ID");
        renewalModel.setChannel(DataUtil.getChannel());
        renewalModel.setGameId(accountModel.getSdkUserId());
        renewalModel.setProductId(renewalMap.get("product_id"));
        renewalModel.setProductName(renewalMap.get("product_name"));
        renewalModel.setDays(Integer.parseInt(renewalMap.get("days")));
        renewalModel.setPrice(Integer.parseInt(renewalMap.get("money")));
        renewalModel.setFirstPrice(Integer.parseInt(renewalMap.get("money")));
        renewalModel.setRoleId(renewalMap.get("role_id"));
        renewalModel.setRoleName(renewalMap.get("role_name"));
        renewalModel.setServerId(renewalMap.get("server_id"));
        renewalModel.setServerName(renewalMap.get("server_name"));
        renewalModel.setUserIp(renewalMap.get("user_ip"));
        renewalModel.setNotifyUrl(renewalMap.get("notify_url"));
        renewalModel.setExtension(renewalMap.get("extension"));
        renewalModel.setSign(renewalMap.get("sign"));
        renewalModel.setProvider(2);
        Log.i("x", "continuePay");
        AutoRenewalApi.getInstance().renewalWithUI(this, renewalModel);
    }

    /**
     * Builds a PayModel from the JSON order, with the quantity fixed at 1 and coin name CNY.
     * Missing keys leave fields null, but a missing or non-numeric money throws
     * NumberFormatException before the SDK is called. accountModel must be set, or the game-id log
     * line throws. The result arrives in payListener.
     */
    private void payTest(String payJson) {
        Map<String, String> payMap = Util.json2Map(payJson);
        PayModel payModel = new PayModel();

        payModel.setAppID("YOUR_KS_APP_ID");
        payModel.setChannel(DataUtil.getChannel());
        //userIp 用户IP地址
        payModel.setUserIp(payMap.get("user_ip"));
        //productId 商品ID
        payModel.setProductId(payMap.get("product_id"));
        //productName 商品名称
        payModel.setProductName(payMap.get("product_name"));
        //productDesc 商品描述
        payModel.setProductDesc(payMap.get("product_desc"));
        //productNum 购买数量 填1
        payModel.setProductNum(1);
        //price 价格
        payModel.setPrice(Integer.parseInt(payMap.get("money")));
        //serverId  游戏服务器ID
        payModel.setServerId(payMap.get("server_id"));
        //serverName    游戏服务器名称
        payModel.setServerName(payMap.get("server_name"));
        //role_id    游戏角色 ID
        payModel.setRoleId(payMap.get("role_id"));
        //role_name    游戏角色名称
        payModel.setRoleName(payMap.get("role_name"));
        // 游戏角色等级
        payModel.setRoleLevel(payMap.get("role_level"));
        // VIP 等级
        payModel.setVip(payMap.get("vip"));
        // 支付成功后的 callback URL
        payModel.setPayNotifyUrl(payMap.get("notify_url"));
        // extension 透传数据
        payModel.setExtension(payMap.get("extension"));
        payModel.setCoinName("CNY");
        // sign 加密串
        payModel.setSign(payMap.get("sign"));


        Log.i("x", "getChannel：" + DataUtil.getChannel());

        Log.i("x", "user_ip：" + payMap.get("user_ip"));
        Log.i("x", "gameID：" + accountModel.getSdkUserId());
        Log.i("x", "order_id：" + payMap.get("order_id"));
        Log.i("x", "role_name：" + payMap.get("role_name"));
        Log.i("x", "role_level：" + payMap.get("role_level"));
        Log.i("x", "server_id：" + payMap.get("server_id"));
        Log.i("x", "server_name：" + payMap.get("server_name"));
        Log.i("x", "product_id：" + payMap.get("product_id"));
        Log.i("x", "product_name：" + payMap.get("product_name"));
        Log.i("x", "product_desc：" + payMap.get("product_desc"));
        Log.i("x", "money：" + Integer.parseInt(payMap.get("money")));
        Log.i("x", "order_id：" + payMap.get("order_id"));
        Log.i("x", "notify_url：" + payMap.get("notify_url"));
        Log.i("x", "payTest");
        AllInSDKClient.pay(payModel, payListener);
    }


    /**
     * Initialises the SDK asynchronously. On success it sets sdkinited, hides the floating
     * windows, initialises SFManager and lets it handle the launch intent, registers push, and
     * then tells the game SDKFinish. On error it only logs, so sdkinited stays false and later
     * logins fail fast.
     */
    private void initSdk() {

        AllInSDKClient.init(false, new AllInInitListener() {
            @Override
            public void onSuccess(String channelCode) {
                sdkinited = true;
                Log.i("x", "init sdk success and channelCode is:" + channelCode);
                //隐藏所有悬浮窗
                AllInSDKClient.closeFloat();

                // Builds a hierarchical URI from scheme ksbxdyf, authority home and path
                // gameCenter. SFManager is initialised with it. Later intents reach SFManager
                // through onNewIntent.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("ksbxdyf");
                builder.authority("home");
                builder.path("gameCenter");
                SFManager.getInstance().init(builder.toString(), new SFManager.InitHandler() {
                    @Override
                    public void initSuccess() {
                        SFManager.getInstance().doTask(getIntent());
                    }
                });

                Push.registerPush(pushListener);


                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                        Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.SDKFinish()");
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                Log.i("x", "init sdk error:" + code + "  " + message);

            }
        }, "gamex", new int[]{1, 2});
    }

    /**
     * Reads the instance flag through mainactivity, so it can only be called after onCreate has
     * run.
     */
    public static boolean isSDKinited() {
        return mainactivity.sdkinited;
    }

    public static void setInGaming(boolean gaming) {
        Log.i("x", "setInGaming :" + gaming);
        inGaming = gaming;
    }

    public static boolean checkPush() {
        return NotificationUtil.isNotificationEnable(mainactivity);
    }

    /**
     * Opens the notification settings only when notifications are currently disabled. When they
     * are already enabled, nothing happens.
     */
    public static void openPush() {
        if (!NotificationUtil.isNotificationEnable(mainactivity)) {
            NotificationUtil.openNotification(mainactivity);
        }
    }

    public static void showNotify(String title, String content) {
        NotificationUtil.showNotify(title, content, null);
    }

    public static void syncAntiAddictStatus() {
        AntiAddictClient.syncAntiAddictStatus();
    }

    /**
     * Checks only the write permission, but requests both storage permissions with request code 1.
     * onRequestPermissionsResult forwards that result to the SDK and has no other branch for code
     * 1. Any exception is printed and swallowed.
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Uses the SDK's default anti-addiction UI and attaches the delegate. It runs in the delayed
     * start-up step whether or not the user agreed in the prompt.
     */
    private void initAntiAddictClient() {
        AntiAddictClient.enableCustomUI(false);
        //注册防沉迷监听
        AntiAddictClient.setupAntiAddictDelegate(antiAddict);
    }

    private void toStartRecording() {
    }

    private void toEndRecording() {
    }

    public void share() {
    }

    /**
     * Shows the restart dialog from a new background thread. Looper.prepare is required there
     * because building a Dialog creates a Handler on the current thread, and Looper.loop keeps
     * that thread processing messages afterwards. The one-second sleep delays the dialog, and its
     * only button calls gameForceout.
     */
    public static void ForceOutApp() {
        new Thread() {
            public void run() {
                Looper.prepare();
                try {
                    Thread.sleep(1000);
                    new AlertDialog.Builder(mainactivity).setTitle("不休的音符").setMessage("请重启游戏后,点击开启即可进入游戏").
                            setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    gameForceout();
                                }
                            }).show();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Looper.loop();
            }
        }.start();
    }

    //切换账号
    public static void switchLogin() {
        //手动调用 切换（登出再登录）账号 接口 ，登录成功 onSwitchAccount 回调 ，登出成功 onLogout 回调
        Log.i("x", "toLogout");
        AllInSDKClient.switchLogin();
    }


    //绑定账号
    public static void bindAccount() {
        AllInSDKClient.bind();
    }

    //实名注册
    public void realNameRegister() {
        AllInSDKClient.realNameRegister(new AllInRealNameListener() {
            @Override
            public void onSuccess() {
                //实名注册成功
                Log.i("x", "onSuccess: ");
            }

            @Override
            public void onQueryResult(String s) {
                Log.i("x", "onQueryResult: " + s);

            }

            @Override
            public void onError(int i, String s) {
                //实名获取失败
                Log.i("x", "onQueryResult: " + s + "   i:" + i);

            }
        });
    }

    /**
     * Fetches the current SDK user and sends its anonymous flag to the game as a bare JS argument.
     * A null user is ignored, so the game gets no sdkUserInfo call in that case.
     */
    public void GetUserInfo() {
        AllInSDKClient.getUserInfo(new AllInUserInfoListener() {
            @Override
            public void onResult(User user) {
                if (user == null) {
                    return;
                }
                Log.i("x", "getUserInfo");
                Log.i("x", "getUserInfo anonymous：" + user.anonymous);
                Log.i("x", "getUserInfo userName" + user.userName);

                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.sdkUserInfo(" + user.anonymous + ")");
                    }
                });

            }
        });
    }


    /**
     * Forwards the result to SDKWrapper and the SDK first. Only request code 11002, which
     * startQrCode uses for CaptureActivity, is handled here. The extras keys are logged, and a
     * non-empty qr_scan_result is escaped and passed to scanCallBack. A null or empty result sends
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        AllInSDKClient.onActivityResult(this, requestCode, resultCode, data);

        // 扫描二维码获取数据
        if (requestCode == 11002 && null != data && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            Set<String> keyset = bundle.keySet();
            Iterator<String> itter = keyset.iterator();
            while (itter.hasNext()) {
                String key = itter.next();
                Log.i("x", "key:" + key);
            }
            final String backData = bundle.getString("qr_scan_result");
            Log.i("x", "backdata:" + backData);
            if (backData != null && !backData.isEmpty()) {
                // 转义后再拼入 JS 字符串
                final String safeData = backData.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // The JS call is queued on the GL thread because evalString must run where the
                // script engine runs, not on the UI thread that delivers activity results.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("x", "LoginSDKOK");
                        Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.scanCallBack('" + safeData + "')");
                    }
                });
            }
        }


    }

    /**
     * SDKWrapper is notified before super and the SDK after it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        AllInSDKClient.onConfigurationChanged(this, newConfig);
    }

    /**
     * After super.onCreate, a non-root instance of the task returns at once and leaves
     * mainactivity and clientAD untouched. The root instance sets both and then, 4000 ms later,
     * shows the permission prompt. Both try blocks swallow exceptions, so ADApi init still runs if
     * the prompt throws. The anti-addiction setup, storage request and scheme parsing run right
     * after the prompt is shown, not after agreement.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!isTaskRoot()) {
            return;
        }

        clientAD = new ClientAD();

        // mainactivity is static, so this assignment is what every static bridge method depends
        // on.
        this.mainactivity = this;
        SDKWrapper.getInstance().init(this);

        // 延迟 4000 毫秒后弹出权限提示并初始化 SDK
        getWindow().getDecorView().postDelayed(new Runnable() {
            public void run() {
                try {
                    PermissionRemindManager.getInstance().show(mainactivity, new PermissionRemindManager.PermissionAgreeClickListener() {
                        @Override
                        public void onAgree() {
                            initSdk();
                            //初始化Client
                            clientAD.init(mainactivity);

                        }
                    });
                } catch (Exception e) {
                }
                try {
                    //初始化AD API
                    ADApi.getApi().init(AppActivity.this);

                } catch (Exception e) {
                }

                initAntiAddictClient();
                verifyStoragePermissions(AppActivity.this);
                AllInSchemeClient.parseScheme(getIntent(), schemeListener);

            }
        }, 4000);
    }


    /**
     * The literal "clipboard" is the value of Context.CLIPBOARD_SERVICE. The text is stored as a
     * plain-text clip labelled Label.
     */
    public void setClipboard(String s) {
        ClipboardManager cm = (ClipboardManager) getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("Label", s);
        cm.setPrimaryClip(clipData);
    }

    public boolean isWifi() {
        return NetworkUtils.isWifi(this);
    }

    public boolean isMobile() {
        return NetworkUtils.isMobile(this);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(this);
    }

    public boolean isWifiEnabled() {
        return NetworkUtils.isWifiEnabled(this);
    }

    /**
     * Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer,
     * then registers the view with SDKWrapper.
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    /**
     * Reports a destroy event with value 1 and queues destroyGame for the game, then tears down
     * super and SDKWrapper. Any exception along the way is printed and swallowed.
     */
    @Override
    protected void onDestroy() {
        try {
            Log.i("x", "onDestroy appactivity");
            HashMap<String, String> map = new HashMap<>();
            map.put("value", "1");
            ReportByMap("destroy", map);
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.destroyGame()");
                }
            });
            stopLive();
            super.onDestroy();
            SDKWrapper.getInstance().onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * finish closes the activity, and System.exit(0) then ends the whole process, so nothing after
     * this call runs.
     */
    public static void gameForceout() {
        Log.i("x", "gameForceout");
        mainactivity.finish();
        System.exit(0);

    }

    /**
     * The back key is always consumed. For the two channel codes checked, the SDK shows its own
     * exit dialog, and the app exits only when the callback reports 4001. Any other code in that
     * callback keeps the app running. Every other channel exits immediately.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String channel = AllInSDKClient.getChannel();
            Log.i("x", "KEYCODE_BACK channel:" + channel);

            if (channel.equals("4399") || channel.equals("uc")) {
                // 这些渠道通过 SDK 的退出弹窗退出
                AllInSDKClient.exitApp(new AllInExitListener() {
                    @Override
                    public void onExit(int i) {
                        if (i == 4001) {
                            finish();
                            System.exit(0);
                        }
                    }
                });
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes the new intent to SDKWrapper, the SDK and SFManager. This lets a scheme launch reach
     * SFManager while the activity is already running.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
        AllInSDKClient.onNewIntent(this, intent);
        SFManager.getInstance().doTask(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        // An instance that is not the task root has no clientAD.
        if (clientAD != null) {
            clientAD.onPause();
        }
        inPause = true;
    }

    /**
     * Forwards every result to the SDK. For code 12101201, a denial or empty result tells the game
     * rejectrecord. The QR branch runs only when startQrCode set toScan, and the flag is cleared
     * first so unrelated later results skip it. A grant calls startQrCode again, which checks the
     * next permission. The chain is camera (11003), then storage (11004), then the scanner.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AllInSDKClient.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        if (requestCode == 12101201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("x", "showAD 获得授权 " + grantResults);
            } else {
                rejectlupin();
                Log.i("x", "showAD rejectlupin " + grantResults);
            }
        }

        if (toScan == true) {
            toScan = false;
            switch (requestCode) {
                case 11003:
                    // Request for camera permission.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Permission has been granted. Start camera preview Activity.
                        startQrCode();
                    } else {
                        // Permission request was denied.
                        Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG)
                                .show();
                    }
                    break;
                case 11004:
                    // Request for storage permission.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startQrCode();
                    } else {
                        // Permission request was denied.
                        Toast.makeText(this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_LONG)
                                .show();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
        AllInSDKClient.onRestart(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);

        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * clientAD is initialised only after the prompt is agreed, so sdkinited is used here as the
     * guard before resuming it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        if (sdkinited) {
            clientAD.onResume();
        }
        inPause = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * SDKWrapper is started before super.onStart, while onStop stops it after super.onStop.
     */
    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    /**
     * Refreshes the device id, model, channel and publish market, then sends all four to the
     * game's toservermaidian as single-quoted JS arguments.
     */
    public void sendToServer() {
        deviceId = DataUtil.getDeviceId();
        deviceMode = DataUtil.getDeviceModel();
        channel = DataUtil.getChannel();
        packagechannel = GlobalData.getPublishAppMarket();

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.toservermaidian('" + deviceId + "','" + channel + "','" + packagechannel + "','" + deviceMode+ "')");
            }
        });
    }

    /**
     * Login failure is reported to the game as javaLoginOK(false,'','').
     */
    public void LoginSDKFail() {

        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.javaLoginOK(false,'','')");
            }
        });
    }

    /**
     * accountModel is read when the Runnable runs on the GL thread. If the account changes before
     * then, the newer id and token are sent.
     */
    public void LoginSDKOK() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.i("x", "LoginSDKOK");
                Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.javaLoginOK(true,'" + accountModel.getSdkUserId() + "','" + accountModel.getSdkToken() + "')");
            }
        });
    }

    public static String GetChannel() {

        return DataUtil.getChannel();
    }

    /**
     * Opens the SDK customer-service page only when the SDK says it is supported; otherwise it
     * only logs.
     */
    public void showCustomService() {
        Log.i("x", "showCustomService");
        //判断是否支持客服页面
        if (!AllInFeedBackClient.isSupportCustomServicePage()) {
            Log.i("x", "isSupportCustomServicePage false");
            return;
        }
        AllInFeedBackClient.showCustomServicePage(this);
    }

    /**
     * Registers the reply listener each time, just before the feedback page opens. When feedback
     * is disabled, nothing is registered.
     */
    public void showFeecBack() {
        Log.i("x", "showFeecBack");
        //判断是否支持反馈
        if (!AllInFeedBackClient.isFeedBackEnable()) {
            Log.i("x", "isFeedBackEnable false");
            return;
        }
        AllInFeedBackClient.setAllInFeedBackListener(feedBackListener);
        AllInFeedBackClient.showUserFeedback(this);
    }

    public static void CustomService() {
        Log.i("x", "CustomService");
        mainactivity.showCustomService();
    }

    public static void FeedBack() {
        mainactivity.showFeecBack();
    }


    /**
     * The message is escaped with escapeJsString because it is embedded in a single-quoted JS
     * literal.
     */
    public void showMessage(String message) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.showMessage('" + escapeJsString(message) + "')");
            }
        });
    }


    /**
     * Registers the feedback feature with the game user id under the key GAME_USER_ID.
     */
    public static void registerFeature(String userID) {
        HashMap<String, String> map = new HashMap<>();
        Log.i("x", "registerFeature: userId:" + userID);
        map.put("GAME_USER_ID", userID);
        AllInSDKClient.registerFeatures(FeaturesListType.FEED_BACK, map);
    }

    /**
     * Only checks the permissions and never requests them. The answer comes from checkPermission.
     */
    public static boolean CheckScreenRecordingPermission() {
        return mainactivity.toCheckScreenRecordingPermission();
    }

    private boolean toCheckScreenRecordingPermission() {
        return checkPermission(true);

    }

    public static void ScreenRecordingStart() {
        mainactivity.toStartRecording();
    }

    public static void ScreenRecordingEnd() {
        Log.i("x", "static  to end record");

        mainactivity.toEndRecording();
    }

    public static void ScreenRecordingSaveAlbum() {
        mainactivity.toSaveAlbum();
    }

    public static void ScreenRecordingShare() {
        mainactivity.toShareToKS();
    }

    /**
     * type is the ordinal into ReportModel.ROLE.STATE.values(), and a value outside that range
     * throws ArrayIndexOutOfBoundsException. For the LEVEL state, RoleLevel is updated before
     * reporting, so the report carries the new level.
     */
    public static void ReportChannelExtra(int type, int changeLevel) {
        // type 为 ReportModel.ROLE.STATE 的序号
        ReportModel.ROLE.STATE changeState = ReportModel.ROLE.STATE.values()[type];
        Log.i("x", "registerFeature: userId:" + changeState);
        if (changeState == ReportModel.ROLE.STATE.LEVEL) {
            mainactivity.RoleLevel = changeLevel;
        }
        mainactivity.reportModel(changeState);
    }


    /**
     * Sends the role data set by SetRoleInfo with a fixed server name, server id "4" and an
     * unknown sex. The numeric id and level are converted to strings.
     */
    public void reportModel(ReportModel.ROLE.STATE changState) {
        ReportModel model = new ReportModel();
        model.setReportType(changState);
        model.setServerName("正式服");
        //游戏服务器ID
        String serverID = "4";
        model.setServerId(serverID);
        //角色名称
        model.setRoleName(RoleName);
        //角色ID
        model.setRoleId(Integer.toString(RoleID));
        //角色等级
        model.setRoleLevel(Integer.toString(RoleLevel));

        model.setRoleSex(ReportModel.ROLE.SEX.UNKNOWN);

        AllInSDKClient.reportExtraData(model);


    }

    public static void ReportGain(String gainType, String gainUnit, String gainCoin) {
        mainactivity.clientAD.ReportGain(gainType, gainUnit, gainCoin);
    }

    public static void setToClipBoard(String data) {
        mainactivity.setClipboard(data);
    }

    /**
     * On API 23 and above, returns false if RECORD_AUDIO or WRITE_EXTERNAL_STORAGE is not granted,
     * and logs the missing ones. Below API 23, permissions are granted at install time, so it
     * returns true.
     */
    private boolean checkPermission(boolean isNeedPermission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            ArrayList<String> isNoPass = new ArrayList<String>(permissions.length);
            for (String perm : permissions) {
                if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                    isNoPass.add(perm);
                }
            }
            if (isNoPass.size() > 0) {
                Log.d("perimission", "not have:" + isNoPass.toString());
                return false;
            }
        }
        return true;
    }

    public void toSaveAlbum() {
    }

    public void toShareToKS() {
    }

    public void toStartLive() {


    }

    public static void startLive() {
        mainactivity.toStartLive();
    }

    public static void stopLive() {


    }

    /**
     * Delegates to clientAD, so it requires the task-root instance created in onCreate.
     */
    public static void showAD(String placementID, int adType) {
        Log.i("x", "adType:" + adType);
        mainactivity.clientAD.showAD(placementID, adType);
    }




    /**
     * Logs an adpath event with fixed field values through ReportByMap, which adds PackageChannel.
     * placementID and adType go only to the SDK's button-show report.
     */
    public static void AdShowReport(String placementID, int adType) {
        HashMap<String, String> map = new HashMap<>();

        map.put("AdId", "");
        map.put("AdProduct", "1");
        map.put("AdType", "2");
        map.put("AdSouce", "1");
        map.put("AdStep", "10");
        Log.i("x", "AdShowReport");
        mainactivity.ReportByMap("adpath", map);

        ADApi.getApi().reportADButtonShow(adType, placementID, "videoposition_v1");


    }

    /**
     * Three product names map to "1", "2" and "3". Any other value, including null, keeps the
     * default "1". The map is raw, so any map the caller passes is changed in place.
     */
    public static void putadproduct(HashMap map, String product) {
        String ad_product = "1";
        if ("kwai".equals(product)) ad_product = "1";
        else if ("bytedance".equals(product)) ad_product = "2";
        else if ("gdt".equals(product)) ad_product = "3";
        map.put("AdProduct", ad_product);
    }


    /**
     * agreelupin and rejectlupin only notify the game of the recording-permission outcome.
     * rejectlupin is called from onRequestPermissionsResult.
     */
    public void agreelupin() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.agreerecord()");
            }
        });
    }

    public void rejectlupin() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callAndroid.rejectrecord()");
            }
        });

    }

    /**
     * Checks the text asynchronously. The answer reaches the game through sensitivelistener as
     * isSensitiveWordBack with the result code.
     */
    public static void isSensitiveWord(String token){
        Sensitive.isSensitiveWord(token,null,mainactivity.sensitivelistener);
    }

    /**
     * Set by startQrCode only when it has to request a permission. onRequestPermissionsResult
     * reads it to decide whether to resume the scan.
     */
    public boolean toScan;

    /**
     * Checks the camera permission before the storage permission. Each missing one triggers its
     * own request and returns, and the request result calls this method again. The scanner opens
     * only when both are granted, and its result returns to onActivityResult under code 11002.
     */
    private void startQrCode() {
        // 申请相机权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            toScan = true;
            // 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 11003);
            return;

        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            toScan = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 11004);
            return;
        }
        Log.i("x", "Constant.REQ_QR_CODE");

        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11002);
    }

    public byte[] imagebytes;
    public static void scanCode(){
        mainactivity.startQrCode();
    }

    // 下载指定地址的资源并返回字节数组
    public static byte[] getFileStream(String path) {
        // Fetches the URL with a GET and a 5000 ms connect timeout. Any exception, including the
        // IOException that getInputStream throws for an error status, is printed and null is
        // returned. The finally block closes the stream again after readInputStream has closed it;
        // closing an already closed stream has no effect.
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            inputStream = conn.getInputStream();
            return readInputStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Reads in 1 MB chunks until read returns -1 and collects them into one array, then closes the
     * stream it was given, so callers must not use it afterwards.
     */
    public static byte[] readInputStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024 * 1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        inputStream.close();
        return bos.toByteArray();
    }


    public static void closeAD() {
    }



}
