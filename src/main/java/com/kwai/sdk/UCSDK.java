/*
 * Plugs UCGameSdk into the common SDK interface as the uc channel and turns its events into
 * AllInServer calls. initSDK reads the game id and screen orientation from the global properties,
 * and has to run before onInit. onInit registers the static event receiver, rejects a zero game
 * id, and starts the channel SDK on the newest live activity. The receiver keeps shared state: the
 * init flag, the channel account id found after login, and the channel order id in UCPay.Order.
 * The single helper instance holds the lazily built SDKParams and the exit listener. The receiver
 * is unregistered when exit is confirmed or when the main activity is destroyed.
 */
package com.kwai.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.kwai.common.ActivityLifeCycleListenerImpl;
import com.kwai.common.ActivityLifeCycleManager;
import com.kwai.common.AllInExitListener;
import com.kwai.common.AllInServer;
import com.kwai.common.Code;
import com.kwai.common.GlobalData;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.login.LoginResponse;
import com.kwai.common.plugins.interfaces.ISdk;

import java.lang.reflect.Field;
import java.util.Properties;

import org.json.JSONObject;

/**
 * UC渠道
 */
public class UCSDK implements ISdk {



    /**
     * Property key read in initSDK. Its value must parse as an int, and onInit throws if the
     * result is 0.
     */
    public static final String KEY_ID = "ali_game_id";

    /**
     * Used only to name the setting in the error thrown when the screen value is neither landscape
     * nor portrait. The value itself comes from GlobalData.getScreen.
     */
    public static final String KEY_SCREEN = "ali_screen_orientation";

    public static final String TAG = "UCAA";

    private static final String CHANNEL = "uc";

    /**
     * Stays 0 until initSDK reads it from the properties, and onInit refuses to start while it is
     * 0.
     */
    public static int gameId = 0;

    /**
     * Set in the background after a successful login and cleared to empty on logout. It is read
     * through getUCAccountId.
     */
    private static String ucAccountId;
    public static boolean isInitSuccess = false;
    private static final UCSDK helper = new UCSDK();

    /**
     * Built once by getSdkParams and then reused for init, login, logout and exit, so later
     * changes to screen or gameId are not picked up.
     */
    private SDKParams sdkParams;
    private String screen = "landscape";

    private AllInExitListener exitListener;

    private void cleanUCAccountId() {
        ucAccountId = "";
    }

    public static UCSDK getHelper() {
        return helper;
    }



    @Override
    public String getChannel() {
        return CHANNEL;
    }


    private static SDKEventReceiver receiver = new SDKEventReceiver() {

        @Subscribe(event = 1)
        private void onInitSucc() {
            Flog.d(TAG, "渠道SDK init success");
            isInitSuccess = true;
        }

        @Subscribe(event = 2)
        private void onInitFailed(final String message) {
            Flog.d(TAG, "渠道SDK init fail:" + message);
            isInitSuccess = false;
        }

        @Subscribe(event = 5)
        private void onLoginFailed(final String message) {
            Flog.d(TAG, "UC登录失败:" + message);
            AllInServer.getInstance().onLoginFail(Code.LOGIN_FAIL, message);
        }

        @Subscribe(event = 4)
        private void onLoginSucc(final String sid) {
            Flog.d(TAG, "UC登录成功:" + "sid=" + sid);
            // The server check runs on AsyncTask's background executor, so this handler returns
            // before the account id is known, and getUCAccountId stays empty until the task
            // finishes.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    LoginResponse response = AllInServer.getInstance().checkUserInfoAsync(CHANNEL, "{\"sid\":\"" + sid + "\"}", false);
                    if (response != null && !TextUtils.isEmpty(response.getOpenId())) {
                        ucAccountId = response.getOpenId();
                    }
                    // When the response has no open id, this falls back to the open_id key in the
                    // raw response data. A null response or unparseable data ends in the empty
                    // catch, and the id stays empty.
                    if (TextUtils.isEmpty(ucAccountId)) {
                        try {
                            String dataString = response.getDataSrc();
                            JSONObject jsonObject = new JSONObject(dataString);
                            ucAccountId = jsonObject.optString("open_id");
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }

        @Subscribe(event = 13)
        private void onLogoutSucc() {
            Flog.d(TAG, "登出成功");
            AllInServer.getInstance().onLoginOut();
            // Clearing the id means UCPay's extra data carries an empty account id until the next
            // login.
            getHelper().cleanUCAccountId();
        }

        @Subscribe(event = 14)
        private void onLogoutFailed() {
            Flog.d(TAG, "登出失败");
            getHelper().onLogoutFail(Code.LOGIN_LOGOUT_FAIL, "fail");
        }

        @Subscribe(
                event = 7
        )
        private void onCreateOrderSucc(OrderInfo orderInfo) {
            // The JSON is only logged here. What matters for later is the channel order id, which
            // onPayUserExit checks.
            String json = "{\"payWay\":\"" + orderInfo.getPayWay() + "\",\"orderAmount\":\""
                    + orderInfo.getOrderAmount() + "\",\"orderId\":\"" + orderInfo.getOrderId()
                    + "\",\"payWayName\":\"" + orderInfo.getPayWayName() + "\"}";
            Flog.d(TAG, "订单生成 " + "orderInfo:" + json);
            UCPay.Order.getOrder().channel_order_id = orderInfo.getOrderId();
        }

        @Subscribe(
                event = 8
        )
        private void onPayUserExit(OrderInfo orderInfo) {
            String json = "{\"payWay\":\"" + orderInfo.getPayWay() + "\",\"orderAmount\":\""
                    + orderInfo.getOrderAmount() + "\",\"orderId\":\"" + orderInfo.getOrderId()
                    + "\",\"payWayName\":\"" + orderInfo.getPayWayName() + "\"}";
            Flog.d(TAG, "支付界面关闭 " + "orderInfo:" + json);

            // The channel order id is empty only if no order-created event arrived after UCPay
            // cleared the record for this payment, so closing the pay screen then counts as a
            // cancel. Otherwise the order summary JSON goes to AllInServer.checkPayInfo for this
            // channel.
            if(TextUtils.isEmpty(UCPay.Order.getOrder().channel_order_id)){
                AllInServer.getInstance().onPayFail(Code.PAY_FAIL_CANCEL,"channel order_id is null ");
            }else {
                AllInServer.getInstance().checkPayInfo(CHANNEL,json,null);
            }
        }

        @Subscribe(event = 15)
        private void onExit(final String msg) {
            // Unregisters before notifying the listener, so no further channel events reach the
            // receiver once exit is confirmed.
            UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
            if (helper.exitListener != null) {
                helper.exitListener.onExit(Code.EXIT_CONFIRM);
            }

        }

        @Subscribe(
                event = 16
        )
        private void onExitCanceled(String msg) {
            if (helper.exitListener != null) {
                helper.exitListener.onExit(Code.EXIT_CANCEL);
            }

        }
    };

    /**
     * Built on the first call and cached. screen must equal landscape or portrait, ignoring letter
     * case, or an IllegalArgumentException is thrown. When a live activity exists, pullup_info is
     * set to its intent's data string, or to the data extra when that string is empty; the value
     * may still be null. With no live activity the key is left out.
     */
    public SDKParams getSdkParams() {
        if (sdkParams == null) {
            sdkParams = new SDKParams();
            ParamInfo mParamInfo = new ParamInfo();
            mParamInfo.setGameId(gameId);
            UCOrientation orientation = null;
            if ("landscape".equalsIgnoreCase(screen)) {
                orientation = UCOrientation.LANDSCAPE;
            } else if ("portrait".equalsIgnoreCase(screen)) {
                orientation = UCOrientation.PORTRAIT;
            }
            if (orientation == null) {
                throw new IllegalArgumentException("params " + KEY_SCREEN + " is error");
            }
            mParamInfo.setOrientation(orientation);
            sdkParams.put("gameParams", mParamInfo);

            Activity activity = ActivityLifeCycleManager.getInstance().getLastActivity();
            if (activity != null && !activity.isFinishing()) {
                //get intent
                Intent intent = activity.getIntent();
                String pullUpInfo = null;
                if (intent != null) {
                    pullUpInfo = intent.getDataString();
                    if (TextUtils.isEmpty(pullUpInfo)) {
                        pullUpInfo = intent.getStringExtra("data");
                    }
                }
                sdkParams.put("pullup_info", pullUpInfo);
            }


        }
        return sdkParams;
    }

    @Override
    public boolean needHostingAddictionByAllIn() {
        return true;
    }


    @Override
    public void initSDK(Application application) {
        Properties properties = GlobalData.getProperties();
        if (null != properties) {

            // Keeps the current gameId as the default when the key is missing. A non-numeric value
            // makes parseInt throw NumberFormatException out of initSDK.
            gameId = Integer.parseInt(properties.getProperty(KEY_ID, gameId + ""));
            screen = GlobalData.getScreen();
        }

        // Only the destruction of the main activity unregisters the receiver; other activities
        // coming and going leave it in place.
        GlobalData.addActivityLifeCycleListener(new ActivityLifeCycleListenerImpl() {
            @Override
            public void onDestroy(Activity activity) {
                super.onDestroy(activity);
                if (activity.equals(GlobalData.getMainActivity())) {
                    UCGameSdk.defaultSdk().unregisterSDKEventReceiver(receiver);
                }
            }
        });

    }

    /**
     * Returns true only when the channel exit request was made; the user's choice then arrives
     * through the receiver's exit handlers. With no live activity it returns false without
     * touching the listener. When the channel SDK throws, the stored listener is told the exit was
     * cancelled and false is returned.
     */
    @Override
    public boolean onExit(AllInExitListener exitListener) {
        Activity liveActivity = ActivityLifeCycleManager.getInstance().getLastActivity();

        if (null == liveActivity || liveActivity.isFinishing()) {
            return false;
        }
        try {
            // Stored before the call because the receiver reports the user's choice to this
            // listener later.
            helper.exitListener = exitListener;
            UCGameSdk.defaultSdk().exit(liveActivity, getSdkParams());

            return true;
        } catch (AliLackActivityException e) {
            Flog.e(TAG, e.getMessage());

        } catch (AliNotInitException e) {
            Flog.e(TAG, e.getMessage());

        }


        if (null != helper.exitListener) {
            helper.exitListener.onExit(Code.EXIT_CANCEL);
        }
        return false;

    }


    @Override
    public void onInit() {
        // Registration happens before the game id check, so the receiver stays registered even
        // when onInit then throws or finds no live activity.
        UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);


        if (gameId == 0) {
            throw new IllegalArgumentException("params" + KEY_ID + " is error");
        }
        Activity liveActivity = ActivityLifeCycleManager.getInstance().getLastActivity();
        if (null == liveActivity || liveActivity.isFinishing()) {
            // With no live activity the channel SDK is not started here, and nothing is reported.
            return;
        }

        try {
            UCGameSdk.defaultSdk().initSdk(liveActivity, getSdkParams());

        } catch (AliLackActivityException e) {
            Flog.e(TAG, e.getMessage());
        }
    }


    public void onLoginFail(int code, String msg) {
        Flog.d(TAG, "渠道登录失败:" + msg);
        AllInServer.getInstance().onLoginFail(code, msg);
    }

    public void onLogoutFail(int code, String msg) {
        Flog.d(TAG, "渠道登出失败:" + msg);
        AllInServer.getInstance().onLoginOutFail(code, msg);
    }



    /**
     * Never returns null: a null or empty id comes back as an empty string.
     */
    public String getUCAccountId() {
        if (!TextUtils.isEmpty(ucAccountId)) return ucAccountId;
        return "";
    }



    public void onPayFail(int code, String msg) {
        Flog.d(TAG, "渠道支付失败:" + msg);
        AllInServer.getInstance().onPayFail(code, msg);
    }


    /**
     * Reads the public static field b of UCGameSdk by reflection and returns its string form. Any
     * failure, such as the field being absent, is logged and gives an empty string.
     */
    @Override
    public String getVersion() {
        try{
            Field field = UCGameSdk.class.getField("b");
            field.setAccessible(true);
            Object object = field.get(null);
            return "" + object;
        }catch (Exception e){
            Flog.e(TAG, e.getMessage());
        }
        return "";
    }

}
