package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoComponentStaticsPlugin
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoComponentStats

/**
 * Reports the statistics of a left page's components, one report per component that got at least
 * parsed or failed: its params (page, component, log id, error) and its metrics (the furthest
 * stage it reached, the first stage it failed at, its time in the foreground), through the page's
 * event reporter.
 */
class StatsTask(
    private val stats: Collection<DitoComponentStats>,
    private val plugin: DitoComponentStaticsPlugin,
    private val pageInfo: DitoPageInfo?
) : Runnable {

    override fun run() {
        val reporter: DitoEventReporter? = plugin.statsService
        val viewModel = plugin.viewModel
        for (stat in stats) {
            if (stat.longestStage == StatsState.UNKNOWN && stat.firstErrorStage == StatsState.UNKNOWN) continue
            val params = linkedMapOf<String, String?>(
                "dito_page_name" to pageInfo?.name,
                "dito_scene" to pageInfo?.getSceneName(),
                "node_tag" to stat.tag,
                "node_sub_type" to stat.subType,
                "component_name" to stat.componentName,
                "custom_tag" to stat.customTag,
                "tag_path" to stat.extraInfo,
                "url" to stat.url,
                "log_id" to stat.logId,
                "is_view_stub" to stat.isViewStub.toString(),
                "error_type" to stat.errorType,
                "error_msg" to stat.errorMsg
            )
            val metrics = linkedMapOf<String, String?>(
                "longest_stage" to stat.longestStage.name,
                "first_error_stage" to stat.firstErrorStage.name,
                "foreground_duration" to stat.foregroundDurationInS.toString()
            )
            reporter?.reportComponentStatics(params, metrics, stat, viewModel)
        }
    }
}
