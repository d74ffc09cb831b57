/*
 * Holds one server-delivered signal record, mapping JSON keys onto properties through Gson's
 * @SerializedName and adding client-side markers in the class body. Instances come from Gson or
 * from the Parcel constructor, can be updated in place by mergeFrom, and are written out by
 * writeToParcel. writeToParcel must emit fields in exactly the order the Parcel constructor reads
 * them. equals, hashCode and toString cover only the primary-constructor properties, so body
 * markers never affect comparison. The @Transient markers are skipped by Gson's default exclusion
 * of transient fields and are never parcelled, so every copy starts them from their defaults.
 */
package com.ss.android.ugc.aweme.homepage.api.data

import android.os.Parcel
import android.os.Parcelable
import metric.QualityMetric
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.share.command.UrlStruct
import com.ss.android.ugc.parcel.runtime.ReflectCreator

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor, which the Parcel
 * constructor calls as this() before overwriting each property. Nullable properties can tell an
 * absent value from zero, while the non-null Int and Long properties default to 0. Adding a
 * property here means updating equals, hashCode, toString, mergeFrom if it should merge, and both
 * parcel methods at matching positions.
 */
class NearbyGeneralBubbleStruct constructor(
    @SerializedName("bubble_id") var bubbleId: String? = null,
    @SerializedName("bubble_action") var bubbleAction: Int? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("bubble_text") var bubbleText: String? = null,
    @get:JvmName("styleValue") @SerializedName("style") var style: Int? = null,
    @SerializedName("scene") var scene: Int? = null,
    @SerializedName("nearby_bubble_component_id") var nearbyBubbleComponentId: String? = null,
    /**团购bubble的component id*/
    @SerializedName("groupon_bubble_component_id") var grouponBubbleComponentId: String? = null,
    @SerializedName("dot_text") var dotText: String? = null,
    @SerializedName("scene_type") var sceneType: Int? = null,
    @SerializedName("freq_key_array") var freqKeyArray: List<NearbyGeneralBubbleFrequencyBean>? = null,
    @SerializedName("throttle_time") var throttleTime: Int? = null,
    @SerializedName("common_avoid_disable") var commonAvoidDisable: MutableList<Int>? = null,
    /**bubble互斥字段*/
    @SerializedName("avoid_other_bubble_type") var avoidOtherBubbleType: MutableMap<Int, Int>? = null,
    @SerializedName("avoid_other_bubble_type_second") var avoidOtherBubbleTypeSec: MutableMap<Int, Int>? = null,
    @SerializedName("feed_gid_info") var feedGidInfo: String? = null,
    @SerializedName("diamond_trans_info") var diamondTransInfo: String? = null,
    @SerializedName("first_pull_scene") var firstPullScene: Int? = null,
    @SerializedName("common_trans_info") var commonTransInfo: String? = null,
    @SerializedName("bubble_type_category") var bubbleTypeCategory: String? = null,
    @SerializedName("notice_category") var noticeCategory: String? = null,

    @SerializedName("extra_diamond_track_param") var extraDiamondTrackParam: String? = null,
    @SerializedName("extra_feed_track_param") var extraFeedTrackParam: String? = null,
    @SerializedName("extra_resource_track_param") var extraResourceTrackParam: String? = null,
    @SerializedName("expose_msg") var exposeMsg: String? = null,
    @SerializedName("impression_svr_data") var impressionSvrData: String? = null,
    @SerializedName("priority") var priority: Int? = null,
    /**服务端下发的泡泡过期时间*/
    @SerializedName("valid_time") var validTime: Long? = null,

    /**服务端下发的红点清除时间戳*/
    @SerializedName("red_dot_remove_timestamp") var redDotRemoveTimestamp: Long? = null,
    @SerializedName("red_dot_remove_time") var redDotRemoveTime: Long? = null,

    @SerializedName("bubble_img_url") var bubbleImgUrl: UrlStruct? = null,
    @SerializedName("bubble_img_type") var bubbleImgType: Int? = null,
    @SerializedName("bubble_icon_url") var bubbleIconUrl: UrlStruct? = null,
    /**bubble展示时长*/
    @SerializedName("bubble_show_duration") var bubbleShowDuration: Int? = null,
    @SerializedName("limit_uid") var limitUid: String? = null,
    /**限制设备号*/
    @SerializedName("limit_did") var limitDid: String? = null,
    /**泡泡展示期间点外部是否不消除*/
    @SerializedName("bubble_show_out_click") var bubbleShowOutClick: Int = 0,
    /**本次泡泡消失，重启APP时可复现该Dot点*/
    @SerializedName("reboot_recover_dot") var rebootRecoverDot: Int = 0,
    /**当前dot点的样式*/
    @SerializedName("dot_style") var dotStyle: Int? = null,
    /**用户主动删除dot点之后下次打开APP时是否消除*/
    @SerializedName("remove_dot_user_change") var removeDotUserChange: Int = 0,
    @SerializedName("not_dot_undertake") var notDotUndertake: Int = 0,
    /**dot 点的属性描述*/
    @SerializedName("attribute") var attribute: Int = 0,
    /**dot点优先级*/
    @SerializedName("dot_priority") var dotPriority: Int = 0,
    /**引导文案*/
    @SerializedName("guide_context") var guideContext: String? = null,
    @SerializedName("guide_context_trigger") var guideContextTrigger: Int? = null,
    @SerializedName("float_back_info") var floatBackInfo: String? = null,
    @SerializedName("diamond_update_info") var diamondUpdateInfo: String? = null,
    @SerializedName("force_city") var forceCity: String? = null,
    @SerializedName("pre_tip_text") var preTipText: String? = null,
    /**强制切站时，是否需要清除force_city值*/
    @SerializedName("clear_force_city") var clearForceCity: Int = 0,
    /**同城feed流样式*/
    @SerializedName("feed_style_config") var feedStyleConfig: NearbyFeedStyleConfig? = null,
    @SerializedName("reboot_recover_dot_config") var rebootRecoverDotConfig: NearbyRebootRecoverDotConfig = NearbyRebootRecoverDotConfig(),
    /**二次确认弹窗配置信息*/
    @SerializedName("guide_double_check_config") var guideDoubleCheckConfig: GuideDoubleCheckConfig? = null,
    @SerializedName("dot_downgrade_time") var dotDowngradeTime: Long = 0L,
    @SerializedName("search_trans_info") var searchTransInfo: String? = null,
    @SerializedName("expose_upload_type") var exposeUploadType: Int = 0,
    /**用来进入具体子页面的关键字*/
    @SerializedName("open_sub_page") var nearbySubPage: String? = null,
    /**打开子页面的触发方式*/
    @SerializedName("open_sub_page_trigger") var openSubPageTrigger: Int? = null,
    /**进入到同城/团购子tab*/
    @SerializedName("page_type") var pageType: Int = 0,
    /**透传到搜索Header的搜索词*/
    @SerializedName("groupon_search_params") var grouponSearchParam: String? = null,
    @SerializedName("substitute_page_type") var substitutePageType: Int = 0,
    /**同城dot点的component id*/
    @SerializedName("nearby_dot_component_id") var nearbyDotComponentId: String? = null,
    /**团购dot点的component id*/
    @SerializedName("groupon_dot_component_id") var grouponDotComponentId: String? = null,
    /**信号展示动画效果相关信息*/
    @SerializedName("on_show_action") var onShowAction: BubbleDotOnShowAction? = null,
    /**进行曝光上报的场景*/
    @SerializedName("upload_impression_scene") var uploadImpressionScene: Int = 0,
    @SerializedName("enter_bubble") var enterBubble: String? = null,
    @SerializedName("resource_trans_info") var resourceTransInfo: String? = null,
    @SerializedName("atomic_task") var atomicTask: String? = null,
    @SerializedName("migrate_extra") var migrateExtra: String? = null
) : Parcelable {
    // Only markRebootDot sets this to true in this class. It is parcelled after all constructor
    // properties and is left out of equals and hashCode.
    var isRebootDot = false

    /**标记数据进入内存的时间*/
    var messageGetTime = 0L

    // Nothing in this class sets the flag back to false, except a Parcel read of a stored false or
    // a direct assignment.
    fun markCachedInMemory() {
        isCachedInMemory = true
    }

    /**标记数据是否已经缓存到内存中*/
    var isCachedInMemory = false
    // Stays 0 until something outside this class assigns it. It is the last value written to and
    // read from the Parcel, and it is not part of equals or hashCode.
    var bubbleShowTime = 0L

    // Transient, so it is neither parcelled nor read by Gson with its default settings; a copy
    // made through a Parcel always has null here.
    @Transient
    var canShowInAid: String? = null

    // Like the other transient markers, it resets to false on every Parcel copy.
    @Transient
    var isDotAfterDowngrade: Boolean = false

    // Not parcelled, so a restored copy always has false here even if the source had true.
    @Transient
    var isDotAfterBubbleDismiss: Boolean = false

    // Not parcelled and not compared, so two instances with different reasons are still equal.
    @Transient
    var reason: String? = null

    /**信号来源*/
    @Transient
    var source: String = "unknown"

    /** How far the bubble got on its last show (set by the task that shows it; 0 before). Not parcelled. */
    @Transient
    private var showStateValue: Int = 0

    /** What the bubble's last show is logged with (show, check and stay times, source). Not parcelled. */
    @Transient
    private var trackInfoValue: BubbleTrackInfo? = null

    fun getStyle(): Int? = style

    /** The bubble's image (its image url). */
    fun getImage(): UrlStruct? = bubbleImgUrl

    /** How the image is cut (its image type). */
    fun getImageType(): Int? = bubbleImgType

    /** The component that shows the bubble: the groupon one, else the nearby one. */
    fun getComponentId(): String? = grouponBubbleComponentId ?: nearbyBubbleComponentId

    /** Where the bubble came from (its signal source). */
    fun getBubbleSource(): String = source

    fun getShowState(): Int = showStateValue

    fun setShowState(state: Int) {
        showStateValue = state
    }

    fun getTrackInfo(): BubbleTrackInfo = trackInfoValue ?: BubbleTrackInfo().also { trackInfoValue = it }

    // Not parcelled, so a copy made through a Parcel reads false until markFromMsgReach runs on it
    // again.
    @Transient
    var fromMsgReach: Boolean = false
    // One-way setter; no method here clears the flag.
    fun markFromMsgReach() {
        this.fromMsgReach = true
    }

    /**用来标记当前信号被阻断的阶段*/
    @Transient
    var blockStage = -1

    // Each instance builds its own metric. Because the Parcel constructor runs this() first, an
    // unparcelled copy gets a new metric stamped with the time of unparcelling, not the source's
    // creation time.
    @Transient
    var qualityMetric = QualityMetric().apply {
        // createTime is wall-clock milliseconds taken when this instance is constructed.
        this.createTime = System.currentTimeMillis()
    }

    // One-way setter. The value survives Parcel copies because isRebootDot is written and read in
    // the body-field tail.
    fun markRebootDot() {
        this.isRebootDot = true
    }

    // Overlays another record onto this one: every listed property takes otherBubble's value only
    // when that value is non-null, so nulls never erase existing data. For example, if
    // other.bubbleText is null and other.priority is 5, bubbleText stays as it was and priority
    // becomes 5. Properties not listed here, such as nearbyBubbleComponentId, sceneType,
    // extraResourceTrackParam, impressionSvrData, limitUid and all dot and guide settings, are
    // never touched. Body markers and transient fields are not touched either.
    fun mergeFrom(otherBubble: NearbyGeneralBubbleStruct) {
        // Inside each inner let, the it refers to otherBubble's property value and shadows the
        // outer it, while the bare name on the left of each assignment is this instance's
        // property.
        otherBubble.let {
            it.bubbleId?.let { bubbleId = it }
            it.bubbleAction?.let { bubbleAction = it }
            it.type?.let { type = it }
            it.bubbleText?.let { bubbleText = it }
            it.style?.let { style = it }
            it.scene?.let { scene = it }
            it.dotText?.let { dotText = it }
            // Lists and maps are assigned by reference, so after merging, both objects hold the
            // same collection and a mutation through one is visible through the other.
            it.freqKeyArray?.let { freqKeyArray = it }
            it.throttleTime?.let { throttleTime = it }
            it.commonAvoidDisable?.let { commonAvoidDisable = it }
            it.avoidOtherBubbleType?.let { avoidOtherBubbleType = it }
            it.avoidOtherBubbleTypeSec?.let { avoidOtherBubbleTypeSec = it }
            it.feedGidInfo?.let { feedGidInfo = it }
            it.diamondTransInfo?.let { diamondTransInfo = it }
            it.firstPullScene?.let { firstPullScene = it }
            it.commonTransInfo?.let { commonTransInfo = it }
            it.bubbleTypeCategory?.let { bubbleTypeCategory = it }
            it.noticeCategory?.let { noticeCategory = it }
            it.extraDiamondTrackParam?.let { extraDiamondTrackParam = it }
            it.extraFeedTrackParam?.let { extraFeedTrackParam = it }
            it.exposeMsg?.let { exposeMsg = it }
            it.priority?.let { priority = it }
            // validTime, redDotRemoveTimestamp and redDotRemoveTime are nullable Longs, so they
            // follow the same skip-if-null rule as the Int properties.
            it.validTime?.let { validTime = it }
            it.redDotRemoveTimestamp?.let { redDotRemoveTimestamp = it }
            it.redDotRemoveTime?.let { redDotRemoveTime = it }
            it.bubbleImgUrl?.let { bubbleImgUrl = it }
            it.bubbleImgType?.let { bubbleImgType = it }
            it.bubbleIconUrl?.let { bubbleIconUrl = it }
            it.bubbleShowDuration?.let { bubbleShowDuration = it }
            it.onShowAction?.let { onShowAction = it }
            // This property is a non-null Int, so it is copied unconditionally. If this instance
            // has 3 and otherBubble still has its default 0, the result is 0.
            uploadImpressionScene = it.uploadImpressionScene
        }
    }

    // Returns 0 because nothing written by writeToParcel is a file descriptor.
    override fun describeContents(): Int = 0

    // Compares every primary-constructor property with ==, which is null-safe and compares List
    // and Map contents element by element. Body and transient fields are excluded, so two records
    // that differ only in isCachedInMemory, source or qualityMetric are equal.
    override fun equals(other: Any?): Boolean = when {
        // An identity match returns true without comparing the properties.
        this === other -> true
        // The class is final by default in Kotlin, so this type check accepts only
        // NearbyGeneralBubbleStruct itself.
        other !is NearbyGeneralBubbleStruct -> false
        else -> bubbleId == other.bubbleId && bubbleAction == other.bubbleAction && type == other.type && bubbleText == other.bubbleText && style == other.style && scene == other.scene && nearbyBubbleComponentId == other.nearbyBubbleComponentId && grouponBubbleComponentId == other.grouponBubbleComponentId && dotText == other.dotText && sceneType == other.sceneType && freqKeyArray == other.freqKeyArray && throttleTime == other.throttleTime && commonAvoidDisable == other.commonAvoidDisable && avoidOtherBubbleType == other.avoidOtherBubbleType && avoidOtherBubbleTypeSec == other.avoidOtherBubbleTypeSec && feedGidInfo == other.feedGidInfo && diamondTransInfo == other.diamondTransInfo && firstPullScene == other.firstPullScene && commonTransInfo == other.commonTransInfo && bubbleTypeCategory == other.bubbleTypeCategory && noticeCategory == other.noticeCategory && extraDiamondTrackParam == other.extraDiamondTrackParam && extraFeedTrackParam == other.extraFeedTrackParam && extraResourceTrackParam == other.extraResourceTrackParam && exposeMsg == other.exposeMsg && impressionSvrData == other.impressionSvrData && priority == other.priority && validTime == other.validTime && redDotRemoveTimestamp == other.redDotRemoveTimestamp && redDotRemoveTime == other.redDotRemoveTime && bubbleImgUrl == other.bubbleImgUrl && bubbleImgType == other.bubbleImgType && bubbleIconUrl == other.bubbleIconUrl && bubbleShowDuration == other.bubbleShowDuration && limitUid == other.limitUid && limitDid == other.limitDid && bubbleShowOutClick == other.bubbleShowOutClick && rebootRecoverDot == other.rebootRecoverDot && dotStyle == other.dotStyle && removeDotUserChange == other.removeDotUserChange && notDotUndertake == other.notDotUndertake && attribute == other.attribute && dotPriority == other.dotPriority && guideContext == other.guideContext && guideContextTrigger == other.guideContextTrigger && floatBackInfo == other.floatBackInfo && diamondUpdateInfo == other.diamondUpdateInfo && forceCity == other.forceCity && preTipText == other.preTipText && clearForceCity == other.clearForceCity && feedStyleConfig == other.feedStyleConfig && rebootRecoverDotConfig == other.rebootRecoverDotConfig && guideDoubleCheckConfig == other.guideDoubleCheckConfig && dotDowngradeTime == other.dotDowngradeTime && searchTransInfo == other.searchTransInfo && exposeUploadType == other.exposeUploadType && nearbySubPage == other.nearbySubPage && openSubPageTrigger == other.openSubPageTrigger && pageType == other.pageType && grouponSearchParam == other.grouponSearchParam && substitutePageType == other.substitutePageType && nearbyDotComponentId == other.nearbyDotComponentId && grouponDotComponentId == other.grouponDotComponentId && onShowAction == other.onShowAction && uploadImpressionScene == other.uploadImpressionScene && enterBubble == other.enterBubble && resourceTransInfo == other.resourceTransInfo && atomicTask == other.atomicTask && migrateExtra == other.migrateExtra
    }

    // Folds the same properties that equals compares, multiplying by 31 between steps, so equal
    // objects always get equal hashes. For a nullable property, Kotlin's Any?.hashCode() gives 0
    // on null. For example, with a null bubbleId and a bubbleAction of 2, result becomes 0 and
    // then 31*0+2 = 2. Int overflow wraps silently, which is harmless for hashing.
    override fun hashCode(): Int {
        var result = bubbleId.hashCode()
        result = 31 * result + bubbleAction.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + bubbleText.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + nearbyBubbleComponentId.hashCode()
        result = 31 * result + grouponBubbleComponentId.hashCode()
        result = 31 * result + dotText.hashCode()
        result = 31 * result + sceneType.hashCode()
        // List and Map hashes depend on their contents, so mutating these collections changes this
        // object's hash. An instance held in a hash-based collection must not have them changed
        // while it is stored there.
        result = 31 * result + freqKeyArray.hashCode()
        result = 31 * result + throttleTime.hashCode()
        result = 31 * result + commonAvoidDisable.hashCode()
        result = 31 * result + avoidOtherBubbleType.hashCode()
        result = 31 * result + avoidOtherBubbleTypeSec.hashCode()
        result = 31 * result + feedGidInfo.hashCode()
        result = 31 * result + diamondTransInfo.hashCode()
        result = 31 * result + firstPullScene.hashCode()
        result = 31 * result + commonTransInfo.hashCode()
        result = 31 * result + bubbleTypeCategory.hashCode()
        result = 31 * result + noticeCategory.hashCode()
        result = 31 * result + extraDiamondTrackParam.hashCode()
        result = 31 * result + extraFeedTrackParam.hashCode()
        result = 31 * result + extraResourceTrackParam.hashCode()
        result = 31 * result + exposeMsg.hashCode()
        result = 31 * result + impressionSvrData.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + validTime.hashCode()
        result = 31 * result + redDotRemoveTimestamp.hashCode()
        result = 31 * result + redDotRemoveTime.hashCode()
        result = 31 * result + bubbleImgUrl.hashCode()
        result = 31 * result + bubbleImgType.hashCode()
        result = 31 * result + bubbleIconUrl.hashCode()
        result = 31 * result + bubbleShowDuration.hashCode()
        result = 31 * result + limitUid.hashCode()
        result = 31 * result + limitDid.hashCode()
        // Non-null Int properties are added directly, which matches Int.hashCode() because that
        // returns the value itself.
        result = 31 * result + bubbleShowOutClick
        result = 31 * result + rebootRecoverDot
        result = 31 * result + dotStyle.hashCode()
        result = 31 * result + removeDotUserChange
        result = 31 * result + notDotUndertake
        result = 31 * result + attribute
        result = 31 * result + dotPriority
        result = 31 * result + guideContext.hashCode()
        result = 31 * result + guideContextTrigger.hashCode()
        result = 31 * result + floatBackInfo.hashCode()
        result = 31 * result + diamondUpdateInfo.hashCode()
        result = 31 * result + forceCity.hashCode()
        result = 31 * result + preTipText.hashCode()
        result = 31 * result + clearForceCity
        result = 31 * result + feedStyleConfig.hashCode()
        result = 31 * result + rebootRecoverDotConfig.hashCode()
        result = 31 * result + guideDoubleCheckConfig.hashCode()
        // Long.hashCode() folds the high and low 32 bits together, so timestamps that differ only
        // in their upper bits still hash differently.
        result = 31 * result + dotDowngradeTime.hashCode()
        result = 31 * result + searchTransInfo.hashCode()
        result = 31 * result + exposeUploadType
        result = 31 * result + nearbySubPage.hashCode()
        result = 31 * result + openSubPageTrigger.hashCode()
        result = 31 * result + pageType
        result = 31 * result + grouponSearchParam.hashCode()
        result = 31 * result + substitutePageType
        result = 31 * result + nearbyDotComponentId.hashCode()
        result = 31 * result + grouponDotComponentId.hashCode()
        result = 31 * result + onShowAction.hashCode()
        result = 31 * result + uploadImpressionScene
        result = 31 * result + enterBubble.hashCode()
        result = 31 * result + resourceTransInfo.hashCode()
        result = 31 * result + atomicTask.hashCode()
        result = 31 * result + migrateExtra.hashCode()
        return result
    }

    // Prints only the primary-constructor properties, in declaration order; body markers and
    // transient fields are not shown.
    override fun toString(): String =
        "NearbyGeneralBubbleStruct(bubbleId=$bubbleId, bubbleAction=$bubbleAction, type=$type" +
            ", bubbleText=$bubbleText, style=$style, scene=$scene, nearbyBubbleComponentId=$nearbyBubbleComponentId" +
            ", grouponBubbleComponentId=$grouponBubbleComponentId, dotText=$dotText, sceneType=$sceneType" +
            ", freqKeyArray=$freqKeyArray, throttleTime=$throttleTime, commonAvoidDisable=$commonAvoidDisable" +
            ", avoidOtherBubbleType=$avoidOtherBubbleType, avoidOtherBubbleTypeSec=$avoidOtherBubbleTypeSec" +
            ", feedGidInfo=$feedGidInfo, diamondTransInfo=$diamondTransInfo, firstPullScene=$firstPullScene" +
            ", commonTransInfo=$commonTransInfo, bubbleTypeCategory=$bubbleTypeCategory" +
            ", noticeCategory=$noticeCategory, extraDiamondTrackParam=$extraDiamondTrackParam" +
            ", extraFeedTrackParam=$extraFeedTrackParam, extraResourceTrackParam=$extraResourceTrackParam" +
            ", exposeMsg=$exposeMsg, impressionSvrData=$impressionSvrData, priority=$priority" +
            ", validTime=$validTime, redDotRemoveTimestamp=$redDotRemoveTimestamp" +
            ", redDotRemoveTime=$redDotRemoveTime, bubbleImgUrl=$bubbleImgUrl, bubbleImgType=$bubbleImgType" +
            ", bubbleIconUrl=$bubbleIconUrl, bubbleShowDuration=$bubbleShowDuration, limitUid=$limitUid" +
            ", limitDid=$limitDid, bubbleShowOutClick=$bubbleShowOutClick, rebootRecoverDot=$rebootRecoverDot" +
            ", dotStyle=$dotStyle, removeDotUserChange=$removeDotUserChange, notDotUndertake=$notDotUndertake" +
            ", attribute=$attribute, dotPriority=$dotPriority, guideContext=$guideContext" +
            ", guideContextTrigger=$guideContextTrigger, floatBackInfo=$floatBackInfo" +
            ", diamondUpdateInfo=$diamondUpdateInfo, forceCity=$forceCity, preTipText=$preTipText" +
            ", clearForceCity=$clearForceCity, feedStyleConfig=$feedStyleConfig" +
            ", rebootRecoverDotConfig=$rebootRecoverDotConfig, guideDoubleCheckConfig=$guideDoubleCheckConfig" +
            ", dotDowngradeTime=$dotDowngradeTime, searchTransInfo=$searchTransInfo" +
            ", exposeUploadType=$exposeUploadType, nearbySubPage=$nearbySubPage" +
            ", openSubPageTrigger=$openSubPageTrigger, pageType=$pageType, grouponSearchParam=$grouponSearchParam" +
            ", substitutePageType=$substitutePageType, nearbyDotComponentId=$nearbyDotComponentId" +
            ", grouponDotComponentId=$grouponDotComponentId, onShowAction=$onShowAction" +
            ", uploadImpressionScene=$uploadImpressionScene, enterBubble=$enterBubble" +
            ", resourceTransInfo=$resourceTransInfo, atomicTask=$atomicTask, migrateExtra=$migrateExtra)"

    // Calling this() first applies every default and initialises the body and transient fields.
    // The reads below must then follow writeToParcel's order exactly, because a single skipped or
    // extra read shifts every later value.
    constructor(parcel: Parcel) : this() {
        bubbleId = parcel.readString()
        // Each nullable Int is preceded by a presence byte. A 0 means null and no int is consumed,
        // while a 1 means the next int is the value. For example, a bubbleAction of 7 arrives as
        // byte 1 followed by int 7.
        bubbleAction = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        type = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        bubbleText = parcel.readString()
        style = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        scene = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        nearbyBubbleComponentId = parcel.readString()
        grouponBubbleComponentId = parcel.readString()
        dotText = parcel.readString()
        sceneType = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        // Elements are built by NearbyGeneralBubbleFrequencyBean.CREATOR. A list written as null
        // comes back as null rather than empty.
        freqKeyArray = parcel.createTypedArrayList(NearbyGeneralBubbleFrequencyBean.CREATOR)
        throttleTime = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        // The list and both maps are read with this class's loader, and the casts are unchecked.
        // Element types are therefore not verified here, and a wrong type would surface only when
        // an element is used.
        commonAvoidDisable = parcel.readArrayList(NearbyGeneralBubbleStruct::class.java.classLoader) as MutableList<Int>?
        avoidOtherBubbleType = parcel.readHashMap(NearbyGeneralBubbleStruct::class.java.classLoader) as MutableMap<Int, Int>?
        avoidOtherBubbleTypeSec = parcel.readHashMap(NearbyGeneralBubbleStruct::class.java.classLoader) as MutableMap<Int, Int>?
        feedGidInfo = parcel.readString()
        diamondTransInfo = parcel.readString()
        firstPullScene = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        commonTransInfo = parcel.readString()
        bubbleTypeCategory = parcel.readString()
        noticeCategory = parcel.readString()
        extraDiamondTrackParam = parcel.readString()
        extraFeedTrackParam = parcel.readString()
        extraResourceTrackParam = parcel.readString()
        exposeMsg = parcel.readString()
        impressionSvrData = parcel.readString()
        priority = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        // Nullable Longs use the same presence byte followed by readLong.
        validTime = if (parcel.readByte() == 0.toByte()) null else parcel.readLong()
        redDotRemoveTimestamp = if (parcel.readByte() == 0.toByte()) null else parcel.readLong()
        redDotRemoveTime = if (parcel.readByte() == 0.toByte()) null else parcel.readLong()
        // readParcelable returns null when the writer passed null, so the nullable UrlStruct
        // properties round-trip their absence.
        bubbleImgUrl = parcel.readParcelable(UrlStruct::class.java.classLoader)
        bubbleImgType = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        bubbleIconUrl = parcel.readParcelable(UrlStruct::class.java.classLoader)
        bubbleShowDuration = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        limitUid = parcel.readString()
        limitDid = parcel.readString()
        // Non-null Int properties are written as plain ints with no presence byte, so they are
        // read directly.
        bubbleShowOutClick = parcel.readInt()
        rebootRecoverDot = parcel.readInt()
        dotStyle = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        removeDotUserChange = parcel.readInt()
        notDotUndertake = parcel.readInt()
        attribute = parcel.readInt()
        dotPriority = parcel.readInt()
        guideContext = parcel.readString()
        guideContextTrigger = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        floatBackInfo = parcel.readString()
        diamondUpdateInfo = parcel.readString()
        forceCity = parcel.readString()
        preTipText = parcel.readString()
        clearForceCity = parcel.readInt()
        feedStyleConfig = parcel.readParcelable(NearbyFeedStyleConfig::class.java.classLoader)
        // The property type is non-null, so writeToParcel always writes a present object, and !!
        // asserts that the read matches.
        rebootRecoverDotConfig = parcel.readParcelable(NearbyRebootRecoverDotConfig::class.java.classLoader)!!
        guideDoubleCheckConfig = parcel.readParcelable(GuideDoubleCheckConfig::class.java.classLoader)
        // A plain long with no presence byte, mirroring writeLong(dotDowngradeTime).
        dotDowngradeTime = parcel.readLong()
        searchTransInfo = parcel.readString()
        exposeUploadType = parcel.readInt()
        nearbySubPage = parcel.readString()
        openSubPageTrigger = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        pageType = parcel.readInt()
        grouponSearchParam = parcel.readString()
        substitutePageType = parcel.readInt()
        nearbyDotComponentId = parcel.readString()
        grouponDotComponentId = parcel.readString()
        onShowAction = parcel.readParcelable(BubbleDotOnShowAction::class.java.classLoader)
        uploadImpressionScene = parcel.readInt()
        enterBubble = parcel.readString()
        resourceTransInfo = parcel.readString()
        atomicTask = parcel.readString()
        migrateExtra = parcel.readString()
        // Body fields follow the constructor properties. Booleans travel as bytes, and any nonzero
        // byte reads as true.
        isRebootDot = parcel.readByte() != 0.toByte()
        messageGetTime = parcel.readLong()
        isCachedInMemory = parcel.readByte() != 0.toByte()
        // Transient fields are not read, so source stays "unknown", blockStage stays -1 and
        // qualityMetric keeps the one created during this().
        bubbleShowTime = parcel.readLong()
    }

    // Mirrors the Parcel constructor field by field. flags is passed on to the nested parcelables'
    // own writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bubbleId)
        // Nullable numbers are written as a presence byte, 0 for null or 1 before the value. The
        // !! reads only in the branch where the null check failed.
        if (bubbleAction == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(bubbleAction!!)
        }
        if (type == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(bubbleText)
        if (style == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(style!!)
        }
        if (scene == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(scene!!)
        }
        parcel.writeString(nearbyBubbleComponentId)
        parcel.writeString(grouponBubbleComponentId)
        parcel.writeString(dotText)
        if (sceneType == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(sceneType!!)
        }
        // Writes null or a length followed by each element's own writeToParcel, which
        // createTypedArrayList reverses.
        parcel.writeTypedList(freqKeyArray)
        if (throttleTime == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(throttleTime!!)
        }
        // writeList and writeMap tag each element by type, so the reader gets the same boxed
        // values without knowing their types in advance.
        parcel.writeList(commonAvoidDisable)
        parcel.writeMap(avoidOtherBubbleType)
        parcel.writeMap(avoidOtherBubbleTypeSec)
        parcel.writeString(feedGidInfo)
        parcel.writeString(diamondTransInfo)
        if (firstPullScene == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(firstPullScene!!)
        }
        parcel.writeString(commonTransInfo)
        parcel.writeString(bubbleTypeCategory)
        parcel.writeString(noticeCategory)
        parcel.writeString(extraDiamondTrackParam)
        parcel.writeString(extraFeedTrackParam)
        parcel.writeString(extraResourceTrackParam)
        parcel.writeString(exposeMsg)
        parcel.writeString(impressionSvrData)
        if (priority == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(priority!!)
        }
        if (validTime == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeLong(validTime!!)
        }
        if (redDotRemoveTimestamp == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeLong(redDotRemoveTimestamp!!)
        }
        if (redDotRemoveTime == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeLong(redDotRemoveTime!!)
        }
        // Writes the object's class name and content, or a null marker, matching readParcelable on
        // the reading side.
        parcel.writeParcelable(bubbleImgUrl, flags)
        if (bubbleImgType == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(bubbleImgType!!)
        }
        parcel.writeParcelable(bubbleIconUrl, flags)
        if (bubbleShowDuration == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(bubbleShowDuration!!)
        }
        parcel.writeString(limitUid)
        parcel.writeString(limitDid)
        // These properties are non-null Ints, so no presence byte is written, matching the direct
        // readInt calls.
        parcel.writeInt(bubbleShowOutClick)
        parcel.writeInt(rebootRecoverDot)
        if (dotStyle == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(dotStyle!!)
        }
        parcel.writeInt(removeDotUserChange)
        parcel.writeInt(notDotUndertake)
        parcel.writeInt(attribute)
        parcel.writeInt(dotPriority)
        parcel.writeString(guideContext)
        if (guideContextTrigger == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(guideContextTrigger!!)
        }
        parcel.writeString(floatBackInfo)
        parcel.writeString(diamondUpdateInfo)
        parcel.writeString(forceCity)
        parcel.writeString(preTipText)
        parcel.writeInt(clearForceCity)
        parcel.writeParcelable(feedStyleConfig, flags)
        // Always non-null, which is what lets the reader assert !! on this value.
        parcel.writeParcelable(rebootRecoverDotConfig, flags)
        parcel.writeParcelable(guideDoubleCheckConfig, flags)
        parcel.writeLong(dotDowngradeTime)
        parcel.writeString(searchTransInfo)
        parcel.writeInt(exposeUploadType)
        parcel.writeString(nearbySubPage)
        if (openSubPageTrigger == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(openSubPageTrigger!!)
        }
        parcel.writeInt(pageType)
        parcel.writeString(grouponSearchParam)
        parcel.writeInt(substitutePageType)
        parcel.writeString(nearbyDotComponentId)
        parcel.writeString(grouponDotComponentId)
        parcel.writeParcelable(onShowAction, flags)
        parcel.writeInt(uploadImpressionScene)
        parcel.writeString(enterBubble)
        parcel.writeString(resourceTransInfo)
        parcel.writeString(atomicTask)
        parcel.writeString(migrateExtra)

        // The body markers are appended last in the same order they are read. The transient fields
        // are intentionally not written.
        parcel.writeByte(if (isRebootDot) 1 else 0)
        parcel.writeLong(messageGetTime)
        parcel.writeByte(if (isCachedInMemory) 1 else 0)
        parcel.writeLong(bubbleShowTime)
    }

    // The CREATOR is built by ReflectCreator from this class's Class object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearbyGeneralBubbleStruct> = ReflectCreator<NearbyGeneralBubbleStruct>(NearbyGeneralBubbleStruct::class.java)
    }
}
