package X

/** Whether the nearby feed may send its refresh request; no setting turns it on. */
object FeedRequestSwitch {
    @JvmField
    var enabled: Boolean = false
}
