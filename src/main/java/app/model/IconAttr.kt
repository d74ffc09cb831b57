/*
 * Describes a Gson-parsed icon by URL, width, height and left margin. Each numeric value falls
 * back to zero when its key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class IconAttr(
    @SerializedName("icon_url")
    val iconUrl: String? = null,

    /**
     * icon 宽
     */
    @SerializedName("icon_width")
    val iconWidth: Int = 0,

    /**
     * icon 高
     */
    @SerializedName("icon_height")
    val iconHeight: Int = 0,

    @SerializedName("icon_margin_left")
    val iconMarginLeft: Int = 0
)
