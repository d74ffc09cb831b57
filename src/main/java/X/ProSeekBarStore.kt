package X

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

/**
 * What a pro seek-bar component reads of its bar: the progress (0..max), whether the bar is
 * dragged (the context's drag state) or touched, and the bar's current layout.
 */
class ProSeekBarStore(context: ProSeekBarContext) {
    @JvmField
    val progressLiveData = OwnedLiveData(context.lifecycleOwner, context.seekBar?.progress ?: MutableLiveData(0))

    @JvmField
    val draggingLiveData = OwnedLiveData(context.lifecycleOwner, context.seekBarState.isDragging())

    @JvmField
    val touchLiveData = OwnedLiveData(context.lifecycleOwner, MutableLiveData(false))

    private val currentState = UiState()

    fun getCurrentState(): UiState = currentState

    /** The bar's layout: the thumb's layout params (its width and height), 0 by 0 before layout. */
    class UiState {
        @JvmField
        var thumbLayout: ViewGroup.LayoutParams = ViewGroup.LayoutParams(0, 0)
    }
}
