package X

/**
 * One frame of the skylight's pull-down animation: the container's offset and alpha, the corner
 * radius its outline gets, a flag both callers leave false, and whether the nearby setting is on
 * (only then is the outline clipped).
 */
class PullDownState(
    @JvmField val translationY: Float,
    @JvmField val alpha: Float,
    @JvmField val radius: Float,
    @JvmField val flag: Boolean,
    @JvmField val settingEnabled: Boolean,
)
