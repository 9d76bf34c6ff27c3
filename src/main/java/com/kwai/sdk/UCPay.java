/*
 * Connects the common pay interface to UCGameSdk.pay. pay takes the newest live activity, builds
 * SDKParams from the order JSON in the PayModel, and hands them to the channel SDK. A missing or
 * finishing activity, or an exception from the SDK, is reported through UCSDK's helper as a pay
 * failure. Building the params also resets the shared Order record and stores the game's order id
 * in it. UCSDK's event receiver later adds the channel order id to that record.
 */
package com.kwai.sdk;

import android.app.Activity;
import android.text.TextUtils;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.kwai.common.ActivityLifeCycleManager;
import com.kwai.common.Code;
import com.kwai.common.internal.log.Flog;
import com.kwai.common.pay.model.PayModel;
import com.kwai.common.plugins.interfaces.IPay;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UCPay implements IPay {
    private static final String TAG = "UCPay";

    /**
     * Expects the model data to be JSON with a top-level sign and a biz_content field that is
     * itself a JSON string holding the order fields. Keys missing at either level come back from
     * optString as empty strings. If the JSON does not parse, that is logged, and the values not
     * yet read stay null, but the params are still built and returned.
     */
    private SDKParams createParams(PayModel model) {
        SDKParams params = new SDKParams();
        String s_order_sign = null;
        String s_order_callback_url = null;
        String s_order_attach_data = null;
        String s_order_sign_type = null;
        String s_order_id = null;
        String s_order_amount = null;
        String accountId = null;

        String data = model.getData();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jo = new JSONObject(data);
                s_order_sign = jo.optString("sign");

                String biz_content = jo.optString("biz_content");
                if (!TextUtils.isEmpty(biz_content)) {
                    JSONObject biz_o = new JSONObject(biz_content);
                    s_order_callback_url = biz_o.optString("notifyUrl");
                    s_order_id = biz_o.optString("cpOrderId");
                    s_order_amount = biz_o.optString("amount");
                    s_order_sign_type = biz_o.optString("signType");
                    s_order_attach_data = biz_o.optString("callbackInfo");
                    accountId = biz_o.optString("accountId");
                }

            } catch (Exception e) {
                Flog.e(TAG, e.getMessage());
            }
        }

        params.put("callbackInfo", s_order_attach_data);
        params.put("amount", s_order_amount);
        params.put("cpOrderId", s_order_id);
        params.put("accountId", accountId);
        params.put("signType", "MD5");
        params.put("sign", s_order_sign);
        params.put("notifyUrl", s_order_callback_url);

        Flog.d("UCAA", "pay params:" + params.toString());

        //记录游戏方订单信息
        Order.getOrder().clean();
        // clean() runs first and empties both ids, so a channel order id left over from an earlier
        // payment cannot be matched with this order. The channel order id is filled in later by
        // UCSDK's receiver when the channel creates its order.
        Order.getOrder().order_id = params.get("cpOrderId", "");
        return params;
    }

    @Override
    public boolean isMethodSupport(String method) {
        // Reports every method name as supported, whatever is passed in.
        return true;
    }

    @Override
    public void pay(PayModel model) {
        Activity liveActivity = ActivityLifeCycleManager.getInstance().getLastActivity();

        // The params are built before the activity check, so the Order record is reset even when
        // the payment then fails because there is no activity.
        SDKParams params = createParams(model);

        if (null == liveActivity || liveActivity.isFinishing()) {
            UCSDK.getHelper().onPayFail(Code.ERROR_ACTIVITY, "activity is null");
            return;
        }
        try {
            UCGameSdk.defaultSdk().pay(liveActivity, params);
        } catch (Exception e) {
            UCSDK.getHelper().onPayFail(Code.PAY_FAIL, e.getMessage());
        }
    }

    @Override
    public Map<String, String> getExtraData() {
        Map<String, String> params = new HashMap<String, String>();
        // Supplies the channel account id recorded after login. getUCAccountId returns an empty
        // string before login, or after logout has cleared the id.
        params.put("account_id", UCSDK.getHelper().getUCAccountId());
        return params;
    }

    /**
     * One shared record for the payment in progress. createParams sets order_id. UCSDK's receiver
     * sets channel_order_id when the channel creates an order, and reads it when the pay screen
     * closes to decide whether to report a cancel or send the order for a server check.
     */
    public static class Order {
        private static final Order instance = new Order();
        public String channel_order_id;
        public String order_id;

        public static Order getOrder() {
            return instance;
        }

        public void clean() {
            channel_order_id = "";
            order_id = "";
        }
    }
}
