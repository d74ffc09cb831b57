package X

/** An event the POI player sends to its layers ([Layer.onEvent]). */
open class LayerEvent
