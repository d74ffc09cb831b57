package Y

import X.AdIpcService
import X.IpcRequest

import com.bytedance.android.ad.sdk.impl.ipc.IAdIpcCallback

import android.os.RemoteException

/**
 * Kind 9: answers an asynchronous ad IPC call on the service's executor and hands the answer to
 * the caller's callback (none is told when the caller gave no callback). Other kinds do nothing.
 */
class IpcCallRunnable(
    private val request: IpcRequest?,
    private val callback: IAdIpcCallback?,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind != 9) {
            return
        }
        val response = AdIpcService.handle(request)
        try {
            callback?.onResponse(response)
        } catch (e: RemoteException) {
            // The caller's process is gone: nobody is left to hear the answer.
            AdIpcService.getALogDepend()?.e("AdIpcMainService", "call: callback failed", e)
        }
    }
}
