/*
 * Defines a Binder contract for passing a cached string and for stopping or querying a countdown
 * across processes. A caller gets an implementation from Stub.asInterface, and a service extends
 * Stub and implements the four methods. Incoming calls reach onTransact, which picks the method by
 * transaction code. Each request Parcel must start with the interface descriptor token, and
 * booleans travel as int 1 or 0.
 */
package com.android.ttcjpaysdk.base;

import X.ICountDownWidgetServiceProxy;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICountDownWidgetService extends IInterface {
    void setCacheData(String data) throws RemoteException;
    String getCacheData() throws RemoteException;
    void stopCountDown() throws RemoteException;
    boolean isCountDownActive() throws RemoteException;

    /**
     * Server-side base: subclasses supply the four methods, while this class unpacks each request
     * Parcel and writes each reply.
     */
    abstract class Stub extends Binder implements ICountDownWidgetService {
        public static final int DEFAULT_VALUE = 0;
        /**
         * Codes 1 to 4 select the method in onTransact, so any sender of these transactions must
         * use the same numbers.
         */
        static final int TRANSACTION_setCacheData = 1;
        static final int TRANSACTION_getCacheData = 2;
        static final int TRANSACTION_stopCountDown = 3;
        static final int TRANSACTION_isCountDownActive = 4;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process return it directly.
            this.attachInterface(this, "com.android.ttcjpaysdk.base.ICountDownWidgetService");
        }

        public static ICountDownWidgetService asInterface(android.os.IBinder binder) {
            if (binder != null) {
                android.os.IInterface localInterface = binder.queryLocalInterface("com.android.ttcjpaysdk.base.ICountDownWidgetService");
                // In the same process the object is used as is, with no parceling; otherwise the
                // binder is wrapped in the proxy.
                if (localInterface != null && localInterface instanceof ICountDownWidgetService) {
                    return (ICountDownWidgetService)localInterface;
                } else {
                    return new ICountDownWidgetServiceProxy(binder);
                }
            } else {
                // A null binder gives a null service rather than an exception.
                return null;
            }
        }

        @Override
        public final android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case TRANSACTION_setCacheData: {
                    // Parcel.enforceInterface throws SecurityException when the request's token is
                    // not this descriptor.
                    data.enforceInterface("com.android.ttcjpaysdk.base.ICountDownWidgetService");
                    java.lang.String cacheData;
                    cacheData = data.readString();
                    this.setCacheData(cacheData);
                    // The no-exception marker goes first so the caller's readException sees
                    // success before any result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCacheData: {
                    data.enforceInterface("com.android.ttcjpaysdk.base.ICountDownWidgetService");
                    java.lang.String cacheData = this.getCacheData();
                    reply.writeNoException();
                    reply.writeString(cacheData);
                    return true;
                }
                case TRANSACTION_stopCountDown: {
                    data.enforceInterface("com.android.ttcjpaysdk.base.ICountDownWidgetService");
                    this.stopCountDown();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isCountDownActive: {
                    data.enforceInterface("com.android.ttcjpaysdk.base.ICountDownWidgetService");
                    boolean active = this.isCountDownActive();
                    reply.writeNoException();
                    // The boolean is sent as an int, for example true becomes 1 and false becomes
                    // 0.
                    reply.writeInt(((active) ? (1) : (0)));
                    return true;
                }
                // INTERFACE_TRANSACTION only asks for the descriptor, so it skips
                // enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.android.ttcjpaysdk.base.ICountDownWidgetService");
                    return true;
                }
            }
            // Codes not handled here fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
