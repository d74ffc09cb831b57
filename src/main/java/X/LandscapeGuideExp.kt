package X

/** The landscape danmaku guide experiment: whether the open-guide toast gives the landscape text; off. */
class LandscapeGuideExp private constructor() {
    @Volatile var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled

    companion object {
        private val instance = LandscapeGuideExp()

        @JvmStatic fun get(): LandscapeGuideExp = instance
    }
}
