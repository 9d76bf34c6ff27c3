/*
 * Service-side Binder for IService, with one instance per process. Packet and push callbacks are
 * handed to the dispatcher, and sends go to the session manager. The app id is a volatile field,
 * so a value stored by callbackAppIdUpdated is seen by getAppId on any thread.
 */
package com.kwai.chat.kwailink.service;

import android.os.Process;

import com.kwai.chat.kwailink.IPacketReceiveCallback;
import com.kwai.chat.kwailink.IPushNotifierCallback;
import com.kwai.chat.kwailink.ISendPacketCallback;
import com.kwai.chat.kwailink.IService;
import com.kwai.chat.kwailink.data.PacketData;
import com.kwai.chat.kwailink.debug.KwaiLinkLog;
import com.kwai.chat.kwailink.session.KwaiLinkPacketDispatcher;
import com.kwai.chat.kwailink.session.SessionManager;

/**
 * The link service's side of IService.
 */
public class KwaiLinkServiceBinder extends IService.Stub {
    private static final KwaiLinkServiceBinder INSTANCE = new KwaiLinkServiceBinder();
    private volatile int appId;

    public static KwaiLinkServiceBinder getInstance() {
        return INSTANCE;
    }

    @Override
    public int getPid() {
        return Process.myPid();
    }

    @Override
    public void setPacketReceiveCallback(IPacketReceiveCallback callback) {
        KwaiLinkPacketDispatcher.getInstance().setCallback(callback);
    }

    @Override
    public void setPushNotifierCallback(IPushNotifierCallback callback) {
        KwaiLinkPacketDispatcher.getInstance().setPushNotifierCallback(callback);
    }

    @Override
    public void sendAsync(PacketData packet, int timeoutMillis, ISendPacketCallback callback) {
        // SessionManager's sendAsync calls sendSync and waits for the answer before calling back,
        // so the callback runs before this method returns.
        SessionManager.getInstance().sendAsync(packet, timeoutMillis, callback);
    }

    @Override
    public PacketData sendSync(PacketData packet, int timeoutMillis) {
        // Returns null when no account is logged in or no answer came in time, as
        // SessionManager.sendSync does.
        return SessionManager.getInstance().sendSync(packet, timeoutMillis);
    }

    /**
     * The client's link app id changed; the service's requests carry the new one.
     */
    public void callbackAppIdUpdated(int appId) {
        this.appId = appId;
        KwaiLinkLog.i("KwaiLinkServiceBinder", "appId updated: " + appId);
    }

    public int getAppId() {
        return appId;
    }
}
