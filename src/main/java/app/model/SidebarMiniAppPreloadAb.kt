/*
 * Experiment key holder that lazily reads PreloadStrategyConfig from app settings and marks an
 * all-default instance as the default group.
 */
package app.model

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

@ABKey(SidebarMiniAppPreloadAb.KEY)
object SidebarMiniAppPreloadAb {

    const val KEY = "sidebar_miniapp_preload_config"

    /**
     * NONE mode skips locking. The cast throws if the settings call returns null or another type.
     */
    val lazyConfig = lazy(LazyThreadSafetyMode.NONE) {
        AppContextManager.getAppSettings(PreloadStrategyConfig::class.java) as PreloadStrategyConfig
    }

    @JvmField
    @Group(isDefault = true, value = "打开侧边栏后进行小程序预加载的策略配置")
    val DEFAULT = PreloadStrategyConfig()
}
