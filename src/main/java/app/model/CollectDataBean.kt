/*
 * Gson model for a collection entry: an integer type plus an optional Aweme card, with value-style
 * equality over both fields.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.feed.model.Aweme

class CollectDataBean {

    @SerializedName("collection_type")
    var dataType: Int = 0

    @SerializedName("card_data")
    var cardData: Aweme? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectDataBean) return false
        if (dataType != other.dataType) return false
        // The card comparison uses Aweme's own equals, and two beans with null cards and the same
        // dataType are equal.
        if (cardData != other.cardData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dataType
        // A null card contributes 0, matching the null case in equals. Both fields are var, so
        // changing one after the bean is stored in a hash set changes its hash.
        result = 31 * result + (cardData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyCollectDataBean(dataType=$dataType, cardData=$cardData)"
    }

}
