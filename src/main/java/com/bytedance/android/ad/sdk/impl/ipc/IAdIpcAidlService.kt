/*
 * Binder side of an ad IPC interface with two calls. Stub.onTransact reads an optional IpcRequest,
 * sent as a presence int followed by the parcel. callSync looks up a handler by method name in
 * IpcHandlerRegistry and writes an IpcResponse in the same transaction. call hands the request and
 * a callback binder to an executor and replies at once with no result. asInterface returns the
 * local object for an in-process binder and wraps any other in AdIpcProxy; that local lookup finds
 * the object through the descriptor attached in init.
 */
package com.bytedance.android.ad.sdk.impl.ipc

import X.AdIpcProxy
import X.AdIpcService
import X.IpcHandlerRegistry
import X.IpcRequest
import X.IpcRequestHandler
import X.IpcResponse

import Y.IpcCallRunnable

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException

import com.bytedance.android.ad.sdk.api.IALogDepend

import java.util.concurrent.ScheduledExecutorService

interface IAdIpcAidlService : IInterface {

  abstract class Stub() : Binder(), IAdIpcAidlService {

    final override fun asBinder(): IBinder {
      return this
    }

    @Throws(RemoteException::class)
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
      val descriptor: String =
        "com.bytedance.android.ad.sdk.impl.ipc.IAdIpcAidlService"
      when (code) {
        IBinder.INTERFACE_TRANSACTION -> {
          reply!!.writeString(descriptor)
          return true
        }

        TRANSACTION_callSync -> {
          data.enforceInterface(descriptor)
          val ipcRequest: IpcRequest?
          if (data.readInt() != 0) {
            ipcRequest = IpcRequest.CREATOR.createFromParcel(data)
          } else {
            ipcRequest = null
          }
          val depend: IALogDepend? = AdIpcService.getALogDepend()
          depend?.d("AdIpcMainService", "callSync: " + ipcRequest + ' ' + AdIpcService.processName)
          val resp: IpcResponse
          if (ipcRequest != null && AdIpcService.isValidRequest(ipcRequest)) {
            resp = try {
              val methodName = ipcRequest.methodName()
              val handler: IpcRequestHandler? = IpcHandlerRegistry.handlers[methodName]
              if (handler != null) {
                val handled: IpcResponse = handler.handle(ipcRequest)
                // Responses whose text reaches the configured limit are rejected
                if (handled.toString().length >= AdIpcService.getSettings().maxResponseLength()) {
                  IpcResponse(0, "response invalid")
                } else {
                  handled
                }
              } else {
                // Codes the caller sees: 0 for an invalid request or an oversized response, -2 for
                // an unregistered method name, and -1 with the exception message when the handler
                // throws.
                IpcResponse(-2, ipcRequest.methodName() + " not found")
              }
            } catch (e: Exception) {
              AdIpcService.getALogDepend()?.e("AdIpcMainService", "callSync: error", e)
              IpcResponse(-1, e.message)
            }
          } else {
            AdIpcService.getALogDepend()?.e("AdIpcMainService", "callSync: invalid request " + ipcRequest, Throwable())
            resp = IpcResponse(0, "invalid request")
          }
          reply!!.writeNoException()
          // The 1 marks a non-null response, matching the presence int read on the request side.
          reply.writeInt(1)
          resp.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
          return true
        }

        TRANSACTION_call -> {
          data.enforceInterface(descriptor)
          val ipcRequest: IpcRequest?
          if (data.readInt() != 0) {
            ipcRequest = IpcRequest.CREATOR.createFromParcel(data)
          } else {
            ipcRequest = null
          }
          val callback: IAdIpcCallback? =
            IAdIpcCallback.Stub.asInterface(data.readStrongBinder())
          (AdIpcService.executorLazy.value as ScheduledExecutorService).submit(IpcCallRunnable(ipcRequest, callback, 9))
          reply!!.writeNoException()
          return true
        }
      }
      // Unknown codes go to Binder's default handling.
      return super.onTransact(code, data, reply, flags)
    }

    companion object {
      /**
       * Caller and Stub must agree on these codes: callSync is the first call transaction and call
       * the second.
       */
      private const val TRANSACTION_callSync: Int = IBinder.FIRST_CALL_TRANSACTION + 0
      private const val TRANSACTION_call: Int = IBinder.FIRST_CALL_TRANSACTION + 1

      @JvmStatic
      fun asInterface(binder: IBinder?): IAdIpcAidlService? {
        if (binder == null) {
          return null
        }
        val localInterface: IInterface? =
          binder.queryLocalInterface("com.bytedance.android.ad.sdk.impl.ipc.IAdIpcAidlService")
        if ((localInterface != null) && localInterface is IAdIpcAidlService) {
          return localInterface
        }
        return AdIpcProxy(binder)
      }
    }

    init {
      this.attachInterface(this, "com.bytedance.android.ad.sdk.impl.ipc.IAdIpcAidlService")
    }
  }
}
