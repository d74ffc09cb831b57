/*
 * BaseResponse whose data field carries a PermissionData flag, null when the JSON lacks data.
 */
package com.ss.android.ugc.aweme.teen.api.responsebean

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse

data class SidebarBalanceEntranceResponse(
    @SerializedName("data")
    val data: PermissionData? = null
) : BaseResponse() {
}
