/*
 * Groups the parameters for a search launch. The public constructor sets enterFrom to
 * general_search.
 */
package app.model

data class OpenXiGuaParams private constructor(
    val searchKeyWord: String,
    val clickMethod: Int,
    val enterFrom: String,
    val rank: Int?
) {
    /**
     * Its argument order is clickMethod, rank, searchKeyWord, which differs from the property
     * order.
     */
    constructor(clickMethod: Int, rank: Int?, searchKeyWord: String) :
        this(searchKeyWord, clickMethod, "general_search", rank)
}
