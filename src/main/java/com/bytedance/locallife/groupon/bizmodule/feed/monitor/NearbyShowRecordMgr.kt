/*
 * Keeps a bounded, in-order history of shown feed cards and turns it into a JSON summary. Callers
 * pass already extracted values to addRecord, which evicts the oldest entry once showRecordLimit
 * is reached and appends a timestamped Record. realtimeShowInfo reads the same list to build the
 * output. Both methods lock the instance. The current app target decides whether tab and feed-list
 * ids are stored and how the summary is grouped.
 */
package com.bytedance.locallife.groupon.bizmodule.feed.monitor

import common.AppTarget
import common.AppTargetService
import common.EventLogger
import common.FeedConfigHolder
import common.ParamMap
import common.ServiceLocator
import common.SingletonHolder
import common.TargetBranch
import common.isNotNullOrEmpty
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import org.json.JSONArray
import org.json.JSONObject

class NearbyShowRecordMgr(type: NearbyPageType) {
    /**
     * One shown card; addRecord never stores an empty id, tadId holds recommend_info's tab_id, and
     * feedListId comes only from a dealCard.
     */
    data class Record(
        val feedType: String,
        val id: String?,
        val brand: String?,
        val catel3: String?,
        val oneId: String?,
        val tadId: String?,
        val feedListId: String?,
        val timeStamp: Long
    )

    @JvmField
    val records = ArrayList<Record>()

    @Synchronized
    fun realtimeShowInfo(): JSONObject? {
        /**
         * No records yields null and sends no monitor event.
         */
        if (records.isEmpty()) {
            return null
        }

        val params = ParamMap()
        params.with(records.size, "length")
        EventLogger.sendMonitor("groupon_feed_card_show_records_info", params.map)

        val result = JSONObject()

        val realtimeList = JSONObject()
        // The life-services app groups records by feed list; other apps group them by feed type.
        val branch = TargetBranch<Unit>()
        val target = AppTarget.AP_LIFE_SERVICES
        if (target == ServiceLocator.get(AppTargetService::class.java).currentAppTarget) {
            // Entries sharing a feedListId go into one array in show order, leaving out empty
            // brand, category, one id and tab id; a failure on one entry skips only that record.
            records.forEach { record ->
                val feedArray = realtimeList.optJSONArray(record.feedListId) ?: JSONArray()
                runCatching {
                    JSONObject().apply {
                        put("id", record.id)
                        if (record.brand.isNotNullOrEmpty()) {
                            put("brand", record.brand)
                        }
                        if (record.catel3.isNotNullOrEmpty()) {
                            put("cate_l3", record.catel3)
                        }
                        if (record.oneId.isNotNullOrEmpty()) {
                            put("one_id", record.oneId)
                        }
                        if (record.tadId.isNotNullOrEmpty()) {
                            put("tab_id", record.tadId)
                        }
                        feedArray.put(this)
                        realtimeList.put(record.feedListId, feedArray)
                    }
                }
            }

            result.put("realtime_show_list", realtimeList)
            branch.result.value = Unit
            branch.handled = true
        }

        if (!branch.handled) {
            val brands = JSONArray()
            val cates = JSONArray()
            val oneIds = JSONArray()
            // Ids are grouped by feed type while the brand, category and one id lists run across
            // all records, so shows product p1 then poi s1 give {product:[p1], poi:[s1]} with two
            // brands.
            records.forEach { record ->
                val typeArray = realtimeList.optJSONArray(record.feedType) ?: JSONArray()
                runCatching {
                    typeArray.put(record.id)
                    realtimeList.put(record.feedType, typeArray)
                    brands.put(record.brand)
                    cates.put(record.catel3)
                    oneIds.put(record.oneId)
                }
            }

            result.put("realtime_show_list", realtimeList)
            // These keys differ from the click summary's, which carry a realtime_click_ prefix.
            result.put("realtime_brand_list", brands)
            result.put("realtime_cate_l3_list", cates)
            result.put("realtime_one_id_list", oneIds)
            branch.result.value = Unit
        }

        return result
    }

    /**
     * Takes the instance lock, as realtimeShowInfo does when it reads records.
     */
    @Synchronized
    fun addRecord(
        feedType: String,
        id: String,
        recommendInfo: JSONObject?,
        dealCard: JSONObject?
    ) {
        // An empty id is ignored, so missing ids never reach the list.
        if (id.isEmpty()) {
            return
        }

        // Drop the oldest record once the configured limit is reached.
        val maxCount = FeedConfigHolder.lazyConfig.value.showRecordLimit
        // With no configured limit the list is unbounded; with limit 2 and two records the oldest
        // goes before the add, and limit 0 still keeps one.
        if (maxCount != null && records.size >= maxCount) {
            if (records.isNotEmpty()) {
                records.removeAt(0)
            }
        }

        // A null recommendInfo leaves all three null; otherwise absent keys become empty strings.
        val (brand, cateL3, oneId) = recommendInfo?.run {
            Triple(
                optString("poi_brand_name_ex"),
                optString("poi_cate_l3"),
                optString("one_id")
            )
        } ?: Triple(null, null, null)

        val tabBranch = TargetBranch<String?>()
        val target = AppTarget.AP_LIFE_SERVICES
        // Outside the life-services app both tabId and feedListId stay null.
        if (target == ServiceLocator.get(AppTargetService::class.java).currentAppTarget) {
            tabBranch.result.value = recommendInfo?.optString("tab_id")
            tabBranch.handled = true
        }
        if (!tabBranch.handled) {
            tabBranch.result.value = null
        }
        val tabId = tabBranch.result.value

        val feedListBranch = TargetBranch<String?>()
        if (target == ServiceLocator.get(AppTargetService::class.java).currentAppTarget) {
            feedListBranch.result.value = dealCard?.optString("feed_list_id")
            feedListBranch.handled = true
        }
        if (!feedListBranch.handled) {
            feedListBranch.result.value = null
        }
        val feedListId = feedListBranch.result.value

        records.add(
            Record(
                feedType,
                id,
                brand,
                cateL3,
                oneId,
                tabId,
                feedListId,
                System.currentTimeMillis()
            )
        )
    }

    companion object {
        @JvmField
        val holder = SingletonHolder<NearbyShowRecordMgr> { type -> NearbyShowRecordMgr(type) }
    }
}
