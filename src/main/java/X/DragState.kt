package X

/** Where a drag of the seek bar stands: DragStartState while the user drags, DragEndState once released. */
sealed interface DragState
