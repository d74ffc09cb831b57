package common

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

/** The icon at the right of a rate list's toolbar: its image and its size in dp. */
data class ToolbarIcon(
    @SerializedName("icon_url")
    val iconUrl: UrlModel? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
)
