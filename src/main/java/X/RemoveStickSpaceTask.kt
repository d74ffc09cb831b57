package X

import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickSpaceViewPlugin

/**
 * Posted when a page's request brought lazily loaded (stickable) elements and the stick space is
 * not a node of the server's tree: the plug-in takes charge of the stick space, so it is removed
 * once no element can stick any more.
 */
class RemoveStickSpaceTask(private val plugin: DitoStickSpaceViewPlugin) : Runnable {
    override fun run() {
        plugin.stickSpaceActive = true
    }
}
