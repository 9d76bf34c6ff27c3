package com.kwai.chat.kwailink.session;

import android.os.RemoteException;
import android.os.SystemClock;

import com.kwai.chat.kwailink.ISendPacketCallback;
import com.kwai.chat.kwailink.account.KwaiLinkAccountManager;
import com.kwai.chat.kwailink.base.KwaiLinkGlobal;
import com.kwai.chat.kwailink.base.RuntimeManager;
import com.kwai.chat.kwailink.data.PacketData;
import com.kwai.chat.kwailink.debug.KwaiLinkLog;
import com.kwai.chat.kwailink.debug.PacketRTT;

import linkserver.LinkServer;

/**
 * The service's session with the link server: it sends the clients' packets, hands what the server
 * pushes to the dispatcher, and reconnects when the runtime state asks for it.
 */
public class SessionManager implements RuntimeManager.RuntimeListener, LinkServer.Connection {
    private static final String TAG = "SessionManager";
    private static final SessionManager INSTANCE = new SessionManager();
    private volatile int reconnects;

    private SessionManager() {
        LinkServer.get().connect(this);
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * No account is logged in: packets are neither sent nor delivered.
     */
    public boolean isLogoff() {
        return KwaiLinkGlobal.getContext() == null || KwaiLinkAccountManager.getInstance().getCurrentAccount() == null;
    }

    /**
     * Sends the packet and waits up to timeoutMillis for the server's answer.
     *
     * @return the answer, or null when logged off or none came in time
     */
    public PacketData sendSync(PacketData packet, int timeoutMillis) {
        if (isLogoff()) {
            KwaiLinkLog.w(TAG, "send " + packet.getCommand() + " while logged off");
            return null;
        }
        if (packet.getSeqNo() == 0) {
            packet.setSeqNo(KwaiLinkGlobal.getSequence());
        }
        long start = SystemClock.elapsedRealtime();
        PacketData answer = LinkServer.get().request(packet, timeoutMillis);
        if (answer != null) {
            PacketRTT.getInstance().addRTT(SystemClock.elapsedRealtime() - start);
            RuntimeManager.updateLastReceivedDataTime();
        }
        return answer;
    }

    public void sendAsync(PacketData packet, int timeoutMillis, ISendPacketCallback callback) {
        PacketData answer = sendSync(packet, timeoutMillis);
        if (callback == null) {
            return;
        }
        try {
            if (answer != null) {
                callback.onResponse(answer);
            } else {
                callback.onFailed(isLogoff() ? -2 : -1, isLogoff() ? "logoff" : "timeout");
            }
        } catch (RemoteException e) {
            KwaiLinkLog.w(TAG, "callback died: " + e);
        }
    }

    @Override
    public void onPush(PacketData packet) {
        RuntimeManager.updateLastReceivedDataTime();
        KwaiLinkPacketDispatcher.getInstance().dispatchPacket(packet);
    }

    @Override
    public void onRuntimeStateChanged(RuntimeManager.RuntimeState oldState, RuntimeManager.RuntimeState newState) {
        KwaiLinkLog.i(TAG, "runtime " + newState.getStateString());
    }

    /**
     * No data came for too long: the connection is taken for dead and made again.
     */
    @Override
    public void onCheckFakeConnection() {
        reconnects++;
        KwaiLinkLog.w(TAG, "fake connection, reconnect #" + reconnects);
        LinkServer.get().connect(this);
    }

    public int getReconnectCount() {
        return reconnects;
    }
}
