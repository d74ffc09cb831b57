/*
 * Sub-state with a Gson-mapped role tag and its style, the style defaulting to 0.
 */
package com.ss.android.ugc.aweme.im.service.rips

import com.google.gson.annotations.SerializedName

data class IMTextTagState(
    @SerializedName("role_tag_style")
    val roleTagStyle: Int = 0,
    @SerializedName("role_tag")
    val roleTag: String?
) : AbsSubState()
