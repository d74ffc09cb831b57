/*
 * Declares a Binder contract for reading device identifiers (getUdid, getVaid, getAaid) and two
 * flags, plus a Stub base class that a service extends to answer those calls. On the service side,
 * onTransact maps each transaction code to one interface method. For each call it checks the
 * caller's descriptor token, runs the method, then writes a no-exception header followed by the
 * result. On the client side, asInterface returns the local object when caller and service share a
 * process, and otherwise wraps the binder in MsaIdInterfaceProxy.
 */
package com.bytedance.bdinstall.oaid.impl;

import X.MsaIdInterfaceProxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    String getUdid();

    String getVaid() throws RemoteException;

    String getAaid();

    boolean isSupported();

    boolean isTrackingLimited();

    void shutDown();

    abstract class Stub extends Binder implements MsaIdInterface {
        /**
         * Wire value sent for false in the boolean replies of codes 4 and 5.
         */
        public static final int defaultCode = 0;

        public Stub() {
            // Registering this object under the descriptor is what lets queryLocalInterface in
            // asInterface find it when called in the same process.
            attachInterface(this, "com.bun.lib.MsaIdInterface");
        }

        public static MsaIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
            // A local interface of some other type is handled like a remote one and wrapped in the
            // proxy, so the cast below only ever sees a MsaIdInterface.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MsaIdInterface)) {
                return new MsaIdInterfaceProxy(binder);
            }
            return (MsaIdInterface) queryLocalInterface;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The numbers are the wire contract and don't follow declaration order: code 1 is
            // getVaid and code 2 is getUdid. Callers must send exactly these numbers, so
            // renumbering breaks them.
            switch (code) {
                // INTERFACE_TRANSACTION: report the descriptor
                case 1598968902:
                    reply.writeString("com.bun.lib.MsaIdInterface");
                    return true;
                case 1:
                    // enforceInterface rejects a parcel whose token isn't this descriptor before
                    // the method runs, so a mismatched caller never reaches getVaid.
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    String vaid = getVaid();
                    reply.writeNoException();
                    reply.writeString(vaid);
                    return true;
                case 2:
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    String udid = getUdid();
                    reply.writeNoException();
                    reply.writeString(udid);
                    return true;
                case 3:
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    String aaid = getAaid();
                    reply.writeNoException();
                    reply.writeString(aaid);
                    return true;
                case 4:
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    // A true result goes out as int 1, false as defaultCode 0; the reader must
                    // decode the int rather than read a boolean.
                    int isTrackingLimited = isTrackingLimited() ? 1 : Stub.defaultCode;
                    reply.writeNoException();
                    reply.writeInt(isTrackingLimited);
                    return true;
                case 5:
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    int isSupported = isSupported() ? 1 : Stub.defaultCode;
                    reply.writeNoException();
                    reply.writeInt(isSupported);
                    return true;
                case 6:
                    data.enforceInterface("com.bun.lib.MsaIdInterface");
                    // shutDown replies with only the no-exception header and no value.
                    shutDown();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed go to Binder's default handling, which returns false for
                    // codes it doesn't recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
