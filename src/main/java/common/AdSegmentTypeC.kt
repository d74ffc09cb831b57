package common

/** The ad seek bar's segment of kind C, made once on first use. */
object AdSegmentTypeC {
    @JvmField
    val LAZY: Lazy<AdSegment> = lazy { AdSegment("C") }
}
