package shared

/** The danmaku guide's shown flag and stored flags (X.GuideSpHelper's, under the names some presenters use). */
object GuideSpHelper {
    @JvmStatic
    val isGuideShowing: Boolean
        get() = X.GuideSpHelper.guideShowing

    @JvmStatic
    fun sharedPrefs(): GuidePrefs = GuidePrefs

    /** Writes a guide flag to the guide's preferences. */
    object GuidePrefs {
        fun storeBoolean(key: String, value: Boolean) {
            X.GuideSpHelper.getPrefs().edit().putBoolean(key, value).apply()
        }
    }
}
