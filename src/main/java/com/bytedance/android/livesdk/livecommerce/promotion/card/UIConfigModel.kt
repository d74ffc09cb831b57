/*
 * Wraps a map from card module names to styles with keyed lookup and iteration. Two models are
 * equal when their maps are equal.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card

import com.bytedance.android.livesdk.livecommerce.promotion.card.IPromotionUIConfig.Style
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class UIConfigModel(styles: Map<PromotionCardModuleName, Style>): Iterable<Map.Entry<PromotionCardModuleName, Style>> {
    private val styles: Map<PromotionCardModuleName, Style> = styles

    val config: Map<PromotionCardModuleName, Style>
        get() = styles

    /**
     * Returns null when the map has no style for the given module name.
     */
    operator fun get(name: PromotionCardModuleName): Style? {
        return styles[name]
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIConfigModel) return false
        // Each map is wrapped in a one-element array, so equality comes down to comparing the two
        // maps.
        return CheckNpe.checkEqual(arrayOf<Any>(other.styles), arrayOf<Any>(styles))
    }

    override fun hashCode(): Int {
        return Objects.hash(styles)
    }

    override fun iterator(): Iterator<Map.Entry<PromotionCardModuleName, Style>> {
        return styles.iterator()
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat("UIConfigModel:%s", styles)
    }
}
