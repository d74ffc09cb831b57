package app.model

import android.net.Uri
import android.view.View
import com.android.ttcjpaysdk.base.ktextension.toStringMap
import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil
import com.ss.android.ugc.aweme.commercialize.feed.FeedRawAdLogServiceImpl
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.ecom.store.EcomStorePresenter
import com.ss.android.ugc.aweme.feed.model.awemeRawAd
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker
import com.ss.ugc.aweme.CommerceLabelStruct
import org.json.JSONObject

/**
 * 视频流店铺入口点击 listener。
 *
 * @param presenter [EcomStorePresenter] 实例，用于访问 mAweme、mEventType 等字段。
 * @param label 当前绑定的店铺相关 [CommerceLabelStruct]。
 * @param storeKey 店铺唯一 key，用于查询 [StoreStateCache.stateMap]；为空时跳过 updateStore 逻辑。
 */
class StoreEntranceClickListener(
    @JvmField val presenter: EcomStorePresenter,
    @JvmField val label: CommerceLabelStruct,
    @JvmField val storeKey: String?,
) : View.OnClickListener {

    /**
     * Order matters: the click is tracked and lastClickTime is stamped before any check, so both
     * happen even when no schema is found and the method returns early. After that, the update
     * event, the schema choice, the click events, the ad event and navigation run in that order.
     */
    override fun onClick(view: View) {
        ViewEventTracker.onViewClick(view)
        presenter.lastClickTime = System.currentTimeMillis()
        // The new flow needs both the switch and a parsed label extra whose biz_type is exactly 1.
        // A null extra or a missing biz_type (read as -1) leaves the old flow, which skips the
        // cache entirely.
        val isNewFlow = EcomSwitches.isNewFlowEnabled && LabelExtraParser.parseExtra(label)?.optInt("biz_type", -1) == 1

        // ────────────────────────────────────────────────────────────────────
        // 1. updateStore 逻辑（仅新流程 + storeKey 有效时执行）
        // ────────────────────────────────────────────────────────────────────
        if (isNewFlow && !storeKey.isNullOrEmpty()) {
            // A cache hit means the store state was updated for this key; a miss skips the update
            // event but still allows navigation below.
            val updatedSchema = StoreStateCache.stateMap[storeKey ?: ""]
            if (updatedSchema != null) {
                // 上报 ecom_instant_below_store_update 埋点
                val extra = LabelExtraParser.parseExtra(label)
                // shop_id defaults to an empty string when the extra lacks it, and is null when
                // the extra itself is null.
                val shopId = extra?.optString("shop_id", "")

                // Non-string state fields are stringified with toString(), so a null field becomes
                // the text "null", not a missing key.
                val extraParams = mutableMapOf<String, String?>(
                    "shop_id" to shopId,
                    "updated_state" to updatedSchema.updatedState.toString(),
                    "is_dispatch_address_empty" to updatedSchema.isDispatchAddressEmpty.toString(),
                    "is_dispatch_store_id_empty" to updatedSchema.isDispatchStoreIdEmpty.toString(),
                    "set_address_code" to updatedSchema.setAddressCode.toString(),
                    "set_address_error_msg" to updatedSchema.setAddressErrorMsg,
                    "request_error_code" to updatedSchema.requestErrorCode.toString(),
                    "request_error_msg" to updatedSchema.requestErrorMsg,
                )
                // Label-derived params are merged after the fixed keys, so a key of the same name
                // such as shop_id overrides the value set above.
                EcomStorePresenter.buildExtraParams(label)?.let { extraParams.putAll(it) }

                // BTM 上报参数直接写入 extraParams，btmParams 保持为空
                val btmParams = JSONObject()
                BtmSDK.createReportParams(
                    "c70244.d90640",
                    PageFinder.via(presenter.videoItemParams.fragment)
                ).forEach {
                    // BTM params overwrite any earlier key of the same name. A null BTM value is
                    // kept as a null entry rather than dropped.
                    extraParams[it.key] = it.value?.toString()
                }
                extraParams.putAll(btmParams.toStringMap())

                // This update event fires only on the new flow with a cache hit, and always before
                // the click events below.
                MobClickHelper.onEventV3("ecom_instant_below_store_update", extraParams)

            }
        }

        // ────────────────────────────────────────────────────────────────────
        // 2. 解析跳转 schema
        //    新流程且 storeKey 有效时优先使用缓存条目的 schema，否则使用 label.schema
        // ────────────────────────────────────────────────────────────────────
        val schema: String? = if (isNewFlow && !storeKey.isNullOrEmpty()) {
            val entry = StoreStateCache.stateMap[storeKey]
            // Falls back to label.schema both when there is no cache entry and when the entry's
            // schema is null.
            entry?.schema ?: label.schema
        } else {
            label.schema
        }

        // Stops on a null or empty schema, so no click events or navigation happen without a
        // target.
        if (schema == null || !schema.isNotNullOrEmpty()) return

        // ────────────────────────────────────────────────────────────────────
        // 3. 跳转并上报原有点击埋点
        // ────────────────────────────────────────────────────────────────────
        val shopExtra = LabelExtraParser.parseExtra(label)
        val shopId = shopExtra?.optString("shop_id", "") ?: ""
        val entranceLocation = shopExtra?.optString("entrance_location", "") ?: ""
        // The log tag names the presenter even though this listener writes the log.
        ALog.i("EcomStorePresenter", "updateStore, shopId: $shopId, entranceLocation: $entranceLocation")

        // With no raw ad, the events below report cid as "" and ad_type as "0".
        val rawAd = presenter.mAweme?.awemeRawAd

        val clickParams = mutableMapOf<String, String?>(
            "EVENT_ORIGIN_FEATURE" to "TEMAI",
            "store_type" to "shop",
            "shop_id" to shopId,
            "entrance_location" to entranceLocation,
            "store_source_page" to (presenter.mEventType ?: ""),
            "store_group_type" to "video",
            "pre_group_id" to presenter.mAweme?.aid,
            "pre_group_user_id" to presenter.mAweme?.authorUid,
            "request_id" to presenter.mAweme?.requestIdP,
            "cid" to (rawAd?.creativeId?.toString() ?: ""),
            "ad_type" to (rawAd?.adType()?.toString() ?: "0"),
            "video_guide_store" to presenter.videoGuideStore().asString()
        )
        // As in the update event, label-derived params can override the fixed keys set above.
        EcomStorePresenter.buildExtraParams(label)?.let { clickParams.putAll(it) }

        // 合并 BTM 上报参数到 clickParams 中
        val btmClickParams = JSONObject()
        BtmSDK.createReportParams(
            "c70244.d90640",
            PageFinder.via(presenter.videoItemParams.fragment)
        ).forEach {
            // putOpt skips null values, so unlike the update event, BTM keys with null values
            // never reach clickParams.
            btmClickParams.putOpt(it.key, it.value)
        }
        clickParams.putAll(btmClickParams.toStringMap())
        // Fires for every click that has a schema, with or without the new flow.
        MobClickHelper.onEventV3("click_store_entrance", clickParams)

        // product_entrance_click_toshop
        val anchorExtra = presenter.parseAnchorExtra(presenter.mAweme?.anchorInfo?.extra)
        // commodity_id and commodity_type come from the anchor extra and fall back to "" when it
        // cannot be parsed.
        MobClickHelper.onEventV3(
            "product_entrance_click_toshop",
            mapOf<String, String?>(
                "EVENT_ORIGIN_FEATURE" to "TEMAI",
                "enter_from" to (presenter.mEventType ?: ""),
                "shop_id" to shopId,
                "follow_status" to (presenter.mAweme?.followStatus.toString()),
                "request_id" to presenter.mAweme?.requestIdP,
                "video_toshop_type" to "down",
                "group_id" to presenter.mAweme?.aid,
                "author_id" to presenter.mAweme?.authorUid,
                "commodity_id" to (anchorExtra?.optString("promotion_id") ?: ""),
                "commodity_type" to (anchorExtra?.optString("promotion_source") ?: ""),
                "cid" to (rawAd?.creativeId?.toString() ?: ""),
                "ad_type" to (rawAd?.adType()?.toString() ?: "0")
            )
        )

        // ad 逻辑：mAweme.ad == true
        if (presenter.mAweme?.ad == true) {
            // Runs only when mAweme is non-null and its ad flag is true; a null aweme counts as
            // not an ad.
            val adExtParams = HashMap<String, Any>()
            val adDataObj = JSONObject()
            adDataObj.putOpt("shop_id", shopId)
            adDataObj.putOpt("author_id", presenter.mAweme?.authorUid)
            // The ad data is stored as one serialized string under ad_extra_data, not as nested
            // fields.
            adExtParams["ad_extra_data"] = adDataObj.asString()
            FeedRawAdLogServiceImpl.getInstance()
                .logAdEvent(presenter.qContext.context(), presenter.mAweme, "shop_unit_down", adExtParams)
        }

        // 给 schema 注入 entrance_info
        var finalSchema = schema
        // Any exception while parsing or rebuilding leaves finalSchema as the unmodified schema,
        // so navigation still proceeds.
        try {
            // The ad, request and video fields are added to whatever object JsonObjectParser.parse
            // returns for the schema's existing entrance_info parameter.
            val entranceInfoJson = JsonObjectParser.parse(Uri.parse(schema).getQueryParameter("entrance_info"))
                .putOpt("cid", rawAd?.creativeId?.toString() ?: "")
                .putOpt("ad_type", rawAd?.adType()?.toString() ?: "0")
                .putOpt("request_id", presenter.mAweme?.requestIdP ?: "")
                .putOpt("pre_group_id", presenter.mAweme?.aid)
                .putOpt("pre_group_user_id", presenter.mAweme?.authorUid)
                .putOpt("video_guide_store", presenter.videoGuideStore())
            // The enriched entrance_info is serialized back into the schema through
            // SchemaUrlBuilder.
            finalSchema = SchemaUrlBuilder.appendEntranceInfo(schema, entranceInfoJson.asString())
        } catch (_: Exception) {
        }

        // Navigation always happens last, after every event above has been reported.
        CommerceServiceUtil.getSerVice().openSchema(presenter.qContext.activity(), finalSchema)

    }
}
