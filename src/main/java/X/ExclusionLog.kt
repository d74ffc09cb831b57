package X

/** The banner exclusion's log level. */
object ExclusionLog {
    @JvmField
    var level: Int = 0
}
