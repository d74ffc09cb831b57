package X

import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.MutableStateFlow

/** Pushes a key's style into the flow when its visible state changes (its enabled state as it stands). */
class VisibleFlowObserver(val flow: MutableStateFlow<DanmakuStyle>, val config: DanmakuConfigProvider) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        flow.value = DanmakuStyleFactory.of(config.resolveEnabled()?.value == true, value == true)
    }
}
