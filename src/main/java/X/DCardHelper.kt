package X

/** Helpers for pages opened from a scanned code. */
object DCardHelper {
    /** Whether the is_from_scan extra says the page was opened by a scan ("1" or "true"). */
    @JvmStatic
    fun isFromScan(value: String?): Boolean = value == "1" || value.equals("true", ignoreCase = true)
}
