/*
 * Keeps one signal dispatcher per sub-business, created on first lookup and cached by
 * BizDispatcher. It sends packets and routes incoming push commands to registered listeners. The
 * static init must run before any send or push, because sending goes through the shared
 * PacketSender and dispatch reads the user id from the shared supplier. A push first passes
 * isAcceptCmd against the set of subscribed commands, then handlePush queues dispatchSignal on
 * Async, which calls every listener whose command set contains that command.
 */
package com.kwai.chat.sdk.signal;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.kwai.chat.components.mylogger.MyLog;
import com.kwai.chat.kwailink.client.PacketReceiveListener;
import com.kwai.chat.kwailink.client.SendPacketListener;
import com.kwai.chat.kwailink.data.ClientAppInfo;
import com.kwai.chat.kwailink.data.PacketData;
import com.kwai.chat.sdk.client.KwaiNoticeListener;
import com.kwai.chat.sdk.client.KwaiPushDataListener;
import com.kwai.chat.sdk.utils.PacketDataUtils;
import com.kwai.chat.sdk.utils.Supplier;
import com.kwai.middleware.azeroth.async.Async;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 负责发送信令数据包并分发收到的信令
 */
@Keep
public class KwaiSignalDispatcher {

    private static final int INIT_CAPACITY_NUM = 2;
    /**
     * Lazily builds and caches the dispatcher for each sub-business string, so get with the same
     * subBiz returns the same instance.
     */
    private static final BizDispatcher<KwaiSignalDispatcher> mDispatcher =
            new BizDispatcher<KwaiSignalDispatcher>() {
                @Override
                protected KwaiSignalDispatcher create(String subBiz) {
                    return new KwaiSignalDispatcher(subBiz);
                }
            };
    /**
     * Ten seconds, in milliseconds, used by the two-argument sendSync.
     */
    static final int COMMON_TIMEOUT = 10 * 1000;
    private static PacketSender mPacketSender;

    /**
     * Union of the commands of all registered listeners. It is a plain HashSet, so reads and
     * writes take the mSignalListeners lock.
     */
    final Set<String> mSupportSignals;
    private KwaiPushDataListener mKwaiPushDataListener;
    /**
     * Static and set by init, so every sub-business dispatcher shares these suppliers.
     */
    static Supplier<ClientUserInfo> sUserInfoSupplier;
    private static Supplier<ClientAppInfo> sAppInfoSupplier;

    private final String mSubBiz;
    private final String TAG = "KwaiSignalDispatcher";
    private final Map<KwaiSignalListener, Set<String>> mSignalListeners;
    private final Map<KwaiNoticeListener, Set<String>> mNoticeListeners;
    private PacketReceiveListener mClientPacketListener = null;
    /**
     * Static, so it is shared by every sub-business instance. It holds the last send time per
     * command, and a repeated command overwrites the earlier time.
     */
    private static Map<String, Long> mSendAsyncTimeMap = new HashMap<>(INIT_CAPACITY_NUM);

    /**
     * 信令包调度器
     *
     * @param subBiz 子业务
     */
    private KwaiSignalDispatcher(String subBiz) {
        mSignalListeners = new ConcurrentHashMap<>();
        mNoticeListeners = new ConcurrentHashMap<>();
        mSupportSignals = new HashSet<>();
        mKwaiPushDataListener = new KwaiPushDataListener() {
            @Override
            public void handlePush(String command, byte[] data) {
                // The user id is fetched inside the task, so it reflects the supplier's value when
                // the worker runs, not when the push arrived.
                Async.submit(() -> dispatchSignal(sUserInfoSupplier.get().getUserId(), command, data));
            }

            @Override
            public boolean isAcceptCmd(String cmd) {
                // Locks the same monitor as register and unregister, so it never reads
                // mSupportSignals while they change it.
                synchronized (mSignalListeners) {
                    return mSupportSignals.contains(cmd);
                }
            }
        };
        mSubBiz = subBiz;
    }

    private PacketData build(String command, byte[] data) {
        // The sub-business is passed through getNonMainOrNull before being set, and every send
        // path builds its packet here.
        return new PacketDataUtils.Builder()
                .setSubBiz(BizDispatcher.getNonMainOrNull(mSubBiz))
                .setCommand(command).setData(data)
                .build();
    }

    final void dispatchSignal(String uid, String cmd, byte[] body) {
        // Collects matching listeners into a new list first, so the callbacks run after the map
        // iteration has finished.
        List<KwaiSignalListener> list = getFilterSignalListeners(cmd);
        for (KwaiSignalListener l : list) {
            l.onSignalReceive(uid, cmd, body);
        }
    }

    /**
     * 缓存各业务, 一个业务对应一个KwaiSignalDispatcher
     */
    static KwaiSignalDispatcher get(String subBiz) {
        return mDispatcher.get(subBiz);
    }

    /**
     * 根据传入的cmd获取订阅这些cmd的listener列表
     *
     * @param cmds command
     * @return Listener列表
     */
    private List<KwaiSignalListener> getFilterSignalListeners(String cmds) {
        List<KwaiSignalListener> needSignalListeners = new ArrayList<>();
        // Iterates the ConcurrentHashMap without the lock, so a registration made at the same
        // moment may or may not be seen.
        for (Map.Entry<KwaiSignalListener, Set<String>> entry : mSignalListeners.entrySet()) {
            Set<String> value = entry.getValue();
            if (value.contains(cmds)) {
                needSignalListeners.add(entry.getKey());
            }
        }
        return needSignalListeners;
    }

    static void init(Supplier<ClientUserInfo> userInfoSupplier,
                     Supplier<ClientAppInfo> appInfoSupplier,
                     PacketSender packetSender) {
        sUserInfoSupplier = userInfoSupplier;
        sAppInfoSupplier = appInfoSupplier;
        mPacketSender = packetSender;
    }

    /**
     * 处理透传过来的推送信令
     */
    void handlePush(String command, byte[] body) {
        mKwaiPushDataListener.handlePush(command, body);
    }

    /**
     * 是否接收并处理该command
     */
    boolean isAcceptCmd(String command) {
        return mKwaiPushDataListener.isAcceptCmd(command);
    }

    /**
     * 接收到数据包之后，先打印日志，再交给外部设置的Listener处理
     */
    void onReceive(List<PacketData> packetList) {
        // Logs only non-null packets, and only when the list has items.
        if (packetList != null && !packetList.isEmpty()) {
            for (int i = 0; i < packetList.size(); i++) {
                PacketData packetData = packetList.get(i);
                if (packetData != null) {
                    MyLog.d(TAG, "onRecvDS cmd=" + packetData.getCommand() + ", seq=" + packetData.getSeqNo());
                }
            }
        }

        // Forwards the list as given, even when it is null or empty, whenever an external listener
        // is set.
        if (mClientPacketListener != null) {
            mClientPacketListener.onReceive(packetList);
        }
    }

    /**
     * 注册信令监听器，并记录其订阅的command
     */
    public void registerSignalListener(@NonNull KwaiSignalListener listener, String ... cmds) {
        if (listener == null) {
            return;
        }

        synchronized (mSignalListeners) {
            // With cmds "a","b" and only "a" already supported, reaching "b" adds both. Since the
            // target is a Set, the result is that every cmd ends up supported.
            for (String cmd : cmds) {
                if (! mSupportSignals.contains(cmd)) {
                    mSupportSignals.addAll(Arrays.asList(cmds));
                }
            }

            // A listener that is already registered keeps its original command set. The new cmds
            // only reach mSupportSignals.
            if (mSignalListeners.get(listener) == null) {
                Set<String> commandSet = new HashSet<>(INIT_CAPACITY_NUM);
                commandSet.addAll(Arrays.asList(cmds));
                mSignalListeners.put(listener, commandSet);
            }
        }
    }

    /**
     * 异步发送数据包
     * @param command 数据包参数 “command”
     * @param data 数据包参数
     * @param timeout 超时时间
     * @param listener 数据包发送结果监听器
     */
    public void sendAsync(String command, byte[] data, int timeout, SendPacketListener listener) {
        mPacketSender.sendAsync(build(command, data), timeout, listener);
    }

    public void sendAsync(String command, byte[] data, boolean isForceFg) {
        synchronized (mSendAsyncTimeMap) {
            // The time is recorded under the map's lock before the packet is built and handed to
            // the sender.
            mSendAsyncTimeMap.put(command, System.currentTimeMillis());
        }
        mPacketSender.sendAsync(build(command, data), isForceFg);
    }


    /**
     * 同步发送数据包
     * 注意：调用应该在子线程
     *
     * @return 发送数据包的响应
     */
    @WorkerThread
    public PacketData sendSync(String command, byte[] data) {
        // Blocks the calling thread for up to COMMON_TIMEOUT waiting for the response.
        return sendSync(command, data, COMMON_TIMEOUT);
    }

    @WorkerThread
    public PacketData sendSync(String command, byte[] data, int timeout) {
        return mPacketSender.sendSync(build(command, data), timeout);
    }

    /**
     * 设置接收数据包的外部监听器
     */
    public void setPushPacketListener(PacketReceiveListener clientPacketListener) {
        mClientPacketListener = clientPacketListener;
    }

    /**
     * 移除监听器，并移除不再被任何监听器订阅的command
     */
    public void unregisterSignalListener(KwaiSignalListener listener) {

        synchronized (mSignalListeners) {
            // Removing the listener first means the scan below only sees the remaining listeners.
            // A listener that was never registered returns with no change.
            Set<String> cmdList = mSignalListeners.remove(listener);
            if (cmdList == null) {
                return;
            }
            for (String cmd : cmdList) {
                Set<Map.Entry<KwaiSignalListener, Set<String>>> listeners = mSignalListeners.entrySet();
                if (listeners != null && listeners.iterator() != null) {
                    boolean hasListener = false;
                    for (Map.Entry<KwaiSignalListener, Set<String>> temp : listeners) {
                        if (temp.getValue().contains(cmd)) {
                            hasListener = true;
                            break;
                        }
                    }

                    // Example: L1 subscribes {a,b} and L2 subscribes {b}. Unregistering L1 drops
                    // only "a", because L2 still holds "b".
                    if (! hasListener && mSupportSignals.size() > 0) {
                        mSupportSignals.remove(cmd);
                    }
                }
            }
        }
    }

    /**
     * Supplied through init. It carries the built packets, either synchronously with a timeout,
     * asynchronously with a result listener, or asynchronously with the isForceFg flag.
     */
    interface PacketSender {

        PacketData sendSync(PacketData packetData, int timeout);

        void sendAsync(PacketData packetData, int timeout, SendPacketListener listener);

        void sendAsync(PacketData packetData, boolean isForceFg);
    }
}
