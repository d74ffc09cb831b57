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
}
