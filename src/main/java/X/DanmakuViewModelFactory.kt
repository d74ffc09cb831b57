package X

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuSettingPanelVM

/**
 * The view model factory a danmaku quick-setting panel hands out (QViewModelOwner): it makes the
 * panel's DanmakuSettingPanelVM for a panel that is showing; any other class is made by its
 * no-argument constructor.
 */
class DanmakuViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == DanmakuSettingPanelVM::class.java) {
            return DanmakuSettingPanelVM(true) as T
        }
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
