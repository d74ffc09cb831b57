package X

/** The user has let go of the seek bar. */
object DragEndState : DragState
