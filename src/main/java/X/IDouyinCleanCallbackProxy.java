/*
 * Turns each clean-progress callback into a binder transaction through one shared helper. Each
 * method picks its transaction code and an optional writer for its arguments. The helper adds the
 * interface token, runs the writer, sends the call and waits for the answer, then rethrows any
 * exception that the remote side wrote back.
 */
package X;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.ugc.aweme.storage.IDouyinCleanCallback;

/**
 * The calling side of the clean-progress callback in another process: each call is written to a
 * parcel in the order that IDouyinCleanCallback.Stub reads it (codes 1 to 8) and sent over the
 * binder, which answers when the call has run.
 */
public final class IDouyinCleanCallbackProxy implements IDouyinCleanCallback {
    /**
     * Written ahead of every call's arguments, so it must match the interface name that the
     * receiving stub expects.
     */
    private static final String DESCRIPTOR = "com.ss.android.ugc.aweme.storage.IDouyinCleanCallback";
    public final IBinder remote;

    public IDouyinCleanCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private interface Writer {
        void write(Parcel data);
    }

    /**
     * Flag 0 makes the transaction blocking, so the call returns only after the remote method has
     * run. readException then rethrows here any failure reported there. Both parcels are recycled
     * in finally, even when transact or readException throws.
     */
    private void call(int code, Writer writer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A null writer means the call carries only the token, as codes 1 and 5 do.
            if (writer != null) {
                writer.write(data);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onCleanStarted() throws RemoteException {
        call(1, null);
    }

    @Override
    public void onItemCleaned(int type, long size) throws RemoteException {
        call(2, data -> {
            // The size goes before the type. Swapping these writes would make the receiver read
            // the long's bytes as the int.
            data.writeLong(size);
            data.writeInt(type);
        });
    }

    @Override
    public void onSizeCounted(long total) throws RemoteException {
        call(3, data -> data.writeLong(total));
    }

    @Override
    public void onCleanResult(boolean success) throws RemoteException {
        // A boolean travels as an int, 1 for true and 0 for false.
        call(4, data -> data.writeInt(success ? 1 : 0));
    }

    @Override
    public void onCleanFinished() throws RemoteException {
        call(5, null);
    }

    @Override
    public void onItemProgress(int type, long total) throws RemoteException {
        call(6, data -> {
            // This uses the same order as code 2: the long first, then the type.
            data.writeLong(total);
            data.writeInt(type);
        });
    }

    @Override
    public void onTotalSize(long size) throws RemoteException {
        call(7, data -> data.writeLong(size));
    }

    @Override
    public void onPausedChanged(boolean paused) throws RemoteException {
        call(8, data -> data.writeInt(paused ? 1 : 0));
    }
}
