package X

/** How long, in seconds (may be fractional), the suggested words load before the defaults show. */
object SugLoadingDuration {
    @JvmField
    val seconds: Lazy<Float> = lazy { 1.5f }
}
