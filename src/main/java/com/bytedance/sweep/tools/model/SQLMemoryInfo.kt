/*
 * Holds SQLite memory figures for Gson, mapping each property to a snake_case JSON key. The three
 * counters default to -1 and the database stats default to an empty list.
 */
package com.bytedance.sweep.tools.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * @description sqlite占用的内存
 **/
class SQLMemoryInfo(
        @SerializedName("memory_used")
        var memoryUsed: Int = -1,
        @SerializedName("page_cache_over_flow")
        var pageCacheOverFlow: Int = -1,
        @SerializedName("malloc_size")
        var mallocSize: Int = -1,
        @SerializedName("db_stats")
        var dbStats: List<SQLDBStat> = ArrayList<SQLDBStat>())  {
        /**
         * Equality, hashing and toString all read this array, so a property left out of it is
         * ignored by all three.
         */
        fun fieldValues() = arrayOf(memoryUsed, pageCacheOverFlow, mallocSize, dbStats)
        override fun equals(other: Any?) = this === other || (other is SQLMemoryInfo && CheckNpe.checkEqual(other.fieldValues(), fieldValues()))
        override fun hashCode() = Objects.hash(*fieldValues())
        override fun toString() = CheckNpe.toStringFormat("SQLMemoryInfo:%s,%s,%s,%s", *fieldValues())
    }
