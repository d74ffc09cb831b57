package X

import androidx.lifecycle.MutableLiveData

/** The pro seek bar's state that its components observe: whether the user is dragging it, and where it stands. */
class ProSeekBarState {
    private val dragging = MutableLiveData(false)

    fun isDragging(): MutableLiveData<Boolean> = dragging

    /** The bar's position as a fraction of the media, 0..1. */
    var progress: Float = 0f
}
