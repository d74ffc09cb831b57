/*
 * Keeps a bounded, in-order history of feed card clicks and turns it into a JSON summary.
 * recordClick reads a click event, picks the id field that matches its feed_type, parses
 * recommend_info and passes the values to addRecord. addRecord evicts the oldest entry at the
 * limit and appends a timestamped Record. realtimeClickInfo later reads the same list to build the
 * output. recordClick and realtimeClickInfo both lock the instance. The current app target decides
 * whether tab and feed-list ids are stored and how records are grouped.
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
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import org.json.JSONArray
import org.json.JSONObject

class NearbyClickRecordMgr(type: NearbyPageType) {
    /**
     * One click; addRecord never stores an empty id, tadId holds recommend_info's tab_id, and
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

    /**
     * Written through recordClick and read by realtimeClickInfo, each under the instance lock;
     * index 0 is the oldest click and the first evicted.
     */
    @JvmField
    val records = ArrayList<Record>()

    @Synchronized
    fun realtimeClickInfo(): JSONObject? {
        /**
         * With no clicks the caller gets null rather than an empty object, and no monitor event is
         * sent.
         */
        if (records.isEmpty()) {
            return null
        }

        val params = ParamMap()
        params.with(records.size, "length")
        EventLogger.sendMonitor("life_groupon_feed_card_click_records_info_tech", params.map)

        val result = JSONObject()

        val realtimeList = JSONObject()
        // The life-services app groups records by feed list; other apps group them by feed type.
        val branch = TargetBranch<Unit>()
        val target = AppTarget.AP_LIFE_SERVICES
        if (target == ServiceLocator.get(AppTargetService::class.java).currentAppTarget) {
            // Records sharing a feedListId append to one array in click order, so two clicks in
            // list a give a:[{id…},{id…}]; empty brand, category, one id and tab id are left out
            // of each entry.
            records.forEach { record ->
                val feedArray = realtimeList.optJSONArray(record.feedListId) ?: JSONArray()
                // A failure while building one entry is caught, so only that record is skipped and
                // the rest still appear.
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

            result.put("realtime_click_list", realtimeList)
            branch.result.value = Unit
            branch.handled = true
        }

        if (!branch.handled) {
            // Ids are grouped by feed type, while brands, categories and one ids go into flat
            // lists across all records. For clicks product p1 then poi s1, the list is
            // {product:[p1], poi:[s1]} and brands holds both brands in that order.
            val brands = JSONArray()
            val cates = JSONArray()
            val oneIds = JSONArray()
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

            result.put("realtime_click_list", realtimeList)
            result.put("realtime_click_brand_list", brands)
            result.put("realtime_click_cate_l3_list", cates)
            result.put("realtime_click_one_id_list", oneIds)
            branch.result.value = Unit
        }

        return result
    }

    @Synchronized
    fun recordClick(eventData: JSONObject?) {
        if (eventData == null) {
            return
        }

        // A missing or malformed recommend_info leaves recommendInfo null, so the record is stored
        // without brand, category, one id or tab id.
        val recommendInfo = runCatching {
            val json = eventData.optString("recommend_info").let {
                JSONTokenerGetter.get(it)
            }
            JSONObject(json)
        }.getOrNull()

        // Each known feed type takes its id from a different field; optString gives an empty
        // string when the field is missing, and addRecord then stores nothing.
        when (val feedType = eventData.optString("feed_type")) {
            "product" -> addRecord(
                feedType = feedType,
                id = eventData.optString("product_id"),
                recommendInfo = recommendInfo,
                dealCard = null
            )

            "poi" -> addRecord(
                feedType = feedType,
                id = eventData.optString("poi_id"),
                recommendInfo = recommendInfo,
                dealCard = null
            )

            "live" -> addRecord(
                feedType = feedType,
                id = eventData.optString("room_id"),
                recommendInfo = recommendInfo,
                dealCard = null
            )

            "video" -> addRecord(
                feedType = feedType,
                id = eventData.optString("group_id"),
                recommendInfo = recommendInfo,
                dealCard = null
            )

            "interaction" -> addRecord(
                feedType = feedType,
                id = eventData.optString("interaction_text"),
                recommendInfo = recommendInfo,
                dealCard = null
            )

            else -> {
                val branch = TargetBranch<Unit>()
                val target = AppTarget.AP_LIFE_SERVICES
                if (target == ServiceLocator.get(AppTargetService::class.java).currentAppTarget) {
                    // Other feed types are kept only in the life-services app and only for
                    // home-page shelf clicks. They are saved as product with the whole event as
                    // dealCard, so feed_list_id is read from it; any other click is dropped.
                    if (eventData.optString("page_name") == "life_home_page" && eventData.optString("element_type") == "home_page_shelf") {
                        addRecord(
                            feedType = "product",
                            id = eventData.optString("product_id"),
                            recommendInfo = recommendInfo,
                            dealCard = eventData
                        )
                    }
                    branch.result.value = Unit
                    branch.handled = true
                }
                if (!branch.handled) {
                    branch.result.value = Unit
                }
            }
        }
    }

    /**
     * Has no lock of its own; recordClick calls it while holding the instance lock.
     */
    fun addRecord(
        feedType: String,
        id: String,
        recommendInfo: JSONObject?,
        dealCard: JSONObject?
    ) {
        if (id.isEmpty()) {
            return
        }

        // Drop the oldest record once the configured limit is reached.
        val maxCount = FeedConfigHolder.lazyConfig.value.clickRecordLimit
        // A null limit means no cap. With a limit of 3 and 3 records, the oldest is removed before
        // the add, keeping 3; a limit of 0 still leaves one record after each add.
        if (maxCount != null && records.size >= maxCount) {
            if (records.isNotEmpty()) {
                records.removeAt(0)
            }
        }

        // Without recommendInfo all three are null; with it, absent keys become empty strings,
        // which the life-services output then omits.
        val (brand, cateL3, oneId) = recommendInfo?.run {
            Triple(
                optString("poi_brand_name_ex"),
                optString("poi_cate_l3"),
                optString("one_id")
            )
        } ?: Triple(null, null, null)

        val tabBranch = TargetBranch<String?>()
        val target = AppTarget.AP_LIFE_SERVICES
        // Tab and feed-list ids are kept only when the current app target is life services;
        // elsewhere both stay null.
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
        val holder = SingletonHolder<NearbyClickRecordMgr> { type -> NearbyClickRecordMgr(type) }
    }
}
