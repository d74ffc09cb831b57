package X

import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelVM
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * What the danmaku service opens the quick-setting panel with: the video, where and how it was
 * opened, the page before it, the group id and extra values; they go into the panel's view model
 * (enter from, enter method and previous page are the model's hint, subtitle and title).
 */
class DanmakuQuickSettingArgs(
    val aweme: Aweme?,
    val enterFrom: String?,
    val enterMethod: String?,
    val previousPage: String?,
    val groupId: String?,
    val extra: Any?,
) : DanmakuVMInitializer {
    override fun invoke(vm: DanmakuSettingPanelVM) {
        vm.hint = enterFrom
        vm.subtitle = enterMethod
        vm.title = previousPage
        vm.currentAweme.value = aweme
    }
}
