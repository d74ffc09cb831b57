/*
 * Binder interface to a live service across processes, with two calls: prepareLive, which takes
 * and returns nothing, and getFileDescriptor, which maps an int id to a ParcelFileDescriptor. Stub
 * is the receiving side. asInterface returns the local object or a LiveMultiProcessServiceProxy
 * around a remote binder. onTransact sends each transaction code to one of the two methods and
 * writes the reply.
 */
package com.ss.android.ugc.aweme.live.multiprocess;

import common.LiveMultiProcessServiceProxy;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface ILiveMultiProcessService extends IInterface {
   void prepareLive() throws RemoteException;

   ParcelFileDescriptor getFileDescriptor(int id);

   abstract class Stub extends android.os.Binder implements com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService {
      public static final int FLAG_NONE = 0;

      public Stub() {
         this.attachInterface(this, "com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService");
      }

      public static com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService asInterface(android.os.IBinder binder) {
         if (binder == null) {
            return null;
         }
         IInterface iInterface = binder.queryLocalInterface("com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService");
         if (iInterface == null || !(iInterface instanceof com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService)) {
            return new LiveMultiProcessServiceProxy(binder);
         }
         return (com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService) iInterface;
      }

      @Override
      public final android.os.IBinder asBinder() {
         return this;
      }

      @Override
      public final boolean onTransact(int i, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
         // FIRST_CALL_TRANSACTION (1) runs prepareLive, 2 runs getFileDescriptor, 1598968902
         // returns only the descriptor string, and any other code goes to the base class.
         if (i != FIRST_CALL_TRANSACTION) {
            if (i != 2) {
               if (i != 1598968902) {
                  return super.onTransact(i, data, reply, flags);
               }
               reply.writeString("com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService");
               return true;
            } else {
               // Checks the interface token before the id is read, so a parcel with a wrong token
               // never reaches getFileDescriptor.
               data.enforceInterface("com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService");
               ParcelFileDescriptor fileDescriptor = this.getFileDescriptor(data.readInt());
               reply.writeNoException();
               // A null descriptor is written as a 0 marker and no descriptor follows it; the
               // reader must check the marker before unparceling.
               if (fileDescriptor != null) {
                  reply.writeInt(1);
                  // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which makes ParcelFileDescriptor
                  // close its local copy after writing, so the service must not use that
                  // descriptor after returning it.
                  fileDescriptor.writeToParcel(reply, 1);
                  return true;
               }
               reply.writeInt(0);
               return true;
            }
         } else {
            data.enforceInterface("com.ss.android.ugc.aweme.live.multiprocess.ILiveMultiProcessService");
            this.prepareLive();
            // prepareLive has no result, so the reply carries only the exception header.
            reply.writeNoException();
            return true;
         }
      }
   }
}
