/*
 * Gson-mapped pendant icon: its URL, plus a height defaulting to 56.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class WidgetIcon(

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("icon_height")
    val widgetIconHeight: Int = 56
)
