package common

import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * One POI row of the life-mall channel list: the POI, its area text, its bottom tag (shown for
 * type 1), its banners and deal items, the list request's ids (reqId, sortId, sortSessionId), the
 * device's distance to the POI in metres ([deviceDistance]) and whether its show was reported.
 */
class PoiMallCellModel(
    private val poiInfo: PoiMallPoiInfo? = null,
    private val areaText: String? = null,
    private val bottomTagText: String? = null,
    private val bottomTagType: Int? = null,
    private val banners: List<PoiMallBanner>? = null,
    private val dealItems: List<PoiMallDealItem>? = null,
    private val reqId: String? = null,
    private val sortId: String? = null,
    private val sortSessionId: String? = null,
    private val deviceDistance: String? = null,
) {
    var isShowReported: Boolean = false

    fun poiInfo(): PoiMallPoiInfo? = poiInfo
    fun areaText(): String? = areaText
    fun bottomTagText(): String? = bottomTagText
    fun bottomTagType(): Int? = bottomTagType
    fun banners(): List<PoiMallBanner>? = banners
    fun dealItems(): List<PoiMallDealItem>? = dealItems
    fun reqId(): String? = reqId
    fun sortId(): String? = sortId
    fun sortSessionId(): String? = sortSessionId
    fun deviceDistance(): String? = deviceDistance
}

/** The POI of a mall row: id, name, type, score, avatar, distance text, location and distance info. */
class PoiMallPoiInfo(
    private val poiId: String? = null,
    private val poiName: String? = null,
    private val backendType: PoiMallBackendType? = null,
    private val score: Double? = null,
    private val avatar: UrlModel? = null,
    private val distanceText: String? = null,
    private val locationName: String? = null,
    private val distanceInfo: String? = null,
) {
    fun poiId(): String? = poiId
    fun poiName(): String? = poiName
    fun backendType(): PoiMallBackendType? = backendType
    fun score(): Double? = score
    fun avatar(): UrlModel? = avatar
    fun distanceText(): String? = distanceText
    fun locationName(): String? = locationName
    fun distanceInfo(): String? = distanceInfo
}

/** A POI's backend type: its name path ("a;b;c", the row shows the last part) and type code. */
class PoiMallBackendType(val name: String? = null, private val typeCode: String? = null) {
    fun typeCode(): String? = typeCode
}

/** A row's banner: its image and description. */
class PoiMallBanner(private val image: UrlModel? = null, private val description: String? = null) {
    fun image(): UrlModel? = image
    fun description(): String? = description
}

/** A deal of the row: its deal info and image. */
class PoiMallDealItem(private val dealInfo: PoiMallDealInfo? = null, private val imageUrl: String? = null) {
    fun dealInfo(): PoiMallDealInfo? = dealInfo
    fun imageUrl(): String? = imageUrl
}

/** A deal: label, title, prices in hundredths of the unit, and its countdown. */
class PoiMallDealInfo(
    private val label: String? = null,
    private val title: String? = null,
    private val discountPrice: Long? = null,
    private val originalPrice: Long? = null,
    private val countdownHolder: PoiMallCountdownHolder? = null,
) {
    fun label(): String? = label
    fun title(): String? = title
    fun discountPrice(): Long? = discountPrice
    fun originalPrice(): Long? = originalPrice
    fun countdownHolder(): PoiMallCountdownHolder? = countdownHolder
}

/** Holds a deal's countdown. */
class PoiMallCountdownHolder(private val countdown: PoiMallCountdown? = null) {
    fun countdown(): PoiMallCountdown? = countdown
}

/** A deal's countdown: its type (1 or 2) and start and end times in seconds. */
class PoiMallCountdown(private val type: Int? = null, private val startTime: Long? = null, private val endTime: Long? = null) {
    fun type(): Int? = type
    fun startTime(): Long? = startTime
    fun endTime(): Long? = endTime
}
