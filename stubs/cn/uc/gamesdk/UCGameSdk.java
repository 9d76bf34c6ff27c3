// Stand-in for the UC game SDK (sign-in and billing service). It answers each call with the event
// the real SDK sends, on the main thread, to the @Subscribe(event = N) methods of the registered
// receivers: initSdk 1, login 4 with a new session id, logout 13, exit 15. Billing answers unpaid
// (8 with no order); only a test's own call makes it place an order (7, then 8).
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class UCGameSdk {
    private static final UCGameSdk SDK = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean inited;
    private String failNextLogin;
    private boolean failNextLogout;
    private boolean cancelNextExit;
    private boolean placeNextOrder;
    private SDKParams roleData;

    public static UCGameSdk defaultSdk() {
        return SDK;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        need(activity);
        inited = true;
        send(1);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        ready(activity);
        if (failNextLogin != null) {
            send(5, failNextLogin);
            failNextLogin = null;
        } else {
            send(4, "sid-" + UUID.randomUUID());
        }
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        ready(activity);
        send(failNextLogout ? 14 : 13);
        failNextLogout = false;
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        ready(activity);
        send(cancelNextExit ? 16 : 15, "exit");
        cancelNextExit = false;
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        ready(activity);
        if (placeNextOrder) {
            placeNextOrder = false;
            OrderInfo order = new OrderInfo("uc-" + params.get("cpOrderId", ""),
                    Float.parseFloat(params.get("amount", "0")), 1, "stand-in");
            send(7, order);
            send(8, order);
        } else {
            send(8, new OrderInfo("", 0f, 0, ""));
        }
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        ready(activity);
        roleData = params;
    }

    /** The role the game submitted last. */
    public SDKParams getRoleData() {
        return roleData;
    }

    /** For tests: the next login fails with this reason. */
    public void failNextLogin(String reason) {
        failNextLogin = reason;
    }

    /** For tests: the next logout fails. */
    public void failNextLogout() {
        failNextLogout = true;
    }

    /** For tests: the player cancels the next exit. */
    public void cancelNextExit() {
        cancelNextExit = true;
    }

    /** For tests: the player pays the next order at the cashier. */
    public void placeNextOrder() {
        placeNextOrder = true;
    }

    private static void need(Activity activity) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }

    private void ready(Activity activity) throws AliLackActivityException, AliNotInitException {
        need(activity);
        if (!inited) {
            throw new AliNotInitException();
        }
    }

    private void send(final int event, final Object... args) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (SDKEventReceiver receiver : receivers) {
                    for (Method method : receiver.getClass().getDeclaredMethods()) {
                        Subscribe subscribe = method.getAnnotation(Subscribe.class);
                        if (subscribe != null && subscribe.event() == event) {
                            try {
                                method.setAccessible(true);
                                method.invoke(receiver, method.getParameterTypes().length == 0 ? new Object[0] : args);
                            } catch (Exception e) {
                                throw new RuntimeException("event " + event, e);
                            }
                        }
                    }
                }
            }
        });
    }
}
