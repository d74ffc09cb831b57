/*
 * Binds nothing itself but holds the views of one store card in an in-video POI ranking list and
 * builds the analytics events for that card. All child views are looked up once when the holder is
 * created. The click and show events both go through buildEventParams, which formats the product
 * price with formatAmount. Show events are de-duplicated with the lists passed in from outside
 * (shownMainPositions, shownSubPois), so that state outlives any single holder and is shared by
 * every holder given the same instances.
 */
package com.ss.android.ugc.aweme.poi.content.rank.ui.inner

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct
import com.ss.android.ugc.aweme.poi.dou.ui.LinearGradientColorLinearLayout
import com.ss.android.ugc.aweme.poi.model.PoiStruct
import util.NumberFormatUtils
import util.PoiSameCityUtils
import util.ViewFinder

class PoiTradeDouRankListViewHolder(
    view: View,
    val enterFrom: String?,
    val outerGroupId: String?,
    val isAuto: String?,
    val outerGroupType: String?,
    val shownMainPositions: MutableList<Int>,
    val shownSubPois: SparseArray<MutableList<Int>>,
    val indexMap: SparseIntArray,
    val onPoiClick: Function1<PoiStruct, Unit>?,
    val onRefresh: Function0<Unit>?,
    val onItemShow: Function1<Int, Unit>?
) : RecyclerView.ViewHolder(view) {

    /**
     * Cached once from the item view; the holder never replaces its view, so this stays valid for
     * its lifetime.
     */
    val context: Context = view.context


    /**
     * Each lookup is cast with Kotlin's as, so a view of another class, or a null result, throws
     * while the holder is being constructed, not later during binding.
     */
    val rankText = ViewFinder.findView(2131376312, view) as DmtTextView
    val gradientLayout = ViewFinder.findView(2131377267, view) as LinearGradientColorLinearLayout
    val titleText = ViewFinder.findView(2131377266, view) as DmtTextView
    val coverLayout = ViewFinder.findView(2131381150, view) as RelativeLayout
    val container = ViewFinder.findView(2131377918, view) as ViewGroup
    val divider = ViewFinder.findView(2131381195, view)
    val avatarImage = ViewFinder.findView(2131381197, view) as SmartImageView // SmartImageView type from com.bytedance.lighten.loader
    val badgeImage = ViewFinder.findView(2131381194, view) as ImageView
    val tagLayout = ViewFinder.findView(2131373463, view) as LinearLayout
    val spacer = ViewFinder.findView(2131381169, view)
    val priceText = ViewFinder.findView(2131375777, view) as DmtTextView
    val originalPriceText = ViewFinder.findView(2131375776, view) as DmtTextView
    val soldText = ViewFinder.findView(2131375779, view) as DmtTextView
    val distanceText = ViewFinder.findView(2131376033, view) as DmtTextView
    val infoContainer = ViewFinder.findView(2131377276, view) as ViewGroup
    val ipNameText = ViewFinder.findView(2131377274, view) as DmtTextView
    val ipIcon = ViewFinder.findView(2131377275, view) as RemoteImageView
    val ipThemeText = ViewFinder.findView(2131377281, view) as DmtTextView
    val shopImage = ViewFinder.findView(2131381167, view) as RemoteImageView
    val labelLayout = ViewFinder.findView(2131369890, view) as LinearLayout
    val nameText = ViewFinder.findView(2131379845, view) as DmtTextView
    val subtitleText = ViewFinder.findView(2131383925, view) as DmtTextView
    val tagText = ViewFinder.findView(2131379839, view) as DmtTextView
    val bottomLine = ViewFinder.findView(2131381172, view)
    val topLine = ViewFinder.findView(2131375248, view)
    val rankIconContainer = ViewFinder.findView(2131370497, view) as ViewGroup
    val rankIcon = ViewFinder.findView(2131370499, view) as RemoteImageView
    val rankIndexText = ViewFinder.findView(2131370496, view) as DmtTextView
    val bottomLayout = ViewFinder.findView(2131377273, view) as LinearLayout
    val couponText = ViewFinder.findView(2131382249, view) as DmtTextView
    val couponContainer = ViewFinder.findView(2131375253, view) as ViewGroup
    val actionContainer = ViewFinder.findView(2131379301, view) as ViewGroup
    val actionText = ViewFinder.findView(2131379300, view) as DmtTextView

    // Formats the amount divided by 100, with no more decimals than needed (at most two).
    fun formatAmount(amount: Long?): String {
        // A null amount gives an empty string, so the actual_amount event field is empty rather
        // than missing.
        if (amount == null) return ""
        val rem100 = amount % 100L
        if (rem100 == 0L) {
            // Whole units print with no decimals, e.g. 1200 gives "12".
            return (amount / 100L).toString()
        }
        val rem10 = amount % 10L
        val floatVal = amount.toFloat() / 100
        // Here the amount has a nonzero tens digit but a zero ones digit, so one decimal is
        // enough, e.g. 1250 gives 12.5 with 1 decimal. 1234 falls through to two decimals, 12.34.
        // Kotlin's % keeps the sign, so -1250 takes the same one-decimal path.
        if (rem10 == 0L) {
            return NumberFormatUtils.formatDecimal(floatVal, 1)
        }
        return NumberFormatUtils.formatDecimal(floatVal, 2)
    }

    fun sendCardClick(aweme: Aweme?, poiInfo: SimplePoiInfoStruct?, poiStruct: PoiStruct?, position: Int, type: String) {
        // A null poiStruct marks the main POI card; any given poiStruct marks a sub POI card.
        val cardType = if (poiStruct == null) "main_poi" else "sub_poi"
        // The caller's type becomes the click_type field; show events pass null there instead.
        val params = buildEventParams(aweme, poiInfo, poiStruct, position, cardType, type)
        ETKit.sendEvent("inner_store_card_click", params)
    }

    // Reports each main card once per position and each sub POI once per position.
    fun sendCardShow(aweme: Aweme?, poiInfo: SimplePoiInfoStruct?, poiStruct: PoiStruct?, position: Int, subPoiId: Int?) {
        // Main cards are keyed by position alone. A sub POI needs both a poiStruct and a subPoiId,
        // and when subPoiId is null no event is sent at all.
        if (poiStruct == null) {
            if (!shownMainPositions.contains(position)) {
                val params = buildEventParams(aweme, poiInfo, poiStruct, position, "main_poi", null)
                ETKit.sendEvent("inner_store_card_show", params)
                // The position is recorded only after sending, so a rebind of the same position,
                // or another holder sharing this list, skips the event.
                shownMainPositions.add(position)
            }
        } else if (subPoiId != null) {
            // SparseArray returns null for an unknown key, which starts the lazy creation below.
            var indexList = shownSubPois[position]
            if (indexList == null) {
                indexList = mutableListOf()
                // The new list is stored before use, so later calls for this position find and
                // extend the same list.
                shownSubPois.put(position, indexList)
            }
            // contains scans the list linearly, which is cheap for the few sub POIs a card holds.
            if (!indexList.contains(subPoiId)) {
                val params = buildEventParams(aweme, poiInfo, poiStruct, position, "sub_poi", null)
                ETKit.sendEvent("inner_store_card_show", params)
                indexList.add(subPoiId)
            }
        }
    }

    fun buildEventParams(aweme: Aweme?, poiInfo: SimplePoiInfoStruct?, poiStruct: PoiStruct?, position: Int, cardType: String, clickType: String?): Map<String, String> {
        // The video's own POI wins over the given one. It is used only to decide the same-city
        // flag.
        val innerPoi = aweme?.poiStruct ?: poiStruct
        // A sub card reports its own poiId when it has one. Otherwise the id comes from poiInfo,
        // the main POI.
        val poiId = if (poiStruct != null && poiStruct.poiId != null) poiStruct.poiId else poiInfo?.getPoiId()
        // The backend type falls back in the same order as the id, ending in an empty string when
        // neither source has one.
        val backendType = poiStruct?.poiBackendType?.getCode() ?: poiInfo?.getPoiBackendType() ?: ""

        // enter_from is always "poi_video" here. card_order is the adapter position passed in, and
        // every price and product field comes from the video's SPU, not from the card's POI.
        return EventMapBuilder.newBuilder()
            .appendParam("enter_from", "poi_video")
            .appendParam("poi_id", poiId)
            .appendParam("poi_backend_type", backendType)
            .appendParam("poi_device_samecity", if (PoiSameCityUtils.isSameCity(innerPoi)) "1" else "0")
            .appendParam("outer_group_id", outerGroupId)
            .appendParam("product_id", aweme?.poiBizStruct?.getSpuStruct()?.getProductId())
            .appendParam("service_type", aweme?.poiBizStruct?.getSpuStruct()?.getServiceType())
            .appendParam("actual_amount", formatAmount(aweme?.poiBizStruct?.getSpuStruct()?.getActualAmount()))
            .appendParam("group_id", aweme?.aid)
            .appendParam("author_id", aweme?.authorUid)
            .appendParam("card_order", position)
            .appendParam("is_auto", isAuto)
            .appendParam("outer_group_type", outerGroupType)
            .appendParam("click_type", clickType)
            .appendParam("poi_city", poiInfo?.getPoiCity())
            .appendParam("tab", poiInfo?.getTab())
            .appendParam("genre", poiInfo?.getGenre())
            .appendParam("detail_rank", poiInfo?.getDetailRank())
            .appendParam("rank_code", poiInfo?.getRankCode())
            .appendParam("leaderboard_type", poiInfo?.getLeaderboardType())
            .appendParam("ip_name", poiInfo?.getIpName())
            .appendParam("ip_theme", poiInfo?.getIpTheme())
            .appendParam("list_cnt", SimplePoiInfoStruct.formatListCnt(poiInfo?.getListCnt()))
            .appendParam("brand_id", poiInfo?.getBrandId())
            .appendParam("card_type", cardType)
            .builder()
    }
}
