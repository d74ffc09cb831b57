/*
 * Sends each call across a binder to an IBtmAidlService in another process. Each method writes the
 * interface token and its arguments into a pooled Parcel, makes a blocking transact with code 1 or
 * 2 and checks the reply for a remote exception. getBtmState reads a string back and answers null
 * when the binder call fails, while reportBtmEvent drops that failure. Both parcels go back to the
 * pool in finally.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.android.btm.impl.IBtmAidlService;

/**
 * The caller's side of {@link IBtmAidlService} in another process: writes each call as the
 * transaction its stub reads (1 reportBtmEvent, 2 getBtmState).
 */
public final class BtmAidlServiceProxy implements IBtmAidlService {
   private static final String DESCRIPTOR = "com.bytedance.android.btm.impl.IBtmAidlService";
   private final IBinder remote;

   public BtmAidlServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }

   @Override
   public String getBtmState() {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(DESCRIPTOR);
         data.writeString(null);
         remote.transact(2, data, reply, 0);
         reply.readException();
         // The answer is read only after readException, because the reply begins with the
         // exception header.
         return reply.readString();
      } catch (RemoteException e) {
         return null;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public void reportBtmEvent() {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(DESCRIPTOR);
         data.writeString(null);
         data.writeString(null);
         data.writeInt(0);
         remote.transact(1, data, reply, 0);
         reply.readException();
      } catch (RemoteException e) {
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
