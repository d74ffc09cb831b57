/*
 * Carries one themed ranking card of nearby points of interest, with its entry, list of items and
 * title image. Gson maps it from JSON, and it is Serializable; getCardId returns rankId as the
 * card's identifier.
 */
package com.ss.android.ugc.aweme.feed.model.nearby

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable

/**
 * The five rank text fields default to empty strings, while rankCityName defaults to null. All of
 * them can still be null when given null. Equality compares all nine fields.
 */
data class NearbyPoiThemeRankCardData(
        @SerializedName("rank_id")
        val rankId: String? = "",
        @SerializedName("rank_title")
        val rankTitle: String? = "",
        @SerializedName("rank_code")
        val rankCode: String? = "",
        @SerializedName("rank_sub_title")
        val rankSubTitle: String? = "",
        @SerializedName("rank_city_code")
        val rankCityCode: String? = "",
        @SerializedName("rank_entry")
        val rankEntry: NearbyPoiCommonEntryStruct? = null,
        @SerializedName("poi_list")
        val poiList: List<PoiThemeRankItemStruct>? = null,
        @SerializedName("title_img")
        val titleImg: UrlModel? = null,
        @SerializedName("rank_city_name")
        val rankCityName: String? = null

) : Serializable {
    /** The card's id: its rank's id. */
    fun getCardId(): String? = rankId
}
