/*
 * Collects the values a POI page's schema extras carry and copies them into a new PoiBundle when
 * setup is called. Five values go in through chained setters that return the builder, and the rest
 * through public properties. Nothing is read until setup, so these calls may come in any order
 * before it. Each setup call builds a fresh bundle from the builder's current values. Map values
 * are handed over as the same objects, not copies. A few values fill two bundle fields or fall
 * back to another property.
 */
package com.ss.android.ugc.aweme.poi.model

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Builds the [PoiBundle] a POI page is opened with from the loose extras of its schema: each value
 * set here lands in the bundle's field of the same meaning on [setup].
 */
class PoiBundleBuilder {
    private var aweme: Aweme? = null
    private var poiId: String? = null
    private var from: String? = null
    private var grouponModalUrl: String? = null
    private var grouponProductId: String? = null

    var cityCode: String? = null
    var previousEnterFrom: String? = null
    var previousEnterMethod: String? = null
    var traceSessionId: String? = null
    var contentSource: String? = null
    var awemeId: String? = null
    var groupId: String? = null
    var outerGroupId: String? = null
    var outerGroupType: String? = null
    var showIronmanModalView: Boolean = false
    var showGrouponModelView: Boolean = false
    var isFeedAnchor: Boolean = false
    var enterSource: String? = null
    var spuPlatformSources: Int = 0
    var enterMethod: String? = null
    var authorId: String? = null
    var searchParams: String? = null
    var serviceIcon: Int = 0
    var fromRoomId: String? = null
    var extraSessionParams: HashMap<String, String>? = null
    var replyCommentId: Long = 0L
    var poiMapTraceSessionId: String? = null
    var poiMapCardShowId: String? = null
    var poiMapPageCardDistanceM: String? = null
    var poiBackendType: String? = null
    var tabId: String? = null
    var tabScene: String? = null
    var tabName: String? = null
    /**
     * Starts at -1 instead of the bundle's own int default of 0, so an unset rank reaches the
     * bundle as -1.
     */
    var tabRank: Int = -1
    var scrollToComponent: String? = null
    var scrollOffset: Int = 0
    var forwardParams: String? = null
    var lifeShareExt: String? = null
    var externalBdpLog: String? = null
    var bizCode: String? = null
    var headerParams: HashMap<String, String>? = null
    var offlineJson: String? = null
    var isPoiDeviceSameCity: Boolean? = null
    var attachedActivityId: String? = null
    var toUserId: String? = null
    var fromUserId: String? = null
    var couponId: String? = null
    var logParams: HashMap<String, String>? = null
    /** The enter method again, as the page's mob params name it. */
    var enterMethodAlt: String? = null
    var carryExtraParams: String? = null
    var lifeBdxTag: String? = null
    var isNewFeedAnchor: Boolean = false

    /**
     * Each of these setters stores its value and returns this same builder, so calls can be
     * chained before setup.
     */
    fun setAweme(aweme: Aweme?): PoiBundleBuilder = apply { this.aweme = aweme }

    fun poiId(poiId: String?): PoiBundleBuilder = apply { this.poiId = poiId }

    fun fromPage(from: String?): PoiBundleBuilder = apply { this.from = from }

    fun setGrouponModalUrl(url: String?): PoiBundleBuilder = apply { grouponModalUrl = url }

    fun setGrouponProductId(id: String?): PoiBundleBuilder = apply { grouponProductId = id }

    fun setup(): PoiBundle {
        val bundle = PoiBundle()
        // Runs before the explicit ids below. With a non-null aweme it fills awemeid and authorId
        // from the item, and a non-empty awemeId or authorId set on the builder then overrides
        // them. An empty string leaves the item's value in place.
        bundle.setAweme(aweme)
        awemeId?.takeIf { it.isNotEmpty() }?.let { bundle.awemeid = it }
        authorId?.takeIf { it.isNotEmpty() }?.let { bundle.authorId = it }
        bundle.poiId = poiId
        bundle.from = from
        // The source page fills both from and enterFrom.
        bundle.enterFrom = from
        bundle.cityCode = cityCode
        bundle.previousEnterFrom = previousEnterFrom
        bundle.previousEnterMethod = previousEnterMethod
        bundle.traceSessionId = traceSessionId
        bundle.contentSource = contentSource
        bundle.groupId = groupId
        // groupId is also written to fromGroupId.
        bundle.fromGroupId = groupId
        bundle.outerGroupId = outerGroupId
        bundle.outerGroupType = outerGroupType
        bundle.showIronmanModalView = showIronmanModalView
        bundle.showGrouponModelView = showGrouponModelView
        bundle.isFeedAnchor = isFeedAnchor
        bundle.setGrouponModalUrl(grouponModalUrl)
        bundle.enterSource = enterSource
        bundle.setGrouponProductId(grouponProductId)
        bundle.spuPlatformSources = spuPlatformSources
        // A non-null enterMethod wins, even an empty one. enterMethodAlt is used only when
        // enterMethod is null.
        bundle.enterMethod = enterMethod ?: enterMethodAlt
        // The search params text goes into searchParamsText, and the bundle's searchParams map
        // stays unset.
        bundle.searchParamsText = searchParams
        bundle.serviceIcon = serviceIcon
        bundle.fromRoomId = fromRoomId
        bundle.extraSessionParams = extraSessionParams
        // The numeric id is copied as it is. The string form is set only for a non-zero id, so 123
        // gives "123" while 0 leaves replyCommentId null.
        bundle.replyCommentIdValue = replyCommentId
        if (replyCommentId != 0L) bundle.replyCommentId = replyCommentId.toString()
        bundle.poiMapTraceSessionId = poiMapTraceSessionId
        bundle.poiMapCardShowId = poiMapCardShowId
        bundle.poiMapPageCardDistanceM = poiMapPageCardDistanceM
        // poiBackendType lands in the bundle's backendType field.
        bundle.backendType = poiBackendType
        bundle.tabId = tabId
        bundle.tabScene = tabScene
        bundle.tabName = tabName
        bundle.tabRank = tabRank
        bundle.scrollToComponent = scrollToComponent
        bundle.scrollOffset = scrollOffset
        bundle.forwardParams = forwardParams
        bundle.lifeShareExt = lifeShareExt
        bundle.externalBdpLog = externalBdpLog
        bundle.bizCode = bizCode
        bundle.headerParams = headerParams
        bundle.offlineJson = offlineJson
        bundle.isPoiDeviceSameCity = isPoiDeviceSameCity
        bundle.attachedActivityId = attachedActivityId
        bundle.toUserId = toUserId
        bundle.fromUserId = fromUserId
        bundle.couponId = couponId
        bundle.logParams = logParams
        bundle.carryExtraParams = carryExtraParams
        bundle.lifeBdxTag = lifeBdxTag
        bundle.isNewFeedAnchor = isNewFeedAnchor
        return bundle
    }
}
