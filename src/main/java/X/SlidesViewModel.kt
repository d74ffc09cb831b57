package X

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.ies.sdk.widgets.NextLiveData

/**
 * A slides page's state: the current photo, selections, presses, scrolls and visibility, its zoom,
 * whether it is immersive and whether its events are reported.
 */
class SlidesViewModel : ViewModel() {
    val currentPosition = MutableLiveData<Int?>()
    val pageSelected = NextLiveData<Int?>()
    val setCurrentPosition = MutableLiveData<Int?>()
    val pressSlide = MutableLiveData<Boolean?>()
    val onVisibilityChanged = MutableLiveData<Boolean?>()
    val onPageScroll = MutableLiveData<Int?>()
    val toggleScroll = NextLiveData<Int?>()

    var scale = 1.0f
    var immersiveMode = false
    var mobEnabled = true

    fun currentScale(): Float = scale
    fun isImmersiveMode(): Boolean = immersiveMode
    fun isMobEnabled(): Boolean = mobEnabled
}
