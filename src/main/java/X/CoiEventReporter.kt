package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Reports a page's pending COI events once its data has stopped loading. No event that it sends
 * for a page is shown anywhere in the app, so a report sends nothing.
 */
object CoiEventReporter {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun report(viewModel: DitoViewModel) {
    }

    /** Reports a card's pending COI events on [page] when it is opened; like [report], it sends nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun report(page: String, model: com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<*>) {
    }

    /** The pending view, close and digg events of each page, by the page's key (its view model's hash). */
    @JvmField
    val viewEventMessages: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    @JvmField
    val closeEventMessages: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    @JvmField
    val diggEventMessages: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    /** The open event of a page's COI cards, once its data loaded; like [report], it sends nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun obtainOpenCoiEvent(viewModel: DitoViewModel) {
    }
}
