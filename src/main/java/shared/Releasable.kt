package shared

/**
 * Something that holds resources until it is released.
 */
interface Releasable {
    fun release()
}
