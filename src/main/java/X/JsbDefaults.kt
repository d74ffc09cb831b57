package X

/** The default of the cube's JS bridge thread settings: none (the bridge's own threads). */
object JsbDefaults {
    @JvmField
    val VALUE: JsbThreadConfig? = null
}
