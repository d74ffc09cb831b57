package X

/**
 * One sort or filter option of a POI's rating list (the comment header's option row): whether it
 * sorts or filters ([optionType]), the sort it asks the list for ([sortBy]) and its label.
 */
class PoiUgcSortFilterOption @JvmOverloads constructor(
    @JvmField var optionType: Int = 0,
    @JvmField var sortBy: Int = 0,
    @JvmField var text: String? = null,
)
