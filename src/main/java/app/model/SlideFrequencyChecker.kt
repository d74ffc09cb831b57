package app.model

/**
 * Per-user frequency limit of the live-tab slide guide. No limit is configured or recorded, so every
 * user may see it.
 */
class SlideFrequencyChecker {
    fun canShow(userId: String): Boolean = true
}
