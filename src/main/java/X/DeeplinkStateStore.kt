package X

/** The store of the deep-link launch states, made on first use. */
class DeeplinkStateStore private constructor() {
    companion object {
        @JvmStatic
        val lazyInstance: DeeplinkStateStore by lazy { DeeplinkStateStore() }
    }
}
