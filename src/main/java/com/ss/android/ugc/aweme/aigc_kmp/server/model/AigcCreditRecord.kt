/*
 * A single Gson-mapped credit record entry.
 */
package com.ss.android.ugc.aweme.aigc_kmp.server.model

import com.google.gson.annotations.SerializedName

data class AigcCreditRecord(
    @SerializedName("record_id") val id: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("reason") val reason: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var formatTimestamp: String? = null
}
