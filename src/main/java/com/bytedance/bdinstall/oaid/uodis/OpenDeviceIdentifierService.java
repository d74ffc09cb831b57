/*
 * Defines a two-call Binder contract for getting an identifier string (getOaid) and a
 * track-limited flag, with a Stub base class that a service extends. The Stub registers its
 * descriptor so asInterface can return the local object in-process, and otherwise wraps the binder
 * in OpenDeviceIdentifierServiceProxy. Both methods declare RemoteException because callers
 * usually reach them across processes.
 */
package com.bytedance.bdinstall.oaid.uodis;

import X.OpenDeviceIdentifierServiceProxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;

    abstract class Stub extends Binder implements OpenDeviceIdentifierService {
        public Stub() {
            attachInterface(this, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        }

        public static OpenDeviceIdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Any local object that isn't this interface type is proxied instead of cast.
            if (localInterface == null || !(localInterface instanceof OpenDeviceIdentifierService)) {
                return new OpenDeviceIdentifierServiceProxy(binder);
            }
            return (OpenDeviceIdentifierService) localInterface;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 and 2 are tested before the descriptor query. Code 1 writes the no-exception
            // header and then the string. Code 2 writes the header and then 1 for true or 0 for
            // false.
            if (code == 1) {
                data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                String oaid = getOaid();
                reply.writeNoException();
                reply.writeString(oaid);
                return true;
            } else if (code == 2) {
                // The token check comes first so a parcel built for another interface is rejected
                // before isOaidTrackLimited runs.
                data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                int isOaidTrackLimited = isOaidTrackLimited() ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(isOaidTrackLimited);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                return true;
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
