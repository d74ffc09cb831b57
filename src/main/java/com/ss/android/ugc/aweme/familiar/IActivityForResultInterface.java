/*
 * Binder interface in the AIDL layout, with four calls: onActivityResult, dismiss, isAlive and
 * isValid. Stub is the receiving side. asInterface returns the local Stub when the binder is in
 * the same process and otherwise wraps it in ActivityForResultProxy. onTransact unpacks each
 * incoming call by its code and writes the reply, so the sender must lay out each parcel in the
 * order read here.
 */
package com.ss.android.ugc.aweme.familiar;

import X.ActivityForResultProxy;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IActivityForResultInterface extends IInterface {
   void onActivityResult();

   void dismiss();

   boolean isValid();

   boolean isAlive();

   public abstract static class Stub extends Binder implements IActivityForResultInterface {
      public Stub() {
         // Registering the descriptor lets queryLocalInterface return the Stub itself, so
         // same-process callers skip parceling.
         this.attachInterface(this, "com.ss.android.ugc.aweme.familiar.IActivityForResultInterface");
      }

      public static IActivityForResultInterface asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.ss.android.ugc.aweme.familiar.IActivityForResultInterface");
            // A non-null local object that is not this interface also falls through to the proxy.
            if (localInterface != null && localInterface instanceof IActivityForResultInterface) {
               return (IActivityForResultInterface)localInterface;
            } else {
               return new ActivityForResultProxy(binder);
            }
         }
      }

      @Override
      public final IBinder asBinder() {
         return this;
      }

      @Override
      public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Codes map as 1 onActivityResult, 2 dismiss, 3 isAlive and 4 isValid. Each branch checks
         // the descriptor token with enforceInterface and writes the no-exception header before
         // any result.
         if (code != 1) {
            if (code != 2) {
               if (code != 3) {
                  if (code != 4) {
                     // 1598968902 is the interface descriptor query transaction
                     if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                     } else {
                        reply.writeString("com.ss.android.ugc.aweme.familiar.IActivityForResultInterface");
                        return true;
                     }
                  } else {
                     data.enforceInterface("com.ss.android.ugc.aweme.familiar.IActivityForResultInterface");
                     // Booleans travel as ints: 1 for true, 0 for false.
                     int valid = this.isValid() ? 1 : 0;
                     reply.writeNoException();
                     reply.writeInt(valid);
                     return true;
                  }
               } else {
                  data.enforceInterface("com.ss.android.ugc.aweme.familiar.IActivityForResultInterface");
                  data.readInt();
                  int alive = this.isAlive() ? 1 : 0;
                  reply.writeNoException();
                  reply.writeInt(alive);
                  return true;
               }
            } else {
               data.enforceInterface("com.ss.android.ugc.aweme.familiar.IActivityForResultInterface");
               this.dismiss();
               reply.writeNoException();
               return true;
            }
         } else {
            // The two ints and the Intent are read only to step past them. The Intent is present
            // only when the third int is non-zero. None of these values reach onActivityResult,
            // which takes no arguments.
            data.enforceInterface("com.ss.android.ugc.aweme.familiar.IActivityForResultInterface");
            data.readInt();
            data.readInt();
            if (data.readInt() != 0) {
               Intent.CREATOR.createFromParcel(data);
            }

            this.onActivityResult();
            reply.writeNoException();
            return true;
         }
      }
   }
}
