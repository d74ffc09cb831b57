/*
 * Every method funnels through call, which writes the interface token and the optional string,
 * transacts with the remote binder, and returns the reply parcel for the method to read and
 * recycle.
 */
package X;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.ttcjpaysdk.base.ICountDownWidgetService;

/**
 * The caller's side of ICountDownWidgetService in another process: each call is parceled and
 * sent through the binder under the code that ICountDownWidgetService.Stub reads.
 */
public final class ICountDownWidgetServiceProxy implements ICountDownWidgetService {
    private static final String DESCRIPTOR = "com.android.ttcjpaysdk.base.ICountDownWidgetService";

    private final IBinder remote;

    public ICountDownWidgetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Data is always recycled here; the reply is recycled here only on failure, and otherwise the
     * caller owns it. readException rethrows any exception the remote side wrote into the reply.
     */
    private Parcel call(int code, String arg, boolean hasArg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (hasArg) {
                data.writeString(arg);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public void setCacheData(String data) throws RemoteException {
        // Codes count up from FIRST_CALL_TRANSACTION in the order setCacheData, getCacheData,
        // stopCountDown, isCountDownActive; reordering them would call the wrong remote method.
        call(IBinder.FIRST_CALL_TRANSACTION, data, true).recycle();
    }

    @Override
    public String getCacheData() throws RemoteException {
        Parcel reply = call(IBinder.FIRST_CALL_TRANSACTION + 1, null, false);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void stopCountDown() throws RemoteException {
        call(IBinder.FIRST_CALL_TRANSACTION + 2, null, false).recycle();
    }

    @Override
    public boolean isCountDownActive() throws RemoteException {
        Parcel reply = call(IBinder.FIRST_CALL_TRANSACTION + 3, null, false);
        try {
            // Any nonzero int reads as true, so 1 gives true and 0 gives false.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }
}
