package common

import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuLandscapeQuickSettingPanel
import kotlinx.coroutines.CoroutineScope

/**
 * What the landscape quick-setting panel runs in the background when it closes on the flow path:
 * the config the panel holds now goes to its config source, under the "landscape_setting_panel"
 * source tag, when it differs from the one the panel opened with. The second argument is the
 * coroutine continuation slot the panel passes as null.
 */
class DismissTask(val panel: DanmakuLandscapeQuickSettingPanel, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = panel.viewModel ?: return
        val config = vm.settings?.currentConfig() ?: return
        if (config != vm.defaultConfig) {
            vm.settings?.saveConfig(config, vm.savedConfig, "landscape_setting_panel")
        }
    }
}
