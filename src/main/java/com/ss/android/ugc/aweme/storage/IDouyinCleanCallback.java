/*
 * Defines the callback interface that cleaning progress is reported through: start, counted and
 * total sizes, per-item progress and cleaned amounts, pause changes, the result and the end.
 * Stub.asInterface picks the local object or an IDouyinCleanCallbackProxy. Stub.onTransact maps
 * codes 1 to 8 onto the eight methods and reads each call's arguments from the parcel in the order
 * the sender wrote them. A subclass supplies the method bodies, and Stub only decodes.
 */
package com.ss.android.ugc.aweme.storage;

import X.IDouyinCleanCallbackProxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDouyinCleanCallback extends IInterface {
    void onCleanFinished() throws RemoteException;

    void onCleanResult(boolean success) throws RemoteException;

    void onCleanStarted() throws RemoteException;

    void onItemCleaned(int type, long size) throws RemoteException;

    void onItemProgress(int type, long total) throws RemoteException;

    void onPausedChanged(boolean paused) throws RemoteException;

    void onSizeCounted(long total) throws RemoteException;

    void onTotalSize(long size) throws RemoteException;

    abstract class Stub extends Binder implements IDouyinCleanCallback {
        /**
         * Zero is not one of the codes onTransact handles, so a call carrying it falls to the
         * default branch.
         */
        public static final int CODE_NONE = 0;

        public Stub() {
            super();
            attachInterface(this, "com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
        }

        public static IDouyinCleanCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
            // The instanceof test also sends a local object that is registered under this
            // descriptor but is not a callback through a proxy.
            return (localInterface == null || !(localInterface instanceof IDouyinCleanCallback)) ? new IDouyinCleanCallbackProxy(binder) : (IDouyinCleanCallback) localInterface;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    onCleanStarted();
                    reply.writeNoException();
                    return true;
                case 2: {
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    // the long is written before the int
                    long size = data.readLong();
                    // For example, a parcel holding size 4096 followed by type 2 becomes
                    // onItemCleaned(2, 4096). Reading the int first would pair the wrong values.
                    onItemCleaned(data.readInt(), size);
                    reply.writeNoException();
                    return true;
                }
                case 3:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    onSizeCounted(data.readLong());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    // Any nonzero int counts as true, so both 1 and -1 report success.
                    onCleanResult(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    onCleanFinished();
                    reply.writeNoException();
                    return true;
                case 6: {
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    long total = data.readLong();
                    // Same order as code 2: the total is read first, then the item type.
                    onItemProgress(data.readInt(), total);
                    reply.writeNoException();
                    return true;
                }
                case 7:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    onTotalSize(data.readLong());
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    // Nonzero means paused and zero means resumed.
                    onPausedChanged(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                // interface descriptor query
                case 1598968902:
                    reply.writeString("com.ss.android.ugc.aweme.storage.IDouyinCleanCallback");
                    return true;
                default:
                    // Codes outside 1 to 8 and the descriptor query get Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
