package X

/** A comment change posted on the app's EventBus; the POI comment card relays out its comment block on it. */
class CommentEvent
