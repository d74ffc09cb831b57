package shared

/** The nearby pages' event sender. No first-commit code tells where it sends, so it sends nothing. */
class NearbyEventKit {
    class Kit {
        @Suppress("UNUSED_PARAMETER")
        fun send(event: String, params: Map<String, *>?) {
        }
    }

    fun getKit(): Kit = Kit()
}
