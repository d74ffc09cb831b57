package X

/** Whether search views are inflated through the search service rather than inflated in place. */
object SearchServiceSwitch {
    @JvmField
    var enabled: Boolean = false
}
