/*
 * A base UI model for one promotion (product) item: it holds server fields, some bound by Gson
 * through SerializedName, plus client-side flags, and derives tracking strings from numeric codes
 * such as status, explainType, flashType and hotAtmosphere.type. The open hooks (getPrice,
 * isFlash, isLottery, isAuction, getStepperInfo and others) return empty, false or null here, so
 * subclasses decide most of the display and tracking answers. getTransmissibleJson joins these
 * values into one JSON log payload, and processEventParams strips some keys from eventParams first
 * if it is called before that. extraEventParams is replaced as a whole map on each append, never
 * edited in place.
 */
package com.bytedance.android.ec.model.promotion

import model.AskExplainInfo
import model.AtmosphereHeaderState
import model.Campaign
import model.CategoryData
import model.Combination
import model.ECHotAtmosphere
import model.JumpDestination
import model.LotteryInfo
import model.PromotionActivity
import model.PromotionBackground
import model.PromotionTag
import model.UpIconTagTrack

import android.text.TextUtils

import com.bytedance.android.ec.model.ECUrlModel
import com.bytedance.android.ec.model.PromotionBenefitLabel
import com.bytedance.android.ec.model.live.ligo.DynamicRegion
import com.bytedance.android.ec.model.promotion.dynamicslotmodel.DynamicSlot
import com.bytedance.android.ec.model.response.ECAtmosphere
import com.bytedance.android.ec.model.response.ECPromotionAuctionInfo
import com.bytedance.android.ec.model.response.ECPromotionCartStepperInfo
import com.bytedance.android.ec.model.response.PrefetchOrder
import com.bytedance.android.ec.model.response.StandardEventTrack
import com.google.gson.annotations.SerializedName

import org.json.JSONException
import org.json.JSONObject

open class ECBaseUIPromotion {

    @SerializedName("background")
    var background: PromotionBackground? = null

    // 角标
    @SerializedName("up_icon_tag_track")
    var upIconTagTrack: UpIconTagTrack? = null

    var ecomGroupType: String? = null

    /**
     * Created once per instance and never reassigned; shouldShowFindSimilar reads its config and
     * getTransmissibleJson reads its listLevelState.
     */
    val clientData = ECUIPromotionClientData()

    /**
     * Mutable because processEventParams removes keys in place; every entry still present is
     * copied into the tracking JSON and can overwrite computed keys of the same name.
     */
    var eventParams: MutableMap<String, String>? = null

    var eventItemType: String? = null

    var eventLabel: String? = null

    /**
     * Its keys go into getTransmissibleJson's output first, so any later key with the same name
     * replaces them.
     */
    var extraTransmissibleLogParams: JSONObject? = null

    var promotionId: String = ""

    var productId: String = ""

    var shopId: String = ""

    var promotionListHeaderLabelNames: List<String>? = null

    /**
     * Code 1 makes isOnSale true; inventoryStatus and shouldShowFindSimilar interpret the other
     * codes.
     */
    var status = 0

    open fun getEcomGoodsStatus(): Int = 0

    /*
    * 0: 其他
    * 1: 讲解中
    * 2: 实时置顶
    * */
    var explainType: Int = 0

    var localNum: Int = 0

    var forcePriceModule: Boolean = false

    var flashType: Int = 0

    var askExplainInfo: AskExplainInfo? = null

    /**
     * Any value above zero makes isDynamicRecommended true.
     */
    var dynamicRecommendIndex = 0

    var realIndex: Int = 0

    open fun getPrice(): String = ""

    var costPrice: String? = null

    var couponMinPrice: String? = null

    var realPrice: String? = null

    open fun getTitle(): String? = null

    var benefitLabels: List<PromotionBenefitLabel>? = null

    var hasDiscountPrice: String? = null

    var activity: PromotionActivity? = null

    var lotteryInfo: LotteryInfo? = null

    open fun getCover(): String = ""

    var detailCover: ECUrlModel? = null

    var scheme: String? = null

    var combination: Combination? = null


    var isPopCard: Boolean = false

    // 标记是否显示搭配购按钮
    var isShowCombination: Boolean = false

    var isRelatedInfo: Boolean = false


    open fun containsIconTag(tag: String): Boolean {
        return false
    }

    var categoryData: CategoryData? = null

    var channelId: String? = null

    var channelType: Int? = null

    var originId: String? = null

    var originType: String? = null

    /**
     * Keyed by slot name; baseVerifiedCategory and trackLabelName only read the
     * "live_room_product_title_before" list.
     */
    var ritTag: Map<String, List<PromotionTag>>? = null

    var standardEventTrack: StandardEventTrack? = null

    var hotAtmosphere: ECHotAtmosphere? = null

    var ultimateBuyType: Int = 0

    var leafCategory: String? = null

    var hasPriceModule: Boolean = false

    var showNotice: String? = null

    var auctionInfo: ECPromotionAuctionInfo? = null

    /**
     * Stays null until atmosphereHeaderStateOrDefault is first read.
     */
    private var atmosphereHeaderState: AtmosphereHeaderState? = null

    val isOnSale: Boolean
        get() = status == 1

    // 预售商品
    open fun isPreSale(): Boolean {
        return false
    }

    var dynamicSlot: DynamicSlot? = null

    var promotionBottom: DynamicRegion? = null

    var prefetchOrder: PrefetchOrder? = null

    var checkCallback: String? = null

    open fun canShowAddCart(): Boolean {
        return false
    }
    var isInsuranceProduct: Boolean = false

    var isWithinFirstScreenLimit: Boolean = false

    open val isCrossborderProduct: Boolean
        get() = false

    /**
     * Creates and stores a default state on the first read, so later reads return that same
     * instance and changes made to it persist.
     */
    val atmosphereHeaderStateOrDefault: AtmosphereHeaderState
        get() {
            if (atmosphereHeaderState == null) {
                atmosphereHeaderState = AtmosphereHeaderState()
            }
            return atmosphereHeaderState!!
        }

    val hotAtmosphereSaleNum: Int
        get() {
            return if (hotAtmosphere != null) {
                hotAtmosphere!!.saleNum
            } else 0
        }

    /**
     * Volatile with a private setter, so readers see the latest map swapped in by
     * appendExtraEventParams without taking the lock.
     */
    @Volatile
    var extraEventParams: Map<String, String>? = null
        private set

    /**
     * flashType 1 gives "buynow_all", 2 gives "buynow_part", and any other value, including the
     * default 0, gives null.
     */
    val liveProductType: String?
        get() = when (flashType) {
            1 -> {
                "buynow_all"
            }
            2 -> {
                "buynow_part"
            }
            else -> null
        }

    /**
     * Both "explaining" (1) and "pinned on top" (2) count here; isOnTopExplaining accepts only 2.
     */
    val isOnExplaining: Boolean
        get() = explainType == 1 || explainType == 2

    val isOnTopExplaining: Boolean
        get() = explainType == 2


    var isMultiGroupBuy: Boolean = false

    var hasFlagShopTag: Boolean = false

    val groupId: String?
        get() {
            getCampaign()
            return null
        }

    var bizIdentity: String? = null

    fun getIsGroupBuying(): String {
        getCampaign()
        return "0"
    }

    /**
     * 商品是否可加车
     */
    var canAddShopCart: Boolean = false

    var singleSku = false

    /**
     * Shorthand for the payload with hot_sale_num included.
     */
    val transmissibleJson: JSONObject
        get() = getTransmissibleJson(true)

    var trackExtra: String = "{}"

    val isDynamicRecommended: Boolean
        get() = dynamicRecommendIndex > 0

    open val isAuction: Boolean
        get() = false

    open val isAuctionV2: Boolean
        get() = false

    var ironIndex: Int = 0

    var applyCoupon: Int = 0

    /**
     * Only status 2, 3 or 5 while not explaining qualifies, and then the config flag decides; for
     * example, status 3 with explainType 0 and a true flag gives true, but the same item with
     * explainType 2 gives false. A missing config gives false.
     */
    fun shouldShowFindSimilar(): Boolean {
        if ((status == 2 || status == 5 || status == 3) && !isOnExplaining) {
            val config = clientData?.config
            if (config != null) {
                return config.shouldShowFindSimilar
            }
        }
        return false
    }

    /**
     * Returns the tagText of the first tag whose tagCode is "101"; no map, no list, no match or a
     * null text all give "".
     */
    val baseVerifiedCategory: String
        get() {
            ritTag?.let {
                val list = it.get("live_room_product_title_before")
                list?.let { tagList ->
                    for(tag in tagList){
                        if("101"==tag.tagCode){
                            return tag.tagText ?: ""
                        }
                    }
                }
            }
            return ""
        }

    var atmosphere: ECAtmosphere? = null

    /**
     * Types 1 to 4 map to fixed names; any other type, or no hotAtmosphere, gives "".
     */
    val hotSaleTypeStr: String
        get() {
            if (hotAtmosphere != null) {
                val type = hotAtmosphere!!.type
                if (type == 1) {
                    return "inventory"
                } else if (type == 2) {
                    return "hot_sale"
                } else if (type == 3) {
                    return "sale_rank"
                } else if (type == 4) {
                    return "good_comment"
                }
            }
            return ""
        }

    /**
     * Maps status 1 to "0", 2 to "1", 5 to "2", 3 or 4 to "3", and 7000 or 8000 to "4"; any other
     * code gives "-1". This value is sent as inventory_status.
     */
    val inventoryStatus: String
        get() {
            if (status == 1) {
                return "0"
            } else if (status == 2) {
                return "1"
            } else if (status == 5) {
                return "2"
            } else if (status == 4 || status == 3) {
                return "3"
            } else if (status == 7000 || status == 8000) {
                return "4"
            }
            return "-1"
        }

    /**
     * For example, couponMinPrice "1990" becomes 19.9; with a price of "25", 19.9 <= 25 holds, so
     * the result is applyCoupon == 1. A non-integer couponMinPrice or a non-numeric price,
     * including the base getPrice value "", throws and yields false.
     */
    val isAutoApplyCoupon: Boolean
        get() {
            try {
                // couponMinPrice is scaled by 100 relative to the price
                val minPrice = (couponMinPrice ?: "0").toInt().toFloat() / 100
                val price = getPrice().toFloat()
                return if (minPrice <= price) {
                    1 == applyCoupon
                } else false
            } catch (e: Exception) {
            }
            return false
        }

    open fun getCampainExtraType(): Int? = null

    open val labelNameLive: String
        get() = ""

    /**
     * Set only by processEventParams, from the value it removes under "label_name_live".
     */
    var liveLabelNameFromEventParams: String? = null
        private set

    var jumpDestination: JumpDestination? = null

    var logid: String? = null

    var currentLabel: String = ""

    /**
     * The order of steps matters because JSONObject.put replaces existing keys: extra params
     * first, then the new-user pair, computed fields, all eventParams, hot-sale fields, and
     * finally the tab fields. A JSONException stops the build and returns whatever was added
     * before it.
     */
    fun getTransmissibleJson(includeHotSaleNum: Boolean): JSONObject {
        val logInfo = JSONObject()
        try {
            extraTransmissibleLogParams?.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    logInfo.putOpt(key, it.opt(key))
                }
            }
            // The two new-user keys are added here only as a pair; if either is missing, neither
            // is added at this step, though the later copy of all eventParams still adds whichever
            // one exists.
            val passThroughParams = HashMap<String, Any>()
            eventParams?.let {
                val newUserActivity = it["new_user_activity"]
                val newUserActivityId = it["new_user_activity_id"]
                if (newUserActivity != null && newUserActivityId != null) {
                    passThroughParams["new_user_activity"] = newUserActivity
                    passThroughParams["new_user_activity_id"] = newUserActivityId
                }
            }

            passThroughParams.forEach {
                logInfo.put(it.key, it.value)
            }
            logInfo.put("inventory_status", inventoryStatus)
            // With org.json, putting a null value removes the key, so a null realPrice or
            // costPrice leaves that key out.
            logInfo.put("real_price", realPrice)
            logInfo.put("cost_price", costPrice)
            logInfo.put("list_num", ironIndex)


            logInfo.put("promotion_id", promotionId)
            logInfo.put("is_exist_matching_button", if (isShowCombination) "1" else "0")
            // Base isLottery returns false, so only subclasses that report a lottery add these
            // three fields.
            if (isLottery()) {
                logInfo.put("lottery_type", lotteryInfo?.lotteryType)
                logInfo.put("lottery_activity_id", lotteryInfo?.activityId)
                logInfo.put("lottery_status", lotteryInfo?.status)
            }

            eventParams?.let {
                it.forEach { entry ->
                    logInfo.put(entry.key, entry.value)
                }
            }
            logInfo.put("is_hot_sale", if (canShowHotAtmosphere()) 1 else 0)
            if (includeHotSaleNum) {
                logInfo.put("hot_sale_num", hotAtmosphereSaleNum)
            }
            logInfo.put("hot_sale_type", hotSaleTypeStr)

            // Each tab field is written only when it is non-null.
            clientData.listLevelState?.let {
                it.tabId?.let { id ->
                    logInfo.put("live_tab_id", id)
                }
                it.tabType?.let { type ->
                    logInfo.put("tab_type", type)
                }
                it.tabRank?.let { rank ->
                    logInfo.put("tab_rank", rank)
                }
                it.productCnt?.let { cnt ->
                    logInfo.put("product_cnt", cnt)
                }
            }
        } catch (t: JSONException) {

        }
        return logInfo
    }

    /**
     * Copy-on-write: builds a new map from the current one, adds or replaces the key, then swaps
     * the reference, so a reader holding the old map never sees it change; the lock keeps two
     * concurrent appends from dropping each other's entries.
     */
    @Synchronized
    fun appendExtraEventParams(key: String, value: String) {
        val extraMap = HashMap<String, String>()
        extraEventParams?.let {
            extraMap.putAll(it)
        }
        extraMap.put(key, value)
        extraEventParams = extraMap
    }

    /**
     * Splits a comma list and skips empty pieces, so "a,,b" adds "a" and "b"; an empty string adds
     * nothing.
     */
    fun addTagToSet(set: MutableSet<String>, tagString: String) {
        if (TextUtils.isEmpty(tagString)) {
            return
        }
        val tags = tagString.split(",")
        tags.forEach {
            if (!TextUtils.isEmpty(it)) {
                set.add(it)
            }
        }
    }

    /**
     * Joins with commas in the set's iteration order; a null or empty set gives "".
     */
    fun tagSetToString(tagSet: Set<String>?): String {
        val sb = StringBuilder()
        tagSet?.forEach {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(it)
        }
        return sb.toString()
    }

    open fun isFlash(): Boolean {
        return false
    }

    open fun isLottery(): Boolean {
        return false
    }

    open fun getCampaign(): Campaign? {
        return null
    }

    /**
     * True only when hasDiscountPrice parses as the integer 1; null or non-numeric text gives
     * false.
     */
    fun isDiscountPrice(): Boolean {
        return hasDiscountPrice?.toIntOrNull() == 1
    }

    open fun copyIconDataFromPromotion(promotionModel: ECBaseUIPromotion) {}

    /**
     * Removes these keys in place, keeping the label value; calling it again sets
     * liveLabelNameFromEventParams to null, because the key is already gone.
     */
    fun processEventParams() {
        eventParams?.let {
            liveLabelNameFromEventParams = it.remove("label_name_live")
            it.remove("v3_events_additions")
            it.remove("entrance_info")
        }
    }

    /**
     * Requires top explaining, a non-flash item or a pop card, on sale, and a hot atmosphere whose
     * type is non-zero; when isAuction is true, the result is true regardless.
     */
    fun canShowHotAtmosphere(): Boolean {
        if ((isOnTopExplaining && (!isFlash() || isPopCard) && isOnSale && hotAtmosphere != null && hotAtmosphere!!.type != 0) || isAuction) {
            return true
        }
        return false
    }

    /**
     * Same gate as canShowHotAtmosphere, but it needs a non-empty list of atmosphere items
     * instead.
     */
    fun canShowOtherAtmosphere(): Boolean {
        if ((isOnTopExplaining && (!isFlash() || isPopCard) && isOnSale && atmosphere != null && atmosphere!!.getAtmosphereItems() != null
                        && atmosphere!!.getAtmosphereItems()!!.isNotEmpty()) || isAuction) {
            return true
        }
        return false
    }

    fun shouldShowStepper(): Boolean {
        return getStepperInfo() != null
    }

    open fun getStepperInfo(): ECPromotionCartStepperInfo? {
        return null
    }

    open fun getAuctionV2(): com.bytedance.android.ec.model.response.ECAuctionInfo? {
        return null
    }

    /**
     * Joins the non-empty tagName values with commas and trims the trailing comma; for example,
     * names "A", "" and "B" give "A,B".
     */
    val trackLabelName: String
        get() {
            val s = StringBuilder()
            if (!ritTag.isNullOrEmpty() && ritTag!!.get("live_room_product_title_before") != null) {
                val tags = ritTag?.get("live_room_product_title_before") ?: listOf()
                for (label in tags) {
                    val word = label!!.tagName
                    if(!word.isNullOrEmpty()){
                        s.append(word).append(",")
                    }
                }
            }
            if (s.isNotEmpty()) {
                s.deleteRange(s.length - 1, s.length)
            }
            return s.toString()
        }

    open fun setCover(value: String) {

    }

    open fun setTitle(value: String?) {

    }

    open fun updateHotAtmosphere(hotAtmosphere: ECHotAtmosphere?){

    }

    /**
     * Plain concatenation of promotionId and explainType; for example, "123" with explainType 2
     * gives "1232".
     */
    val uniTag: String
    get() {
        return promotionId + explainType
    }

    companion object

}
