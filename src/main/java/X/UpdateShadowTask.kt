package X

import com.bytedance.ies.ugc.aweme.dito.plugin.DitoTopShadowPlugin

/** Redraws the top-shadow plug-in's shadow (posted after a stuck node's shadow was suspended or restored). */
class UpdateShadowTask(private val plugin: DitoTopShadowPlugin) : Runnable {
    override fun run() {
        plugin.updateShadow()
    }
}
