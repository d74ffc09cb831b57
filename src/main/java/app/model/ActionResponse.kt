/*
 * Action item parsed from JSON: a name that is empty by default, plus an image and its light
 * variant.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

data class ActionResponse(
    @SerializedName("name") var name: String? = "",
    @SerializedName("image_uri") var image: UrlModel? =  null,
    @SerializedName("image_uri_light") var imageLight: UrlModel? = null,
) {

}
