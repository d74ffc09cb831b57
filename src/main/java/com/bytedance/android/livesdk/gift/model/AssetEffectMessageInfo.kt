/*
 * Groups the image and text assets of a gift effect message with optional text privilege and dress
 * info. Instances are compared, hashed and printed by all four fields.
 */
package com.bytedance.android.livesdk.gift.model

class AssetEffectMessageInfo(
    val imageInfoList: List<ImageAssetInfo>,
    val textInfoList: List<TextAssetInfo>,
    val textPrivilegeInfo: TextPrivilegeInfo?,
    val textPrivilegeDressInfo: TextPrivilegeDressInfo?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetEffectMessageInfo) return false

        // Lists compare element by element, so order matters, and element types need their own
        // equals for two instances to match.
        if (imageInfoList != other.imageInfoList) return false
        if (textInfoList != other.textInfoList) return false
        if (textPrivilegeInfo != other.textPrivilegeInfo) return false
        if (textPrivilegeDressInfo != other.textPrivilegeDressInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageInfoList.hashCode()
        result = 31 * result + textInfoList.hashCode()
        // The two optional infos add 0 when null, while the non-null lists are hashed directly.
        result = 31 * result + (textPrivilegeInfo?.hashCode() ?: 0)
        result = 31 * result + (textPrivilegeDressInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssetEffectMessageInfo(imageInfoList=$imageInfoList, " +
                "textInfoList=$textInfoList, textPrivilegeInfo=$textPrivilegeInfo, " +
                "textPrivilegeDressInfo=$textPrivilegeDressInfo)"
    }
}
