/*
 * Request body whose fields Gson writes under the keys in @SerializedName; every field defaults to
 * null.
 */
package com.ss.android.ugc.aweme.im.group.api.model.aidouble

import com.google.gson.annotations.SerializedName

data class BookInviteAidoubleRequestBody(
    @SerializedName("conv_short_id")
    val convId: Long? = null,
    @SerializedName("bot_uid")
    val botUid: Long? = null,
    @SerializedName("perm")
    val permission: Int? = null
)
