/*
 * Declares a Binder interface with a state query and an event report, plus its Stub that
 * dispatches incoming transactions to them. asInterface returns the same-process object found
 * under the descriptor, or a BtmAidlServiceProxy around a remote binder. onTransact checks the
 * descriptor, reads the arguments and writes the reply.
 */
package com.bytedance.android.btm.impl;

import common.BtmAidlServiceProxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBtmAidlService extends IInterface {
   String getBtmState();

   void reportBtmEvent();

   public abstract static class Stub extends Binder implements IBtmAidlService {
      @Override
      public final IBinder asBinder() {
         return this;
      }

      public Stub() {
         // Attaching under this descriptor lets asInterface return this object directly to callers
         // in the same process.
         this.attachInterface(this, "com.bytedance.android.btm.impl.IBtmAidlService");
      }

      public static IBtmAidlService asInterface(IBinder iBinder) {
         if (iBinder == null) {
            return null;
         } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.bytedance.android.btm.impl.IBtmAidlService");
            // Null binder gives null. A local match of the right type is returned directly, and
            // anything else is proxied.
            return localInterface != null && localInterface instanceof IBtmAidlService ? (IBtmAidlService)localInterface : new BtmAidlServiceProxy(iBinder);
         }
      }

      @Override
      public final boolean onTransact(int code, Parcel data, Parcel replay, int flags) throws RemoteException {
         // Code 1 reads two strings and an int, then calls reportBtmEvent. Code 2 reads one
         // string, then calls getBtmState.
         if (code == 1) {
            data.enforceInterface("com.bytedance.android.btm.impl.IBtmAidlService");
            data.readString();
            data.readString();
            data.readInt();
            this.reportBtmEvent();
            replay.writeNoException();
            return true;
         } else if (code != 2) {
            if (code != 1598968902) {
               return super.onTransact(code, data, replay, flags);
            }
            replay.writeString("com.bytedance.android.btm.impl.IBtmAidlService");
            return true;
         } else {
            data.enforceInterface("com.bytedance.android.btm.impl.IBtmAidlService");
            data.readString();
            // The reply carries the no-exception marker first and the state string second, so the
            // reading side must take them in that order.
            String btmState = this.getBtmState();
            replay.writeNoException();
            replay.writeString(btmState);
            return true;
         }
      }
   }
}
