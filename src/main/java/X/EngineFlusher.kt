package X

/**
 * Flushes an embedded Lynx engine once its views are destroyed; the page's settings may ask for
 * the shared one ([instance]). Nothing shows what it flushes, so it does nothing.
 */
class EngineFlusher {
    fun flush() {
    }

    companion object {
        @JvmField
        val instance = EngineFlusher()
    }
}
