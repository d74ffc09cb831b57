package X

/**
 * A Dito component's last measured size, in dp, and when it was measured (ms); read back from
 * the page's size cache as JSON, so each value may be missing.
 */
data class PresetSizeInfo(
    val width: Int? = null,
    val height: Int? = null,
    val timestamp: Long? = null
)
