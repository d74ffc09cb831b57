package X

import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.MutableStateFlow

/** Pushes a key's style into the flow when its enabled state changes (its visible state as it stands). */
class EnabledFlowObserver(val flow: MutableStateFlow<DanmakuStyle>, val config: DanmakuConfigProvider) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        flow.value = DanmakuStyleFactory.of(value == true, config.visibleLiveData?.value == true)
    }
}
