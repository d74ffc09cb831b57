package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** An activity's danmaku font-mode state: whether a danmaku settings panel is showing over it. */
class FontModeStateHolder : ViewModel() {
    val panelVisible = MutableStateFlow(false)

    companion object {
        @JvmStatic
        fun of(activity: FragmentActivity): FontModeStateHolder = ViewModelProvider(activity).get(FontModeStateHolder::class.java)
    }
}
