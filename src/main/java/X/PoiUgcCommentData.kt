package X

/**
 * The data of a POI rate list's comment header: how many of the POI's comments are valid ones, its
 * impression tags and its sort and filter options.
 */
class PoiUgcCommentData {
    @JvmField
    var validCommentCount: Int = 0

    @JvmField
    var impressions: List<PoiUgcImpression>? = null

    /** The header's sort and filter options, in the order its tag row shows them. */
    @JvmField
    var sortFilterOptions: List<PoiUgcSortFilterOption>? = null

    /** [sortFilterOptions], as the floating tag row reads them. */
    val options: List<PoiUgcSortFilterOption>?
        get() = sortFilterOptions

    /** The count of all the POI's ratings: that of its server-default sort option, else the valid ones. */
    fun totalCount(): Int = sortFilterOptions
        ?.firstOrNull { it.optionType == PoiUgcOptionType.SORT_BY.value && it.sortBy == PoiUgcSortType.SERVER_DEFAULT.value }
        ?.count ?: validCommentCount
}
