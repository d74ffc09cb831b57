/*
 * Keeps an in-memory list of page records and the most recently recorded activity, reached through
 * one lazily created shared instance. getResumedRecords copies the list while holding the instance
 * lock and keeps only entries whose extra status is "onResumed".
 */
package com.bytedance.timonbase.scene

import android.app.Activity
import com.google.gson.annotations.SerializedName
import java.util.LinkedList

class PageDataManager {
    @JvmField
    val pageRecords = LinkedList<PageRecord>()

    @Synchronized
    fun getResumedRecords(): List<PageRecord> {
        // Filtering a copy means the list returned is separate from pageRecords.
        var ret = LinkedList(pageRecords).filter { it.extra["status"] == "onResumed" }

        val count = 20
        if (ret.isNotEmpty()) {
            ret = ret.reversed()
        }
        // Matches are reversed so the result starts from the end of pageRecords, then capped at
        // 20; with 25 matches, the 20 nearest the end come back.
        return if (ret.size > count) {
            ret.subList(0, count)
        } else ret
    }

    companion object {
        @JvmField
        var activityName: String = "null"
        @JvmField
        var activityHash: Int = -1

        @JvmStatic
        fun recordActivity(activity: Activity) {
            activityName = activity.javaClass.name
            activityHash = activity.hashCode()
            activity.javaClass.name
        }

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PageDataManager()
        }
    }

    data class PageRecord(
            @field:SerializedName("page_type") @JvmField var pageType: String = "",
            @field:SerializedName("page_name") @JvmField var pageName: String = "",
            @field:SerializedName("timestamp") @JvmField var timestamp: Long = 0,
            @field:SerializedName("extra") @JvmField var extra: Map<String, Any?> = LinkedHashMap()) {
        fun setPageTypeToActivity() {
            pageType = "activity"
        }
    }
}
