package X

import java.util.concurrent.ConcurrentHashMap

/** The ad IPC service's handlers, by the method name they answer. */
object IpcHandlerRegistry {
    @JvmField
    val handlers: MutableMap<String, IpcRequestHandler> = ConcurrentHashMap()
}
