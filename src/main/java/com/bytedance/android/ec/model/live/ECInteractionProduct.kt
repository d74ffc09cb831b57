/*
 * Describes the product corner image and the optional index badge of an interaction entry, read
 * from JSON by Gson, with equality and hashing over all three properties.
 */
package com.bytedance.android.ec.model.live

import com.bytedance.android.ec.model.ECUrlModel
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

class ECInteractionProduct(
         @SerializedName("cover")
         val cover: ECUrlModel? = null, // 商品角标图
         @SerializedName("show_index")
         val showIndex: Boolean = false, // 是否显示序号
         @SerializedName("index")
         val index: Int = 0,  // 商品序号
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECInteractionProduct) return false

        if (cover != other.cover) return false
        if (showIndex != other.showIndex) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Example: cover null, showIndex true and index 3 give 0, then 31·0+1231 = 1231, then
     * 31·1231+3 = 38164. index is added directly, since an Int is its own hash.
     */
    override fun hashCode(): Int {
        var result = cover?.hashCode() ?: 0
        result = 31 * result + showIndex.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return StringBuilderCache.release(StringBuilderCache.get().append("ECInteractionProduct(cover=").append(cover)
                .append(", showIndex=").append(showIndex).append(", index=").append(index).append(')'))
    }
}
