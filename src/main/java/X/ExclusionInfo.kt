package X

/** The exclusion card ids a banner visibility was decided for. */
class ExclusionInfo(@JvmField val exclusionIds: List<Int>)
