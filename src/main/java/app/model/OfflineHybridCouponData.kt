/*
 * Gson model of offline coupon data in which every field is nullable. Hand-written equals,
 * hashCode and toString cover all nine fields in declaration order.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Because equals, hashCode and toString are overridden, this data class only generates copy and
 * the componentN functions.
 */
data class OfflineHybridCouponData(
    @SerializedName("scene")
    val scene: Int?,
    @SerializedName("followUid")
    val followUid: String?,
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("playId")
    val playId: String?,
    @SerializedName("materialId")
    val materialId: String?,
    @SerializedName("lifeScanLogExtra")
    val lifeScanLogExtra: String?,
    @SerializedName("extraInfo")
    val extraInfo: String?,
    @SerializedName("benefitInfoList")
    val benefitInfoList: List<BenefitInfo>?,
    @SerializedName("merchantInfo")
    val merchantInfo: MerchantInfo?
) {
    /**
     * Fields are compared one by one with ==, so null equals null and lists and nested objects use
     * their own equals. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineHybridCouponData) return false

        if (scene != other.scene) return false
        if (followUid != other.followUid) return false
        if (merchantId != other.merchantId) return false
        if (playId != other.playId) return false
        if (materialId != other.materialId) return false
        if (lifeScanLogExtra != other.lifeScanLogExtra) return false
        if (extraInfo != other.extraInfo) return false
        // List equality is element by element and depends on order.
        if (benefitInfoList != other.benefitInfoList) return false
        if (merchantInfo != other.merchantInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash in field order, using 0 for null fields. It covers the same
        // fields as equals, so equal objects hash equally.
        var result = scene?.hashCode() ?: 0
        result = result * 31 + (followUid?.hashCode() ?: 0)
        result = result * 31 + (merchantId?.hashCode() ?: 0)
        result = result * 31 + (playId?.hashCode() ?: 0)
        result = result * 31 + (materialId?.hashCode() ?: 0)
        result = result * 31 + (lifeScanLogExtra?.hashCode() ?: 0)
        result = result * 31 + (extraInfo?.hashCode() ?: 0)
        result = result * 31 + (benefitInfoList?.hashCode() ?: 0)
        // Reordering these steps changes the hash values but not equality.
        result = result * 31 + (merchantInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the fields in declaration order; nested lists and objects use their own toString.
     */
    override fun toString(): String {
        return buildString {
            append("OfflineHybridCouponData(")
            append("scene=$scene, ")
            append("followUid=$followUid, ")
            append("merChantId=$merchantId, ")
            append("playId=$playId, ")
            append("materialId=$materialId, ")
            append("lifeScanExtra=$lifeScanLogExtra, ")
            append("extraInfo=$extraInfo, ")
            append("benefitInfoList=$benefitInfoList, ")
            append("merChantInfo=$merchantInfo")
            append(")")
        }
    }
}
