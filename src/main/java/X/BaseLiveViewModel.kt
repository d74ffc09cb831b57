package X

/**
 * The base of the live tab's view models: each belongs to one page context, names itself for its
 * log lines and hears when its page is selected (a history page or the live page).
 */
abstract class BaseLiveViewModel(val pageContext: SkyLightContext) {
    abstract fun getTag(): String

    open fun onPageSelected(isHistory: Boolean) {
    }
}
