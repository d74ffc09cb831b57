/*
 * Binder interface with one call, connect, which sends a binder to another process and gets back
 * an int. Stub is the receiving side. asInterface returns the local object in the same process, or
 * wraps a remote binder in LiveConnectBinderProxy. onTransact unpacks incoming parcels and invokes
 * connect.
 */
package com.ss.android.ugc.aweme.live.multiprocess;

import common.LiveConnectBinderProxy;

import android.os.IInterface;

public interface ILiveConnectBinder extends IInterface {
   int connect(ILiveConnectBinder binder);

    abstract class Stub extends android.os.Binder implements com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder {
        public static final int FLAG_NONE = 0;

        public Stub() {
            this.attachInterface(this, "com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder");
        }

        /**
         * A null binder gives null; a binder in the same process returns the object itself, which
         * skips parceling.
         */
        public static com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder");
            if (iInterface == null || !(iInterface instanceof com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder)) {
                return new LiveConnectBinderProxy(binder);
            }
            return (com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder) iInterface;
        }

        @Override
        public final android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // FIRST_CALL_TRANSACTION goes to connect, code 1598968902 gets the descriptor string
            // only, and any other code falls to the Binder base class.
            if (i != FIRST_CALL_TRANSACTION) {
                if (i != 1598968902) {
                    return super.onTransact(i, data, reply, flags);
                }
                reply.writeString("com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder");
                return true;
            }
            // Rejects a parcel whose leading interface token differs from this descriptor.
            data.enforceInterface("com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder");
            // The incoming binder goes through asInterface, so a null binder stays null and a
            // remote one becomes a proxy.
            int connect = this.connect(com.ss.android.ugc.aweme.live.multiprocess.ILiveConnectBinder.Stub.asInterface(data.readStrongBinder()));
            // The reply holds the exception header first and then the int, the layout a reading
            // proxy has to match.
            reply.writeNoException();
            reply.writeInt(connect);
            return true;
        }
    }
}
