package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * A listener of Dito pages (registered as a service), told when a page's params are ready and when
 * a page is destroyed.
 */
interface DitoFragmentListener {

    fun onParamsReady(viewModel: DitoViewModel, params: DitoPageContext) {
    }

    fun onFragmentDestroyed(fragment: DitoFragment, params: DitoPageContext) {
    }

    /** The page with this key is visible for the first time (rendered or its first screen shown). */
    fun onPageVisible(pageKey: String, mobParams: Map<String, String>, pageInfo: com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo) {
    }

    /** Reports an error as an exception (with its stack) to the crash monitor. */
    fun reportToNpth(event: DitoEvent2) {
    }

    /** Reports an error to the error log. */
    fun reportException(event: DitoEvent2) {
    }

    /** Reports a named event with its params. */
    fun reportEvent(name: String, map: Map<String, String>, o: Any?, model: DitoViewModel?) {
    }

    /** An error to report at once goes to the crash monitor. */
    fun ditoReportSlardarMonitor(event: DitoEvent2) {
        reportToNpth(event)
    }

    /** An error to count goes out as a "dito_exception" event. */
    fun ditoReportEspStatistics(event: DitoEvent2) {
        reportEvent("dito_exception", event.getLogExtraMap(), null, null)
    }

    /** Every error is kept in the error log. */
    fun ditoReportIESError(event: DitoEvent2) {
        reportException(event)
    }
}
