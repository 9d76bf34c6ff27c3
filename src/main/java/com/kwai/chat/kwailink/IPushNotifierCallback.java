/*
 * Binder interface that carries one string from one process to another. Proxy writes the interface
 * token and the string, then transacts. Stub's onTransact checks the token, reads the string back,
 * calls onPushNotifier and writes an empty reply. asInterface returns the object itself for a
 * local binder and a Proxy otherwise.
 */
package com.kwai.chat.kwailink;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the link's service hands a push notice, as text, to a client.
 */
public interface IPushNotifierCallback extends IInterface {

    void onPushNotifier(String message) throws RemoteException;

    public static abstract class Stub extends Binder implements IPushNotifierCallback {
        private static final String DESCRIPTOR = "com.kwai.chat.kwailink.IPushNotifierCallback";
        /**
         * The only call code: it must equal the one Proxy sends, and 1 is the lowest code Binder
         * leaves to user calls.
         */
        static final int TRANSACTION_onPushNotifier = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPushNotifierCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPushNotifierCallback) {
                return (IPushNotifierCallback) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IPushNotifierCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public void onPushNotifier(String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null message is allowed; writeString marks it, and readString on the other
                    // side returns null.
                    _data.writeString(message);
                    mRemote.transact(TRANSACTION_onPushNotifier, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool whether or not
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onPushNotifier:
                    // Throws SecurityException when the parcel does not start with this
                    // interface's token.
                    data.enforceInterface(DESCRIPTOR);
                    onPushNotifier(data.readString());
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
