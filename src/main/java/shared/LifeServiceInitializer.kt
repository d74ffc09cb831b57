package shared

/** Makes sure the local-life service is set up before use; it needs no setup here. */
object LifeServiceInitializer {
    @JvmStatic
    fun ensureInit() {}
}
