package X

/**
 * A typed message on the app's event bus: type 2 is a comment digg, 12 a deleted comment; the
 * payload is [aweme id, data, ...].
 */
class EventMessage(@JvmField val type: Int, @JvmField val payload: Any?) {
    /** The payload, under the name the bullet containers read it by. */
    val data: Any?
        get() = payload
}
