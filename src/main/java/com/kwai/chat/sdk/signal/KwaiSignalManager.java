/*
 * Client side of the link for signals. init builds the manager, which starts binding the service
 * and registers itself for packets delivered by broadcast; init then hands the manager to the
 * dispatchers as their packet sender. Packets arrive either through the Binder callback registered
 * once the service connects, or through the broadcast receiver. Both paths end in onReceive, which
 * reassembles fragments and routes each packet to the dispatcher of its sub-business. Each send
 * looks up the bound service again. A missing service or a RemoteException becomes a null result
 * or a failure callback.
 */
package com.kwai.chat.sdk.signal;

import android.content.Context;
import android.os.RemoteException;

import com.kwai.chat.components.mylogger.MyLog;
import com.kwai.chat.kwailink.IPacketReceiveCallback;
import com.kwai.chat.kwailink.IService;
import com.kwai.chat.kwailink.client.FragmentPacketAssembly;
import com.kwai.chat.kwailink.client.KwaiLinkNotifyClientBroadcastReceiver;
import com.kwai.chat.kwailink.client.KwaiLinkServiceConnectedListener;
import com.kwai.chat.kwailink.client.PacketReceiveListener;
import com.kwai.chat.kwailink.client.SendPacketListener;
import com.kwai.chat.kwailink.client.internal.ClientSendPacketCallback;
import com.kwai.chat.kwailink.client.internal.KwaiLinkServiceConnector;
import com.kwai.chat.kwailink.data.ClientAppInfo;
import com.kwai.chat.kwailink.data.PacketData;
import com.kwai.chat.sdk.utils.Supplier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The signal client: it sends the dispatchers' packets through the link's service and hands them
 * what the service receives, pushes of their commands first.
 */
public class KwaiSignalManager implements KwaiSignalDispatcher.PacketSender, KwaiLinkServiceConnectedListener, PacketReceiveListener {
    private static final String TAG = "KwaiSignalManager";
    private final KwaiLinkServiceConnector connector;

    /**
     * Binder stub handed to the service. It runs on a Binder thread and forwards to onReceive, so
     * callback and broadcast delivery share one path.
     */
    private final IPacketReceiveCallback receiver = new IPacketReceiveCallback.Stub() {
        @Override
        public void onReceive(List<PacketData> packets) {
            KwaiSignalManager.this.onReceive(packets);
        }
    };

    private KwaiSignalManager(Context context) {
        connector = new KwaiLinkServiceConnector(context, this, null);
        // The receiver's listener is static and is overwritten here, so only the latest manager
        // gets packets delivered by broadcast.
        KwaiLinkNotifyClientBroadcastReceiver.setPacketReceiveListener(this);
    }

    /**
     * Starts the signal client; the dispatchers send through it from now on.
     */
    public static KwaiSignalManager init(Context context, Supplier<ClientUserInfo> userInfo, Supplier<ClientAppInfo> appInfo) {
        KwaiSignalManager manager = new KwaiSignalManager(context);
        // The dispatchers send through this manager from this call on.
        KwaiSignalDispatcher.init(userInfo, appInfo, manager);
        return manager;
    }

    public static KwaiSignalDispatcher getDispatcher(String subBiz) {
        return KwaiSignalDispatcher.get(subBiz);
    }

    /**
     * Binds the service when needed; call it off the main thread.
     */
    public IService service() {
        return connector.getRemoteService();
    }

    @Override
    public void onKwaiLinkServiceConnected() {
        // Runs when the connector reports the service bound. If the service is null, no callback
        // is registered, and packets then come only by broadcast.
        IService service = connector.getRemoteService();
        try {
            if (service != null) {
                service.setPacketReceiveCallback(receiver);
            }
        } catch (RemoteException e) {
            MyLog.e(TAG, "register receiver: " + e);
        }
    }

    @Override
    public void onReceive(List<PacketData> packets) {
        // a push cut into fragments is put back together first, as a send's response is
        final List<PacketData> whole = new ArrayList<>();
        // Assembly reports each finished packet through this listener. onFailed is empty because
        // assemblyData only ever calls onResponse.
        SendPacketListener assembled = new SendPacketListener() {
            public void onResponse(PacketData packet) {
                whole.add(packet);
            }

            public void onFailed(int errorCode, String errorMsg) {
            }
        };
        for (PacketData packet : packets) {
            if (FragmentPacketAssembly.needAssembly(packet)) {
                // An incomplete fragment adds nothing to this batch. The rebuilt packet shows up
                // in the batch that brings its last fragment.
                FragmentPacketAssembly.assemblyData(packet, assembled);
            } else {
                whole.add(packet);
            }
        }
        // the other packets go, in order, to the dispatcher of each one's own sub-business
        Map<KwaiSignalDispatcher, List<PacketData>> others = new LinkedHashMap<>();
        for (PacketData packet : whole) {
            KwaiSignalDispatcher dispatcher = KwaiSignalDispatcher.get(packet.getSubBiz());
            // A command the dispatcher accepts as a push is handled at once, before any batched
            // packets are delivered.
            if (dispatcher.isAcceptCmd(packet.getCommand())) {
                dispatcher.handlePush(packet.getCommand(), packet.getData());
            } else {
                // LinkedHashMap keeps dispatchers in the order they were first seen, and each list
                // keeps the packets' arrival order.
                if (!others.containsKey(dispatcher)) {
                    others.put(dispatcher, new ArrayList<PacketData>());
                }
                others.get(dispatcher).add(packet);
            }
        }
        for (Map.Entry<KwaiSignalDispatcher, List<PacketData>> entry : others.entrySet()) {
            entry.getKey().onReceive(entry.getValue());
        }
    }

    @Override
    public PacketData sendSync(PacketData packetData, int timeout) {
        IService service = service();
        try {
            // A missing service and a RemoteException both give null, the same result as a timeout
            // in the service.
            return service == null ? null : service.sendSync(packetData, timeout);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public void sendAsync(PacketData packetData, int timeout, SendPacketListener listener) {
        IService service = service();
        try {
            if (service == null) {
                // Without a bound service, the listener fails at once with code -1.
                listener.onFailed(-1, "no link service");
            } else {
                service.sendAsync(packetData, timeout, new ClientSendPacketCallback(listener));
            }
        } catch (RemoteException e) {
            listener.onFailed(-1, String.valueOf(e));
        }
    }

    @Override
    public void sendAsync(PacketData packetData, boolean isForceFg) {
        IService service = service();
        try {
            if (service != null) {
                // No callback is passed, so the answer is dropped and only a RemoteException is
                // logged.
                service.sendAsync(packetData, KwaiSignalDispatcher.COMMON_TIMEOUT, null);
            }
        } catch (RemoteException e) {
            MyLog.e(TAG, "send " + packetData.getCommand() + ": " + e);
        }
    }
}
