/*
 * Holds one page of an album tab as Gson fills it through the @SerializedName keys: the tab's
 * name, id and total, its photos both as PhotoInfo objects and as plain strings, and the paging
 * state in hasMore and nextOffset.
 */
package com.ss.android.ugc.aweme.poi.photopage.model

import app.model.PhotoInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlbumPageInfo(
    @SerializedName("tab_name")
    val tabName: String? = "",

    @SerializedName("tab_id")
    val tabId: String? = "",

    @SerializedName("total_count")
    val tabCount: Int? = 100,

    @SerializedName("photo_info")
    var photoData: List<PhotoInfo>? = null,

    @SerializedName("photo_info_string")
    var photoDataForLynx: List<String>? = null,

    @SerializedName("has_more")
    var hasMore: Boolean? = true,

    @SerializedName("next_page")
    var nextOffset: Int? = 1
) : Serializable {
    /**
     * Prints all seven properties by name, so a log line shows both photo lists and the paging
     * state together.
     */
    override fun toString(): String {
        return "AlbumPageInfo(tabName=$tabName, tabId=$tabId, tabCount=$tabCount, photoData=$photoData, photoDataForLynx=$photoDataForLynx, hasMore=$hasMore, nextOffset=$nextOffset)"
    }
}
