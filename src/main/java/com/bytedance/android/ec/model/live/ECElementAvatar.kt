/*
 * Gson-mapped wrapper for one avatar image model under the JSON key "avatar", with a hand-written
 * toString.
 */
package com.bytedance.android.ec.model.live

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName

data class ECElementAvatar(
    @SerializedName("avatar")
    val avatar: ECUrlModel? = null
) {
    override fun toString() = buildString {
        append("ECElementAvatar(image=")
        append(avatar)
        append(')')
    }
}
