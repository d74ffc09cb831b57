package com.bytedance.bdinstall.oaid.uodis;

import X.OpenDeviceIdentifierServiceProxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Same binder pattern with its own descriptor: code 1 returns the id string, code 2 returns the
 * track-limited flag.
 */
public interface OpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;

    abstract class Stub extends Binder implements OpenDeviceIdentifierService {
        public Stub() {
            attachInterface(this, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        }

        /**
         * Null binder gives null. A local implementation is returned directly, anything else is
         * wrapped in a proxy.
         */
        public static OpenDeviceIdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenDeviceIdentifierService)) {
                return new OpenDeviceIdentifierServiceProxy(binder);
            }
            return (OpenDeviceIdentifierService) queryLocalInterface;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                // A parcel written for another descriptor fails here with SecurityException before
                // getOaid runs.
                parcel.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                String oaid = getOaid();
                parcel2.writeNoException();
                parcel2.writeString(oaid);
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                // true is sent as 1 and false as 0.
                int isOaidTrackLimited = isOaidTrackLimited() ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(isOaidTrackLimited);
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                return true;
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
