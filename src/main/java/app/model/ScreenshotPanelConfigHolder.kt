/*
 * Resolves the screenshot panel config once from the experiment manager, falling back to
 * defaultConfig.
 */
package app.model

import com.bytedance.ies.abmock.ABKeyUtil
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.reflect.TypeToken
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

@ABKey("screenshot_panel_config")
object ScreenshotPanelConfigHolder {
    @JvmField
    @Group(value = "默认配置", isDefault = true)
    var defaultConfig: ScreenshotPanelConfig = ScreenshotPanelConfig()

    /**
     * Computed on first access and then cached, so reassigning defaultConfig afterwards has no
     * effect; the NONE mode takes no lock.
     */
    @JvmStatic
    val configLazy: Lazy<ScreenshotPanelConfig> = lazy(LazyThreadSafetyMode.NONE) {
        // When no key is resolved, the lambda returns defaultConfig without querying ABManager.
        ABManager.getInstance().getValue(
            ABKeyUtil.getABKey(ScreenshotPanelConfigHolder::class.java) ?: return@lazy defaultConfig,
            ABKeyUtil.isDebugKey(ScreenshotPanelConfigHolder::class.java),
            defaultConfig,
            object : TypeToken<ScreenshotPanelConfig>() {}.type
        )
    }
}
