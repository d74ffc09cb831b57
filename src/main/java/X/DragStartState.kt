package X

/** The user has started dragging the seek bar. */
object DragStartState : DragState
