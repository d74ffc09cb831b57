/*
 * Gson model for anchor settings: the JSON key "third_party_setting" fills the one nullable list,
 * and equals, hashCode and toString all work on that list alone.
 */
package com.bytedance.android.live.broadcast.model

import com.google.gson.annotations.SerializedName

class GetAnchorSettings {
    @SerializedName("third_party_setting")
    var third_party_setting: List<ThirdPartySetting>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAnchorSettings) return false

        // Lists compare element by element, and two null lists count as equal, so both absent
        // settings match.
        if (third_party_setting != other.third_party_setting) return false

        return true
    }

    override fun hashCode(): Int {
        return third_party_setting?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GetAnchorSettings(third_party_setting=$third_party_setting)"
    }
}
