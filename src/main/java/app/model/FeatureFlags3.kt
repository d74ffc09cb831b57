package app.model

import com.bytedance.ies.abmock.SettingsManager
import com.google.gson.annotations.SerializedName

/**
 * The settings of the toast move-up on the main and detail pages (DuxToastHookServiceImpl): the
 * feature switch, the main page's own switch, and the main page's scene config (the bottom tabs
 * on which toasts are never moved). Each reads its server setting once, on first use.
 */
object FeatureFlags3 {
    /** One setting, read on first use; set it to override the server's value. */
    class Flag<T>(private val read: () -> T) {
        private var read_ = false
        private var current: T? = null

        var value: T
            @Synchronized get() {
                if (!read_) {
                    current = read()
                    read_ = true
                }
                @Suppress("UNCHECKED_CAST")
                return current as T
            }
            @Synchronized set(value) {
                current = value
                read_ = true
            }
    }

    /** The main page's scene config: the ids of the bottom tabs whose toasts keep their place. */
    class SceneConfig(@SerializedName("exempted_tab_ids") val tabIds: List<String>? = null) {
        fun exemptedTabIds(): List<String>? = tabIds
    }

    @JvmField
    val enableFlag = Flag { SettingsManager.getInstance().getBooleanValue("dux_toast_location_opt_enable", false) }

    @JvmField
    val mainEnabledFlag = Flag { SettingsManager.getInstance().getBooleanValue("dux_toast_location_opt_main_enable", true) }

    @JvmField
    val sceneConfigFlag = Flag<SceneConfig?> {
        SettingsManager.getInstance().getValueSafely("dux_toast_location_opt_scene_config", SceneConfig::class.java, null)
    }

    @JvmStatic
    fun enableFeature(): Boolean = enableFlag.value
}
