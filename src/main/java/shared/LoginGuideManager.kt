package shared

/** The login guides' state: whether the login pop-up is on, read once from the login guide settings. */
object LoginGuideManager {
    @JvmStatic
    val showLoginGuide: Lazy<Boolean> = lazy { LoginGuideSettings.isEnabled() }
}
