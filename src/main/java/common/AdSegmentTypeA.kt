package common

/** The ad seek bar's segment of kind A, made once on first use. */
object AdSegmentTypeA {
    @JvmField
    val LAZY: Lazy<AdSegment> = lazy { AdSegment("A") }
}
