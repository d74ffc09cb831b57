package X

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoTopShadowPlugin

/** Reads the top-shadow plug-in's shadow from the settings ("dito_top_shadow_config"); null when none is set. */
class ShadowConfigLoader(private val plugin: DitoTopShadowPlugin) : () -> ShadowConfig? {
    override fun invoke(): ShadowConfig? =
        SettingsManager.getInstance().getValueSafely("dito_top_shadow_config", ShadowConfig::class.java, null)
}
