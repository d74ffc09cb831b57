package app.model

/**
 * Per-user frequency limit of the live-tab tap guide. No limit is configured or recorded, so every
 * user may see it.
 */
class TapFrequencyChecker {
    fun canShow(userId: String): Boolean = true
}
