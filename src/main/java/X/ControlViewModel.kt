package X

import androidx.lifecycle.ViewModel
import com.bytedance.android.horizon.viewmodel.HorizonEvent

/** The playback controls' state of a horizon view: the bindings to its player and the user's drag. */
class ControlViewModel : ViewModel() {
    var playConfig: Any? = null
    var controlBinding: ControlBinding? = null
    var renderBinding: RenderBinding? = null
    var seekBinding: SeekBinding? = null
    var speedBinding: SpeedBinding? = null
    var loopCallback: LoopCallback? = null
    val dragEvent = HorizonEvent<Boolean>()
    private var dragged = false

    fun isUserDragged(): Boolean = dragged

    fun setUserDragged(value: Boolean) {
        dragged = value
    }
}
