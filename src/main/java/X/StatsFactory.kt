package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoComponentStats

/** Makes a component's statistics from its node: its tag, kind, template url and custom tag. */
object StatsFactory {

    @JvmStatic
    fun createStats(nodeTag: String, node: DitoNode): DitoComponentStats = DitoComponentStats().also {
        it.tag = nodeTag
        it.subType = node.subType
        it.componentName = node.viewName ?: node.subType
        it.customTag = node.customTag
        it.url = node.template?.get("url")
        // A node loaded later (lazily, or after the first paint) stands in a view stub until then.
        it.isViewStub = node.config?.let { config ->
            config.isLazyLoad || config.loadMode == "afterFmp" || config.loadMode == "manual"
        } == true
    }
}
