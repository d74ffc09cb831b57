package shared

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A guess-search answer as the cache keeps it: the guessed words and the request's log id. */
class GuessSearchResult(
    @SerializedName("words") val words: List<String>? = null,
    @SerializedName("log_id") val logId: String? = null
) : Serializable
