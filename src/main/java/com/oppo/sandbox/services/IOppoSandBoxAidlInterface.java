/*
 * Binder interface with a single remote call, process, which takes an int and two strings and
 * returns an int. Stub is the service side: it registers itself under DESCRIPTOR, and onTransact
 * unpacks incoming parcels in a fixed order before calling process. asInterface returns the local
 * object when the binder is in the same process, and otherwise wraps the binder in
 * OppoSandBoxAidlProxy.
 */
package com.oppo.sandbox.services;

import android.os.IBinder;
import android.os.RemoteException;

import shared.OppoSandBoxAidlProxy;

public interface IOppoSandBoxAidlInterface extends android.os.IInterface {
    int process(int type, String data, String callBackName) throws RemoteException;

    abstract class Stub extends android.os.Binder implements com.oppo.sandbox.services.IOppoSandBoxAidlInterface {
        public static final int DEFAULT_VALUE = 0;

        /**
         * Interface token written in reply to INTERFACE_TRANSACTION and checked by
         * enforceInterface. Client and service must use the identical string, or enforceInterface
         * throws a SecurityException.
         */
        private static final java.lang.String DESCRIPTOR = "com.oppo.sandbox.services.IOppoSandBoxAidlInterface";

        /**
         * First user-defined transaction code; a caller must send exactly this code for onTransact
         * to route the call to process.
         */
        static final int TRANSACTION_process = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // attachInterface is what lets queryLocalInterface return this object to callers in
            // the same process, skipping parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.oppo.sandbox.services.IOppoSandBoxAidlInterface asInterface(android.os.IBinder obj) {
            // A null binder yields a null interface rather than a proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return ((iin instanceof IOppoSandBoxAidlInterface))
                    ? ((com.oppo.sandbox.services.IOppoSandBoxAidlInterface) iin) :

                    new OppoSandBoxAidlProxy(obj);
        }

        @Override
        public final android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_process: {
                    // Arguments are read as int, String, String. The sender must write them in
                    // this same order, or the values shift into the wrong parameters.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    java.lang.String _arg2;
                    _arg2 = data.readString();
                    int _result = this.process(_arg0, _arg1, _arg2);
                    // writeNoException goes before the result so the caller's readException passes
                    // and the next read gets the int.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    // Any other code goes to Binder's default handling, which covers the built-in
                    // transactions and returns false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

    }
}
