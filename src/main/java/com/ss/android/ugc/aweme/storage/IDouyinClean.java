/*
 * Declares the receiving side of a Binder interface for storage cleaning. asInterface gives
 * callers either the local object or an IDouyinCleanProxy. onTransact checks the interface token
 * of each numbered call and forwards the call to the ExtendSystemCleanService held by the
 * CleanServiceStub subclass. Calls 1 to 7 each first ask that service isCleanEnabled; when it is
 * false they do nothing, or reply with an empty string or 0. The start call stores the caller's
 * IDouyinCleanCallback on that shared service before scheduling a CleanTask, and a later start
 * call replaces that callback.
 */
package com.ss.android.ugc.aweme.storage;

import X.CleanScheduler;
import X.CleanServiceProvider;
import X.CleanServiceStub;
import X.CleanTask;
import X.IDouyinCleanProxy;
import X.ViewUtils2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.ugc.aweme.storage.service.ExtendSystemCleanService;

public interface IDouyinClean extends IInterface {

    public static abstract class Stub extends Binder implements IDouyinClean {
        public Stub() {
            super();
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object itself to callers in the same process.
            attachInterface(this, "com.ss.android.ugc.aweme.storage.IDouyinClean");
        }

        public static IDouyinClean asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
            // A null binder gives null, and a binder whose local interface is this type gives that
            // object directly. Any other binder, including a local object of another type, is
            // wrapped in a proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IDouyinClean)) ? new IDouyinCleanProxy(obj) : (IDouyinClean) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    IDouyinCleanCallback callback = IDouyinCleanCallback.Stub.asInterface(data.readStrongBinder());
                    // The cast requires every concrete Stub to be a CleanServiceStub; its service
                    // field holds the state all seven calls act on.
                    CleanServiceStub stub = (CleanServiceStub) this;
                    try {
                        if (stub.service.isCleanEnabled()) {
                            ExtendSystemCleanService service = stub.service;
                            // The callback is set on the shared service before the CleanTask is
                            // built from that same service.
                            service.callback = callback;
                            CleanScheduler.schedule(1, new CleanTask(service));
                        }
                    } catch (Throwable ignored) {
                        // failures are deliberately swallowed
                    }
                    // The reply reports success even when scheduling threw, because the catch
                    // above drops the error.
                    reply.writeNoException();
                    return true;
                }
                case 2:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    if (((CleanServiceStub) this).service.isCleanEnabled()) {
                        CleanScheduler.stopClean();
                    }
                    reply.writeNoException();
                    return true;
                case 3: {
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    CleanServiceStub stub = (CleanServiceStub) this;
                    try {
                        if (stub.service.isCleanEnabled()) {
                            CleanScheduler.register("ExtendSystemCleanService", new CleanServiceProvider(stub.service));
                        }
                    } catch (Throwable ignored) {
                        // failures are deliberately swallowed
                    }
                    reply.writeNoException();
                    return true;
                }
                case 4:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    if (((CleanServiceStub) this).service.isCleanEnabled()) {
                        CleanScheduler.cancelScan();
                    }
                    reply.writeNoException();
                    return true;
                case 5: {
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    CleanServiceStub stub = (CleanServiceStub) this;
                    String uri;
                    // When cleaning is disabled the reply carries an empty string rather than
                    // null, so the reader always receives a string.
                    if (!stub.service.isCleanEnabled()) {
                        uri = "";
                    } else {
                        uri = "snssdk1128://setting/diskManager";
                    }
                    reply.writeNoException();
                    reply.writeString(uri);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    // The flag is sent as an int: 1 when enabled and 0 when disabled.
                    int enabled = ((CleanServiceStub) this).service.isCleanEnabled() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(enabled);
                    return true;
                }
                case 7:
                    data.enforceInterface("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    if (((CleanServiceStub) this).service.isCleanEnabled()) {
                        // The pid passed is the current process's own, so when cleaning is enabled
                        // this call ends the process that hosts the service.
                        ViewUtils2.killProcess(android.os.Process.myPid());
                    }
                    reply.writeNoException();
                    return true;
                // interface descriptor query
                case 1598968902:
                    reply.writeString("com.ss.android.ugc.aweme.storage.IDouyinClean");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
