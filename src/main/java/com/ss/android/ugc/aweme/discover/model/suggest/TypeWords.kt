package com.ss.android.ugc.aweme.discover.model.suggest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One group of suggested words: where it shows (its words type, e.g. "feed_bar" or "comment_top"),
 * the words, and the group's params (which item it was asked for).
 */
class TypeWords : Serializable {
    @SerializedName("words_type")
    @JvmField
    var wordsType: String? = null

    @SerializedName("words")
    @JvmField
    var recomWords: MutableList<Word?>? = null

    @SerializedName("params")
    @JvmField
    var params: Params? = null

    fun getRecomWords(): MutableList<Word?>? = recomWords

    fun wordList(): List<Word?>? = recomWords

    fun getParams(): Params? = params

    class Params : Serializable {
        @SerializedName("extra_info")
        @JvmField
        var extraInfo: ExtraInfo? = null
    }

    class ExtraInfo : Serializable {
        /** The item the words were asked for. */
        @SerializedName("aweme_id")
        @JvmField
        var awemeId: String? = null
    }
}
