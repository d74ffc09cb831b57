package X

/**
 * How a Dito page's status view (loading, empty, error) looks: its loading-ball style and skin
 * (by their values), whether it shows, and its top offset in dp.
 */
data class StatusViewState(
    val ballStyle: Int,
    val skinStyle: Int,
    val enabled: Boolean,
    val topOffset: Int
) {
    /** A status view at the page's top (no offset). */
    constructor(ballStyle: Int, skinStyle: Int, enabled: Boolean) : this(ballStyle, skinStyle, enabled, 0)
}
