package X

/**
 * The data of a POI rate list's comment header: how many of the POI's comments are valid ones, its
 * impression tags and its sort and filter options.
 */
class PoiUgcCommentData {
    @JvmField
    var validCommentCount: Int = 0
    /** The title text of the header, in place of the title's own. */
    @JvmField
    var hintText: String? = null
    /** How many comments the POI has (the title shows the count from 5 on). */
    @JvmField
    var commentCount: Int = 0
    /** The POI's score, as the title shows it before its suffix. */
    @JvmField
    var scoreText: String? = null
    /** The score's level: 2, 3 and 4 colour it by level, any other by the skin's theme. */
    @JvmField
    var scoreLevel: Int = 0
    @JvmField
    var subtitle: String? = null
    /** The score card under the title, when the POI has one. */
    @JvmField
    var scoreModel: shared.PoiScoreModel? = null
    /** A JSON object of extra params of the header's events. */
    @JvmField
    var extraJson: String? = null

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
