package kotlin.jvm.internal

import shared.NavTransientCallback
import shared.HomeFeedPage
import shared.AbilityCompressListener
import shared.AbilityCoverCompressListener
import shared.SmallPhotoCompressListener
import shared.PhotoCompressListener
import shared.VideoInfoContinuationCallback
import shared.DraftRefresher
import shared.ShootStateOwner
import shared.MediaModel2
import shared.MusicConfigHolder
import shared.RateContentHolder
import shared.CacheStore2
import shared.DraftUtils
import shared.ContextProviderUtils
import shared.PublishTitleInfo
import shared.ImageUploadCallback
import shared.ShootState
import shared.SynthetiseRequest
import shared.SynthetiseListener
import shared.ImageUploader
import shared.UploadAuthInfo
import shared.UploadAuthResponse
import shared.SecureKeyCipher
import shared.SmartHarHolder

import Y.AContinuationS160S0100000_5

import android.app.Activity
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import bolts.Task
import bolts.TaskCompletionSource

import com.bytedance.android.livehostapi.business.depend.highlight.PublishHighlightVideoData
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.album.AlbumImportConfig
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobJsonHelper
import com.ss.android.ugc.aweme.draft.model.AwemeDraft
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPPublishItemModel
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt
import com.ss.android.ugc.aweme.initializer.AVServiceProxyImpl
import com.ss.android.ugc.aweme.main.IMainFragment
import com.ss.android.ugc.aweme.main.page.IMainPageFragment
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.ml.api.ISmartHARService
import com.ss.android.ugc.aweme.openplatform.openentity.MentionTitleMarker
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiCommentDraftPictureMethod
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiGetPresetDataMethod
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiPublishCommentPostMethod
import com.ss.android.ugc.aweme.services.IAVMobService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.common.BizDataCompat
import com.ss.android.ugc.aweme.services.composer.common.BizDataDsl
import com.ss.android.ugc.aweme.services.composer.common.CallbackDsl
import com.ss.android.ugc.aweme.services.composer.common.Creation
import com.ss.android.ugc.aweme.services.composer.common.bizData
import com.ss.android.ugc.aweme.services.composer.common.album
import com.ss.android.ugc.aweme.services.composer.common.camera
import com.ss.android.ugc.aweme.services.composer.common.callback
import com.ss.android.ugc.aweme.services.composer.common.featureConfig
import com.ss.android.ugc.aweme.services.composer.common.flowConfig
import com.ss.android.ugc.aweme.services.composer.common.infiniEditor
import com.ss.android.ugc.aweme.services.composer.common.publish
import com.ss.android.ugc.aweme.services.composer.common.creation
import com.ss.android.ugc.aweme.services.composer.common.TextDsl
import com.ss.android.ugc.aweme.services.composer.edit.EditCallbackDsl
import com.ss.android.ugc.aweme.services.composer.edit.InfiniComposerDSL
import com.ss.android.ugc.aweme.services.composer.publish.PublishComposerDsl
import com.ss.android.ugc.aweme.services.external.IAVDraftService
import com.ss.android.ugc.aweme.services.external.ability.IAbilityService
import com.ss.android.ugc.aweme.services.video.IAVPublishService
import com.ss.android.ugc.aweme.shortvideo.CurPlayVideoRecord
import com.ss.android.ugc.aweme.shortvideo.STSAuthConfig
import com.ss.android.ugc.aweme.shortvideo.UploadImageConfig
import com.ss.android.ugc.aweme.shortvideo.publish.PublishCallbackDsl
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.aweme.sticker.data.getFlashMobSticker
import com.ss.android.ugc.aweme.target.adapt.needAdaptToTarget33
import com.ss.android.ugc.aweme.target.adapt.needAdaptToTarget34
import com.ss.android.ugc.aweme.tools.external.anchor.imagefilter.popupwindow.ImageFilterPanelDialogFragment
import com.ss.android.ugc.aweme.tools.external.mpf.MPFPlusLongPressComponent
import com.ss.android.ugc.tools.utils.FileUtils
import com.ss.ugc.aweme.isNotNullOrEmpty
import com.ss.ugc.aweme.EditComposerBasicInfo
import com.ss.ugc.aweme.creation.BizData
import com.ss.ugc.aweme.creation.album.AlbumComposer
import com.ss.ugc.aweme.creation.base.Text
import com.ss.ugc.aweme.creation.base.TextExtra
import com.ss.ugc.aweme.creation.base.TextExtraType

import java.io.File

import kotlin.coroutines.Continuation

import kotlinx.coroutines.Job

import org.json.JSONObject

// Unchecked cast to the type the call site expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/**
 * Merged lambda: [kind] selects the body that [invoke] runs on the captured [target] and [text].
 */
@Suppress("UNCHECKED_CAST")
class ALambdaS91S1100000_5(
    var target: Any?,
    var text: String?,
    val kind: Int
) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    constructor(source: TaskCompletionSource<*>, text: String?, kind: Int) : this(source as Any?, text, kind)

    constructor(fragment: ImageFilterPanelDialogFragment, text: String?, kind: Int) : this(fragment as Any?, text, kind)

    constructor(text: String?, ref: Ref.IntRef, kind: Int) : this(ref as Any?, text, kind)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val defaultMediaService: IExternalService = p1.cast()
            val component: MPFPlusLongPressComponent = target.cast()
            if (needAdaptToTarget33() && (ContextCompat.checkSelfPermission(
                    component.activity,
                    "android.permission.READ_MEDIA_IMAGES"
                ) == 0 || ContextCompat.checkSelfPermission(
                    component.activity,
                    "android.permission.READ_MEDIA_VIDEO"
                ) == 0) || needAdaptToTarget34() && ContextCompat.checkSelfPermission(
                    component.activity,
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                ) == 0 || ContextCompat.checkSelfPermission(
                    component.activity,
                    "android.permission.READ_EXTERNAL_STORAGE"
                ) == 0
            ) {
                defaultMediaService.publishService().checkIsAlreadyPublishedWithoutToast()
                val creationId: String? = text
                val creationService: IExternalService = IExternalService.getOrDefault()
                val currentBottomTabName: String =
                    component.scrollSwitchStateManager?.currentBottomTabName ?: ""
                // log_pb of the playing video, only when the home feed is showing
                val creationLifeArg: String = if ("HOME" == currentBottomTabName) {
                    val fragment: Fragment? = component.scrollSwitchStateManager?.currentFragmentOfBottomTab
                    if (fragment is IMainFragment && fragment.getCurrentPage() is HomeFeedPage) {
                        LogPbManager.getInstance()
                            .getAwemeLogPb(MobUtils.getLogPbKey(0, CurPlayVideoRecord.videoId)) ?: ""
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                val parent: String = (component.fragment!! as IMainPageFragment).enterFrom ?: ""
                val groupId: String? = CurPlayVideoRecord.videoId
                var plusIconEnterType: String = ""
                run {
                    val aweme: Aweme? = component.homePageDataViewModel?.currentAweme
                    if (aweme != null && aweme.isShowStickerGuide && aweme.effectGuide != null) {
                        plusIconEnterType = "fast_cross_trigger"
                    }
                }
                val builder: EventMapBuilder = EventMapBuilder.newBuilder()
                builder.appendParam("creation_id", creationId)
                builder.appendParam("shoot_way", "direct_shoot_long_press")
                builder.appendParam("enter_from", parent)
                builder.appendParam("group_id", groupId)
                builder.appendParam("content_type", "video")
                builder.appendParam(
                    "time_elapsed_since_launch_app",
                    creationService.infoService().getDurationSinceAppForeground(creationId)
                )
                builder.appendParam("is_ui_shoot", false)
                builder.appendParam("plus_icon_type", plusIconEnterType)
                if (groupId != null) {
                    val item: Aweme? = AVServiceProxyImpl.getInstance().getMainAwemeService().getAwemeById(groupId)
                    if (item != null) {
                        val repostFlag: String = if (item.isForwardAweme) "1" else "0"
                        builder.appendParam("is_reposted", repostFlag)
                        builder.appendParam("repost_from_group_id", item.repostFromGroupId)
                        builder.appendParam("repost_from_user_id", item.repostFromUserId)
                    }
                }
                val logPb: String? = null
                if (!TextUtils.isEmpty(logPb)) {
                    builder.appendParam("log_pb", logPb)
                } else if (!TextUtils.isEmpty(creationLifeArg)) {
                    builder.appendParam("log_pb", creationLifeArg)
                }
                builder.appendParam("publish_cnt", creationService.publishService().getPublishTaskSize())
                val harService: ISmartHARService = SmartHarHolder.harService
                if (harService.enable()) {
                    harService.setScene("tools")
                    builder.appendParam("har_record", harService.getLastStatus().toString())
                    val list: List<Int>? = harService.getLastRangeStatus(3, true)
                    builder.appendParam("har_record_list", list?.toString() ?: "")
                }
                builder.appendParam(AVServiceProxyImpl.getInstance().getShootMobService().getShootCommonParams())
                IExternalService.asyncSpi().execute(ALambdaS240S0100000_5(builder, 10).cast())

                val enterFrom: String = (component.fragment!! as IMainPageFragment).enterFrom ?: ""
                IExternalService.asyncSpi().execute(ALambdaS19S2000000_5(creationId, enterFrom, 0).cast())

                val repository: String = "CreativeLongPressAlbum"
                val key: String = "KEY_LAST_LONG_PRESS_TIME"
                val value: Long = System.currentTimeMillis()
                Keva.getRepo(repository).storeLong(key, value)
                defaultMediaService.publishService().setCurMusic(null)
                val albumImportConfig: AlbumImportConfig =
                    IExternalService.getOrDefault().albumService().getAlbumImportConfig()
                val albumCreation: Creation = creation(
                    ALambdaS76S1200000_5(component, albumImportConfig, creationId, 0).cast()
                )
                val service = IExternalService.getOrDefault().composerService()
                val album: AlbumComposer = albumCreation.album!!
                service.startAlbum(
                    component.activity,
                    album,
                    albumCreation.infiniEditor,
                    albumCreation.publish,
                    albumCreation.bizData,
                    featureConfig = albumCreation.featureConfig,
                    flowConfig = albumCreation.flowConfig,
                    callback = albumCreation.callback
                )
            }
            Unit
        }

        1 -> {
            val callback: EditCallbackDsl = p1.cast()
            callback.onNavTransient(NavTransientCallback(target as Function0<*>))
            callback.onIntentTransient(ALambdaS60S1000000_5(text, 7).cast())
            Unit
        }

        2 -> {
            val callback: CallbackDsl = p1.cast()
            callback.editCallback(ALambdaS91S1100000_5(target as Function0<*>, text, 1).cast())
            Unit
        }

        3 -> {
            val data: EditComposerBasicInfo = p1.cast()
            data.creationId = target.cast<Ref.ObjectRef<String?>>().element
            data.title = text
            Unit
        }

        4 -> {
            val extra: TextExtra = p1.cast()
            extra.start = target.cast<Ref.IntRef>().element
            extra.end = target.cast<Ref.IntRef>().element + text!!.length
            extra.hashtag = text
            Unit
        }

        5 -> {
            val token: UploadAuthInfo? = p1.cast<UploadAuthResponse>().getAuthInfo()
            if (token != null) {
                val callback: ImageUploadCallback = target.cast()
                val config = UploadImageConfig()
                config.authorization2 = STSAuthConfig().apply {
                    accessKeyId = SecureKeyCipher.decrypt(
                        "open_ability_key",
                        "open_ability_i_v",
                        token.getAccessKeyId()
                    )
                    secretAccessKey =
                        SecureKeyCipher.decrypt(
                            "open_ability_key",
                            "open_ability_i_v",
                            token.getSecretAccessKey()
                        )
                    sessionToken =
                        SecureKeyCipher.decrypt(
                            "open_ability_key",
                            "open_ability_i_v",
                            token.getSessionToken()
                        )
                    spaceName =
                        SecureKeyCipher.decrypt(
                            "open_ability_key",
                            "open_ability_i_v",
                            token.getSpaceName()
                        )
                }
                config.imageHostName =
                    SecureKeyCipher.decrypt(
                        "open_ability_key",
                        "open_ability_i_v",
                        token.getImageHostName()
                    )
                ImageUploader.uploadImage(
                    config, text, callback
                )
            }
            Unit
        }

        6 -> {
            val extra: TextExtra = p1.cast()
            extra.hashtag = text
            extra.start = target.cast<Ref.IntRef>().element
            extra.end = target.cast<Ref.IntRef>().element + text!!.length
            Unit
        }

        7 -> {
            val config: PublishComposerDsl = p1.cast()
            config.landingStrategy(AFLambdaS164S0000000_5.`get$arr$`(132).cast())
            config.text(ALambdaS91S1100000_5(target as RateContentHolder, text, 14).cast())
            Unit
        }

        8 -> {
            val defaultMediaService: IExternalService = p1.cast()
            val creationId: String? = text
            val result: Result<Unit> = kotlin.runCatching {
                val draftService: IAVDraftService = defaultMediaService.draftService()
                val availableDraft: AwemeDraft? = draftService.queryDraft(1, creationId)
                if (availableDraft != null && availableDraft.publishStage == 54) {
                    if (!(creationId in XPoiPublishCommentPostMethod.publishingCreationIds)) {
                        val coverImageCount: Int = availableDraft.imageAlbumData?.imageAlbumItems?.size ?: 0
                        val audioId: String? = availableDraft.musicModel?.musicId
                        draftService.deleteDraft(1, availableDraft, "poi_comment")
                        XPoiGetPresetDataMethod.reportDraftAction(coverImageCount, "delete", creationId, audioId, true)
                    } else {
                        XPoiGetPresetDataMethod.reportDraftAction(0, "delete", creationId, null, false)
                    }
                } else {
                    XPoiGetPresetDataMethod.reportDraftAction(0, "delete", creationId, null, false)
                }
            }
            if (result.exceptionOrNull() != null) {
                XPoiGetPresetDataMethod.reportDraftAction(0, "delete", text, null, false)
            }
            result
        }

        9 -> {
            val service: IExternalService = p1.cast()
            val creationId: String? = text
            val result: Result<Unit?> = kotlin.runCatching {
                val availableDraft: AwemeDraft? = service.draftService().queryDraft(1, creationId)
                if (availableDraft != null
                    && availableDraft.publishStage == 54 &&
                    !(creationId in XPoiPublishCommentPostMethod.publishingCreationIds)
                ) {
                    val coverImageCount: Int = availableDraft.imageAlbumData?.imageAlbumItems?.size ?: 0
                    val audioId: String? = availableDraft.musicModel?.musicId
                    service.draftService().deleteDraft(1, availableDraft, "poi_comment")
                    XPoiCommentDraftPictureMethod.reportDraftDelete(coverImageCount, creationId, audioId, true)
                    Unit
                } else {
                    null
                }
            }
            if (result.exceptionOrNull() != null) {
                XPoiCommentDraftPictureMethod.reportDraftDelete(0, text, null, false)
            }
            result
        }

        10 -> {
            val text1: Text = p1.cast()
            text1.body = target.cast<MusicConfigHolder>().title
            val tag: String? = text
            if (tag != null) {
                val musicTitle: String? = target.cast<MusicConfigHolder>().title
                text1.body = "#$tag$musicTitle"
                text1.extra = mutableListOf(
                    TextExtra(
                        0,
                        tag.length + 1,
                        TextExtraType.TextExtraTypeHashTag,
                        hashtag = tag
                    )
                )
            }
            Unit
        }

        11 -> {
            val config: PublishComposerDsl = p1.cast()
            config.landingStrategy(AFLambdaS164S0000000_5.`get$arr$`(113).cast())
            config.text = config.text(ALambdaS91S1100000_5(target as MusicConfigHolder, text, 10).cast())
            Unit
        }

        12 -> {
            val service: IExternalService = p1.cast()
            if (service.draftService().queryDraft(1, text) == null) {
                val method: XPoiCommentDraftPictureMethod = target.cast()
                val path: String = "${DraftUtils.getRootDir()}${File.separator}" +
                    "${ContextProviderUtils.getFileName(method.contextProviderFactory)}"
                if (FileUtils.checkFileExists(path)) {
                    val pictureCache: CacheStore2? = method.getDraftPictureCache()
                    if (pictureCache != null) {
                        val pictures: Collection<*>? = pictureCache.pictures
                        if (pictures != null && !pictures.isEmpty()) {
                            ServiceManagerExt.asyncService(IExternalService::class)
                                .execute(ALambdaS29S2100000_5(method, path, text, 1).cast())
                        }
                    }
                }
            }
            Unit
        }

        13 -> {
            val service: IExternalService = p1.cast()
            val task: Task<*>? = Task.whenAllResult(
                service.localLifeService().getCompressAndGetBase64Tasks(arrayListOf(text).cast())
            )
            val continuation: Task<*>? = task?.continueWith(
                AContinuationS160S0100000_5(target as MediaModel2, 12)
            )
            if (continuation != null) {
                continuation.waitForCompletion()
                Unit
            } else {
                null
            }
        }

        14 -> {
            val text1: Text = p1.cast()
            text1.body = target.cast<RateContentHolder>().rateContent
            val topicName: String? = text
            if (topicName != null) {
                val rateContent: String? = target.cast<RateContentHolder>().rateContent
                text1.body = "#$topicName$rateContent"
                text1.extra = mutableListOf(
                    TextExtra(
                        0,
                        topicName.length + 1,
                        TextExtraType.TextExtraTypeHashTag,
                        hashtag = topicName
                    )
                )
            }
            Unit
        }

        15 -> {
            val service: IExternalService = p1.cast()
            val monitorService: IAVMobService = service.monitorService().provideMobService()
            val commerceGroupId: String? = target.cast<ImageFilterPanelDialogFragment>().aweme?.groupIdForMob
            val creationId: String? = text
            val params: JSONObject =
                MobJsonHelper().apply {
                    addParam("shoot_way", "photo_filter_anchor")
                    addParam("enter_from", "homepage_hot")
                    addParam("from_group_id", commerceGroupId)
                    addParam("creation_id", creationId)
                    for (entry in AVServiceProxyImpl.getInstance()
                        .getShootMobService().getShootCommonParams().entries
                    ) {
                        addParam(
                            entry.key,
                            entry.value
                        )
                    }
                }.build()
            monitorService.onEventV3("shoot", params)
            Unit
        }

        16 -> {
            val config: Creation = p1.cast()
            config.album = album(ALambdaS240S0100000_5(target as ImageFilterPanelDialogFragment, 180).cast())
            config.bizData = bizData(
                ALambdaS91S1100000_5(target as ImageFilterPanelDialogFragment, text, 17).cast()
            )
            config.featureConfig = featureConfig(AFLambdaS164S0000000_5.`get$arr$`(201).cast())
            config.callback = callback(ALambdaS240S0100000_5(target as ImageFilterPanelDialogFragment, 183).cast())
            Unit
        }

        17 -> {
            val params: BizData = p1.cast()
            params.creationId = text
            params.shootWay = "photo_filter_anchor"
            params.enterFrom = "homepage_hot"
            params.fromGroupId =
                target.cast<ImageFilterPanelDialogFragment>().aweme?.groupIdForMob
            Unit
        }

        18 -> {
            val defaultMediaService: IExternalService = p1.cast()
            defaultMediaService.abilityService().infoService()
                .videoInfo(text, VideoInfoContinuationCallback(target as Continuation<*>))
            Unit
        }

        19 -> {
            val builder: PublishCallbackDsl = p1.cast()
            val creationId: String? = text
            builder.onFinishAction(ALambdaS110S1100000_5(creationId, target.cast(), 1).cast())
            Unit
        }

        20 -> {
            val builder: CallbackDsl = p1.cast()
            builder.publishCallback(ALambdaS91S1100000_5(target as Function1<*, *>, text, 19).cast())
            Unit
        }

        21 -> {
            val result: Result<IAbilityService?> = p1.cast()
            if (result.isFailure) {
                target.cast<TaskCompletionSource<String?>>().trySetResult(text)
            } else {
                val service: IAbilityService? = result.getOrNull()
                service?.processService()?.compressPhoto(text, 216, 384, AbilityCompressListener(target.cast()))
            }
            Unit
        }

        22 -> {
            val result: Result<IAbilityService?> = p1.cast()
            if (result.isFailure) {
                target.cast<TaskCompletionSource<String?>>().trySetResult(text)
            } else {
                val service: IAbilityService? = result.getOrNull()
                service?.processService()?.compressPhoto(text, 216, 384, AbilityCoverCompressListener(target.cast()))
            }
            Unit
        }

        23 -> {
            val constCallback: BizDataCompat = p1.cast()
            val data: PublishHighlightVideoData = target.cast()
            constCallback.shootWay = data.shootWay
            constCallback.enterFrom = data.enterFrom
            constCallback.callbackBusinessId = text
            val coreTrackParams = constCallback.coreTrackParams
            coreTrackParams.put("highlights_content_id", data.highlightsContentId)
            coreTrackParams.put("live_hashtag_name", data.liveHashtagName)
            coreTrackParams.put("live_streamer_id", data.liveStreamerId)
            coreTrackParams.put("room_id", data.roomId)
            coreTrackParams.put("author_id", data.authorId)
            coreTrackParams.put("is_live_comment_highlight", "1")
            val type: String? = data.highlightsContentType
            if (type != null && type.isNotNullOrEmpty()) {
                coreTrackParams.put("highlights_content_type", type)
            }
            val createAwemeParams = constCallback.createAwemeParams
            createAwemeParams.put("highlights_content_id", data.highlightsContentId)
            createAwemeParams.put("live_streamer_id", data.liveStreamerId)
            createAwemeParams.put("room_id", data.roomId)
            Unit
        }

        24 -> {
            val config: Creation = p1.cast()
            config.infiniEditor = infiniEditor(
                ALambdaS240S0100000_5(target as PublishHighlightVideoData, 208).cast()
            )
            config.publish = publish(
                ALambdaS240S0100000_5(target as PublishHighlightVideoData, 213).cast()
            )
            config.bizData = bizData(
                ALambdaS91S1100000_5(target as PublishHighlightVideoData, text, 23).cast()
            )
            config.flowConfig = flowConfig(AFLambdaS164S0000000_5.`get$arr$`(287).cast())
            Unit
        }

        25 -> {
            val jobMap: Map<String, List<Job>> = DraftRefresher.jobMap
            val jobs: MutableList<Job>? = (jobMap as LinkedHashMap<String?, MutableList<Job>?>).get(text)
            jobs?.remove(target as Job)
            Unit
        }

        26 -> {
            val service: IExternalService = p1.cast()
            service.composerService().startCamera(
                target as Activity,
                camera(AFLambdaS164S0000000_5.`get$arr$`(296).cast()),
                infiniEditor(AFLambdaS164S0000000_5.`get$arr$`(297).cast()),
                bizData = bizData(ALambdaS60S1000000_5(text, 31).cast()),
                featureConfig = featureConfig(AFLambdaS164S0000000_5.`get$arr$`(298).cast())
            )
            Unit
        }

        27 -> {
            val creation: Creation = p1.cast()
            creation.infiniEditor = infiniEditor(ALambdaS60S1000000_5(text, 37).cast())
            creation.publish = publish(ALambdaS240S0100000_5(target as SSPPublishItemModel, 226).cast())
            creation.bizData = bizData(ALambdaS240S0100000_5(target as SSPPublishItemModel, 227).cast())
            Unit
        }

        28 -> {
            val onFail: EventJsonBuilder = p1.cast()
            onFail.addValuePair("error_code", target as Int?)
            onFail.addValuePair("error_msg", text)
            Unit
        }

        29 -> {
            val config: InfiniComposerDSL = p1.cast()
            val musicId: String? = text
            if (musicId != null) {
                config.music(ALambdaS60S1000000_5(musicId, 45).cast())
            }
            val aweme: Aweme? = (target as ShootState).aweme
            if (aweme != null) {
                val flashMobSticker: InteractStickerStruct? = getFlashMobSticker(aweme)
                if (flashMobSticker != null) {
                    config.globalStickers(ALambdaS240S0100000_5(flashMobSticker, 259).cast())
                }
            }
            Unit
        }

        30 -> {
            val config: BizDataDsl = p1.cast()
            config.imageTemplateSticker = true
            config.enterFrom = text
            val str: String? = (target as ShootState).shootWay
            config.shootWay = if (str == null || str.length <= 0) "resue_sticker" else str
            config.shootEnterFrom = (target as ShootState).getShootEnterFrom()
            config.shootPreviousPage = (target as ShootState).shootPreviousPage
            config.activity(ALambdaS240S0100000_5(target as ShootStateOwner, 260).cast())
            Unit
        }

        31 -> {
            val service: IExternalService = p1.cast()
            service.abilityService().processService()
                .compressPhoto(text, 180, 320, SmallPhotoCompressListener(target.cast()))
            Unit
        }

        32 -> {
            val builder: TextDsl = p1.cast()
            builder.title = target.cast<PublishTitleInfo>().shortTitle
            builder.body = text
            target.cast<PublishTitleInfo>().mentionTitleMarkers?.also { markerList ->
                for (marker: MentionTitleMarker in markerList.filter { it.isValid() && it.isInsertTitle }) {
                    builder.mentionMarker(ALambdaS240S0100000_5(marker, 481).cast())
                }
            }
            Unit
        }

        33 -> {
            val service: IExternalService = p1.cast()
            val publishService: IAVPublishService = service.publishService()
            val request: SynthetiseRequest = target.cast()
            publishService.startEncodeSynthetise(
                text,
                request.encodeModel,
                SynthetiseListener(request)
            )
            Unit
        }

        34 -> {
            val defaultMediaService: IExternalService = p1.cast()
            defaultMediaService.abilityService().processService()
                .compressPhoto(text, 216, 384, PhotoCompressListener(target.cast()))
            Unit
        }

        else -> null
    }
}
