package com.ss.android.ugc.aweme.discover.model.suggest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One suggested search word and its id. */
class Word : Serializable {
    @SerializedName("word")
    @JvmField
    var word: String? = null

    @SerializedName("id")
    @JvmField
    var id: String? = null
}
