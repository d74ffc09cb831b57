package X

/** The global props every cube card starts with before its own; none are set by default. */
object GlobalPropsDefaults {
    @JvmField
    val defaults: Lazy<Map<String, Any>> = lazy { emptyMap<String, Any>() }
}
