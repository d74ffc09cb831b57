package X

import android.app.Application
import com.bytedance.android.ad.sdk.api.IALogDepend
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The ad IPC service's shared parts: the host's log, this process's name, the request check, the
 * response limit and the executor that runs asynchronous calls.
 */
object AdIpcService {
    /** The response size limit; with no limit configured, any length is let through. */
    class Settings(private val maxResponseLength: Int) {
        fun maxResponseLength(): Int = maxResponseLength
    }

    @Volatile
    private var aLogDepend: IALogDepend? = null

    @Volatile
    private var settings = Settings(Int.MAX_VALUE)

    @JvmField
    val executorLazy: Lazy<ScheduledExecutorService> = lazy { Executors.newSingleThreadScheduledExecutor() }

    /** The process this service runs in. */
    @JvmStatic
    val processName: String
        get() = Application.getProcessName()

    @JvmStatic
    fun getALogDepend(): IALogDepend? = aLogDepend

    @JvmStatic
    fun setALogDepend(depend: IALogDepend?) {
        aLogDepend = depend
    }

    @JvmStatic
    fun getSettings(): Settings = settings

    @JvmStatic
    fun setSettings(value: Settings) {
        settings = value
    }

    /** A request must name a method. */
    @JvmStatic
    fun isValidRequest(request: IpcRequest): Boolean = request.methodName().isNotBlank()

    /**
     * Answers a request as a synchronous call is answered: by the method's handler, with 0 for an
     * invalid request or an oversized response, -1 when the handler throws and -2 when no handler
     * is registered for the method.
     */
    @JvmStatic
    fun handle(request: IpcRequest?): IpcResponse {
        if (request == null || !isValidRequest(request)) {
            aLogDepend?.e("AdIpcMainService", "call: invalid request " + request, Throwable())
            return IpcResponse(0, "invalid request")
        }
        return try {
            val handler = IpcHandlerRegistry.handlers[request.methodName()]
                ?: return IpcResponse(-2, request.methodName() + " not found")
            val handled = handler.handle(request)
            if (handled.toString().length >= settings.maxResponseLength()) IpcResponse(0, "response invalid") else handled
        } catch (e: Exception) {
            aLogDepend?.e("AdIpcMainService", "call: error", e)
            IpcResponse(-1, e.message)
        }
    }
}
