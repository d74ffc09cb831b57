@file:JvmName("DanmakuSettingsPersister")

package X

import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuQuickSettingPanel

/**
 * Writes the quick-setting panel's settings back when it closes on the flow path: the config the
 * panel holds now goes to its config source, under the panel's "setting_panel" source tag, when it
 * differs from the one the panel opened with.
 */
suspend fun persistDanmakuSettings(panel: DanmakuQuickSettingPanel) {
    val vm = panel.viewModel ?: return
    val config = vm.configSource()?.loadConfig() ?: return
    if (config != vm.originalConfig) {
        vm.configSource()?.saveConfig(config, vm.extraParams, "setting_panel")
    }
}
