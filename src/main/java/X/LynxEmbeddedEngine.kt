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
}

/** The engine the embedded views load through ([LynxEmbeddedEngine]). */
typealias LynxEngine = LynxEmbeddedEngine
