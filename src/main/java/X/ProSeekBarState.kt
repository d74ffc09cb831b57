package X

import androidx.lifecycle.MutableLiveData

/** The pro seek bar's state that its components observe: whether the user is dragging it, and where it stands. */
class ProSeekBarState {
    private val dragging = MutableLiveData(false)

    private val dragState = MutableLiveData<DragState?>(null)

    init {
        // A drag's start and end set the drag state that components read while styling the bar.
        dragging.observeForever { if (it) dragState.value = DragStartState else if (dragState.value != null) dragState.value = DragEndState }
    }

    fun isDragging(): MutableLiveData<Boolean> = dragging

    /** The last drag's state, null before any drag. */
    fun getDragState(): MutableLiveData<DragState?> = dragState

    /** The bar's position as a fraction of the media, 0..1. */
    var progress: Float = 0f
}
