package X

import com.bytedance.android.ad.sdk.impl.ipc.IAdIpcAidlService
import com.bytedance.android.ad.sdk.impl.ipc.IAdIpcCallback

import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

/**
 * The calling side of the ad IPC service in another process: it parcels each call in the layout
 * that IAdIpcAidlService.Stub reads (interface token, 1 and the request, or 0 for none).
 */
class AdIpcProxy(private val remote: IBinder) : IAdIpcAidlService {

    override fun asBinder(): IBinder = remote

    /** Runs the request in the service's process and waits for the answer. */
    @Throws(RemoteException::class)
    fun callSync(request: IpcRequest?): IpcResponse? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            writeRequest(data, request)
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 0, data, reply, 0)
            reply.readException()
            return if (reply.readInt() != 0) IpcResponse.CREATOR.createFromParcel(reply) else null
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    /** Hands the request to the service and returns at once; the answer reaches the callback. */
    @Throws(RemoteException::class)
    fun call(request: IpcRequest?, callback: IAdIpcCallback?) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            writeRequest(data, request)
            data.writeStrongBinder(callback?.asBinder())
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0)
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    private fun writeRequest(data: Parcel, request: IpcRequest?) {
        data.writeInterfaceToken("com.bytedance.android.ad.sdk.impl.ipc.IAdIpcAidlService")
        if (request != null) {
            data.writeInt(1)
            request.writeToParcel(data, 0)
        } else {
            data.writeInt(0)
        }
    }
}
