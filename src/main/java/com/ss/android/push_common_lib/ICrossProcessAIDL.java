/*
 * A Binder interface for one cross-process call, request, which takes two strings and a list and
 * returns a string. On the receiving side, Stub's asInterface returns the local object when the
 * binder lives in this process and otherwise wraps it in Proxy. onTransact unpacks transaction
 * code 1 and hands the arguments to request. Both sides must use the same descriptor and argument
 * order.
 */
package com.ss.android.push_common_lib;

import common.Proxy;
import common.RequestHandler;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public interface ICrossProcessAIDL extends IInterface {

    abstract class Stub extends Binder implements ICrossProcessAIDL {
        public static final int DEFAULT = 0;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface find this object
            // without going through a proxy.
            attachInterface(this, "com.ss.android.push_common_lib.ICrossProcessAIDL");
        }

        public static ICrossProcessAIDL asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.ss.android.push_common_lib.ICrossProcessAIDL");
            if (localInterface != null && localInterface instanceof ICrossProcessAIDL) {
                return (ICrossProcessAIDL) localInterface;
            }
            return new Proxy(binder);
        }

        // Code 1 dispatches request(); 1598968902 answers with the interface descriptor.
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.ss.android.push_common_lib.ICrossProcessAIDL");
                return true;
            }
            // Rejects any parcel written under a different descriptor before the arguments are
            // read in their written order.
            data.enforceInterface("com.ss.android.push_common_lib.ICrossProcessAIDL");
            String firstArg = data.readString();
            String secondArg = data.readString();
            // The raw list elements are loaded with the stub's own class loader.
            ArrayList list = data.readArrayList(getClass().getClassLoader());
            // The stub casts itself to RequestHandler, so a concrete subclass that does not
            // implement RequestHandler throws ClassCastException here.
            String result = ((RequestHandler) this).request(firstArg, secondArg, list);
            // The status header goes before the result because the caller reads the exception
            // state first.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }

    String request(String firstArg, String secondArg, List list) throws RemoteException;
}
