package common

/** Makes the reporters of the life-service events. */
class LifeEventBuilder {
    fun create(): LifeEventReporter = LifeEventReporter()
}
