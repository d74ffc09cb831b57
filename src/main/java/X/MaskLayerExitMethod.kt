package X

/** How the visual search mask layer was left, as reported under "exit_method". */
enum class MaskLayerExitMethod(private val value: String?) {
    SEARCH_BUTTON("search_button"),
    CLOSE_BUTTON("close_button"),
    SIDE_BACK("side_back"),
    /** No value is named for a suggested-word exit, so none is reported. */
    SUG_CLICK(null);

    fun mobValue(): String? = value
}
