package X

import androidx.lifecycle.MutableLiveData

/** The pro seek bar's state that its components observe: whether the user is dragging it. */
class ProSeekBarState {
    private val dragging = MutableLiveData(false)

    fun isDragging(): MutableLiveData<Boolean> = dragging
}
