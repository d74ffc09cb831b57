package X

import android.content.Context
import com.bytedance.ies.ugc.aweme.tempo.api.ILoaderDelegate

/**
 * A tempo engine made for one context: each delegate it creates loads its cards with that engine.
 */
class EngineInitParams(
    val context: Context,
    @JvmField val engine: Any,
    private val delegateFactory: () -> ILoaderDelegate
) {
    /** A new delegate, initialized with this engine. */
    fun createDelegate(): ILoaderDelegate = delegateFactory().also { it.initialize(this) }

    fun createLoaderDelegate(): ILoaderDelegate = createDelegate()

    /** The templates attached to this engine. */
    @JvmField
    val loader: Loader = Loader()

    /** Keeps the templates (name, context and config) attached to an engine, until it is detached. */
    class Loader {
        private val attached = java.util.concurrent.ConcurrentHashMap<Any, MutableMap<String, Map<*, *>?>>()

        fun attach(engine: Any, context: Context, name: String, config: Map<*, *>?) {
            attached.getOrPut(engine) { java.util.concurrent.ConcurrentHashMap() }[name] = config ?: emptyMap<Any, Any>()
        }

        fun detach(engine: Any) {
            attached.remove(engine)
        }

        /** The names of the templates attached to [engine]. */
        fun attachedNames(engine: Any): Set<String> = attached[engine]?.keys ?: emptySet()
    }
}
