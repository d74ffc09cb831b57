package com.bytedance.jedi.arch

/** Several one-off values carried in state: iterating hands out each one not handled yet, once. */
class MultiEvent<T>(contents: List<T>) : Iterable<T> {
    private val events = contents.map { Event(it) }

    override fun iterator(): Iterator<T> =
        events.mapNotNull { it.getContentIfNotHandledOrReturnNull() }.iterator()
}
