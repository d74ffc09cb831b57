/*
 * Adapts a promotion response model into the ECBaseUIPromotion interface that list and card code
 * use. Flags such as flash, pre-sale and cross-border status are derived from string entries in
 * eventParams. Title, cover, price and cart data are read through chains of nullable parts, so a
 * missing part yields null, an empty string or false. Setters only write into parts that already
 * exist. getLabelNameLive gathers label names from several sources into one deduplicated set.
 */
package com.bytedance.android.ec.model.promotion

import shared.ECHotAtmosphere
import com.bytedance.android.ec.model.response.Blank
import com.bytedance.android.ec.model.response.ECPromotionCartStepperInfo
import com.bytedance.android.ec.model.response.Product
import com.bytedance.android.ec.model.response.PromotionBargainPrice
import com.bytedance.android.ec.model.response.PromotionBenefits
import com.bytedance.android.ec.model.response.PromotionExtend
import com.bytedance.android.ec.model.response.PromotionImage
import com.bytedance.android.ec.model.response.PromotionPrice
import com.bytedance.android.ec.model.response.PromotionPurchase
import com.bytedance.android.ec.model.response.PromotionTitle
import com.bytedance.android.ec.model.response.PromotionTrack
import com.bytedance.android.ec.model.response.TrackEventType
import java.io.Serializable

class ECUIPromotionV2(val currentTime: Long) : ECBaseUIPromotion(), Serializable {
    var image: PromotionImage? = null
    // getter renamed on the JVM so it does not clash with getTitle(): String?
    @get:JvmName("getPromotionTitle")
    var title: PromotionTitle? = null
    var benefits: PromotionBenefits? = null
    // getter renamed on the JVM so it does not clash with getPrice(): String?
    @get:JvmName("getPromotionPrice")
    var price: PromotionPrice? = null
    var purchase: PromotionPurchase? = null
    var blank: Blank? = null
    var extend: PromotionExtend? = null
    var product: Product? = null
    var auctionV2EndTime: Long = 0
    var track: PromotionTrack? = null
    var bargainPrice: PromotionBargainPrice? = null
    /**
     * Any non-null value under this key counts as flash, even "0".
     */
    override val isFlash: Boolean
        get() = eventParams?.get("live_product_type") != null

    override fun getTitle(): String? = title?.name

    /**
     * Gives an empty string rather than null when there is no image or no cover.
     */
    override fun getCover(): String = image?.cover ?: ""

    /**
     * 可否出现加入购物车按钮
     */
    override fun canShowAddCart(): Boolean {
        // The cart button depends only on whether addCart is present, not on what it contains.
        return purchase?.addCart != null
    }

    /**
     * 获取步进器信息
     */
    override fun getStepperInfo(): ECPromotionCartStepperInfo? {
        return purchase?.stepper
    }

    /**
     * Only the exact string "1" counts, so "true" or " 1" give false.
     */
    override val isPreSale: Boolean
        get() = eventParams?.get("upfront_presell") == "1"

    override fun getEcomGoodsStatus(): Int {
        // A missing key or null eventParams gives 0, but a non-numeric value makes toInt throw
        // NumberFormatException.
        return eventParams?.get("ecom_goods_status")?.toInt() ?: 0
    }

    override val isCrossborderProduct: Boolean
        get() = eventParams?.get("is_crossborder_goods") == "1"

    /**
     * 获取价格
     */
    override fun getPrice(): String? {
        return price?.showPrice?.minPrice?.price?.toString()
    }

    override fun getCampainExtraType(): Int? {
        // Unlike getEcomGoodsStatus, there is no default here, so a missing key gives null.
        return eventParams?.get("campaign_extra_type")?.toInt()
    }

    override fun isLottery(): Boolean {
        return track?.eventType == TrackEventType.UnRecProduct
    }

    override val isAuction: Boolean
        get() = product?.isAuction() == true

    override fun getLabelNameLive(): String? {
        // A HashSet collapses a label that appears in several sources into one entry.
        val tags = HashSet<String>()
        // fetch labelNameLive from ritTag
        ritTag?.get("live_room_good_list_user_right")?.forEach {
            if (!it.name.isNullOrEmpty()) {
                tags.addTagToSet(it.name)
            }
        }
        ritTag?.get("live_room_good_list_stimulate")?.forEach {
            if (!it.name.isNullOrEmpty()) {
                tags.addTagToSet(it.name)
            }
        }
        ritTag?.get("live_room_product_title_before")?.forEach {
            if (!it.name.isNullOrEmpty()) {
                tags.addTagToSet(it.name)
            }
        }
        if (isHasFlagShopTag()) {
            tags.addTagToSet("flagship_shop")
        }
        extraTags?.forEach {
            if (!it.isNullOrEmpty()) {
                tags.addTagToSet(it)
            }
        }
        if (!liveLabelNameFromEventParams.isNullOrEmpty()) {
            liveLabelNameFromEventParams?.let {
                tags.addTagToSet(it)
            }
        }
        // fetch labelNameLive from image
        image?.icons?.forEach {
            // Icon tags skip the empty check that the earlier sources apply, so an empty tag
            // string is added as well.
            it.tag?.apply {
                tags.add(this)
            }
        }
        // fetch labelNameLive from benefits
        benefits?.lineBenefits?.forEach {
            // Walks benefit lines, then their contents, then elastic title data, and takes
            // label_name_live from each element's own event params.
            it.data?.forEach { lineContent ->
                lineContent.elasticTitle?.content?.data?.forEach { elasticData ->
                    elasticData.eventParam?.get("label_name_live")?.let {
                        tags.add(it)
                    }
                }
            }
        }
        // fetch labelNameLive from eventParams
        eventParams?.get("label_name_live")
            // sample: [good_high_quality]
            // sample: [good_high_quality,good_strength_packages]
            ?.removeSurrounding("[", "]")
            ?.split(",")?.asSequence()
            ?.filter { it.isNotEmpty() }
            ?.toList()?.forEach {
                // For "[a,b]" the brackets are stripped and the split gives a and b. For "[]" the
                // split yields one empty string, which the filter drops.
                tags.add(it)
            }
        return tagSetToString(tags)
    }

    override fun setCover(url: String) {
        // Does nothing when image is null, so the cover cannot be set before an image object
        // exists.
        this.image?.cover = url
    }

    override fun setTitle(title: String?) {
        // Does nothing when title is null.
        this.title?.name = title
    }

    override fun updateHotAtmosphere(hotAtmosphere: ECHotAtmosphere?) {
        image?.hotAtmosphere = hotAtmosphere
    }

    /**
     * 新版拍卖标识
     */
    override fun isAuctionV2(): Boolean {
        // Always false here, whatever auctionV2EndTime holds.
        return false
    }

    override fun containsIconTag(tag: String): Boolean {
        image?.icons?.forEach {
            // Returns on the first icon whose tag matches. It gives false when image or icons is
            // null.
            if (it.tag == tag) {
                return true
            }
        }
        return false
    }

    override fun copyIconDataFromPromotion(promotion: ECBaseUIPromotion) {
        // Icons are taken over only when this promotion isRelatedInfo, the source is also
        // ECUIPromotionV2 and the source has a non-null icon list. The source's list is assigned,
        // not copied.
        if (this.isRelatedInfo()) {
            if (promotion is ECUIPromotionV2) {
                promotion.image?.icons?.let { iconList ->
                    this.image?.icons = iconList
                }
            }
        }
    }
}
