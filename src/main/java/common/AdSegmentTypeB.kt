package common

/** The ad seek bar's segment of kind B, made once on first use. */
object AdSegmentTypeB {
    @JvmField
    val LAZY: Lazy<AdSegment> = lazy { AdSegment("B") }
}
