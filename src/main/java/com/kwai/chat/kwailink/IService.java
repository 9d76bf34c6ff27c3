/*
 * Binder interface of the link service, with five calls. Proxy, on the client side, writes the
 * interface token and then each call's arguments, transacts and reads the reply. Stub, on the
 * service side, checks the token, reads the same arguments in the same order and calls the
 * implementation. Callback arguments travel as binders and are turned back into interface objects
 * by their own Stub.asInterface, so the service can call into the client later.
 */
package com.kwai.chat.kwailink;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.chat.kwailink.data.PacketData;

/**
 * Binder interface of the link's service: it sends a client's packets and hands it what arrives.
 */
public interface IService extends IInterface {

    int getPid() throws RemoteException;

    void setPacketReceiveCallback(IPacketReceiveCallback callback) throws RemoteException;

    void setPushNotifierCallback(IPushNotifierCallback callback) throws RemoteException;

    /**
     * @param callback told of the answer, or of the failure; may be null
     */
    void sendAsync(PacketData packet, int timeoutMillis, ISendPacketCallback callback) throws RemoteException;

    /**
     * @return the answer, or null when none came in time
     */
    PacketData sendSync(PacketData packet, int timeoutMillis) throws RemoteException;

    public static abstract class Stub extends Binder implements IService {
        private static final String DESCRIPTOR = "com.kwai.chat.kwailink.IService";
        /**
         * Codes run 1 to 5 in interface order; the range check in onTransact relies on getPid
         * being lowest, sendSync highest and no gaps between them.
         */
        static final int TRANSACTION_getPid = 1;
        static final int TRANSACTION_setPacketReceiveCallback = 2;
        static final int TRANSACTION_setPushNotifierCallback = 3;
        static final int TRANSACTION_sendAsync = 4;
        static final int TRANSACTION_sendSync = 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IService) {
                return (IService) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the reply unrecycled, for the caller to read and then recycle. The request
             * parcel is always recycled here, and the reply only when transact or readException
             * throws.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    // Raises here any exception the service wrote in place of writeNoException,
                    // before the caller reads any result.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Every request starts with this token, which the service's enforceInterface checks.
             */
            private static Parcel request() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            public int getPid() throws RemoteException {
                Parcel reply = call(TRANSACTION_getPid, request());
                int pid = reply.readInt();
                // The int is read before recycle, since after that the parcel may be reused.
                reply.recycle();
                return pid;
            }

            public void setPacketReceiveCallback(IPacketReceiveCallback callback) throws RemoteException {
                Parcel data = request();
                // A null callback goes out as a null binder, which asInterface on the service side
                // turns back into null.
                data.writeStrongBinder(callback == null ? null : callback.asBinder());
                call(TRANSACTION_setPacketReceiveCallback, data).recycle();
            }

            public void setPushNotifierCallback(IPushNotifierCallback callback) throws RemoteException {
                Parcel data = request();
                data.writeStrongBinder(callback == null ? null : callback.asBinder());
                call(TRANSACTION_setPushNotifierCallback, data).recycle();
            }

            public void sendAsync(PacketData packet, int timeoutMillis, ISendPacketCallback callback) throws RemoteException {
                Parcel data = request();
                // writeTypedObject writes a presence flag before the packet, so a null packet is
                // allowed and reads back as null.
                data.writeTypedObject(packet, 0);
                data.writeInt(timeoutMillis);
                data.writeStrongBinder(callback == null ? null : callback.asBinder());
                call(TRANSACTION_sendAsync, data).recycle();
            }

            public PacketData sendSync(PacketData packet, int timeoutMillis) throws RemoteException {
                Parcel data = request();
                data.writeTypedObject(packet, 0);
                data.writeInt(timeoutMillis);
                Parcel reply = call(TRANSACTION_sendSync, data);
                // Null when the service wrote a null answer, which the sendSync contract uses for
                // no answer in time.
                PacketData answer = reply.readTypedObject(PacketData.CREATOR);
                reply.recycle();
                return answer;
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 5 go to Binder's own handling, which covers the system codes it
            // knows and returns false for the rest.
            if (code < TRANSACTION_getPid || code > TRANSACTION_sendSync) {
                return super.onTransact(code, data, reply, flags);
            }
            // Checked once for all five calls; a parcel without this interface's token makes it
            // throw SecurityException.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_getPid:
                    // Only getPid and sendSync write a result, so both return right after writing
                    // theirs.
                    int pid = getPid();
                    reply.writeNoException();
                    reply.writeInt(pid);
                    return true;
                case TRANSACTION_setPacketReceiveCallback:
                    setPacketReceiveCallback(IPacketReceiveCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_setPushNotifierCallback:
                    setPushNotifierCallback(IPushNotifierCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_sendAsync:
                    // The arguments are read in the order Proxy wrote them: packet, timeout, then
                    // callback binder. Java evaluates arguments left to right, which keeps that
                    // order.
                    sendAsync(data.readTypedObject(PacketData.CREATOR), data.readInt(),
                            ISendPacketCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                // Only TRANSACTION_sendSync can reach this branch, because the range check above
                // excludes every other code.
                default:
                    PacketData answer = sendSync(data.readTypedObject(PacketData.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeTypedObject(answer, 0);
                    return true;
            }
            // Shared by the three void calls: an empty reply with no exception, which
            // readException in call() accepts.
            reply.writeNoException();
            return true;
        }
    }
}
