package com.ss.android.ugc.aweme.music.network.bean

import X.AwemeVideo
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.discover.mixfeed.DynamicPatch
import com.ss.android.ugc.aweme.music.model.Music
import java.io.Serializable

open class SearchMusic : Serializable {
    @SerializedName("music")
    var music: Music? = null

    @SerializedName("musics")
    var musics: List<Music>? = null

    @SerializedName("type")
    var type = 0

    @SerializedName("dynamic_patch")
    var dynamicPatch: DynamicPatch? = null

    @SerializedName("aweme_video")
    var awemeVideo: AwemeVideo? = null

    @SerializedName("card_type")
    var cardType = 1

    /**
     * Music feeds the hash, or the dynamic patch for type 999 cards; a null value hashes to 0.
     */
    final override fun hashCode(): Int {
        if (cardType == 999) {
            return dynamicPatch?.hashCode() ?: 0
        }
        return if (music != null) music.hashCode() else 0
    }

    /**
     * Final, so subclasses cannot change this rule, and a subclass instance can equal a plain
     * SearchMusic.
     */
    final override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is SearchMusic) {
            return false
        }
        // Cards of different types never compare equal, even with the same music.
        if (cardType != (o as SearchMusic).cardType) {
            return false
        }
        // Cards of type 999 are compared by their dynamic patch instead of the music
        return if (cardType == 999) {
            dynamicPatch == o.dynamicPatch
        } else music == o.music
    }

    companion object
}
