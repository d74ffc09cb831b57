package X

/** Formats a collect page card's counts. */
object CollectNumberFormatter {
    /** The count as its digits (negative counts as 0). */
    @JvmStatic
    fun format(count: Long): String = maxOf(count, 0L).toString()
}
