package X

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.provider.IDitoSpiComponentProvider
import dito.DitoPlugin
import java.util.ServiceLoader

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

    /**
     * The page context's plug-ins, then those that the plug-in providers listed under
     * META-INF/services (IDitoSpiComponentProvider) give every page.
     */
    fun setPlugins(list: List<AbsDitoPlugin>?) {
        register(list)
        spiProviders.value.forEach { provider ->
            register(provider.getSpiComponents().filterIsInstance<DitoPlugin>())
        }
    }

    fun getPlugin(name: String): DitoPlugin? = plugins[name]

    fun getPlugins(): List<DitoPlugin> = plugins.values.toList()

    fun clear() {
        plugins.clear()
    }

    companion object {
        /** The plug-in providers under META-INF/services, read once, on first use. */
        @JvmStatic
        val spiProviders: Lazy<List<IDitoSpiComponentProvider>> = lazy {
            runCatching {
                ServiceLoader.load(IDitoSpiComponentProvider::class.java, PluginManager::class.java.classLoader).toList()
            }.getOrDefault(emptyList())
        }
    }
}
