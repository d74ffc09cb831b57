package X

/**
 * What a dito page's plugins are told at each stage of the page's life (ready, attached, hidden,
 * refreshed, cleared, error, plugin destroyed): the stage's name and, for an error, the error.
 */
class DitoLifeCycleContext @JvmOverloads constructor(
    val state: String,
    val error: Throwable? = null,
    val extra: Map<String, Any?> = emptyMap()
) {
    override fun toString(): String = "DitoLifeCycleContext(state=$state, error=$error)"
}
