package X

import com.bytedance.ies.popviewmanager.PopViewState

/** A bubble task's pop-view state and the callbacks told of each change (guard the list with the holder). */
class StateHolder(initial: PopViewState) {
    @Volatile
    var state: PopViewState = initial
        private set

    val callbacks: MutableList<TaskCallback> = mutableListOf()

    fun setState(newState: PopViewState) {
        val old = state
        state = newState
        val snapshot = synchronized(this) { callbacks.toList() }
        snapshot.forEach { it.onStateChanged(old, newState) }
    }
}
