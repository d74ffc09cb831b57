package X

import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandlerSpi
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionInterceptor
import java.util.ServiceLoader

/**
 * The action handlers and interceptors that every Dito page takes: the
 * [IDitoActionHandlerSpi]s and [IDitoActionInterceptor]s listed under META-INF/services, each
 * handler under its business type. Read once, on first use.
 */
object DitoActionRegistry {

    class Registry(
        val interceptors: List<IDitoActionInterceptor>,
        val handlerSpis: Map<String, List<IDitoActionHandler>>
    )

    @JvmStatic
    val registry: Lazy<Registry> = lazy {
        val loader = DitoActionRegistry::class.java.classLoader
        val interceptors = runCatching {
            ServiceLoader.load(IDitoActionInterceptor::class.java, loader).toList()
        }.getOrDefault(emptyList())
        val handlers = LinkedHashMap<String, MutableList<IDitoActionHandler>>()
        runCatching {
            ServiceLoader.load(IDitoActionHandlerSpi::class.java, loader).forEach { spi ->
                handlers.getOrPut(spi.type) { mutableListOf() }.add(spi)
            }
        }
        Registry(interceptors, handlers)
    }
}
