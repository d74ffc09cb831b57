package common

import com.ss.android.agilelogger.ALog

/**
 * The hybrid framework's log of bridge calls: the method, its params and what the caller adds
 * (the stage of the call, the answer's code).
 */
object HybridLogger {
    private const val TAG = "ECHybridBridge"

    @JvmStatic
    fun logBridgeCall(methodName: String, params: Map<String, Any?>, extra: Map<String, Any?>) {
        ALog.i(TAG, "$methodName params=$params $extra")
    }
}
