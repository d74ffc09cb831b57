package app.model

/**
 * Timing of the live-tab gesture guides, in seconds. No settings for them are served, so each
 * reads 0: no minimum interval between guides and no delay before one shows.
 */
class GuideConfig {
    fun guideIntervalSeconds(): Int = 0

    fun slideGuideDelaySeconds(): Int = 0

    fun tapGuideDelaySeconds(): Int = 0

    companion object {
        @JvmField
        val instance = GuideConfig()
    }
}
