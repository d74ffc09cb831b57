/*
 * JSON model for a button with a name, an image and its light variant, and a request value.
 * Strings default to empty and images to null.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

data class Button(
        @SerializedName("name") var name: String? = "",
        @SerializedName("image_uri") var image: UrlModel? =  null,
        @SerializedName("light_image_uri") var imageLight: UrlModel? = null,
        @SerializedName("request_value") var reqValue: String? = "",
)
