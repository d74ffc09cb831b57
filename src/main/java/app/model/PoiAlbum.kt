/*
 * Gson model holding a list of photo strings and a music URL.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PoiAlbum(
    @SerializedName("photos")
    val photos: List<String>? = null,
    @SerializedName("music_url")
    val musicUrl: String? = null
)
