package shared

/** The search page's colour settings, read once. */
object SearchConfig {
    class Settings

    @JvmStatic
    val settings: Lazy<Settings> = lazy { Settings() }
}
