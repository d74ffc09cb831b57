/*
 * Sends one feed item to a single chat contact from the long-press panel, then records analytics
 * events that depend on whether the send succeeded. The constructor fixes the panel's share
 * package, entry source and entry method. shareToChat first writes flags and ids into the package
 * extras, then hands the package to the IM share service. All event logging runs in the callback
 * that service invokes with the send result. Picture and story items take a short logging path;
 * other items build one large parameter map that several events share in turn.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.action

import shared.FeedMobParamsUtils
import shared.FullscreenState
import shared.GraphicDetailUtils
import shared.LifeServiceHolder
import shared.LifeServiceInitializer
import shared.LiveRoomUtils
import shared.LongPressPanelModel
import shared.NearbyShareMobCallback
import shared.PanelActionHelper
import shared.RelationLabelUtils
import shared.SchoolEventHolder
import shared.SchoolEventHolderProvider
import shared.SchoolMobParamsCallback
import shared.ShareCompleteDispatcher
import shared.ShareCompleteViewCallback
import shared.ShareMobParams
import shared.SharePackageMobUtils
import shared.SharePanelMobUtils
import shared.ShareResultCallback
import shared.ShareVideoExtraParamsProvider
import android.text.TextUtils
import android.util.LruCache
import android.view.View
import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.bytedance.android.live.utility.ServiceManager
import com.bytedance.android.livesdkapi.ILiveLongPressPanelService
import com.bytedance.downgrade.service.siyuzhanghao.profile.profile_impl.DefaultProfileServiceImpl
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.utils.ViewUtils
import com.ss.android.ugc.aweme.closefriends.service.CloseFriendsFeedBaseService
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.param.FeedParamProvider
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.feed.utils.AwemeFeedUtils
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.service.IIMService
import com.ss.android.ugc.aweme.im.service.callbacks.Callback
import com.ss.android.ugc.aweme.im.service.experiment.IMShareVideoSuccessMobFixExp
import com.ss.android.ugc.aweme.im.service.experiment.ImShareBtmMobSafeSetting
import com.ss.android.ugc.aweme.im.service.experiment.ImTakeSameStyleAddBtnSetting
import com.ss.android.ugc.aweme.im.service.mob.MobParamsManager
import com.ss.android.ugc.aweme.im.service.model.IMContact
import com.ss.android.ugc.aweme.im.service.model.IMConversation
import com.ss.android.ugc.aweme.im.service.model.IMUser
import com.ss.android.ugc.aweme.im.service.model.ShareCompleteEvent
import com.ss.android.ugc.aweme.metrics.BasicEventTrackContext
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.poi.PoiMobServiceImpl
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService
import com.ss.android.ugc.aweme.school.api.SchoolService
import com.ss.android.ugc.aweme.service.RelationService
import com.ss.android.ugc.aweme.share.ShareDependService
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.sharer.ui.putMap
import com.ss.android.ugc.aweme.utils.isNotTrue
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.functions.Function1

/**
 * Holds one share attempt for one contact. The flags isPrivate, isNotifyPending and isRecentTalk
 * are mutable and only read inside the send callback, so they must be set before that callback
 * runs to affect the logged events.
 */
class LPPIMShareAction(
    val aweme: Aweme,
    val panelViewModel: LongPressPanelModel,
    val helper: PanelActionHelper,
    val contact: IMContact,
    val sharePackage: SharePackage?,
    resultCallback: ShareResultCallback?
) {
    companion object {
        /**
         * A shared LRU cache across all instances, bounded to five entries keyed by item id; once
         * a sixth id is added, the least recently used entry is evicted.
         */
        val shareTextCache: LruCache<String, String> = LruCache(5)
    }

    /**
     * Kept as a plain Boolean function, invoked once from the send callback with the send result
     * before any event is logged.
     */
    val resultCallback: Function1<Boolean, Unit>? = resultCallback

    /**
     * When true, the share_video event reports item_status as "private"; the original value is
     * restored right after that event.
     */
    var isPrivate: Boolean = false

    /**
     * Only consulted when the package is flagged from_take_message_service: if false, a successful
     * share sets a notify_share extra instead of notifying the nearby service at once.
     */
    var isNotifyPending: Boolean = true
    /**
     * When true, events logged from the shared map carry share_panel_label "recent_talk".
     */
    var isRecentTalk: Boolean = false

    val mainSharePackage: SharePackage

    val enterFromMerge: String
    val panelType: String

    /**
     * These values are read once at construction. Later code writes extras through
     * panelViewModel.sharePackage but reads flags through mainSharePackage.
     */
    init {
        mainSharePackage = panelViewModel.sharePackage
        enterFromMerge = panelViewModel.enterFrom
        panelType = panelViewModel.getEnterMethod()
    }

    val contentType: String = "aweme"

    /**
     * When the live long-press panel service exists and its new panel is enabled, this reports
     * false even for live items; otherwise it follows aweme.isLive. A true result adds the
     * livesdk_share event and a share-complete dispatch after the send.
     */
    fun isLiveCell(): Boolean {
        val service = ServiceManager.getService(
            ILiveLongPressPanelService::class.java
        )
        if (service != null && service.isNewLiveLongPressPanelEnable) {
            return false
        }
        return aweme.isLive
    }

    /**
     * TextUtils.equals tolerates a null itemType, which simply gives false.
     */
    fun isPicOrStory(): Boolean {
        return TextUtils.equals(panelViewModel.sharePackage.itemType, "pic") ||
            TextUtils.equals(panelViewModel.sharePackage.itemType, "story_video")
    }

    /**
     * Extras must be written before shareSingleMsg, because the same package object is sent. The
     * e-commerce report is made before the send, so it happens whatever the result turns out to
     * be.
     */
    fun shareToChat(view: View) {
        if (mainSharePackage.itemType == "aweme") {
            RelationService.INSTANCE
                .feedService()
                .notifyFamiliarPositiveAction(
                    mainSharePackage.extras.getString("aid"),
                    "share"
                )
        }

        panelViewModel.sharePackage.extras.putInt("key_message_source", 0)
        // A fresh random id on every call, so repeated sends of the same item carry distinct
        // process ids.
        panelViewModel.sharePackage.extras.putString("process_id", UUID.randomUUID().toString())
        // The package's own enter_from wins; the panel's value is the fallback when that extra is
        // absent.
        val enterFrom = panelViewModel.sharePackage.extras.getString("enter_from") ?: panelViewModel.enterFrom
        // An empty enter method from the panel becomes "long_press"; for example, "" gives
        // "long_press", while "like_list_long_press" is kept unchanged.
        val enterMethod = if (panelViewModel.getEnterMethod().isEmpty()) "long_press" else panelViewModel.getEnterMethod()

        if (TextUtils.equals(contentType, "text")) {
            panelViewModel.sharePackage.extras.putString("rec_share_content_type", "text")
            val shareText = shareTextCache[this.aweme.aid]
            if (shareText != null) {
                var desc: String = (this.aweme.desc ?: "")
                this.aweme.textExtra?.let {
                    for (textExtraStruct in it) {
                        textExtraStruct.hashTagName?.let { hashTagName ->
                            val hashtagSpaceKey = StringBuilder().apply {
                                append('#')
                                append(hashTagName)
                                append(' ')
                            }.toString()
                            
                            val hashtagKey = StringBuilder().apply {
                                append('#')
                                append(hashTagName)
                            }.toString()
                            
                            if (desc.contains(hashtagSpaceKey)) {
                                desc = desc.replace(hashtagSpaceKey, "")
                            } else if (desc.contains(hashtagKey)) {
                                desc = desc.replace(hashtagKey, "")
                            }
                        }
                    }
                }
                val finalText = if (TextUtils.isEmpty(desc)) {
                    val stringBuilder = StringBuilder().apply {
                        append("分享给你: ")
                        append(shareText)
                        append(" 点击链接看看吧！")
                    }.toString()
                    stringBuilder
                } else {
                    val stringBuilder = StringBuilder().apply {
                        append("分享给你: ")
                        append(desc)
                        append(' ')
                        append(shareText)
                        append(" 点击链接看看吧！")
                    }.toString()
                    stringBuilder
                }
                panelViewModel.sharePackage.extras.putString("rec_share_content", finalText)
            }
        }

        // With the experiment on, the ignore flag is removed so the success report is left to the
        // pipeline. With it off, the flag is set and this class logs share_video_success itself,
        // in the flashback branch or the success branch.
        IMShareVideoSuccessMobFixExp.INSTANCE.enable.let { enable ->
            if (enable) {
                panelViewModel.sharePackage.extras.remove("ignore_pipe_line_video_success_report")
            } else {
                panelViewModel.sharePackage.extras.putBoolean("ignore_pipe_line_video_success_report", true)
            }
        }

        if (ImTakeSameStyleAddBtnSetting.INSTANCE.value) {
            // A missing sticker_id becomes the empty string. The cast requires the stored value to
            // be a String or null.
            panelViewModel.sharePackage.extras.putString("sticker_id", aweme.getOtherParam("sticker_id") as String? ?: "")
        }

        CommerceServiceUtil.getSerVice().shareService.reportECShareSuccess(
            panelViewModel.sharePackage.extras.getString("ecom_share_track_params"),
            panelViewModel.sharePackage.itemType,
            "chat_merge",
            "chat_merge",
            enterFrom,
            listOf(contact)
        )

        // Callback.run receives the send result; every event below is logged from there, not at
        // the call site.
        IMProxy.get().shareService.shareSingleMsg(
            view.context,
            contact,
            panelViewModel.sharePackage,
            object : Callback<Any?> {
                override fun run(result: Any?) {
                    // The result must be a non-null Boolean, otherwise this cast throws before
                    // resultCallback is invoked.
                    val success = result as Boolean
                    resultCallback?.invoke(success)

                    // Picture and story items log only share_im_video, plus the flashback
                    // handling, and then return, so none of the product, share_video or chat
                    // events below are logged for them.
                    if (isPicOrStory()) {
                        val builder = EventMapBuilder.newBuilder().apply {
                            appendParam("enter_from", "chat")
                            appendParam("share_type", MobUtils.getShareType(aweme))
                            if (contact is IMUser) {
                                appendParam("relation_tag", (contact as IMUser).followStatusDefault)
                            }
                        }
                        
                        MobClickHelper.onEventV3("share_im_video", builder.builder())
                        
                        // Only a successful share entered from "inside_flashback" gets the success
                        // handling here.
                        if (success && enterFrom == "inside_flashback") {
                            val flashbackParams = createShareParams(view, enterFrom, enterMethod)
                            val successMobMap = AwemeFeedUtils.getShareMobParams(flashbackParams)
                            // With the experiment off, the success event is logged directly and
                            // run returns at once.
                            if (!IMShareVideoSuccessMobFixExp.INSTANCE.enable) {
                                MobClickHelper.onEventV3("share_video_success", successMobMap)
                                return
                            }

                            // This is null when the item or its id is null; only an id starting
                            // with "local_" yields true.
                            val isLocal = flashbackParams.aweme?.aid?.startsWith("local_")

                            // When isNotTrue(isLocal) is false, the pipeline success report is
                            // suppressed. Otherwise the mob map and entry details are stored in
                            // the package, so the pipeline can report the success with them.
                            if (!isNotTrue(isLocal)) {
                                mainSharePackage.extras.putBoolean("ignore_pipe_line_video_success_report", true)
                            } else {
                                mainSharePackage.extras.putBoolean("mob_share_video_success_by_pipeline", true)
                                mainSharePackage.extras.putString("enter_method", successMobMap["enter_method"])
                                // Only the exact value "long_press" is kept; any other panel type,
                                // such as "output_list_long_press", is stored as "share_panel".
                                mainSharePackage.extras.putString("panel_type", if (TextUtils.equals(panelType, "long_press")) panelType else "share_panel")
                                mainSharePackage.extras.putMap("im_mob_params", successMobMap)
                            }
                        }
                        return
                    }

                    // Product cards log an extra share_product event, then fall through to the
                    // common logging below.
                    if (aweme.isProductCard) {
                        val builder = EventMapBuilder.newBuilder().apply {
                            appendParam("EVENT_ORIGIN_FEATURE", "TEMAI")
                            appendParam("source_page", enterFrom)
                            appendParam("source_method", "shop_product_video")
                        }
                        
                        builder.appendParam("commodity_type", aweme.productCard?.commodityType)
                        builder.appendParam("commodity_id", aweme.productCard?.commodityId)
                        builder.appendParam("group_id", aweme.aid)
                        builder.appendParam("product_id", aweme.productCard?.productId)
                        builder.appendParam("author_id", aweme.authorUid)
                        builder.appendParam("carrier_source", "homepage_follow")
                        
                        MobClickHelper.onEventV3("share_product", builder.builder())
                    }

                    // Builds the shared parameter map. Keys are added in stages, and each event
                    // carries only the keys present at the moment it is logged.
                    val shareParams = createShareParams(view, enterFrom, enterMethod)
                    val sharePanelMobMap = AwemeFeedUtils.getShareMobParams(shareParams)
                    // Saved so the "private" override below reaches only the share_video event and
                    // can be restored after it.
                    val itemStatus = sharePanelMobMap["item_status"]

                    if (isPrivate) {
                        sharePanelMobMap["item_status"] = "private"
                    }

                    // Values in the multi-share panel bundle replace platform and enter_method
                    // only when present; otherwise the existing values stay.
                    sharePackage?.extras?.getBundle("multi_share_panel_model")?.let { multiShareModel ->
                        sharePanelMobMap["platform"] = multiShareModel.getString("platform") ?: sharePanelMobMap["platform"]
                        sharePanelMobMap["panel_type"] = sharePackage?.extras?.getString("panel_type", "")
                        sharePanelMobMap["enter_method"] = multiShareModel.getString("enter_method") ?: sharePanelMobMap["enter_method"]
                    }

                    val sortMethod = sharePackage?.extras?.getString("sort_method", "")
                    // sort_method is added only when the extra is non-empty; a missing or empty
                    // value leaves the map unchanged.
                    if (!TextUtils.isEmpty(sortMethod)) {
                        sharePanelMobMap["sort_method"] = sortMethod
                    }
                    val params = ShareVideoExtraParamsProvider(view, enterFrom, this@LPPIMShareAction)
                    SharePanelMobUtils.appendExtraParams(sharePanelMobMap, params)
                    sharePanelMobMap["is_from_graphic_detail"] = GraphicDetailUtils.isFromGraphicDetail(panelViewModel).toString()
                    sharePanelMobMap.putAll(FeedMobParamsUtils.getExtraParams(aweme, "share_video", shareParams.enterFrom))
                    sharePanelMobMap["is_fullscreen"] = if (FullscreenState.isFullscreen) "1" else "0"
                    sharePanelMobMap["share_way"] = sharePackage?.extras?.getString("share_way")

                    var chatType: String? = sharePackage?.extras?.getString("chat_type")
                    // The chat type falls back to one derived from the contact only when the extra
                    // is empty and either package has the main_architecture flag.
                    if (chatType.isNullOrEmpty() && (sharePackage?.extras?.getBoolean("main_architecture") == true || mainSharePackage.extras.getBoolean("main_architecture"))) {
                        chatType = AwemeFeedUtils.getChatType(contact)
                    }
                    sharePanelMobMap["chat_type"] = chatType

                    // For the related-video page, ancestor_enter_method and log_pb are copied only
                    // when present in the extras.
                    if (sharePackage?.extras?.getString("enter_from") == "related_video_page") {
                        listOf("ancestor_enter_method", "log_pb").forEach { key ->
                            sharePackage?.extras?.getString(key)?.let { sharePanelMobMap[key] = it }
                        }
                    }

                    // The Hive lookup is tried first; the framework service manager is the
                    // fallback when it returns null.
                    val service = Hive.INSTANCE.getServiceOrDowngrade(IIMService::class.java) 
                        ?: (com.ss.android.ugc.aweme.framework.services.ServiceManager.get().getService(IIMService::class.java))
                    val insertType = service.shareService.getImShareInsertType(contact)
                    val thirdSide = service.shareService.getImShareThridSocre(contact)
                    
                    insertType?.let { sharePanelMobMap["insert_type"] = it }
                    // The score is logged as a float string, so a value of 1 becomes "1.0". Each
                    // key is added only when its value is non-null.
                    thirdSide?.let { sharePanelMobMap["3_sides_prob"] = it.toFloat().toString() }

                    SharePackageMobUtils.appendSharePackageParams(sharePackage, sharePanelMobMap)
                    PoiMobServiceImpl.getInstance()?.appendPoiMobParams(sharePanelMobMap, aweme)

                    // The close-friend visibility flag is added only when the item has a status
                    // object, as "1" or "0".
                    if (aweme.status != null) {
                        sharePanelMobMap["is_video_close_friend_visible"] = 
                            (if (CloseFriendsFeedBaseService.INSTANCE.isCloseFriendVisible(aweme)) 1 else 0).toString()
                    }

                    sharePanelMobMap["video_visible_status"] = PrivacyPermissionService.INSTANCE.getVideoVisibleStatus(aweme)
                    sharePanelMobMap["panel_type"] = "long_press"

                    if (isRecentTalk) {
                        sharePanelMobMap["share_panel_label"] = "recent_talk"
                    }

                    NearbyService.INSTANCE.getNearbyMobHelper().addWhenItHappensInNearby(aweme, enterFrom, "share_video", NearbyShareMobCallback(sharePanelMobMap))

                    if (shareParams.enterFrom == "chat") {
                        val chatService = Hive.INSTANCE.getServiceOrDowngrade(IIMService::class.java) 
                            ?: (com.ss.android.ugc.aweme.framework.services.ServiceManager.get().getService(IIMService::class.java))
                        
                        chatService?.mobService?.appendChatFeedMapParam(sharePanelMobMap, aweme)
                    }

                    if (DefaultProfileServiceImpl.getInstance().isUnwatchedCollectionVideo(aweme)) {
                        sharePanelMobMap["is_unwatched_collection_video"] = "1"
                    }

                    if (ImShareBtmMobSafeSetting.INSTANCE.enable) {
                        sharePanelMobMap["btm"] = sharePackage?.extras?.getString("btm")
                        sharePanelMobMap["btm_pre"] = sharePackage?.extras?.getString("btm_pre")
                        sharePanelMobMap["btm_ppre"] = sharePackage?.extras?.getString("btm_ppre")
                    }

                    // A missing category is logged as the literal text "null", not left out.
                    sharePanelMobMap["category_da"] = aweme.categoryDa?.toString() ?: "null"
                    sharePanelMobMap["is_story"] = if (aweme.isStory) "1" else "0"
                    sharePanelMobMap["is_new_story"] = if (AwemeUtils.isStory24Only(aweme)) "1" else "0"
                    SchoolService.INSTANCE.appendSchoolMobParams(aweme, SchoolEventHolderProvider(SchoolEventHolder()), SchoolMobParamsCallback(sharePanelMobMap))
                    
                    // POI fields come from the page parameters attached to the view's context. If
                    // the view has no context, none of these keys are added.
                    view.context?.let { ctx ->
                        val poiParams = FeedParamProvider.Companion.getParam(ctx).getPoiFeedParam()
                        sharePanelMobMap["page_poi_id"] = poiParams?.pagePoiId
                        sharePanelMobMap["page_poi_backend_type"] = poiParams?.pagePoiBackendType
                        sharePanelMobMap["page_poi_device_samecity"] = poiParams?.pagePoiDeviceSameCity
                        sharePanelMobMap["poi_enter_id"] = poiParams?.poiEnterId
                        sharePanelMobMap["poi_enter_method"] = poiParams?.poiEnterMethod
                        sharePanelMobMap["poi_enter_page"] = poiParams?.poiEnterPage
                    }

                    // Items without AIGC info report 0.
                    sharePanelMobMap["is_sticker_aigc"] = (aweme.aigcInfo?.isStickerAigc ?: 0).toString()

                    // Only for the recommend page, the cached log_pb for the item's request id
                    // replaces any log_pb copied earlier, if one is found.
                    if (shareParams.enterFrom == "recommend_page") {
                        LogPbManager.getInstance().getAwemeLogPb(aweme.requestIdP)?.let {
                            sharePanelMobMap["log_pb"] = it
                        }
                    }

                    sharePanelMobMap["click_position"] = sharePackage?.extras?.getString("click_position")
                    MobClickHelper.onEventV3("share_video", sharePanelMobMap)
                    // Restores the value saved before the "private" override, so later events
                    // report the real item status.
                    sharePanelMobMap["item_status"] = itemStatus

                    ShareDependService.Companion.get().logFeedRawAdShare(view.context, aweme)

                    // A nonzero share-coin extra marks the share as a task ("1"); zero or absent
                    // gives "2".
                    sharePanelMobMap["is_task"] = if (mainSharePackage.extras.getInt("key_share_panel_share_coin", 0) != 0) "1" else "2"

                    // -1 is the absence marker: a rank of 3 sets both rank and share_cell_order to
                    // "3", while a rank of 0 is still logged.
                    mainSharePackage.extras.getInt("rank", -1).let { rank ->
                        if (rank != -1) {
                            sharePanelMobMap["rank"] = (rank).toString()
                            sharePanelMobMap["share_cell_order"] = rank.toString()
                        }
                    }

                    if (mainSharePackage.extras.getBoolean("main_architecture")) {
                        sharePanelMobMap["recent_share"] = mainSharePackage.extras.getString("recent_share", "")
                        sharePanelMobMap["recent_talk"] = mainSharePackage.extras.getString("recent_talk", "")
                    }

                    sharePanelMobMap["is_friend_online"] = (mainSharePackage.extras.getInt("is_friend_online", 0)).toString()
                    sharePanelMobMap["is_more_chat"] = "0"

                    if (IMProxy.get().experimentService.enableShowHotShareLabel()) {
                        sharePanelMobMap["is_hot_share"] = if (RelationLabelUtils.isHotShare(aweme.relationLabel)) "1" else "0"
                    }

                    // The extra defaults to "0" when absent.
                    sharePanelMobMap["is_unread_share"] = mainSharePackage.extras.getString("is_unread_share", "0")

                    IMProxy.get().mobService.getFeedRedPacketIncentiveTaskId(aweme).let {
                        if (!TextUtils.isEmpty(it)) {
                            sharePanelMobMap["task_id"] = it
                        }
                    }

                    sharePanelMobMap["is_boost_for_share"] = MobParamsManager.INSTANCE.isBoostForShare(aweme)

                    val list = listOf(BasicEventTrackContext(aweme, enterFrom))
                    // share_id and the group fields are added after this event, so they appear
                    // only in the success or failure logging that follows.
                    MobClickHelper.onEventV3WithContext("share_video_to_chat", sharePanelMobMap, list)
                    sharePanelMobMap["share_id"] = sharePackage?.extras?.getString("share_id") ?: ""

                    (contact as? IMConversation)?.let { conversation ->
                        sharePanelMobMap["group_create_type"] = IMProxy.get().groupService.getGroupCreateType(conversation.conversationId)
                        // Group details are looked up by conversation id and are added only when
                        // the contact is an IMConversation.
                        sharePanelMobMap["is_public_group"] = if (IMProxy.get().groupService.isPublicGroup(conversation.conversationId)) "1" else "0"
                        sharePanelMobMap["group_user_num"] = IMProxy.get().groupService.getGroupMemberCount(conversation.conversationId).toString()
                    }

                    // Success mob params are appended in both experiment modes. With the
                    // experiment on, the map is stored in the package for the pipeline to report;
                    // with it off, share_video_success is logged here.
                    if (success) {
                        IMProxy.get().mobService.appendShareVideoSuccessMob(sharePanelMobMap, aweme, mainSharePackage)

                        if (IMShareVideoSuccessMobFixExp.INSTANCE.enable) {
                            mainSharePackage.extras.putString("enter_method", sharePanelMobMap["enter_method"])
                            mainSharePackage.extras.putString("panel_type", if (TextUtils.equals(panelType, "long_press")) panelType else "share_panel")
                            mainSharePackage.extras.putMap("im_mob_params", sharePanelMobMap)
                        } else {
                            MobClickHelper.onEventV3WithContext("share_video_success", sharePanelMobMap, list)
                        }

                        // Packages from the take-message service defer the nearby notification by
                        // setting notify_share when isNotifyPending is false. All other cases
                        // notify immediately.
                        if (mainSharePackage.extras.getBoolean("from_take_message_service")) {
                            if (!isNotifyPending) {
                                mainSharePackage.extras.putBoolean("notify_share", true)
                            } else {
                                NearbyService.INSTANCE.notifyShareSuccess(enterFromMerge, aweme)
                            }
                        } else {
                            NearbyService.INSTANCE.notifyShareSuccess(enterFromMerge, aweme)
                        }
                    } else {
                        // On failure, the entry and item identifiers are written into the package,
                        // then the package is passed with this contact to logUntilShareComplete.
                        mainSharePackage.extras.let {
                            it.putString("enter_from", enterFrom)
                            it.putString("enter_method", enterMethod)
                            it.putString("aid", aweme.aid)
                            it.putString("author_id", aweme.authorUid)
                        }
                        
                        IMProxy.get().shareService.logUntilShareComplete(mainSharePackage, arrayListOf(contact))
                    }

                    // Runs only when the share succeeded and isLiveCell() is true.
                    if (success && isLiveCell()) {
                        val liveShareMobMap = HashMap<String, String>().apply {
                            put("enter_from_merge", enterFromMerge)
                            put("enter_method", "live_cell")
                            put("action_type", "click")
                            put("share_platform", "chat_merge")
                            // Without a room, anchor_id is "", while room_id becomes the text
                            // "null" because toString is applied to a null id.
                            put("anchor_id", LiveRoomUtils.getRoom(aweme)?.ownerUserIdString ?: "")
                            put("room_id", LiveRoomUtils.getRoom(aweme)?.id.toString())
                            put("request_id", aweme.requestIdP)
                            val scope = CallScope<Unit>()
                            getCurrentAppTarget()
                            if (!scope.hasMatched) {
                                scope.callResult.value = Unit
                            }
                            scope.callResult
                            put("event_page", "live")
                            put("is_ad", if (!aweme.ad) "0" else "1")

                            // Users add to_user_id and conversations add conversation_id; any
                            // other contact type adds neither.
                            when (contact) {
                                is IMUser -> put("to_user_id", (contact as IMUser).uid.toString())
                                is IMConversation -> put("conversation_id", (contact as IMConversation).conversationId.toString())
                            }

                            LiveRoomUtils.getRoom(aweme)?.lifeGrouponInfo?.let {
                                // ensureInit runs before the holder's service is used to add the
                                // life-service share fields.
                                LifeServiceInitializer.ensureInit()
                                LifeServiceHolder.service.putLifeShareInfo(this, LiveRoomUtils.getRoom(aweme)?.id.toString(), enterFromMerge)
                            }

                            // Any exception while building the BTM parameters is caught, so the
                            // live event is still logged. Entries with null values are skipped.
                            runCatching {
                                BtmSDK.createReportParams("c0.d0", PageFinder.via(panelViewModel.pageInfo?.page)).entries.forEach { entry ->
                                    entry.value?.let { put(entry.key, it.toString()) }
                                }
                            }
                        }

                        MobClickHelper.onEventV3("livesdk_share", liveShareMobMap)
                    }

                    // The toast is shown only for these item kinds and entry sources, and never
                    // when the package comes from the take-message service.
                    if ((aweme.isProductCard || panelType == "output_list_long_press" ||
                        panelType == "like_list_long_press" || enterFromMerge == "challenge" ||
                        aweme.isHotSpotRankCard || enterFrom == "inspiration_page" ||
                        enterFromMerge == "sticker_prop_detail" || enterFromMerge == "single_song") &&
                        !mainSharePackage.extras.getBoolean("from_take_message_service")) {
                        DmtToast.makeToast(2131841541, ViewUtils.getActivity(view.context)).show()
                    }

                    // For live cells, a share-complete event is dispatched for the contact, with
                    // the view supplied through a callback; this is the last step of the callback.
                    if (isLiveCell()) {
                        ShareCompleteDispatcher.INSTANCE.dispatch(
                            ShareCompleteEvent(
                                contact,
                                false,
                                "",
                                ""
                            ),
                            view.context,
                            ShareCompleteViewCallback(view)
                        )
                        return
                    }
                }
            }
        )
    }

    /**
     * Called once in the flashback branch and once on the main path. Each call builds a new params
     * object from the current item, contact and package extras, with an empty share source.
     */
    fun createShareParams(view: View, enterFrom: String, enterMethod: String): ShareMobParams {
        val params = ShareMobParams()
        params.aweme = aweme
        params.contact = contact
        params.enterFrom = enterFrom
        params.enterMethod = enterMethod
        params.shareSource = ""
        params.sourceType = panelViewModel.sourceType
        params.sourceId = panelViewModel.sourceId
        params.requestId = mainSharePackage.extras.getString("request_id")
        // The pinch parameter depends on the view's context and the entry source passed in, not on
        // the panel's stored value.
        params.pinchParam = FeedPinchService.INSTANCE.getPinchParam(view.context, aweme, enterFrom)
        params.clickBtn = mainSharePackage.extras.getString("click_btn")
        return params
    }
}
