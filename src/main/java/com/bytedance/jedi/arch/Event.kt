package com.bytedance.jedi.arch

/** A one-off value carried in state: its content is handed out once, then null. */
open class Event<out T>(private val content: T) {
    private var handled = false

    @Synchronized
    fun getContentIfNotHandledOrReturnNull(): T? {
        if (handled) {
            return null
        }
        handled = true
        return content
    }
}
