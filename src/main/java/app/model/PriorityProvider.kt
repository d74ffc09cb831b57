package app.model

/**
 * A module that says which of its priority-ordered variants it is.
 */
interface PriorityProvider {
    fun getPriority(): Int
}
