package X

import java.util.concurrent.CopyOnWriteArrayList

/** Hands a horizon view's events to each of its presenters, in the order they were added. */
class EventDispatcher(val params: ControllerParams) {
    val listeners = CopyOnWriteArrayList<Presenter>()

    /** A dispatcher of plain callbacks (the danmaku input's dismiss helpers), with no horizon view. */
    constructor() : this(ControllerParams())

    val callbacks = CopyOnWriteArrayList<() -> Unit>()

    fun addListener(callback: () -> Unit) {
        callbacks.add(callback)
    }

    /** Runs the plain callbacks once each, in the order they were added. */
    fun dispatch() {
        val pending = ArrayList(callbacks)
        callbacks.clear()
        pending.forEach { it() }
    }

    /** The danmaku list panel's listener; nothing in the first commit shows when it is called. */
    var panelListener: (() -> Any?)? = null

    fun setListener(listener: () -> Any?) {
        panelListener = listener
    }

    fun addListener(presenter: Presenter) {
        if (!listeners.contains(presenter)) listeners.add(presenter)
    }

    fun removeListener(presenter: Presenter) {
        listeners.remove(presenter)
    }

    fun onConfigChanged() = listeners.forEach { it.onConfigChanged() }
    fun onSelected(selected: Boolean) = listeners.forEach { it.onSelected(selected) }
    fun onPageSelected(position: Int) = listeners.forEach { it.onPageSelected(position) }
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        listeners.forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
    fun onPageScrollStateChanged(state: Int) = listeners.forEach { it.onPageScrollStateChanged(state) }
    fun reset() = listeners.forEach { it.reset() }
}
