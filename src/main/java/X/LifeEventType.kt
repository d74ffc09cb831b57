package X

/** The kind of a life-service event ("life_event_type"): a view. */
enum class LifeEventType {
    VIEW;

    fun value(): Int = ordinal
}
