/*
 * Holds the tracking identifiers for a promotion card in BtmInfo and gives it value equality.
 * Every comparison, hash and string form goes through one ordered array from toArray.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

open class LivePromotionCardArgument {
    class BtmInfo(
        val pageId: String,
        val pageType: String,
        val scene: String,
        val channel: String,
        val productId: String,
        val promotionId: String,
        val sourceType: String,
        val entryType: String,
        val aiTryonBtm: String,
        val defaultBtm: String = "c9204.d31984",
        val hotAtmosphereBtm: String = "c9204.d4334",
        val salePointBtm: String = "c9204.d39378",
        val enabled: Boolean = false
    ) {
        /**
         * Entry order here fixes the order used by equals, hashCode and toString. The 13 entries
         * line up with the 13 %s placeholders in toString, so a new field must be added in both
         * places.
         */
        fun toArray(): Array<Any> = arrayOf(pageId, pageType, scene, channel, productId, promotionId, sourceType, entryType, aiTryonBtm, defaultBtm, hotAtmosphereBtm, salePointBtm, enabled)
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BtmInfo) return false
            return CheckNpe.checkEqual(other.toArray(), toArray())
        }

        override fun hashCode(): Int {
            return Objects.hash(*toArray())
        }

        override fun toString(): String {
            return CheckNpe.toStringFormat("LivePromotionCardArgument\$BtmInfo:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", *toArray())
        }
    }
}
