/*
 * Sends each call across a binder to an IAppLogAidlService in another process, using the
 * transaction codes 1 and 2. Each method writes the interface token and its arguments into a
 * pooled data Parcel, makes a blocking transact and checks the reply for a remote exception. Both
 * calls send only null strings and zero numbers as arguments. A RemoteException is dropped, and
 * both parcels are recycled in finally on every path.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.android.btm.impl.IAppLogAidlService;

/**
 * The caller's side of {@link IAppLogAidlService} in another process: writes each call as the
 * transaction its stub reads (1 sendAppLog, 2 flushAppLog).
 */
public final class AppLogAidlServiceProxy implements IAppLogAidlService {
   private static final String DESCRIPTOR = "com.bytedance.android.btm.impl.IAppLogAidlService";
   private final IBinder remote;

   public AppLogAidlServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }

   @Override
   public void sendAppLog() {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         // The token goes first because the stub checks it before it reads any argument, and it
         // rejects a call that carries another descriptor.
         data.writeInterfaceToken(DESCRIPTOR);
         data.writeString(null);
         data.writeString(null);
         data.writeString(null);
         data.writeLong(0L);
         data.writeLong(0L);
         data.writeInt(0);
         data.writeString(null);
         remote.transact(1, data, reply, 0);
         // This rethrows here a runtime exception that the remote method wrote into the reply;
         // only RemoteException is caught below, so such an exception reaches the caller.
         reply.readException();
      } catch (RemoteException e) {
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public void flushAppLog() {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(DESCRIPTOR);
         data.writeString(null);
         data.writeString(null);
         remote.transact(2, data, reply, 0);
         reply.readException();
      } catch (RemoteException e) {
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
