/*
 * Wraps a LiveReplayCard with the PromotionParams it came from, as a BaseParams subtype. Equality,
 * hashing and text form all read one shared field array.
 */
package com.bytedance.android.ec.common.api.jump.model

import X.BaseParams
import X.DefaultParamsHolder
import X.LiveReplayCard

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

import kotlin.jvm.Throws

data class OldPromotionParams(
    val promotion: LiveReplayCard,
    val baseParams: PromotionParams
) : BaseParams() {
    /**
     * A fresh array is built on every access, ordered promotion then baseParams. equals, hashCode
     * and toString rely on this order, so any new field must be added here too.
     */
    val fieldValues: Array<Any?>
        get() = arrayOf(promotion, baseParams)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OldPromotionParams) return false
        return CheckNpe.checkEqual(other.fieldValues, fieldValues)
    }

    override fun hashCode(): Int = Objects.hash(*fieldValues)

    override fun toString(): String = CheckNpe.toStringFormat("OldPromotionParams:%s,%s", *fieldValues)

    companion object {
        // Falls back to the default params when baseParams() is null. The LiveReplayCard cast runs
        // before convert, so a mismatched promotion fails here.
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun convertFromPromotionParams(promotionParams: PromotionParams): OldPromotionParams {
            val defaultParams = promotionParams.baseParams() ?: DefaultParamsHolder.defaultParams
            val promotion = promotionParams.promotion as LiveReplayCard
            return defaultParams.convert(
                targetClass = OldPromotionParams::class,
                convertCallback = {
                    OldPromotionParams(promotion, promotionParams)
                }) as OldPromotionParams
        }
    }
}
