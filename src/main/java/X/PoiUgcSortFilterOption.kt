package X

/**
 * One sort or filter option of a POI's rating list (the comment header's option row): whether it
 * sorts or filters ([optionType]), the sort it asks the list for ([sortBy]) and its label.
 */
class PoiUgcSortFilterOption @JvmOverloads constructor(
    @JvmField var optionType: Int = 0,
    @JvmField var sortBy: Int = 0,
    @JvmField var text: String? = null,
    /** The filter it asks the list for, when it filters. */
    @JvmField var filterBy: Int = 0,
    /** How many comments it holds, shown after its text on the tag row. */
    @JvmField var count: Int = 0,
)
