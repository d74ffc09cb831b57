/*
 * Sends request calls across processes over a Binder. The arguments are written to a parcel after
 * the interface descriptor, transaction 1 runs on the remote binder, and the reply's string is
 * returned.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.push_common_lib.ICrossProcessAIDL;

import java.util.List;

/** The caller's side of {@link ICrossProcessAIDL}: transaction 1 sends two strings and a list. */
public final class Proxy implements ICrossProcessAIDL {
    private static final String DESCRIPTOR = "com.ss.android.push_common_lib.ICrossProcessAIDL";
    private final IBinder remote;

    public Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String request(String firstArg, String secondArg, List list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(firstArg);
            data.writeString(secondArg);
            data.writeList(list);
            remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the result
            // string is read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
