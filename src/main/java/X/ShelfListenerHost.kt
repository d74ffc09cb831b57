package X

/** The host of a POI shelf's item views: its exposure, break point, listeners and items by key. */
interface ShelfListenerHost {
    fun getExposureManager(): ExposureManager

    fun getBreakPointInfo(): BreakPointInfo?

    fun addShelfListener(listener: ShelfListener)

    fun removeShelfListener(listener: ShelfListener)

    fun getShelfItem(s: String): ShelfItemView?
}

/** Told when the page's break point (its content width on a pad or a fold) changes. */
interface BreakPointListener {
    fun onBreakPointChanged(info: BreakPointInfo)
}

/** A listener of a POI shelf's host. */
interface ShelfListener : BreakPointListener

/** The page's break point: its content width in dp and that width as a percent of the window's. */
class BreakPointInfo(@JvmField val widthDp: Int, @JvmField val percent: Int)
