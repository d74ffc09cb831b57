package common

/** How a video is played: where it starts and whether playing is enabled. */
class PlayParams {
    @JvmField
    var startTimeMs = 0
    @JvmField
    var enabled = true
}
