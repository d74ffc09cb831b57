/*
 * Carries one interaction entry for the top of a promotion list: priority, loop count, styled
 * content elements, a check, tracking parameters, a product badge, row styles, a jump action and
 * background colours, all bound to JSON keys by Gson. Equality and hashing cover all nine
 * properties. toString prints only the content of selected elements inside brackets. The class is
 * Serializable so it can travel inside ECPromotionListTopData.
 */
package com.bytedance.android.ec.model.live

import X.ECInteractionCheck
import com.bytedance.android.ec.model.response.ListAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * loopCount defaults to 1, not 0, when the JSON omits loop_count.
 */
class ECPromotionInterationData(
        @SerializedName("priority")
        val priority: Int = 0, // 优先级
        @SerializedName("loop_count")
        val loopCount: Int = 1,// 轮播次数
        @SerializedName("content")
        val content: List<ECCustomizedElement>? = null, // 文案 + 文案样式
        @SerializedName("check")
        val check: ECInteractionCheck? = null,
        @SerializedName("event_param")
        val eventParam: Map<String, String>? = null, // 埋点参数
        @SerializedName("product")
        val product: ECInteractionProduct? = null, // 商品角标样式
        @SerializedName("rows")
        val rows: List<ECInteractionRow>? = null, // 行样式
        @SerializedName("action")
        val action: ListAction? = null, // 跳转动作
        @SerializedName("bg_colors")
        val bgColors: List<String>? = null, // 背景色
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECPromotionInterationData) return false

        if (priority != other.priority) return false
        if (loopCount != other.loopCount) return false
        if (content != other.content) return false
        if (check != other.check) return false
        if (eventParam != other.eventParam) return false
        if (product != other.product) return false
        if (rows != other.rows) return false
        if (action != other.action) return false
        if (bgColors != other.bgColors) return false

        return true
    }

    /**
     * Calling hashCode on a null property resolves to Kotlin's nullable extension, which yields 0,
     * so no null checks are needed. Lists and maps hash by their elements, which keeps this
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = priority.hashCode()
        result = 31 * result + loopCount.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + check.hashCode()
        result = 31 * result + eventParam.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + rows.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + bgColors.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("[")
        // Only elements whose type is 2 contribute, and their content is joined with no separator.
        // A null content list, or one with no matching element, prints as [].
        content?.let {
            val currencySymbol = it.filter { it.type == 2 }
            currencySymbol.forEach {
                builder.append(it.content)
            }
        }
        builder.append("]")
        return builder.toString()
    }
}
