package common

/** A layer over the seek bar that can be closed, and that may or may not be dragged. */
interface DismissibleLayer {
    fun exitFrameSelectMode()

    fun isDraggable(): Boolean
}
