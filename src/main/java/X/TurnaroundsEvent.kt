package X

/**
 * How loading a turnaround's image file went: the default one reports a load under way (the image is
 * being set), `TurnaroundsEvent(0, message)` a failure with its reason.
 */
class TurnaroundsEvent @JvmOverloads constructor(
    @JvmField val code: Int = 1,
    @JvmField val message: String? = null,
)

/** The turnaround presenters' two names for one load result. */
typealias TurnaroundsLoadResult = TurnaroundsEvent
