package common

/**
 * The kind of a life-service event ("life_event_type"). No first-commit file gives the kind's
 * number, so it is its ordinal.
 */
enum class LifeEventType {
    VIEW;

    fun value(): Int = ordinal
}
