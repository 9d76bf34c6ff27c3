/*
 * One shared instance keeps the login state (account, user and the switching flag) and the last
 * order made (order and orderId) between calls from different threads. checkUserInfoAsync and
 * createOrder send their forms through post on the caller's thread and block until the answer
 * comes. checkPayInfo sends its form on a worker from ThreadUtil.execute. Listener calls go
 * through ThreadUtil.executeUI. A switch runs as startSwitch, then onLoginOut, which starts a new
 * login instead of reporting onLogout, then checkUserInfoAsync, which reports onSwitchAccount and
 * clears the flag. createOrder must succeed before checkPayInfo has an order id to send.
 */
package com.kwai.common;

import com.kwai.common.internal.log.Flog;
import com.kwai.common.internal.log.ILog;
import com.kwai.common.login.LoginResponse;
import com.kwai.common.pay.AllInPayListener;
import com.kwai.common.pay.model.PayModel;
import com.kwai.common.pay.model.PayResultModel;
import com.kwai.common.user.AllInUserListener;
import com.kwai.common.user.User;
import com.kwai.common.user.account.AccountModel;
import com.kwai.common.utils.DataUtil;
import com.kwai.common.utils.ThreadUtil;
import com.kwai.opensdk.allin.client.AllInSDKClient;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The hub the channel plug-ins report to: it asks the platform server about logins and orders and
 * tells the game's listeners, on the main thread.
 */
public class AllInServer {
    /**
     * Tag for the error that post logs.
     */
    private static final String TAG = "AllInServer";
    private static final AllInServer INSTANCE = new AllInServer();

    private AllInUserListener userListener;
    private AllInPayListener payListener;
    /**
     * Set only by startSwitch. A login failure, a logout failure or a login success clears it. The
     * runnable that onLoginOut posts reads it on the UI thread when it runs.
     */
    private volatile boolean switching;
    private volatile AccountModel account;
    private volatile User user;
    /**
     * The purchase and server order id from the last createOrder that succeeded. checkPayInfo
     * copies both when it is called, so a later order does not change a check already running.
     */
    private volatile PayModel order;
    private volatile String orderId;

    public static AllInServer getInstance() {
        return INSTANCE;
    }

    public void setUserListener(AllInUserListener listener) {
        // A null listener is ignored and the previous one stays. setPayListener, by contrast,
        // accepts null.
        if (listener != null) {
            userListener = listener;
        }
    }

    public AllInUserListener getUserListener() {
        return userListener;
    }

    public void setPayListener(AllInPayListener listener) {
        payListener = listener;
    }

    /**
     * The next logout is followed by a login, whose account is reported through onSwitchAccount.
     */
    public void startSwitch() {
        switching = true;
    }

    public AccountModel getAccount() {
        return account;
    }

    public User getUser() {
        return user;
    }

    /**
     * The login failed: nobody is logged in.
     */
    public void onLoginFail(int code, String msg) {
        // Clearing the flag abandons a pending switch, so a later logout is reported as onLogout
        // again.
        switching = false;
        account = null;
        user = null;
        tellUserError(code, msg);
    }

    private void tellUserError(final int code, final String msg) {
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                if (userListener != null) {
                    userListener.onError(code, msg);
                }
            }
        });
    }

    public void onLoginOut() {
        // Cleared at once on the calling thread, before the UI runnable is posted.
        account = null;
        user = null;
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the runnable runs, not when onLoginOut was called. While
                // it is set, no logout is reported; a new login starts with the same user
                // listener, and the flag stays set until checkUserInfoAsync reports that login.
                if (switching) {
                    AllInSDKClient.login(userListener);
                } else if (userListener != null) {
                    userListener.onLogout();
                }
            }
        });
    }

    /**
     * The logout failed: the account stays logged in.
     */
    public void onLoginOutFail(int code, String msg) {
        // The account and user are kept. Only the pending switch is dropped.
        switching = false;
        tellUserError(code, msg);
    }

    /**
     * Asks the platform server who the channel's login is, keeps the account and tells the
     * listener. Blocks: call it off the main thread.
     *
     * @param isSwitchAccount report the account as a switch, as a pending switchLogin does too
     * @return the server's answer, or null when it refused the login
     */
    public LoginResponse checkUserInfoAsync(String channel, String data, boolean isSwitchAccount) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("data", data);
        params.put("app_id", DataUtil.getAppId());
        params.put("device_id", DataUtil.getDeviceId());
        // Blocks for up to the connect and read timeouts that post sets.
        JSONObject answer = post(KwaiGameConstant.getLoginUrl(), params);
        // No answer, a result other than SERVER_SUCCESS, or a missing data object all count as a
        // refusal. onLoginFail then clears the state and reports the server's error_msg, or "no
        // answer" when there was none.
        if (answer == null || answer.optInt("result") != Code.SERVER_SUCCESS || answer.optJSONObject("data") == null) {
            onLoginFail(Code.LOGIN_FAIL_SERVER_ERROR, answer == null ? "no answer" : answer.optString("error_msg"));
            return null;
        }
        final LoginResponse response = new LoginResponse(answer.optJSONObject("data"));
        // Read before the flag is cleared. For example, startSwitch followed by a check with
        // isSwitchAccount false still reports onSwitchAccount, and the next plain check reports
        // onSuccess.
        final boolean asSwitch = isSwitchAccount || switching;
        switching = false;
        User loggedIn = new User();
        loggedIn.userId = response.getGameId();
        loggedIn.userName = answer.optJSONObject("data").optString("user_name");
        loggedIn.anonymous = answer.optJSONObject("data").optBoolean("anonymous");
        // The user and account are stored before any listener hears of them, so getUser and
        // getAccount already return this login inside the callbacks.
        user = loggedIn;
        account = new AccountModel(response.getGameId(), response.getGameToken());
        // A final copy, so the runnable reports this login's account even if another check
        // replaces the field before it runs.
        final AccountModel reported = account;
        // The logs are told on the calling thread, before the UI callback is posted.
        for (ILog log : AllInSDKClient.getLogs()) {
            log.onLogin(reported.getSdkUserId());
        }
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs, so one set in the meantime is told.
                if (userListener == null) {
                    return;
                }
                if (asSwitch) {
                    userListener.onSwitchAccount(reported);
                } else {
                    userListener.onSuccess(reported);
                }
            }
        });
        return response;
    }

    /**
     * Has the platform server make an order of the purchase. Blocks.
     *
     * @return the order's data for the channel, or null when the server made none
     */
    public String createOrder(PayModel model, Map<String, String> channelData) {
        // Channel data overrides model keys of the same name. game_id is put last and overrides
        // both; it is empty when nobody is logged in.
        Map<String, String> params = model.toParams();
        params.putAll(channelData);
        params.put("game_id", account == null ? "" : account.getSdkUserId());
        JSONObject answer = post(KwaiGameConstant.getOrderUrl(), params);
        // On failure, order and orderId keep the values of the previous order.
        if (answer == null || answer.optInt("result") != Code.SERVER_SUCCESS) {
            return null;
        }
        order = model;
        // optString gives an empty string when the answer has no order_id.
        orderId = answer.optString("order_id");
        return answer.optString("data");
    }

    public void onPayFail(final int code, final String msg) {
        // Captured now, so a setPayListener call before the UI runs does not redirect this error.
        final AllInPayListener listener = payListener;
        ThreadUtil.executeUI(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    /**
     * Asks the platform server whether the current order is paid; only a paid order finishes.
     *
     * @param listener told of the result; null tells the listener of the pay call
     */
    public void checkPayInfo(final String channel, final String channelOrder, final AllInPayListener listener) {
        // The listener is chosen, and order and orderId are copied, on the caller's thread before
        // the worker starts.
        final AllInPayListener target = listener != null ? listener : payListener;
        final String checkedOrderId = orderId;
        final PayModel checkedOrder = order;
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("channel", channel);
                // With no order made yet, an empty order id is sent.
                params.put("order_id", checkedOrderId == null ? "" : checkedOrderId);
                params.put("channel_order", channelOrder);
                JSONObject answer = post(KwaiGameConstant.getOrderQueryUrl(), params);
                // Only a reachable server with SERVER_SUCCESS and the exact status "paid" counts.
                // Anything else ends in onError with PAY_FAIL and a message such as "order 42
                // unpaid", or "order 42 no answer" when the post failed.
                final boolean paid = answer != null && answer.optInt("result") == Code.SERVER_SUCCESS
                        && "paid".equals(answer.optString("status"));
                final String status = answer == null ? "no answer" : answer.optString("status");
                ThreadUtil.executeUI(new Runnable() {
                    @Override
                    public void run() {
                        if (target == null) {
                            return;
                        }
                        if (paid) {
                            // Built from the copies. The product name and extension are null when
                            // no order had been made.
                            target.finish(new PayResultModel(checkedOrderId,
                                    checkedOrder == null ? null : checkedOrder.getProductName(),
                                    checkedOrder == null ? null : checkedOrder.getExtension()));
                        } else {
                            target.onError(Code.PAY_FAIL, "order " + checkedOrderId + " " + status);
                        }
                    }
                });
            }
        });
    }

    /**
     * POSTs the form to the platform server and reads its JSON answer; null when that fails.
     */
    public static JSONObject post(String url, Map<String, String> params) {
        // Callers treat a null result from post as failure; each of them checks for null before
        // reading the answer.
        HttpURLConnection connection = null;
        try {
            StringBuilder body = new StringBuilder();
            // Pairs are joined by '&' in the map's iteration order, with keys and values
            // URL-encoded as UTF-8 and a null value sent as empty. For example, channel "a b"
            // becomes channel=a+b.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and for reading.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // HttpURLConnection throws here for an error status such as 404 or 500, so such an
            // answer also ends in the catch and gives null.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
            }
            // A body that is not a JSON object throws, and the catch returns null.
            return new JSONObject(bytes.toString("UTF-8"));
        } catch (Exception e) {
            Flog.e(TAG, "post " + url + ": " + e);
            return null;
        } finally {
            // Runs on every path, success or failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
