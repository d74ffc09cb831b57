/*
 * Wraps a remote binder as the OAID service. Each call writes the descriptor into a fresh parcel,
 * sends one transaction, rethrows any exception the service reported, reads the answer and
 * recycles both parcels.
 */
package X;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdinstall.oaid.uodis.OpenDeviceIdentifierService;

/**
 * The caller's side of the vendor's {@link OpenDeviceIdentifierService}: transaction 1 reads the
 * OAID string, 2 the track-limited flag (an int, non-zero for true).
 */
public final class OpenDeviceIdentifierServiceProxy implements OpenDeviceIdentifierService {
    /**
     * Sent as the interface token of every request; Binder services check it when they receive a
     * call, so it must match the service's descriptor exactly.
     */
    private static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
    private final IBinder remote;

    public OpenDeviceIdentifierServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flag 0 makes the call wait for the reply.
            remote.transact(1, data, reply, 0);
            // Throws here, before anything is read, if the service wrote an exception into the
            // reply.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isOaidTrackLimited() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
