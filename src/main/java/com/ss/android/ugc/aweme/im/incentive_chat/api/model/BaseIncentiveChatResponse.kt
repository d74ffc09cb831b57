/*
 * Gson-mapped base response with an optional message and prompts string; open so subclasses can
 * extend it.
 */
package com.ss.android.ugc.aweme.im.incentive_chat.api.model

import com.google.gson.annotations.SerializedName

open class BaseIncentiveChatResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("prompts")
    val prompts: String? = null,
)
