package X

/** Posted on the EventBus when a nearby bubble task starts to show its bubble. */
class ShowEvent
