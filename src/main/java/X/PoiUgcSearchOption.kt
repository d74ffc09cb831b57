package X

import com.google.gson.annotations.SerializedName

/** The kinds of choice a rating list's reader makes: a sort order, a filter, or an impression tag. */
enum class PoiUgcOptionType(val value: Int) {
    SORT_BY(1),
    FILTER_BY(2),
    IMPRESSION(3);

    /** The number the server gives the option type. */
    val code: Int
        get() = value
}

/** The sort orders of a rating list; the server's default order is the one shown first. */
enum class PoiUgcSortType(val value: Int) {
    SERVER_DEFAULT(1);

    val code: Int
        get() = value
}

/**
 * The current choice of a rating list, as it goes with the list's requests: its type
 * ([PoiUgcOptionType]) and the sort, filter or impression it names. By default the server's sort.
 */
data class PoiUgcSearchOption @JvmOverloads constructor(
    @SerializedName("option_type") val optionType: Int = PoiUgcOptionType.SORT_BY.value,
    @SerializedName("sort_by") val sortBy: Int = PoiUgcSortType.SERVER_DEFAULT.value,
    @SerializedName("filter_by") val filterBy: Int = 0,
    @SerializedName("impression_id") val impressionId: Long = 0L
) : java.io.Serializable
