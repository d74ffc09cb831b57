package app.model

/** Settings values read once per process and kept for every later reader; -1 until read. */
object ConfigCache {
    @JvmStatic
    var oemMiniWindowDegrade: Int = -1
}
