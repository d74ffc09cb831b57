package X

import android.content.Context
import com.bytedance.ies.ugc.aweme.tempo.api.ILoaderDelegate

/**
 * A tempo engine made for one context: each delegate it creates loads its cards with that engine.
 */
class EngineInitParams(
    val context: Context,
    val engine: Any,
    private val delegateFactory: () -> ILoaderDelegate
) {
    /** A new delegate, initialized with this engine. */
    fun createDelegate(): ILoaderDelegate = delegateFactory().also { it.initialize(this) }

    fun createLoaderDelegate(): ILoaderDelegate = createDelegate()
}
