package X

/** When the nearby feed's last fetch, answer handling and card insert ran (ms), and how many cards went in. */
object FeedTimingStats {
    @JvmField
    var fetchStartTime: Long = 0L

    @JvmField
    var dataHandleTime: Long = 0L

    @JvmField
    var insertStartTime: Long = 0L

    @JvmField
    var insertEndTime: Long = 0L

    @JvmField
    var insertedCount: Int = 0
}
