/*
 * Declares a cross-process callback for IPC responses in the usual Binder interface shape. Stub
 * receives transactions and dispatches them to onResponse, Proxy turns an onResponse call into a
 * transaction on a remote binder, and asInterface picks between the two. Both sides must agree on
 * DESCRIPTOR, the transaction code and the presence flag written before the response.
 */
package com.bytedance.android.ad.sdk.impl.ipc

import X.IpcResponse

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

/** Hears the answer to an asynchronous call through the ad IPC service, across processes. */
interface IAdIpcCallback : IInterface {

  @Throws(RemoteException::class)
  fun onResponse(response: IpcResponse?)

  /** Receiving side: unparcels the answer and hands it to onResponse. */
  abstract class Stub : Binder(), IAdIpcCallback {

    init {
      // Registering under DESCRIPTOR lets queryLocalInterface return this object in its own
      // process, so asInterface hands it back directly instead of a proxy.
      attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    @Throws(RemoteException::class)
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      when (code) {
        IBinder.INTERFACE_TRANSACTION -> {
          // Answers Binder's interface-descriptor query, which tells a caller what kind of object
          // this binder is.
          reply!!.writeString(DESCRIPTOR)
          return true
        }

        TRANSACTION_onResponse -> {
          data.enforceInterface(DESCRIPTOR)
          // The int is the presence flag that Proxy writes: 0 means a null response, and any other
          // value means a parcelled IpcResponse follows.
          val response = if (data.readInt() != 0) IpcResponse.CREATOR.createFromParcel(data) else null
          onResponse(response)
          // Reply is null for one-way calls, so the no-exception marker is written only when a
          // reply is expected; Proxy's readException consumes it.
          reply?.writeNoException()
          return true
        }
      }
      // Unknown codes fall back to Binder's default handling.
      return super.onTransact(code, data, reply, flags)
    }

    /** Sending side: parcels the answer to the remote callback. */
    private class Proxy(private val remote: IBinder) : IAdIpcCallback {
      override fun asBinder(): IBinder = remote

      override fun onResponse(response: IpcResponse?) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
          data.writeInterfaceToken(DESCRIPTOR)
          if (response != null) {
            data.writeInt(1)
            response.writeToParcel(data, 0)
          } else {
            data.writeInt(0)
          }
          // Flags 0 makes the call synchronous, so it blocks until the remote onTransact returns.
          remote.transact(TRANSACTION_onResponse, data, reply, 0)
          reply.readException()
        } finally {
          // Both parcels go back to the pool even when transact or readException throws.
          reply.recycle()
          data.recycle()
        }
      }
    }

    companion object {
      private const val DESCRIPTOR = "com.bytedance.android.ad.sdk.impl.ipc.IAdIpcCallback"
      private const val TRANSACTION_onResponse: Int = IBinder.FIRST_CALL_TRANSACTION + 0

      /** The local callback in the same process; else a proxy to the remote one. */
      @JvmStatic
      fun asInterface(binder: IBinder?): IAdIpcCallback? {
        if (binder == null) {
          return null
        }
        val localInterface = binder.queryLocalInterface(DESCRIPTOR)
        if (localInterface is IAdIpcCallback) {
          return localInterface
        }
        return Proxy(binder)
      }
    }
  }
}
