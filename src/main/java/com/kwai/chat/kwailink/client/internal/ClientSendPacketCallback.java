/*
 * Binder callback that forwards one packet send's result to a SendPacketListener, routing
 * fragmented responses through FragmentPacketAssembly first.
 */
package com.kwai.chat.kwailink.client.internal;

import android.os.RemoteException;

import com.kwai.chat.kwailink.ISendPacketCallback;
import com.kwai.chat.kwailink.client.FragmentPacketAssembly;
import com.kwai.chat.kwailink.client.SendPacketListener;
import com.kwai.chat.kwailink.data.PacketData;

/**
 * SendPacketCallback实现
 */
public class ClientSendPacketCallback extends ISendPacketCallback.Stub {
    private SendPacketListener mListener;

    public ClientSendPacketCallback(SendPacketListener listener) {
        mListener = listener;
    }

    @Override
    public void onResponse(PacketData data) throws RemoteException {
        // With a null listener, both the response and the failure are dropped.
        if (mListener != null) {
            if (FragmentPacketAssembly.needAssembly(data)) {
                // The assembler receives the listener itself and delivers the assembled data to
                // it, so this method must not also call onResponse.
                FragmentPacketAssembly.assemblyData(data, mListener);
                return;
            }
            mListener.onResponse(data);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) throws RemoteException {
        if (mListener != null) {
            mListener.onFailed(errorCode, errorMsg);
        }
    }
}
