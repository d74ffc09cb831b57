package shared

/** Turns a cached guess-search result back into the answer the search box shows. */
object GuessSearchResultMapper {
    @JvmStatic
    fun toResponse(result: GuessSearchResult?): GuessSearchResponse =
        GuessSearchResponse(result?.words.orEmpty(), result?.logId, true)
}
