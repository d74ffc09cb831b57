package X

/** The data of a POI rate list's comment header: how many of the POI's comments are valid ones. */
class PoiUgcCommentData {
    @JvmField
    var validCommentCount: Int = 0

    /** The header's sort and filter options, in the order its tag row shows them. */
    @JvmField
    var sortFilterOptions: List<PoiUgcSortFilterOption>? = null

    /** [sortFilterOptions], as the floating tag row reads them. */
    val options: List<PoiUgcSortFilterOption>?
        get() = sortFilterOptions
}
