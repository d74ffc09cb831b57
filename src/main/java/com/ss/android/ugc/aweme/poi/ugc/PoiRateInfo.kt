/*
 * Gson model carrying the optional toolbar right icon from toolbar_right_icon.
 */
package com.ss.android.ugc.aweme.poi.ugc

import common.ToolbarIcon
import com.google.gson.annotations.SerializedName

data class PoiRateInfo(
    @SerializedName("toolbar_right_icon")
    val toolbarRightIcon: ToolbarIcon? = null
)
