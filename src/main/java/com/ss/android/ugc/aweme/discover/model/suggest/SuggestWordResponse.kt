package com.ss.android.ugc.aweme.discover.model.suggest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The server's suggested search words, grouped by where each group shows (its words type). */
class SuggestWordResponse : Serializable {
    @SerializedName("data")
    @JvmField
    var words: List<TypeWords>? = null

    @SerializedName("log_pb")
    @JvmField
    var logPb: String? = null
}
