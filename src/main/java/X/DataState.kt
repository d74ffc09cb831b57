package X

/**
 * A stage of a page's data (its view set-up, a refresh, a load): [isStart] while it runs (true when
 * it begins, false when it ends), and the reason it ran. A stage that ended counts as a success.
 */
class DataState @JvmOverloads constructor(val isStart: Boolean = true, val reason: String? = null) {

    /** A stage that has begun, for the given reason. */
    constructor(reason: String?) : this(true, reason)

    fun isLoading(): Boolean = isStart

    fun isSuccess(): Boolean = !isStart

    override fun toString(): String = "DataState(isStart=$isStart, reason=$reason)"
}
