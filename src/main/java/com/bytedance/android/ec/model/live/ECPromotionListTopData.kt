/*
 * Response model holding two lists of interaction entries under the JSON keys interaction and
 * list_top_interaction. getInteractionData exposes only the second list, while equality, hashing
 * and toString use both.
 */
package com.bytedance.android.ec.model.live

import X.ECBaseResponse
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ECPromotionListTopData : ECBaseResponse(), Serializable {
    @SerializedName("interaction")
    private val interactionV1: List<ECPromotionInterationData>? = null

    @SerializedName("list_top_interaction")
    private val interactionV2: List<ECPromotionInterationData>? = null

    /**
     * Returns the list_top_interaction list as parsed, or null when that key was absent. The
     * interaction list is not returned here.
     */
    fun getInteractionData(): List<ECPromotionInterationData>? {
        return interactionV2
    }

    /**
     * Compares only the two lists; no state inherited from ECBaseResponse takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECPromotionListTopData) return false

        if (interactionV1 != other.interactionV1) return false
        if (interactionV2 != other.interactionV2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionV1?.hashCode() ?: 0
        result = 31 * result + (interactionV2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().append("ECPromotionListTopData(interactionV1=")
                .append(interactionV1).append(", interactionV2=").append(interactionV2).append(')'))
    }
}
