package kotlin.jvm.internal

import common.AccessibilityLogger
import common.AccessibilityResourceStore
import common.BaseComponentWidget
import common.BtmData
import common.CacheStore2
import common.CalendarPermissionCallback
import common.ContextUtils
import common.FeedPage
import common.HighlightPublishCallback
import common.OpenPlatformShootTask
import common.QuickFlashConfig
import common.ShareInfo
import common.ShootState
import common.ShootWrapper
import common.SmartHarHolder
import common.TypefaceCache
import common.UserCouponDialogFixHelper
import common.XBridgeDependUtils
import common.ZipUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bytedance.android.bcm.api.model.BcmParams
import com.bytedance.android.btm.api.model.PageFinder
import com.bytedance.android.livehostapi.business.depend.highlight.PublishHighlightVideoData
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.keva.Keva
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.timon.calendar.PermissionRequestHandler
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.album.AlbumImportConfig
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder
import com.ss.android.ugc.aweme.common.BaseShareContext
import com.ss.android.ugc.aweme.common.ShareContext
import com.ss.android.ugc.aweme.fe.method.commerce.OpenPublishMethod
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.initializer.AVServiceProxyImpl
import com.ss.android.ugc.aweme.main.IMainFragment
import com.ss.android.ugc.aweme.main.page.IMainPageFragment
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.openplatform.model.AnchorObject
import com.ss.android.ugc.aweme.poi.bridge.xbridge.`LifeEnterEditDraftPageMethod$openApiHandle$1$1`
import com.ss.android.ugc.aweme.poi.widget.UserCouponDialog
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.IComposerService
import com.ss.android.ugc.aweme.services.composer.camera.CameraComposerDsl
import com.ss.android.ugc.aweme.services.composer.common.BizDataCompat
import com.ss.android.ugc.aweme.services.composer.common.CallbackDsl
import com.ss.android.ugc.aweme.services.composer.common.Creation
import com.ss.android.ugc.aweme.services.composer.common.album
import com.ss.android.ugc.aweme.services.composer.common.bizData
import com.ss.android.ugc.aweme.services.composer.common.callback
import com.ss.android.ugc.aweme.services.composer.common.creation
import com.ss.android.ugc.aweme.shortvideo.CurPlayVideoRecord
import com.ss.android.ugc.aweme.shortvideo.model.RecordPresetResource
import com.ss.android.ugc.aweme.shortvideo.publish.PublishCallbackDsl
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.aweme.sticker.flashmob.FlashMobTypeExtraData
import com.ss.android.ugc.aweme.target.adapt.needAdaptToTarget33
import com.ss.android.ugc.aweme.target.adapt.needAdaptToTarget34
import com.ss.android.ugc.aweme.tools.external.mpf.MPFPlusLongPressComponent
import com.ss.android.ugc.aweme.tools.external.mpf.MPFPlusLongPressComponentWidget
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.flashmob.FlashMobStickerUtils
import com.ss.android.ugc.tools.mob.EventMapBuilder
import com.ss.ugc.aweme.FlashMobInfoStruct
import com.ss.ugc.aweme.creation.PoiInfo
import com.ss.ugc.aweme.creation.camera.CameraMusic

import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap

class ALambdaS76S1200000_5(
    @JvmField var l1: Any?,
    @JvmField var l2: Any?,
    @JvmField var s0: String?,
    @JvmField val `$t`: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    constructor(
        view: UserCouponDialog,
        param: SmartImageView?,
        switchId: Int
    ): this(view, param, "social/user_profile_coupon_bg.png", switchId)

    constructor(
        previousPage: String?,
        aweme: Aweme?,
        enterMethod: InteractStickerParams?,
        interactStickerStruct: InteractStickerStruct?,
        switchId: Int
    ): this(aweme, interactStickerStruct, previousPage, switchId)

    override fun invoke(obj: Any?): Any? {
        when(`$t`) {
            0 -> {
                val this_ = obj as Creation
                this_.album = album((ALambdaS197S0200000_5(
                    l1 as MPFPlusLongPressComponent,
                    l2 as AlbumImportConfig,
                    2)))
                this_.bizData = bizData((ALambdaS60S1000000_5(
                    s0,
                    1)))
                this_.callback = callback(AFLambdaS164S0000000_5.`get$arr$`(17) as AFLambdaS164S0000000_5)
            }
            1 -> {
                val this_ = obj as Creation
                this_.album = album((ALambdaS197S0200000_5(
                    l1 as FragmentActivity,
                    l2 as AlbumImportConfig,
                    3)))
                this_.bizData = bizData((ALambdaS60S1000000_5(
                    s0,
                    2)))
                this_.callback = callback(AFLambdaS164S0000000_5.`get$arr$`(20) as AFLambdaS164S0000000_5)
            }
            2 -> {
                val it = obj as IExternalService
                val this_ = l1 as MPFPlusLongPressComponentWidget
                val activity = l2 as FragmentActivity
                // The long-press shoot flow only starts once media read access is granted
                if (((needAdaptToTarget33() && (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0 || ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0)) || (needAdaptToTarget34() && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0)) || ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    it.publishService().checkIsAlreadyPublishedWithoutToast()
                    val this_1 = l1 as MPFPlusLongPressComponentWidget
                    val enterMethod = s0
                    val iExternalService = IExternalService.Companion.getOrDefault()
                    val container = this_1.scrollSwitchStateManager
                    val currentTabType = container?.currentBottomTabName ?: ""
                    val logPb: String = if (currentTabType == "HOME") {
                        val currentFragment = this_1.scrollSwitchStateManager?.currentFragmentOfBottomTab
                        if (currentFragment is IMainFragment && currentFragment.getCurrentPage() is FeedPage) {
                            LogPbManager.Companion.getInstance().getAwemeLogPb(MobUtils.getLogPbKey(0, CurPlayVideoRecord.videoId)) ?: ""
                        } else ""
                    } else ("")
                    val enterFrom = (this_1.componentContext.fragment as IMainPageFragment).enterFrom ?: ""
                    val videoId = CurPlayVideoRecord.videoId
                    val recompose2Trigger = this_1.homePageDataViewModel
                    val cameraSource = if (recompose2Trigger?.currentAweme?.run {
                            isShowStickerGuide() && getEffectGuide() != null
                        } == true) ("fast_cross_trigger") else ""
                    val builder = com.ss.android.ugc.aweme.app.event.EventMapBuilder.newBuilder()
                    builder.appendParam("creation_id", enterMethod)
                    builder.appendParam("shoot_way", "direct_shoot_long_press")
                    builder.appendParam("enter_from", enterFrom)
                    builder.appendParam("group_id", videoId)
                    builder.appendParam("content_type", "video")
                    builder.appendParam("time_elapsed_since_launch_app", iExternalService.infoService().getDurationSinceAppForeground(enterMethod))
                    builder.appendParam("is_ui_shoot", false)
                    builder.appendParam("plus_icon_type", cameraSource)
                    videoId?.let {
                        AVServiceProxyImpl.getInstance().mainAwemeService.getAwemeById(it)?.let {
                            builder.appendParam("is_reposted", if (it.isForwardAweme) "1" else "0")
                            builder.appendParam("repost_from_group_id", it.repostFromGroupId)
                            builder.appendParam("repost_from_user_id", it.repostFromUserId)
                        }
                    }
                    if (!(null as CharSequence?).isNullOrEmpty()) {
                        builder.appendParam("log_pb", null as String?)
                    } else if (!logPb.isNullOrEmpty()) {
                        builder.appendParam("log_pb", logPb)
                    }
                    builder.appendParam("publish_cnt", iExternalService.publishService().publishTaskSize)
                    SmartHarHolder.service.let {
                        if (it.enable()) {
                            it.updateScene("tools")
                            builder.appendParam("har_record", it.getLastStatus().toString())
                            builder.appendParam("har_record_list", (it.getLastRangeStatus(3, true)?.toString() ?: ""))
                        }
                    }
                    builder.appendParam(AVServiceProxyImpl.getInstance().shootMobService.shootCommonParams)
                    IExternalService.Companion.asyncSpi().execute(ALambdaS240S0100000_5(builder, 11))
                    val this_2 = l1 as BaseComponentWidget
                    val arg = s0
                    val enterFrom2 = (this_2.componentContext.fragment as IMainPageFragment).enterFrom ?: ""
                    IExternalService.Companion.asyncSpi().execute(ALambdaS19S2000000_5(arg, enterFrom2, 1))
                    Keva.getRepo("CreativeLongPressAlbum").storeLong("KEY_LAST_LONG_PRESS_TIME", System.currentTimeMillis())
                    it.publishService().setCurMusic(null)
                    val this_3 = IExternalService.Companion.getOrDefault().albumService().getAlbumImportConfig()
                    val creationConfig = creation((ALambdaS76S1200000_5(
                        activity,
                        this_3,
                        s0,
                        1)))
                    val composerService = IExternalService.Companion.getOrDefault().composerService()
                    val activity2 = l2 as FragmentActivity
                    val album = creationConfig.album!!
                    composerService.startAlbum(activity2, album, creationConfig.infiniEditor, creationConfig.publish, creationConfig.bizData, featureConfig = creationConfig.featureConfig, flowConfig = creationConfig.flowConfig, callback = creationConfig.callback)
                }
            }
            3 -> {
                val this_ = obj as BizDataCompat
                this_.setCreationId(s0)
                this_.setShootWay((l1 as OpenPlatformShootTask).shareInfo.getShootWay())
                this_.setEnterFrom("open_platform_share")
                this_.setShootEnterFrom("open_platform_share_record")
                val shareContext = l2 as BaseShareContext?
                this_.setShareContext(shareContext as? ShareContext)
                val poiDetail = (l1 as OpenPlatformShootTask).shareInfo.getPoiDetail()
                if (poiDetail != null) {
                    this_.setPoi(PoiInfo(poiDetail.poiId, poiDetail.poiName))
                }
                val trackParams = HashMap<String, String>()
                UserCouponDialogFixHelper.putToMap(trackParams, "open_land_page_type", "shoot_page")
                UserCouponDialogFixHelper.putToMap(trackParams, "open_platform_share_from", "sdk")
                UserCouponDialogFixHelper.putToMap(trackParams, "is_open_platform", "1")
                UserCouponDialogFixHelper.putToMap(trackParams, "opensdk_type", "shoot")
                val clientKey = (l2 as BaseShareContext).mClientKey
                UserCouponDialogFixHelper.putToMap(trackParams, "client_key", clientKey ?: "")
                this_.setPublishTrackJson(trackParams)
                val composerMob = HashMap<String, Any>()
                UserCouponDialogFixHelper.putToMap(composerMob, "enter_video_edit_page", trackParams)
                this_.setComposerMob(composerMob)
            }
            4 -> {
                val fontName = obj as String
                val fontHandler = UserCouponDialogFixHelper.loadTypeface(fontName)
                if (fontHandler != null) {
                    val this_ = l2 as TypefaceCache
                    // Registers the typeface for all four styles
                    for (i in 0..3) { this_.putTypeface(s0, i, fontHandler) }
                }
            }
            5 -> {
                val this_ = obj as EventJsonBuilder
                val params = l1 as ShareInfo
                val shareContext = l2 as ShareContext
                val musicInfo = params.getMusicInfo()
                this_.addValuePair("bg_music_id", musicInfo?.getMusicId())
                this_.addValuePair("anchor_poi_id", params.getAnchorPoiId())
                this_.addValuePair("anchor_info", shareContext.mAnchorInfo)
                val microAppInfo = params.getMicroAppInfo()
                this_.addValuePair("anchor_micro_app_id", microAppInfo?.getAppId())
                val titleInfo = params.getTitleInfo()
                this_.addValuePair("title", titleInfo?.title)
                this_.addValuePair("stage", s0)
                val visibility = params.getPrivacySetting()
                this_.addValuePair("private_status", visibility?.type)
                val downloadConfig = params.getDownloadSetting()
                this_.addValuePair("download_type", downloadConfig?.type)
                this_.addValuePair("need_callback_item_id", params.needCallbackItemId())
                this_.addValuePair("has_set_capcut_cover", params.getCapcutCover() != null)
                if (s0 == "start") {
                    this_.addValuePair("title_hashtag_count", titleInfo?.hashtagTitleMarkers?.size ?: 0)
                    this_.addValuePair("title_mention_count", titleInfo?.mentionTitleMarkers?.size ?: 0)
                    val stickerInfo = params.getStickerInfo()
                    this_.addValuePair("sticker_mention_count", stickerInfo?.mentionStickers?.size ?: 0)
                    this_.addValuePair("sticker_poi_count", if (stickerInfo?.poiSticker != null) 1 else 0)
                    this_.addValuePair("sticker_hashtag_count", stickerInfo?.hashtagStickers?.size ?: 0)
                    this_.addValuePair("sticker_custom_count", stickerInfo?.customStickers?.size ?: 0)
                    this_.addValuePair("sticker_quick_flash_count", if (stickerInfo?.quickFlashSticker != null) 1 else 0)
                    this_.addValuePair("sticker_poi_id", stickerInfo?.poiSticker?.getPoiId())
                    this_.addValuePair("sticker_quick_flash_text_info", stickerInfo?.quickFlashSticker?.textInfo)
                } else if (s0 == "middle") {
                    this_.addValuePair("title_hashtag_count", titleInfo?.hashtagTitleMarkers?.count { it.isValid() } ?: 0)
                    this_.addValuePair("title_mention_count", titleInfo?.mentionTitleMarkers?.count { it.isMentionValid() && it.isInsertTitle } ?: 0)
                    val stickerInfo = params.getStickerInfo()
                    this_.addValuePair("sticker_mention_count", stickerInfo?.mentionStickers?.count { it.checkInvalid() } ?: 0)
                    this_.addValuePair("sticker_poi_count", if (stickerInfo?.poiSticker?.getPoiStruct() != null) "1" else "0")
                    this_.addValuePair("sticker_hashtag_count", stickerInfo?.hashtagStickers?.count { it.checkInvalid() } ?: 0)
                    this_.addValuePair("sticker_custom_count", stickerInfo?.customStickers?.count { it.checkInvalid() } ?: 0)
                    this_.addValuePair("sticker_quick_flash_count", if (stickerInfo?.quickFlashSticker?.checkArg() == true) 1 else 0)
                    this_.addValuePair("sticker_poi_id", stickerInfo?.poiSticker?.getPoiId())
                    this_.addValuePair("sticker_quick_flash_text_info", stickerInfo?.quickFlashSticker?.textInfo)
                    this_.addValuePair("anchor_type", if (shareContext.mMicroAppInfo != null) "4" else if (params.getPoiDetail() != null) "2" else shareContext.mAnchorInfo?.let {
                        try {
                            GsonUtil.fromJson(
                                it,
                                AnchorObject::class.java
                            ).type.toString()
                        } catch (e: Exception) {
                            ""
                        }
                    } ?: "")
                }
            }
            6 -> {
                val iExternalService = obj as IExternalService
                val draftType = l1 as Context
                val enterMethod = l2 as CompletionBlock
                iExternalService.asyncService(draftType, "life.enterEditDraftPage", `LifeEnterEditDraftPageMethod$openApiHandle$1$1`(draftType, enterMethod, s0))
            }
            7 -> {
                val permissionRequestHandler = obj as PermissionRequestHandler
                val xContextProviderFactory = (l1 as WeakReference<*>).get() as IBDXBridgeContext?
                if (xContextProviderFactory != null) {
                    val host = XBridgeDependUtils.getHostPermissionDepend(xContextProviderFactory)
                    if (host != null) {
                        val context = (l2 as WeakReference<*>).get() as Context?
                        if (context != null) {
                            val activity3 = ContextUtils.getActivity(context)
                            if (activity3 != null) {
                                HybridLogger.i("BDXHostCalendarDependImpl", "requestPermission WRITE_CALENDAR...")
                                host.requestPermission(activity3, xContextProviderFactory, s0, arrayOf("android.permission.WRITE_CALENDAR"), CalendarPermissionCallback(permissionRequestHandler))
                            }
                        }
                    }
                }
            }
            8 -> {
                val resource = obj as Bitmap
                val dialog = l1 as UserCouponDialog
                if (dialog.isShowing) {
                    ALog.d("UserCouponDialog", "加载CDN图片 $s0 成功")
                    (l2 as View?)?.let {
                        it.setBackground(BitmapDrawable(dialog.context.resources, resource))
                    }
                }
            }
            9 -> {
                val host = obj as IExternalService
                val highlightVideoData = l1 as PublishHighlightVideoData
                val activity4 = highlightVideoData.activity
                val method = highlightVideoData.serviceName
                val openPlatformShootConfig = l2 as Creation
                host.asyncService(activity4, method, HighlightPublishCallback(highlightVideoData, openPlatformShootConfig, s0))
            }
            10 -> {
                val this_ = obj as CallbackDsl
                this_.publishCallback((ALambdaS76S1200000_5(
                    l1 as IComposerService,
                    l2 as PublishHighlightVideoData,
                    s0,
                    11)))
            }
            11 -> {
                val this_ = obj as PublishCallbackDsl
                this_.onFinishAction((ALambdaS90S1200000_5(
                    l1 as IComposerService,
                    s0,
                    l2 as PublishHighlightVideoData,
                    1)))
            }
            12 -> {
                val this_ = obj as CallbackDsl
                this_.publishCallback((ALambdaS76S1200000_5(
                    l1 as IComposerService,
                    l2 as PublishHighlightVideoData,
                    s0,
                    13)))
            }
            13 -> {
                val this_ = obj as PublishCallbackDsl
                this_.onFinishAction((ALambdaS90S1200000_5(
                    l1 as IComposerService,
                    s0,
                    l2 as PublishHighlightVideoData,
                    2)))
            }
            14 -> {
                val unzipDir = obj as File?
                if (unzipDir == null) {
                    val onCompleted = l1 as Function1<Any?, Any?>
                    AccessibilityLogger.log("unzip r.txt file failed")
                    onCompleted.invoke(null)
                } else {
                    val rFile = File(unzipDir, "r_accessibility.txt")
                    if (!rFile.exists()) {
                        AccessibilityLogger.log("unzip r.txt file failed, r.txt file not exists")
                        (l1 as Function1<Any?, Any?>).invoke(null)
                    } else {
                        val imageName = rFile.readLines()
                        val this_ = l2 as AccessibilityResourceStore
                        this_.keva.value.storeString(this_.versionKey, s0)
                        this_.keva.value.storeString(this_.filePathKey, rFile.absolutePath)
                        (l1 as Function1<Any?, Any?>).invoke(imageName)
                    }
                }
            }
            15 -> {
                val zipFilePath = obj as String?
                if (zipFilePath.isNullOrEmpty()) {
                    AccessibilityLogger.log("download r.txt file failed")
                    (l1 as Function1<Any?, Any?>).invoke(null)
                } else {
                    AccessibilityLogger.log("download r.txt file success, filePath = $zipFilePath")
                    val zipFile = File(zipFilePath)
                    val onCompleted = ALambdaS76S1200000_5(
                        l1 as Function1<Any?, Any?>,
                        l2 as AccessibilityResourceStore,
                        s0,
                        14)
                    try {
                        if (!zipFile.exists()) {
                            AccessibilityLogger.log("zipFile = ${zipFile.absolutePath} not exist")
                            onCompleted.invoke(null)
                        } else {
                            val unzipDir = File(zipFile.getParentFile(), "unzip")
                            if (unzipDir.exists()) {
                                unzipDir.deleteRecursively()
                            }
                            ZipUtils.unzip(zipFile, unzipDir)
                            onCompleted.invoke(unzipDir)
                        }
                    } catch (e: Exception) {
                        AccessibilityLogger.log("Try exception occur ${e.message}")
                        AccessibilityLogger.log("unzip file error = ${e.message}")
                        onCompleted.invoke(null)
                    }
                }
            }
            16 -> {
                val it = obj as IExternalService
                val path = s0
                if (path != null && path.length != 0) {
                    it.draftService().deleteImage((l2 as CacheStore2).draftId, path, ALambdaS240S0100000_5(
                       l1 as Function1<Any?, Any?>,
                       220))
                } else {
                    (l1 as Function1<Any?, Any?>).invoke(false)
                }
            }
            17 -> {
                val service = obj as IExternalService
                val mobService = service.monitorService().provideMobService()
                val builder = EventMapBuilder.newBuilder()
                builder.appendParam("enter_from", s0)
                builder.appendParam("shoot_way", (l1 as OpenPublishMethod).shootWay)
                builder.appendParam("creation_id", (l1 as OpenPublishMethod).creationId)
                builder.appendParam("publish_cnt", (l2 as IExternalService).publishService().publishTaskSize)
                AVServiceProxyImpl.getInstance().shootMobService.shootCommonParams?.let { builder.params.putAll(it) }
                mobService.onEventV3("shoot", builder.builder())
            }
            18 -> {
                val cameraMusicSetter = obj as CameraMusic
                val wrapper = l1 as ShootWrapper
                if (!wrapper.hasAppliedMusic(l2 as RecordPresetResource?)) {
                    val record = l2 as RecordPresetResource?
                    record?.let {
                        it.musicId?.let {
                            cameraMusicSetter.id = it
                            cameraMusicSetter.autoApply = true
                        }
                    }
                    s0?.let {
                        cameraMusicSetter.setExtra(it)
                    }
                    cameraMusicSetter.musicSelectedFrom = ((l1 as ShootWrapper).state as ShootState).musicSelectedFrom
                }
            }
            19 -> {
                val this_ = obj as CameraComposerDsl
                this_.music((ALambdaS76S1200000_5(
                    l1 as ShootWrapper,
                    l2 as RecordPresetResource?,
                    s0,
                    18)))
                this_.feature((ALambdaS240S0100000_5(
                    l1 as ShootWrapper,
                    261)))
                val shootState = (l1 as ShootWrapper).state as ShootState
                val config = shootState.recordConfig
                if (config != null && config.getQuickFlashTextInfo() != null) {
                    val text = config.getQuickFlashTextInfo()
                    if (text != null) {
                        val quickFlashConfig = QuickFlashConfig()
                        ALambdaS60S1000000_5(text, 49).invoke(quickFlashConfig)
                        this_.quickFlash(quickFlashConfig)
                    }
                }
            }
            20 -> {
                val this_ = obj as com.ss.android.ugc.aweme.app.event.EventMapBuilder
                if (s0 != null && s0!!.isNotEmpty()) {
                    this_.appendParam("previous_page", s0)
                }
                val aweme = l1 as Aweme?
                this_.appendParam("is_multi_content", aweme?.isMultiContent ?: 0)
                this_.appendParam("enter_method", null as String?)
                aweme?.textExtra?.let { textExtraStruct ->
                    val title = (l2 as InteractStickerStruct?)?.flashMobInfo?.text ?: ""
                    this_.appendParam("if_flash_same_hashtag", if (FlashMobStickerUtils.isSameHashTagWithFlashTitle(
                            textExtraStruct,
                            title
                        )
                    ) 1 else 0)
                }
                this_.appendParam("flash_mob_type", (l2 as InteractStickerStruct?)?.flashMobInfo?.type ?: FlashMobInfoStruct.TYPE_NORMAL)
                val extraJson = (l2 as InteractStickerStruct?)?.flashMobInfo?.extra
                if (!extraJson.isNullOrEmpty()) {
                    val annualUgcExtra = try {
                        GsonUtil.fromJson(
                            extraJson,
                            FlashMobTypeExtraData::class.java
                        )
                    } catch (e: Exception) {
                        CrashlyticsWrapper.log(6, "Tools-Client.sticker", Log.getStackTraceString(e))
                        null
                    }
                    if (annualUgcExtra != null) {
                        runCatching {
                            IExternalService.Companion.getOrDefault().memoriesService().dataService().getAnnualMemoryType(annualUgcExtra.getMemoryId())?.let {
                                this_.appendParam("title", "activity")
                                this_.appendParam("yearbook_flashback_cnt_case", it)
                                this_.appendParam("activity_type", "annual_memory")
                            }
                        }
                    }
                }
            }
            21 -> {
                val this_ = obj as BtmData
                this_.setPageFinder(PageFinder.via((l1 as Ref.ObjectRef<*>).element as View?))
                this_.setBtm((s0 ?: ""))
                this_.bcmParams = BcmParams.Companion.fromMap((l2 as XReadableMap?)?.toMap())
            }
            22 -> {
                val this_ = obj as BtmData
                this_.setBtm(s0)
                this_.bcmParams = BcmParams.Companion.fromMap((l1 as XReadableMap?)?.toMap())
                this_.setPageFinder(PageFinder.via((l2 as View?)))
            }
            else -> return null
        }
        return Unit
    }

}
