/*
 * Gson-mapped AB config that answers whether any category id from a caller appears among the
 * categories of its scene category items.
 */
package com.bytedance.android.ec.model.pdp.ab

import android.util.SparseBooleanArray
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WireframeAbValue(
    @SerializedName("ab_value") val abValue: Int = 0,
    @SerializedName("scene_category") val sceneCategory: List<SceneCategoryItem>? = null,
    @SerializedName("scene_ids") val sceneIds: List<Int>? = null,
    @SerializedName("category_ids") val categoryIds: List<Int>? = null,
    @SerializedName("frame_image") val frameImage: Int = 0
) : Serializable {
    /**
     * Built once on first use from each item's category, so repeated matches reuse one table
     * instead of rescanning the list.
     */
    private val categoryLookup = lazy {
        SparseBooleanArray().apply {
            sceneCategory?.forEach {
                put(it.category, true)
            }
        }
    }

    /**
     * A null or empty input returns false; for example, with stored categories 3 and 7, the input
     * [5, 7] misses at 5 and returns true at 7.
     */
    fun isCategoryMatched(categoryList: List<Int>?): Boolean {
        categoryList?.forEach {
            if (categoryLookup.value[it]) {
                return true
            }
        }
        return false
    }
}
