package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * A listener of Dito pages (registered as a service), told when a page's params are ready and when
 * a page is destroyed.
 */
interface DitoFragmentListener {

    fun onParamsReady(viewModel: DitoViewModel, params: DitoPageContext) {
        onPageCreate(viewModel, ViewModelEvent.of(params))
    }

    fun onFragmentDestroyed(fragment: DitoFragment, params: DitoPageContext) {
        onPageDestroy(fragment, ViewModelEvent.of(params))
    }

    /** A page is made (its params are ready). */
    fun onPageCreate(model: DitoViewModel?, pageEvent: ViewModelEvent) {
    }

    /** A page is destroyed. */
    fun onPageDestroy(fragment: DitoFragment, pageEvent: ViewModelEvent) {
    }

    /** The page with this key is visible for the first time (rendered or its first screen shown). */
    fun onPageVisible(pageKey: String, mobParams: Map<String, String>, pageInfo: com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo) {
        onPageWillShow(pageInfo.getSceneName().orEmpty(), mobParams["dito_biz_code"].orEmpty(), pageInfo)
    }

    /** A page is about to show, in [scene], for the business [bizCode]. */
    fun onPageWillShow(scene: String, bizCode: String, info: com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo) {
    }

    /** An error event of a page is made, before it is reported. */
    fun onEventCreated(event: DitoEvent2) {
    }

    /** Whether the event named [key] is reported. */
    fun shouldReportEvent(key: String): Boolean = true

    /** Whether the report named [key] is switched on. */
    fun isEnabled(key: String): Boolean = shouldReportEvent(key)

    /** Reports one component's statistics: its params, its metrics and the stats they came from. */
    fun reportComponentStatics(
        map: Map<String, String?>,
        metrics: Map<String, String?>,
        stats: com.bytedance.ies.ugc.aweme.dito.plugin.DitoComponentStats,
        model: DitoViewModel?
    ) {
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

    /** An error to count; its "dito_exception" event goes out once, with the error log's report. */
    fun ditoReportEspStatistics(event: DitoEvent2) {
    }

    /** Every error is kept in the error log. */
    fun ditoReportIESError(event: DitoEvent2) {
        reportException(event)
    }

    // How a virtual refresh shows its target page (a strategy is such a listener too).

    /** Opens the target page at [url]. */
    fun loadPage(context: android.content.Context, url: String, options: RouteOptions) {
    }

    /** The view the target page's loading shows in. */
    fun getContainer(fragment: DitoFragment): android.view.ViewGroup =
        fragment.loadingContainer ?: throw IllegalArgumentException("fragment has no view")

    /** Puts [target] in [from]'s place. */
    fun switchFragment(from: DitoFragment, target: DitoFragment) {
    }

    /** Takes the target page away again. */
    fun removeFragment() {
    }

    fun onStart() {
    }

    fun onFinish() {
    }
}
