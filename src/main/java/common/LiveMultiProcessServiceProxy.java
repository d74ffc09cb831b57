package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService;

/**
 * The live process's service as another process calls it: each call is written to the remote
 * binder with the codes its Stub reads (FIRST_CALL_TRANSACTION prepareLive, 2 getFileDescriptor).
 */
public final class LiveMultiProcessServiceProxy implements ILiveMultiProcessService {
    private static final String DESCRIPTOR = "com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService";
    private final IBinder remote;

    public LiveMultiProcessServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void prepareLive() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The descriptor of the id's shared file, or null when the live process has none (or is gone). */
    @Override
    public ParcelFileDescriptor getFileDescriptor(int id) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(id);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
        } catch (RemoteException e) {
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
