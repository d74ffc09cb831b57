package X

/** An event sent to a horizon player. */
interface PlayerEvent
