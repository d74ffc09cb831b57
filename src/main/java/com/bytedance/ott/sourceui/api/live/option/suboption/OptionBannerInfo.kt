/*
 * Holds portrait and landscape image, GIF and jump URLs, default image resources, and a private
 * title, subtitle and position, with value equality built on propertyValues.
 */
package com.bytedance.ott.sourceui.api.live.option.suboption

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class OptionBannerInfo(
    val portraitImageUrl: String? = null,
    val portraitGifUrl: String? = null,
    val portraitBannerJumpUrl: String? = null,
    val landscapeImageUrl: String? = null,
    val landscapeGifUrl: String? = null,
    val landscapeBannerJumpUrl: String? = null,
    val defaultPortraitImageRes: Int? = null,
    private val bannerTitle: String? = null,
    val defaultLandscapeImageRes: Int? = null,
    private val bannerSubtitle: String? = null,
    private val bannerPosition: Int = 0
) {
    // Property values in constructor order, shared by equals, hashCode and toString
    fun propertyValues(): Array<Any?> = arrayOf(
        portraitImageUrl, portraitGifUrl, portraitBannerJumpUrl, landscapeImageUrl, landscapeGifUrl,
        landscapeBannerJumpUrl, defaultPortraitImageRes, bannerTitle, defaultLandscapeImageRes, bannerSubtitle,
        bannerPosition
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionBannerInfo) {
            return false
        }
        // Both arrays come from propertyValues in the same constructor order and go to
        // CheckNpe.checkEqual, so the private fields take part in the comparison.
        return CheckNpe.checkEqual(other.propertyValues(), propertyValues())
    }

    /**
     * Hashes the same eleven values that equals compares; Objects.hash gives null entries 0.
     */
    override fun hashCode(): Int = Objects.hash(*propertyValues())

    /**
     * The format has eleven %s slots, one per entry of propertyValues; a new property needs a new
     * slot here.
     */
    override fun toString(): String =
        CheckNpe.toStringFormat("OptionBannerInfo:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", *propertyValues())
}
