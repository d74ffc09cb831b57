package X

import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelVM
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * What the danmaku service opens the landscape quick-setting panel with: the video, where it was
 * opened from, the group id and extra arguments. They go into the panel's view model (enter from
 * as its hint, "intro_danmaku", the method the service reports, as its subtitle).
 */
class DanmakuLandscapeArgs(
    val aweme: Aweme?,
    val enterFrom: String?,
    val groupId: String?,
    val extra: Any?,
) : DanmakuVMInitializer {
    override fun invoke(vm: DanmakuSettingPanelVM) {
        vm.hint = enterFrom
        vm.subtitle = "intro_danmaku"
        vm.currentAweme.value = aweme
    }
}
