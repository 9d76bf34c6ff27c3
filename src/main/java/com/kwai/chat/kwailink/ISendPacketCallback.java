/*
 * Defines a cross-process callback that reports the outcome of a sent packet, with Binder
 * marshalling in both directions. A sender calls Stub.asInterface on a received IBinder and
 * invokes onResponse or onFailed on the result. Across processes, the Proxy writes the interface
 * token and the arguments into a Parcel and transacts. The receiver's Stub.onTransact then checks
 * the token, reads the arguments back in the same order and calls its own implementation, so both
 * sides must agree on the codes and the field order.
 */
package com.kwai.chat.kwailink;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.chat.kwailink.data.PacketData;

public interface ISendPacketCallback extends IInterface {
	
    void onFailed(int i, String str) throws RemoteException;

    void onResponse(PacketData packetData) throws RemoteException;

    public static abstract class Stub extends Binder implements ISendPacketCallback {
        private static final String DESCRIPTOR = "com.kwai.chat.kwailink.ISendPacketCallback";
        /**
         * Proxy and onTransact share these codes; changing one side without the other routes calls
         * to the wrong method.
         */
        static final int TRANSACTION_onFailed = 2;
        static final int TRANSACTION_onResponse = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISendPacketCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface yields the Stub itself only when the binder lives in this
            // process, so local callers skip marshalling and remote ones get a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ISendPacketCallback)) {
                return new Proxy(obj);
            }
            return (ISendPacketCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ISendPacketCallback {
        	
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onResponse(PacketData data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A leading 1 or 0 flag tells onTransact whether a PacketData parcel follows,
                    // so a null response survives the trip as null.
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a blocking two-way call; readException then rethrows any
                    // exception the receiver wrote into the reply.
                    mRemote.transact(Stub.TRANSACTION_onResponse, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Parcels come from a pool, so both are returned even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFailed(int reason, String errorCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(reason);
                    _data.writeString(errorCode);
                    mRemote.transact(TRANSACTION_onFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads mirror the Proxy's writes: the flag first, then a PacketData only when
                    // the flag is nonzero.
                    onResponse(data.readInt() != 0 ? PacketData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailed :
                    data.enforceInterface(DESCRIPTOR);
                    onFailed(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // This is the platform's IBinder.INTERFACE_TRANSACTION code, which asks a binder
                // for its descriptor.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
