/*
 * BaseResponse whose data field carries WalletInfo, left null when the JSON lacks data.
 */
package com.ss.android.ugc.aweme.teen.api.responsebean

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.api.BaseResponse

data class SidebarTakeCashEntranceResponse(
    @SerializedName("data")
    val data: WalletInfo? = null
) : BaseResponse() {
}
