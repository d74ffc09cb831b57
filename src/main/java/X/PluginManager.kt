package X

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import dito.DitoPlugin

/**
 * The plug-ins of one Dito page: each is attached to the page's view model once (a plug-in of a
 * name already attached is passed over), in the order given.
 */
class PluginManager(private val viewModel: DitoViewModel) {

    private val plugins = LinkedHashMap<String, DitoPlugin>()

    /** Attaches each plug-in not attached yet. */
    fun register(list: List<DitoPlugin>?) {
        list?.forEach { plugin ->
            val name = plugin.getName()
            if (!plugins.containsKey(name)) {
                plugins[name] = plugin
                plugin.attachViewModel(viewModel)
            }
        }
    }

    /** The page context's plug-ins. */
    fun setPlugins(list: List<AbsDitoPlugin>?) = register(list)

    fun getPlugin(name: String): DitoPlugin? = plugins[name]

    fun getPlugins(): List<DitoPlugin> = plugins.values.toList()

    fun clear() {
        plugins.clear()
    }
}
