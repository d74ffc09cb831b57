/*
 * Holds the can_show_sidebar_entrance flag, which may be false or null.
 */
package com.ss.android.ugc.aweme.teen.api.responsebean

import com.google.gson.annotations.SerializedName

data class PermissionData(
    @SerializedName("can_show_sidebar_entrance")
    val canShow: Boolean? = false
) {
}
