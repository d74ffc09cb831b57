package X

import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelVM

/**
 * What a danmaku quick-setting panel runs on its view model once the model exists (in onCreate):
 * the opener's arguments (video, enter from / method, previous page) go in through it.
 */
fun interface DanmakuVMInitializer {
    operator fun invoke(vm: DanmakuSettingPanelVM)
}
