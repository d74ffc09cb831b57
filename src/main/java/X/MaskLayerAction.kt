package X

/** What the user did on the visual search mask layer, as reported under "action_method"; the build names no such action yet. */
enum class MaskLayerAction(private val value: String) {
    ;

    fun mobValue(): String = value
}
