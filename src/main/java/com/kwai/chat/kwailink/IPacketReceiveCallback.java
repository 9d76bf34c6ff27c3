/*
 * Binder interface whose one call passes a list of PacketData across processes. Proxy, on the
 * calling side, writes the interface token and the list into a Parcel and transacts. Stub's
 * onTransact, on the receiving side, checks the token, rebuilds the list and calls onReceive.
 * asInterface picks between them.
 */
package com.kwai.chat.kwailink;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.chat.kwailink.data.PacketData;

import java.util.List;

/**
 * Binder interface through which the link's service hands received packets to a client.
 */
public interface IPacketReceiveCallback extends IInterface {

    void onReceive(List<PacketData> packets) throws RemoteException;

    public static abstract class Stub extends Binder implements IPacketReceiveCallback {
        private static final String DESCRIPTOR = "com.kwai.chat.kwailink.IPacketReceiveCallback";
        /**
         * Proxy and onTransact must use this same code; 1 is the lowest code Binder leaves to user
         * calls.
         */
        static final int TRANSACTION_onReceive = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPacketReceiveCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder in this process returns its own Stub, so calls skip parceling; a remote one
            // is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPacketReceiveCallback) {
                return (IPacketReceiveCallback) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IPacketReceiveCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public void onReceive(List<PacketData> packets) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Each element is written with its own parceling, and a null list is written
                    // as a marker that reads back as null.
                    _data.writeTypedList(packets);
                    mRemote.transact(TRANSACTION_onReceive, _data, _reply, 0);
                    // Raises on this side any exception the receiving side wrote into the reply in
                    // place of writeNoException.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onReceive:
                    data.enforceInterface(DESCRIPTOR);
                    onReceive(data.createTypedArrayList(PacketData.CREATOR));
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
