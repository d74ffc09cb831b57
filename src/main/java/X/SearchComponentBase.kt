package X

/**
 * Base of a search page's component: its search context (also its host, whose fragment and
 * activity it observes on), and whether its panel may be slid, clicked and its touches tracked.
 */
abstract class SearchComponentBase(searchContext: SearchContext) {
    @JvmField
    val mSearchContext: SearchContext = searchContext

    val host: SearchContext
        get() = mSearchContext

    var slideEnabled = true
        private set
    var panelClickEnabled = true
        private set
    var trackTouchEnabled = true
        private set

    open fun enableSlide(enabled: Boolean) {
        slideEnabled = enabled
    }

    open fun enablePanelClick(enabled: Boolean) {
        panelClickEnabled = enabled
    }

    open fun enableTrackTouch(enabled: Boolean) {
        trackTouchEnabled = enabled
    }
}
