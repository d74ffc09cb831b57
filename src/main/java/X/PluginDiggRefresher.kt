package X

import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin

/**
 * Run on the main thread after a rate list's refresh when the POI page has its page info: each
 * rating of the list draws itself again (its digg hint follows the refreshed state).
 */
class PluginDiggRefresher(private val plugin: AbsDitoLifeCyclePlugin) : Runnable {
    override fun run() {
        DitoMainThreadRunner.getModels(plugin.requireViewModel())
            .mapNotNull { it.payload as? PoiUgcItem }
            .forEach { it.refreshComponent() }
    }
}
