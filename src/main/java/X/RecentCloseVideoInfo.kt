package X

/**
 * The latest per-video danmaku switch change under the close-all experiment: when it happened
 * (wall-clock milliseconds), which video, where the change came from, and whether danmaku was
 * turned on or off.
 */
data class RecentCloseVideoInfo(
    val time: Long,
    val aid: String,
    val enterFrom: String?,
    val source: String?,
    val enabled: Boolean,
)
