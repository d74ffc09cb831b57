/*
 * Declares a Binder interface with two calls and its Stub, which turns incoming transactions into
 * flushAppLog or sendAppLog on a local implementation. asInterface gives a caller either the
 * same-process object registered under the descriptor or an AppLogAidlServiceProxy that wraps the
 * remote binder. onTransact checks the descriptor, reads the request's arguments in a fixed order,
 * calls the matching method and writes a no-exception reply.
 */
package com.bytedance.android.btm.impl;

import common.AppLogAidlServiceProxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppLogAidlService extends IInterface {
   void flushAppLog();

   void sendAppLog();

   public abstract static class Stub extends Binder implements IAppLogAidlService {
      @Override
      public final IBinder asBinder() {
         return this;
      }

      public Stub() {
         // Registering under the descriptor string is what lets queryLocalInterface in asInterface
         // find this object in the same process. Calls then go to it directly instead of through a
         // proxy.
         this.attachInterface(this, "com.bytedance.android.btm.impl.IAppLogAidlService");
      }

      public static IAppLogAidlService asInterface(IBinder iBinder) {
         // A null binder gives null. A local match is returned as is, and any other binder is
         // wrapped in the proxy.
         if (iBinder == null) {
            return null;
         } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.bytedance.android.btm.impl.IAppLogAidlService");
            return localInterface != null && localInterface instanceof IAppLogAidlService ? (IAppLogAidlService)localInterface : new AppLogAidlServiceProxy(iBinder);
         }
      }

      @Override
      public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Code 1 maps to sendAppLog and code 2 to flushAppLog. For code 1 the parcel is read as
         // three strings, two longs, an int and a string, in that order, before the call.
         if (code == 1) {
            data.enforceInterface("com.bytedance.android.btm.impl.IAppLogAidlService");
            data.readString();
            data.readString();
            data.readString();
            data.readLong();
            data.readLong();
            data.readInt();
            data.readString();
            this.sendAppLog();
            reply.writeNoException();
            return true;
         } else if (code != 2) {
            // 1598968902 is answered with the descriptor string alone. Any other unknown code goes
            // to Binder's default handling.
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.bytedance.android.btm.impl.IAppLogAidlService");
            return true;
         } else {
            data.enforceInterface("com.bytedance.android.btm.impl.IAppLogAidlService");
            data.readString();
            data.readString();
            this.flushAppLog();
            reply.writeNoException();
            return true;
         }
      }
   }
}
