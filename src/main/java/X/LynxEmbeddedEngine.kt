package X

import com.zenlafen.tasm.LynxView

/**
 * The Lynx views one Dito page embeds, by template url: those preloaded and not yet taken
 * ([pendingViews]) and those shown ([activeViews]). The page publishes it in its shared data
 * under "dito_lynx_embedded_engine"; the embedded views load through it.
 */
open class LynxEmbeddedEngine {
    @JvmField
    val activeViews: MutableMap<String, MutableList<LynxView>> = LinkedHashMap()

    @JvmField
    val pendingViews: MutableMap<String, MutableList<LynxView>> = LinkedHashMap()

    /** Flushes the engine once the page's views are destroyed ([EngineFlusher.instance] when the settings ask). */
    @JvmField
    var flusher: EngineFlusher = EngineFlusher()

    /** Lets the engine go before the page destroys its views; it holds nothing more to let go. */
    fun release() {
    }

    companion object {
        /** Views kept for every page's engine; nothing adds one here. */
        @JvmField
        val sharedViews: MutableMap<String, MutableList<LynxView>> = LinkedHashMap()
    }
}

/** The engine the embedded views load through ([LynxEmbeddedEngine]). */
typealias LynxEngine = LynxEmbeddedEngine
