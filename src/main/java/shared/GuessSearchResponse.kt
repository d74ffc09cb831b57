package shared

import java.io.Serializable

/** The guess-search answer that the search box shows: the words, the log id, and whether it came from a cache. */
class GuessSearchResponse(
    val words: List<String>,
    val logId: String?,
    val fromCache: Boolean
) : Serializable
