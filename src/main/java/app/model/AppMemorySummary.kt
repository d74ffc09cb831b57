/*
 * Wraps the per-app memory items read from the memory_list key. Equality, hashing and text output
 * depend on that list alone.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.ArrayList
import java.util.Objects

/**
 * App内存占用汇总
 *
 */
class AppMemorySummary(

    /**
     * app内存占用列表
     */
    @SerializedName("memory_list")
    val memoryList: List<MemoryItem> = ArrayList()
) {
    override fun equals(other: Any?): Boolean {
        // 自反性
        if (this === other) {
            return true
        }
        // 比较类型
        if (other !is AppMemorySummary) {
            return false
        }

        // The single list is wrapped in one-element arrays so it can go through
        // CheckNpe.checkEqual.
        return CheckNpe.checkEqual(arrayOf(other.memoryList), arrayOf(this.memoryList))
    }

    /**
     * Hashes over the same list that equals compares.
     */
    override fun hashCode(): Int = Objects.hash(this.memoryList)

    override fun toString(): String {
        return CheckNpe.toStringFormat("AppMemorySummary:%s", this.memoryList)
    }
}
