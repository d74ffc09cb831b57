package kotlin.jvm.internal

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentActivity

import com.bytedance.android.btm.api.util.toMap
import com.bytedance.android.horizon.base.model.IHorizonStruct
import com.bytedance.android.horizon.player.HorizonPlayerController
import com.bytedance.android.horizon.presenter.VideoPlayerPresenter
import com.bytedance.android.horizon.presenter.playcontrol.DefaultPlayController
import com.bytedance.android.live.base.model.user.IBaseUser
import com.bytedance.android.livesdk.utils.animate.frame.ValueFrameAnimator
import com.bytedance.android.ug.expore.lowmau.icon.DesktopFloatIconComponent
import com.bytedance.android.ug.expore.widget.guide.FloatGuideVideoPlayerManager
import com.bytedance.commerce.base.util.ScreenUtil
import com.bytedance.crash.Ensure
import com.bytedance.dux.duxswitch.DuxSwitch
import com.bytedance.dux.panel.DuxBasicPanel
import com.bytedance.dux.panel.header.BasicPanelDragHeader
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.bytedance.ies.ugc.aweme.hunter.jsbmethod.comment.reply.OpenHunterCommentReplyListPanelMethod
import com.bytedance.ies.ugc.aweme.photos.service.PhotosService
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.bytedance.ies.xelement.audiott.LynxAudioTTView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.im.infra.utils.NoDoubleClickUtils
import com.im.infra.utils.atLeastZeroLong
import com.zenlafen.tasm.event.LynxCustomEvent
import com.zenlafen.tasm.event.LynxDetailEvent
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder
import com.ss.android.ugc.aweme.back_ground_play.impl.KeepBgPlayServiceImpl
import com.ss.android.ugc.aweme.base.widget.bottomsheet.animation.CubicBezierInterpolator
import com.ss.android.ugc.aweme.bizmodule.fullfeed.hotcomment.NearbyHotCommentPresenter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait.DiamondUserPortraitViewModel
import com.ss.android.ugc.aweme.bullet.data.BulletContainerWithData
import com.ss.android.ugc.aweme.comment.api.bravo.BravoComment
import com.ss.android.ugc.aweme.comment.api.bravo.IInputController
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoCommentConfig
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoConfig
import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.param.CommentListScene
import com.ss.android.ugc.aweme.comment.param.PublishMobParam
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.bottom.DPPBottomCommentPresenter
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPBgPlaySettingsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPKeepBGPlayModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPSpeechControlModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LongPressPanelPIPModule
import com.ss.android.ugc.aweme.feed.long_press_panel.utils.SpeechControlUtils
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.live.AppointmentUserItem
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.keepbgplay.HeadsetPlayMonitorComponent
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.keepbgplay.KeepBgPlayComponent
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.pip.component.PadPIPComponent
import com.ss.android.ugc.aweme.feed.seekbar.DetailProSeekBarComponent
import com.ss.android.ugc.aweme.feed.seekbar.component.FeedAdSeekBarComponent
import com.ss.android.ugc.aweme.feed.service.DIASRPluginServer
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setHorizontalPadding
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.feed.utils.runOnMainThread
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.horizon.experiment.PhotosOptByReviewAB
import com.ss.android.ugc.aweme.horizon.experiment.PhotosSharpAB
import com.ss.android.ugc.aweme.horizon.experiment.PhotosSrPerfOpt
import com.ss.android.ugc.aweme.horizon.model.CommonHorizonConfig
import com.ss.android.ugc.aweme.im.share.api.abtest.IMShareVideoSupportMarkTimeReceiverSwitch
import com.ss.android.ugc.aweme.longvideoplus.ad.util.MLVideoMidAdsUtils
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.o.seekbar.core.components.label.ProVideoLabelMapperComponent
import com.ss.android.ugc.aweme.o.seekbar.core.components.label.ProVideoLabelViewComponent
import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter
import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarThumbSelectComponent
import com.ss.android.ugc.aweme.o.seekbar.core.components.preview.ProPreviewViewComponent
import com.ss.android.ugc.aweme.o.seekbar.core.components.seekbar.ProSeekBarMobComponent
import com.ss.android.ugc.aweme.openplatform.cardmanagement.ProductionVideoScene
import com.ss.android.ugc.aweme.openplatform.cardmanagement.tab.CanNotSelectOpenVideoFragment
import com.ss.android.ugc.aweme.openplatform.cardmanagement.tab.CanSelectOpenVideoFragment
import com.ss.android.ugc.aweme.openplatform.verifiedexchange.ui.VerifiedExchangeBottomSheetDialogFragment
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.ColdBootAsyncControl
import com.ss.android.ugc.aweme.player.sdk.psmv3.recycler.MultipleSessionRecycler
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3
import com.ss.android.ugc.aweme.search.ISearchService
import com.ss.android.ugc.aweme.search.SearchService
import com.ss.android.ugc.aweme.search.component.ui.input.voice.AiInputVoiceRecordingPresenter
import com.ss.android.ugc.aweme.search.component.ui.mob.AiVoiceWindowClickEvent
import com.ss.android.ugc.aweme.search.entrance.visual.pause_tag.VideoSearchTagPresenter
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.IPublishEditService
import com.ss.android.ugc.aweme.services.external.IScanExtService
import com.ss.android.ugc.aweme.services.external.ScanBox
import com.ss.android.ugc.aweme.services.external.ScanHistory
import com.ss.android.ugc.aweme.services.external.ScanResultCrop
import com.ss.android.ugc.aweme.setting.ui.BgPlayAudioSettingActivity
import com.ss.android.ugc.aweme.setting.ui.SettingPlayerManagerActivity
import com.ss.android.ugc.aweme.setting.ui.widget.BgPlayPIPSettingActivity
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.impl.bitrateselector.Filter
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.GsonProvider
import com.ss.android.ugc.aweme.utils.toJSONObject
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.model.PrepareData
import com.ss.android.ugc.tools.utils.UIUtils

import kotlin.coroutines.jvm.internal.ASLambdaS151S0200000_1
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import listeners.TargetClickListener
import listeners.TargetPairClickListener

import shared.ActivityDestroyObserver
import shared.AsrPluginCallback
import shared.AsrPluginFailCallback
import shared.AsrPluginSuccessCallback
import shared.AsrSettingsProvider
import shared.AudioEnginePlayer
import shared.AudioSource
import shared.AudioSwitchListener
import shared.BgPlayAudioMode
import shared.BgPlayAudioSettings
import shared.BgPlayLogger
import shared.BgPlayPanelAB
import shared.BgPlaySettingsPanel
import shared.BgPlayUtils
import shared.BitRateItem
import shared.CachedVideo
import shared.ChatMarkTimeFeature
import shared.CommentInputConfigHelper
import shared.CommentInputSession
import shared.CommentJsbEvent
import shared.CommentJsbEventSender
import shared.CommentMobParams
import shared.CommentPublishResultModel
import shared.DiamondAnimationEvent
import shared.DiamondUserPortrait
import shared.DimenUtils
import shared.DiskCacheConfig
import shared.DiskCacheSettings
import shared.FeedContextHelper
import shared.FeedPlayAbilityImpl
import shared.FloatWindowStateEvent
import shared.HeadsetResumeAB
import shared.HeadsetResumeSettings
import shared.HeadsetState
import shared.HomepagePreviewFeature
import shared.HomepageSeekFeature
import shared.HorizonBindContext
import shared.HorizonDataSource
import shared.HorizonItemBizData
import shared.HorizonItemPresenter
import shared.HorizonLayerBuilder
import shared.HorizonLayerFactory
import shared.HorizonPlayPlugin
import shared.HorizonPlugin
import shared.HorizonViewHolder
import shared.HotCommentShowRunnable
import shared.HunterPanelParams
import shared.ImageCacheOptions
import shared.ImageCacheStrategy
import shared.ImageContentLayer
import shared.ImageCoverLayer
import shared.ImageDecodeOptions
import shared.ImageGestureLayer
import shared.InferTask
import shared.InferTaskCallback
import shared.ItemAlignRunnable
import shared.ItemSwitchListener
import shared.LabelListEvent
import shared.LayerMaskSettings
import shared.LayerMaskShaderFactory
import shared.LoadState
import shared.LongPressItemFactory
import shared.LongPressPanelAB
import shared.LongPressStyleHelper
import shared.MediaLogger
import shared.MediaSessionHost
import shared.MemoryCacheConfig
import shared.MemoryCacheSettings
import shared.MentionCommentHelper
import shared.MentionCommentItem
import shared.ModelDownloadCallback
import shared.PadPipAB
import shared.PadPipSettings
import shared.PhotoBitmapConfig
import shared.PhotoCacheStrategy
import shared.PhotoHorizonModel
import shared.PhotoHorizonView
import shared.PhotoPipSwitch
import shared.PipAudioFocus
import shared.PipKeva
import shared.PipMobHelper
import shared.PipPlayMode
import shared.PipPlaySettings
import shared.PipRestoreAB
import shared.PipSettingAB
import shared.PipWindowState
import shared.PlayEvent
import shared.PlayEventTracker
import shared.PlayStateEvent
import shared.PlayTaskScheduler
import shared.PlaybackEvent
import shared.PlayerLog
import shared.PlayerSessionOwner
import shared.PluginServiceLoader
import shared.PluginSuccessCallback
import shared.PortraitRules
import shared.PreDrawRunnable
import shared.PrerenderControl
import shared.PreviewLoadBlocker
import shared.PreviewLoadListener
import shared.PreviewLoadResult
import shared.PreviewLogger
import shared.ProSeekBarBubbleComponent
import shared.ProgressUpdateRunnable
import shared.RealityTagSticker
import shared.ResultRunnable
import shared.ReviewOptHandler
import shared.ScanEnterEvent
import shared.ScanPageOpenEvent
import shared.SearchIconType
import shared.SearchLabelFeature
import shared.SearchPreviewFeature
import shared.SearchSeekBarSettings
import shared.SearchSeekFeature
import shared.SeekBarBanZoneComponent
import shared.SeekBarConfigHelper
import shared.SeekBarFeatureConfig
import shared.SeekBarLabelComponent
import shared.SeekBarMobConfig
import shared.SeekBarPreviewComponent
import shared.SeekDirection
import shared.SeekEvent
import shared.SeekGestureEvent
import shared.SessionInfo
import shared.SessionManager
import shared.SettingTipTextView
import shared.ShowBubbleEvent
import shared.ShowBubbleRunnable
import shared.SpeechCommand
import shared.SuperResolutionAB
import shared.TimedHorizonPlugin
import shared.TraceParams
import shared.ValueConsumer
import shared.ValueEvent
import shared.VideoSelectState
import shared.ViewCompatUtils
import shared.ViewExtensions
import shared.ViewHostComponent
import shared.VisitTimeComparator
import shared.VisualSearchBar
import shared.VisualSearchKeva
import shared.VisualSearchLauncher

open class ALambdaS253S0100000_18(o: Any?, i: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    @JvmField
    val `$t`: Int = i

    @JvmField
    var l0: Any? = o

    constructor(method: OpenHunterCommentReplyListPanelMethod, s: String, i: Int) : this(method, i)

    // Each case number selects the body this instance was created for.
    final override fun invoke(p1: Any?): Any? {
        return when (`$t`) {
            0 -> `invoke$0`(this, p1)
            1 -> `invoke$1`(this, p1)
            2 -> `invoke$2`(this, p1)
            3 -> `invoke$3`(this, p1)
            4 -> `invoke$4`(this, p1)
            5 -> `invoke$5`(this, p1)
            6 -> `invoke$6`(this, p1)
            7 -> `invoke$7`(this, p1)
            8 -> `invoke$8`(this, p1)
            9 -> `invoke$9`(this, p1)
            10 -> `invoke$10`(this, p1)
            11 -> `invoke$11`(this, p1)
            12 -> `invoke$12`(this, p1)
            13 -> `invoke$13`(this, p1)
            14 -> `invoke$14`(this, p1)
            15 -> `invoke$15`(this, p1)
            16 -> `invoke$16`(this, p1)
            17 -> `invoke$17`(this, p1)
            18 -> `invoke$18`(this, p1)
            19 -> `invoke$19`(this, p1)
            20 -> `invoke$20`(this, p1)
            21 -> `invoke$21`(this, p1)
            22 -> `invoke$22`(this, p1)
            23 -> `invoke$23`(this, p1)
            24 -> `invoke$24`(this, p1)
            25 -> `invoke$25`(this, p1)
            26 -> `invoke$26`(this, p1)
            27 -> `invoke$27`(this, p1)
            28 -> `invoke$28`(this, p1)
            29 -> `invoke$29`(this, p1)
            30 -> `invoke$30`(this, p1)
            31 -> `invoke$31`(this, p1)
            32 -> `invoke$32`(this, p1)
            33 -> `invoke$33`(this, p1)
            34 -> `invoke$34`(this, p1)
            35 -> `invoke$35`(this, p1)
            36 -> `invoke$36`(this, p1)
            37 -> `invoke$37`(this, p1)
            38 -> `invoke$38`(this, p1)
            39 -> `invoke$39`(this, p1)
            40 -> `invoke$40`(this, p1)
            41 -> `invoke$41`(this, p1)
            42 -> `invoke$42`(this, p1)
            43 -> `invoke$43`(this, p1)
            44 -> `invoke$44`(this, p1)
            45 -> `invoke$45`(this, p1)
            46 -> `invoke$46`(this, p1)
            47 -> `invoke$47`(this, p1)
            48 -> `invoke$48`(this, p1)
            49 -> `invoke$49`(this, p1)
            50 -> `invoke$50`(this, p1)
            51 -> `invoke$51`(this, p1)
            52 -> `invoke$52`(this, p1)
            53 -> `invoke$53`(this, p1)
            54 -> `invoke$54`(this, p1)
            55 -> `invoke$55`(this, p1)
            56 -> `invoke$56`(this, p1)
            57 -> `invoke$57`(this, p1)
            58 -> `invoke$58`(this, p1)
            59 -> `invoke$59`(this, p1)
            60 -> `invoke$60`(this, p1)
            61 -> `invoke$61`(this, p1)
            62 -> `invoke$62`(this, p1)
            63 -> `invoke$63`(this, p1)
            64 -> `invoke$64`(this, p1)
            65 -> `invoke$65`(this, p1)
            66 -> `invoke$66`(this, p1)
            67 -> `invoke$67`(this, p1)
            68 -> `invoke$68`(this, p1)
            69 -> `invoke$69`(this, p1)
            70 -> `invoke$70`(this, p1)
            71 -> `invoke$71`(this, p1)
            72 -> `invoke$72`(this, p1)
            73 -> `invoke$73`(this, p1)
            74 -> `invoke$74`(this, p1)
            75 -> `invoke$75`(this, p1)
            76 -> `invoke$76`(this, p1)
            77 -> `invoke$77`(this, p1)
            78 -> `invoke$78`(this, p1)
            79 -> `invoke$79`(this, p1)
            80 -> `invoke$80`(this, p1)
            81 -> `invoke$81`(this, p1)
            82 -> `invoke$82`(this, p1)
            83 -> `invoke$83`(this, p1)
            84 -> `invoke$84`(this, p1)
            85 -> `invoke$85`(this, p1)
            86 -> `invoke$86`(this, p1)
            87 -> `invoke$87`(this, p1)
            88 -> `invoke$88`(this, p1)
            89 -> `invoke$89`(this, p1)
            90 -> `invoke$90`(this, p1)
            91 -> `invoke$91`(this, p1)
            92 -> `invoke$92`(this, p1)
            93 -> `invoke$93`(this, p1)
            94 -> `invoke$94`(this, p1)
            95 -> `invoke$95`(this, p1)
            96 -> `invoke$96`(this, p1)
            97 -> `invoke$97`(this, p1)
            98 -> `invoke$98`(this, p1)
            99 -> `invoke$99`(this, p1)
            100 -> `invoke$100`(this, p1)
            101 -> `invoke$101`(this, p1)
            102 -> `invoke$102`(this, p1)
            103 -> `invoke$103`(this, p1)
            104 -> `invoke$104`(this, p1)
            105 -> `invoke$105`(this, p1)
            106 -> `invoke$106`(this, p1)
            107 -> `invoke$107`(this, p1)
            108 -> `invoke$108`(this, p1)
            109 -> `invoke$109`(this, p1)
            110 -> `invoke$110`(this, p1)
            111 -> `invoke$111`(this, p1)
            112 -> `invoke$112`(this, p1)
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun `invoke$20`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            lambda.l0 as OpenHunterCommentReplyListPanelMethod
            return Unit
        }

        @JvmStatic
        fun `invoke$21`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            lambda.l0 as OpenHunterCommentReplyListPanelMethod
            return Unit
        }

        @JvmStatic
        fun `invoke$43`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as ColdBootAsyncControl).triggered = true
            return Unit
        }

        @JvmStatic
        fun `invoke$62`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as ValueEvent
            (lambda.l0 as ValueConsumer).accept(event.value)
            return Unit
        }

        @JvmStatic
        fun `invoke$73`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val view = arg as View
            (lambda.l0 as ViewHostComponent).attachView(view)
            return Unit
        }

        @JvmStatic
        fun `invoke$82`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as ProSeekBarBubbleComponent).dismissBubble()
            return Unit
        }

        @JvmStatic
        fun `invoke$84`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as ColdBootAsyncControl).triggered = true
            return Unit
        }

        @JvmStatic
        fun `invoke$85`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as ColdBootAsyncControl).triggered = true
            return Unit
        }

        @JvmStatic
        fun `invoke$86`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as ColdBootAsyncControl).triggered = true
            return Unit
        }

        @JvmStatic
        fun `invoke$87`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as ColdBootAsyncControl).triggered = true
            return Unit
        }

        @JvmStatic
        fun `invoke$88`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as PrepareData).prepareMode = 2
            return Unit
        }

        @JvmStatic
        fun `invoke$89`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as PrepareData).prepareMode = 1
            return Unit
        }

        @JvmStatic
        fun `invoke$90`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (lambda.l0 as ColdBootAsyncControl).triggered = true
            return Unit
        }

        @JvmStatic
        fun `invoke$10`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val params = arg as TraceParams
            params.put((lambda.l0 as HorizonViewHolder).position, "pos", false)
            return Unit
        }

        @JvmStatic
        fun `invoke$107`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val progress = (arg as Number).toInt()
            val callback = lambda.l0 as InferTaskCallback
            callback.task.runOnTask(ProgressUpdateRunnable(callback, progress))
            return Unit
        }

        @JvmStatic
        fun `invoke$11`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (arg as Number).toInt()
            (lambda.l0 as HorizonPlayerController).eventListener
            return Unit
        }

        @JvmStatic
        fun `invoke$111`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as PlaybackEvent?
            val session = (lambda.l0 as PlayerSessionOwner).getPlayerSession()
            if (session != null) {
                val dispatcher = session.stateDispatcher
                if (dispatcher != null) {
                    dispatcher.dispatch(event)
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$112`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val param = arg as PublishMobParam
            val itemParams = (lambda.l0 as DPPBottomCommentPresenter).videoItemParams
            param.setEnterFrom(itemParams?.getEventType())
            return Unit
        }

        @JvmStatic
        fun `invoke$12`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val params = arg as TraceParams
            params.put((lambda.l0 as HorizonItemPresenter).position, "pos", true)
            return Unit
        }

        @JvmStatic
        fun `invoke$13`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            (arg as Number).toInt()
            (lambda.l0 as VideoPlayerPresenter).stateListener
            return Unit
        }

        @JvmStatic
        fun `invoke$16`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val params = arg as TraceParams
            val outer = lambda.l0 as ALambdaS253S0100000_18
            params.put((outer.l0 as DefaultPlayController).playingVideoId, "playing_video_id", false)
            return Unit
        }

        @JvmStatic
        fun `invoke$19`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            if (TextUtils.equals(arg as String?, "android.intent.action.SCREEN_OFF")) {
                FloatGuideVideoPlayerManager.pausePlayer(lambda.l0 as FloatGuideVideoPlayerManager, true, 2)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$24`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as DiamondAnimationEvent
            val viewModel = (lambda.l0 as NearbyDiamondAnimationComponent).skylightViewModel
            if (viewModel != null) {
                val animationData = viewModel.animationData
                if (animationData != null) {
                    animationData.value = event.data
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$25`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as DiamondAnimationEvent
            val viewModel = (lambda.l0 as NearbyDiamondAnimationComponent).skylightViewModel
            if (viewModel != null) {
                val animationData = viewModel.animationData
                if (animationData != null) {
                    animationData.value = event.data
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$37`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as LabelListEvent
            (lambda.l0 as ProVideoLabelMapperComponent).mapLabels(event.labels)
            return Unit
        }

        @JvmStatic
        fun `invoke$38`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as LabelListEvent
            val component = lambda.l0 as ProVideoLabelViewComponent
            val labels = event.labels
            component.labels = labels
            val switcher = component.labelSwitcher
            if (switcher != null) {
                switcher.setLabels(labels)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$40`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as LabelListEvent
            (lambda.l0 as ProSeekBarThumbSelectComponent).labels = event.labels
            return Unit
        }

        @JvmStatic
        fun `invoke$44`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val session = arg as PlaySessionV3?
            PlayerLog.logLazy("MultipleSessionRecycler", ALambdaS222S0100000_9(session, 264))
            PlayerLog.logLazy("MultipleSessionRecycler", ALambdaS231S0100000_18(lambda.l0 as MultipleSessionRecycler, 177))
            return Unit
        }

        @JvmStatic
        fun `invoke$46`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val presenter = lambda.l0 as VideoSearchTagPresenter
            if (presenter.isTagShowing()) {
                presenter.hideTag()
                presenter.reset()
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$47`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val index = (arg as Number).toInt()
            BgPlayAudioSettings.setMode((lambda.l0 as BgPlayAudioSettingActivity).audioModes[index] as BgPlayAudioMode)
            return Unit
        }

        @JvmStatic
        fun `invoke$48`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val index = (arg as Number).toInt()
            PipPlaySettings.setMode((lambda.l0 as SettingPlayerManagerActivity).pipModes[index] as PipPlayMode)
            return Unit
        }

        @JvmStatic
        fun `invoke$49`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val index = (arg as Number).toInt()
            BgPlayAudioSettings.setMode((lambda.l0 as SettingPlayerManagerActivity).audioModes[index] as BgPlayAudioMode)
            return Unit
        }

        @JvmStatic
        fun `invoke$50`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val index = (arg as Number).toInt()
            PipPlaySettings.setMode((lambda.l0 as BgPlayPIPSettingActivity).pipModes[index] as PipPlayMode)
            return Unit
        }

        @JvmStatic
        fun `invoke$63`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val plugin = arg as HorizonPlugin
            System.nanoTime()
            plugin.onBind(lambda.l0 as HorizonBindContext)
            val isTimed = plugin is TimedHorizonPlugin
            return Unit
        }

        @JvmStatic
        fun `invoke$64`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val plugin = arg as HorizonPlugin
            if (plugin is HorizonPlayPlugin) {
                plugin.onPlayEvent(lambda.l0 as PlayEvent)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$65`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val plugin = arg as HorizonPlugin
            if (plugin is HorizonPlayPlugin) {
                plugin.onPlayStart(lambda.l0 as PlayStateEvent)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$66`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val plugin = arg as HorizonPlugin
            if (plugin is HorizonPlayPlugin) {
                plugin.onPlayStop(lambda.l0 as PlayStateEvent)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$68`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val config = arg as SeekBarMobConfig
            SeekBarConfigHelper.applyMobConfig(config, lambda.l0 as FragmentActivity, "homepage_hot")
            return Unit
        }

        @JvmStatic
        fun `invoke$70`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val presenter = lambda.l0 as NearbyHotCommentPresenter
            val textView = presenter.commentTextView
            if (textView != null) {
                ViewExtensions.postDelayed(textView, HotCommentShowRunnable(presenter), 100L)
            }
            presenter.setExpanded(false)
            return Unit
        }

        @JvmStatic
        fun `invoke$74`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as LabelListEvent
            val component = lambda.l0 as SeekBarLabelComponent
            component.labels = event.labels
            component.mappedLabels = component.mapLabels(event.labels)
            return Unit
        }

        @JvmStatic
        fun `invoke$8`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            arg as SeekEvent
            val viewModel = (lambda.l0 as SeekBarBanZoneComponent).banZoneViewModel
            viewModel.clearBanZone()
            viewModel.startZone = null
            viewModel.endZone = null
            return Unit
        }

        @JvmStatic
        fun `invoke$83`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            arg as SeekEvent
            val component = lambda.l0 as SeekBarPreviewComponent
            val anchorView = component.anchorView
            if (anchorView != null) {
                OneShotPreDrawListener.add(anchorView, PreDrawRunnable(component))
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$91`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val session = arg as PlaySessionV3?
            (lambda.l0 as PrerenderControl).prerenderSession = null
            PlayerLog.logLazy("PrerenderControl", ALambdaS222S0100000_9(session, 471))
            return Unit
        }

        @JvmStatic
        fun `invoke$92`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val session = arg as PlaySessionV3?
            val control = lambda.l0 as PrerenderControl
            control.recycler.recycle(control.prerenderSession)
            control.prerenderSession = session
            return Unit
        }

        @JvmStatic
        fun `invoke$93`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            PlayerLog.log("PrerenderControl",
                StringBuilderCache.release(StringBuilderCache.get().append("no prerender session : ")
                    .append((lambda.l0 as PrerenderControl).prerenderSession)))
            return Unit
        }

        @JvmStatic
        fun `invoke$99`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val module = lambda.l0 as LongPressPanelPIPModule
            module.getPipController().enterPip("long_press", module.getCurrentAweme(), null)
            return Unit
        }

        @JvmStatic
        fun `invoke$0`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val config = arg as SeekBarMobConfig
            val component = lambda.l0 as DetailProSeekBarComponent
            SeekBarConfigHelper.applyMobConfig(config, component.context.activity,
                FeedContextHelper.getEnterFrom(component.context))
            return Unit
        }

        @JvmStatic
        fun `invoke$100`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val module = lambda.l0 as LongPressPanelPIPModule
            module.tipView = SettingTipTextView(group.context)
            val tipView = module.tipView
            if (tipView != null) {
                group.addView(tipView, FrameLayout.LayoutParams(-1, -1))
                module.showTip(group.context, LongPressPanelPIPModule.tip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$106`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val result = arg as String
            val task = (lambda.l0 as InferTaskCallback).task
            if (task is InferTask) {
                task.result = result
            }
            val callback = lambda.l0 as InferTaskCallback
            callback.task.runOnTask(ResultRunnable(callback))
            return Unit
        }

        @JvmStatic
        fun `invoke$108`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val param = arg as PublishMobParam
            val enterFrom = param.enterFromValue
            if ((enterFrom ?: "").length == 0) {
                param.setEnterFrom((lambda.l0 as CommentInputSession).request.params.getTrackParams().getEnterFrom())
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$15`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val params = arg as TraceParams
            val controller = lambda.l0 as DefaultPlayController
            params.put(controller.isDynamicClip(), "is_dynamic_clip", false)
            val isDynamicClip = controller.isDynamicClip()
            val playingIdLambda = ALambdaS253S0100000_18(lambda, 16)
            if (isDynamicClip) {
                playingIdLambda.invoke(params)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$18`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val component = lambda.l0 as DesktopFloatIconComponent
            component.pendingShow = false
            component.showing = false
            component.dismissed = true
            component.animating = false
            QmiHandler.removeMessages2(component.mHandler, 3)
            QmiHandler.removeMessages2(component.mHandler, 4)
            QmiHandler.removeMessages2(component.mHandler, 5)
            return Unit
        }

        @JvmStatic
        fun `invoke$22`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val param = arg as PublishMobParam
            val panelParams = lambda.l0 as HunterPanelParams
            if (panelParams.getScene() == "hotspot") {
                val refer = panelParams.getExtra().get("refer_string")
                param.setEnterFrom(refer?.toString())
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$39`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val result = arg as PreviewLoadResult
            for (item in lambda.l0 as List<*>) {
                val listener = item as PreviewLoadListener
                listener.onResult(result)
                listener.onSuccess(result)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$4`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val builder = arg as HorizonLayerBuilder
            val itemContext = builder.itemContext
            if (itemContext.configProvider.getConfig().imageConfig.enableGesture) {
                builder.addLayer(ImageGestureLayer(itemContext))
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$41`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val component = lambda.l0 as ProPreviewViewComponent
            component.dragProgress = -1.0f
            val state = component.getPreviewState()
            state.previewTime = state.resolveTime(state.selection)
            val selection = component.getPreviewState().selection
            if (selection != null) {
                component.showPreview(selection)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$45`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val allowVoice = arg as Boolean
            val event = AiVoiceWindowClickEvent()
            val presenter = lambda.l0 as AiInputVoiceRecordingPresenter
            presenter.getSearchContext()
            event.setSearchId(null)
            presenter.getSearchContext()
            event.fillCommonParams()
            event.appendParam("allow_voice", if (allowVoice) "1" else "0")
            presenter.getSearchContext()
            event.post()
            return Unit
        }

        @JvmStatic
        fun `invoke$51`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val item = arg as BitRateItem
            val list = (lambda.l0 as Filter).getIncludeList()
            return list?.contains(item.getQualityType().toString()) ?: true
        }

        @JvmStatic
        fun `invoke$52`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val item = arg as BitRateItem
            val list = (lambda.l0 as Filter).getRequireList()
            return list?.contains(item.getQualityType().toString()) ?: true
        }

        @JvmStatic
        fun `invoke$53`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val item = arg as BitRateItem
            var matched = false
            val groups = (lambda.l0 as Filter).getExcludeGroups()
            if (groups != null) {
                for (group in groups) {
                    if (!matched) {
                        matched = group.matches(item)
                    }
                }
            }
            return !matched
        }

        @JvmStatic
        fun `invoke$54`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val item = arg as BitRateItem
            val groups = (lambda.l0 as Filter).getIncludeGroups()
            var matched: Boolean? = null
            val result: Boolean
            if (groups != null) {
                for (group in groups) {
                    if (matched != true) {
                        matched = group.matches(item)
                    }
                }
                result = matched ?: true
            } else {
                result = true
            }
            return result
        }

        @JvmStatic
        fun `invoke$55`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val item = arg as AppointmentUserItem
            var sameUser = false
            val user = item.getUser()
            if (user != null) {
                val idString = user.getIdString()
                if (idString != null) {
                    sameUser = idString == (lambda.l0 as IBaseUser).getIdString()
                }
            }
            return sameUser
        }

        @JvmStatic
        fun `invoke$69`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val config = arg as SeekBarFeatureConfig
            SeekBarConfigHelper.applyFeatureConfig(config, lambda.l0 as FragmentActivity, "homepage_hot")
            config.add(HomepageSeekFeature(lambda.l0 as FragmentActivity))
            config.add(HomepagePreviewFeature(lambda.l0 as FragmentActivity))
            return Unit
        }

        @JvmStatic
        fun `invoke$71`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val panel = lambda.l0 as BgPlaySettingsPanel
            panel.settingTipView = SettingTipTextView(group.context)
            val tipView = panel.settingTipView
            if (tipView != null) {
                group.addView(tipView, FrameLayout.LayoutParams(-1, -1))
                panel.showSettingTip(group.context, BgPlaySettingsPanel.settingTip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$72`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val panel = lambda.l0 as BgPlaySettingsPanel
            panel.modeTipView = SettingTipTextView(group.context)
            val tipView = panel.modeTipView
            if (tipView != null) {
                group.addView(tipView, FrameLayout.LayoutParams(-1, -1))
                panel.showModeTip(group.context, BgPlaySettingsPanel.modeTip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$76`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val presenter = lambda.l0 as ProSeekBarPreviewSelectionPresenter
            if (presenter.context.getSeekBarState().isSelectMode().value == true) {
                presenter.exitSelection("resume", false)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$77`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val presenter = lambda.l0 as ProSeekBarPreviewSelectionPresenter
            if (presenter.context.getSeekBarState().isDragging().value != true) {
                if (presenter.selectState == 0) {
                    presenter.exitSelection("system_back", false)
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$78`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val result = arg as PreviewLoadResult
            result.setError(1, "url_is_null")
            for (item in lambda.l0 as List<*>) {
                val listener = item as PreviewLoadListener
                listener.onResult(result)
                listener.onFailure(result)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$79`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val result = arg as PreviewLoadResult
            result.setError(1, "thumbs_is_null")
            for (item in lambda.l0 as List<*>) {
                val listener = item as PreviewLoadListener
                listener.onResult(result)
                listener.onFailure(result)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$80`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val result = arg as PreviewLoadResult
            val iterator = (lambda.l0 as List<*>).iterator()
            while (iterator.hasNext()) {
                (iterator.next() as PreviewLoadListener).onResult(result)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$81`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as ShowBubbleEvent
            val component = lambda.l0 as ProSeekBarBubbleComponent
            component.bubbleRequested = true
            val position = event.position
            val text = event.text
            val duration = event.duration
            val showListener = event.showListener
            val dismissListener = event.dismissListener
            val seekBarView = component.seekBarView
            if (seekBarView != null) {
                ViewExtensions.post(seekBarView,
                    ShowBubbleRunnable(component, position, text, duration, showListener, dismissListener))
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$9`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val task = arg as Function0<*>
            val scheduler = lambda.l0 as PlayTaskScheduler
            val runConfig = scheduler.host.runConfig
            if (runConfig != null && runConfig.async) {
                scheduler.coroutineScope.launch(
                    block = ASLambdaS151S0200000_1(scheduler, task, null, 28) as suspend CoroutineScope.() -> Unit)
            } else {
                scheduler.runTask(task)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$96`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val module = lambda.l0 as LPPBgPlaySettingsModule
            module.audioTipView = SettingTipTextView(group.context)
            val tipView = module.audioTipView
            if (tipView != null) {
                group.addView(tipView, FrameLayout.LayoutParams(-1, -1))
                module.showAudioTip(group.context, LPPBgPlaySettingsModule.audioTip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$97`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val module = lambda.l0 as LPPBgPlaySettingsModule
            module.pipTipView = SettingTipTextView(group.context)
            val tipView = module.pipTipView
            if (tipView != null) {
                group.addView(tipView, FrameLayout.LayoutParams(-1, -1))
                module.showPipTip(group.context, LPPBgPlaySettingsModule.pipTip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$98`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val module = lambda.l0 as LPPKeepBGPlayModule
            module.tipView = SettingTipTextView(group.context)
            val tipView = module.tipView
            if (tipView != null) {
                group.addView(tipView, FrameLayout.LayoutParams(-1, -1))
                module.showTip(group.context, LPPKeepBGPlayModule.tip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$101`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val selectState = arg as VideoSelectState?
            if (selectState == VideoSelectState.NOT_SELECTED) {
                val scene = lambda.l0 as ProductionVideoScene
                if (scene.canNotSelectOpenVideoFragment == null) {
                    scene.canNotSelectOpenVideoFragment = CanNotSelectOpenVideoFragment()
                    val fragment = scene.canNotSelectOpenVideoFragment
                    if (fragment != null) {
                        fragment.sceneHost = scene
                    }
                }
                return scene.canNotSelectOpenVideoFragment!!
            }
            val scene = lambda.l0 as ProductionVideoScene
            if (scene.canSelectOpenVideoFragment == null) {
                scene.canSelectOpenVideoFragment = CanSelectOpenVideoFragment()
                val fragment = scene.canSelectOpenVideoFragment
                if (fragment != null) {
                    fragment.sceneHost = scene
                }
            }
            return scene.canSelectOpenVideoFragment!!
        }

        @JvmStatic
        fun `invoke$102`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val session = arg as SessionInfo
            var matched = false
            val data = lambda.l0 as PrepareData
            val playerType = data.playerType
            if (session.sessionType == playerType) {
                if (data.width != session.width || data.height != session.height) {
                    val widthThreshold = PlayerSettingCenter.getWidthThreshold()
                    val heightThreshold = PlayerSettingCenter.getHeightThreshold()
                    if (Math.abs(data.width - session.width) < widthThreshold
                        && Math.abs(data.height - session.height) < heightThreshold) {
                        matched = true
                    }
                } else {
                    matched = true
                }
            }
            return matched
        }

        @JvmStatic
        fun `invoke$103`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val activity = lambda.l0 as SettingPlayerManagerActivity
            activity.settingTipView = SettingTipTextView(group.context)
            val tipView = activity.settingTipView
            if (tipView != null) {
                val params = RelativeLayout.LayoutParams(-1, -1)
                tipView.setTextColor(ViewCompatUtils.getColor(group.resources,
                    com.ss.android.ugc.lifeservices.R.color.TextPrimary))
                group.addView(tipView, params)
                activity.showSettingTip(group.context, SettingPlayerManagerActivity.settingTip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$104`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val activity = lambda.l0 as SettingPlayerManagerActivity
            activity.modeTipView = SettingTipTextView(group.context)
            val tipView = activity.modeTipView
            if (tipView != null) {
                val params = RelativeLayout.LayoutParams(-1, -1)
                tipView.setTextColor(ViewCompatUtils.getColor(group.resources,
                    com.ss.android.ugc.lifeservices.R.color.TextPrimary))
                group.addView(tipView, params)
                activity.showModeTip(group.context, SettingPlayerManagerActivity.modeTip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$105`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val activity = lambda.l0 as BgPlayAudioSettingActivity
            activity.settingTipView = SettingTipTextView(group.context)
            val tipView = activity.settingTipView
            if (tipView != null) {
                val params = RelativeLayout.LayoutParams(-1, -1)
                tipView.setTextColor(ViewCompatUtils.getColor(group.resources,
                    com.ss.android.ugc.lifeservices.R.color.TextPrimary))
                group.addView(tipView, params)
                activity.showSettingTip(group.context, BgPlayAudioSettingActivity.settingTip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$110`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val session = lambda.l0 as CommentInputSession
            val itemId = session.request.params.getCommentGroupData().getItemID()
            CommentJsbEventSender.send(CommentJsbEvent("commentPanelJSBEvent", "keyboard", itemId, "willdismiss", null,
                null, null, null, 0, null, null, null, 3824))
            CommentJsbEventSender.send(CommentJsbEvent("commentPanelJSBEvent", "keyboard",
                session.request.params.getCommentGroupData().getItemID(), "dismissed", null,
                if (session.confirmed) "confirm" else "mask", null, null, null, null, null, null, 4048))
            return Unit
        }

        @JvmStatic
        fun `invoke$14`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val params = arg as TraceParams
            val presenter = lambda.l0 as VideoPlayerPresenter
            if (presenter.playerLazy.isInitialized()) {
                val player = presenter.getPlayer()
                params.put(player?.getPlayState(presenter.getPlayerKey()), "play_state", false)
            }
            val dynamicClipProvider = presenter.getPlayConfig().dynamicClipProvider
            val isDynamicClip: Boolean
            if (dynamicClipProvider != null) {
                isDynamicClip = dynamicClipProvider.invoke()
            } else {
                isDynamicClip = false
            }
            params.put(isDynamicClip, "is_dynamic_clip", false)
            return Unit
        }

        @JvmStatic
        fun `invoke$2`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val params = arg as TraceParams
            val view = lambda.l0 as PhotoHorizonView
            val model = view.horizonModel as PhotoHorizonModel
            val aweme = model.aweme
            params.put(aweme?.aid, "aid", false)
            params.put(model.aweme?.author?.nickname, "nickname", false)
            params.put(view.viewState.position, "pos", false)
            params.put(model.getItemParams().scene, "scene", false)
            return Unit
        }

        @JvmStatic
        fun `invoke$23`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val seekResult = if (arg as Boolean) 1 else 0
            val lynxContext = (lambda.l0 as LynxAudioTTView).getLynxContext()
            if (lynxContext != null) {
                val eventEmitter = lynxContext.getEventEmitter()
                if (eventEmitter != null) {
                    val view = lambda.l0 as LynxAudioTTView
                    val event: LynxCustomEvent = LynxDetailEvent(view.getSign(), "seek")
                    val player = view.mAudioEnginePlayer
                    event.addDetail("currentSrcID", player?.getSrcId())
                    event.addDetail("seekresult", seekResult)
                    eventEmitter.sendCustomEvent(event)
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$27`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val map = arg as? HashMap<*, *>
            if (map != null) {
                val container = lambda.l0 as BulletContainerWithData
                val preserveData = map.get("preserve_data")
                if (preserveData is HashMap<*, *>) {
                    container.putPreserveData(preserveData)
                    if (container.dataHolder.getData().isEmpty()) {
                        container.dataHolder.setData(preserveData)
                    }
                } else {
                    BulletLogger.printLog("Receive callback rawData format error, preserve", LogLevel.E,
                        "PreserveData")
                }
            } else {
                BulletLogger.printLog("Receive callback rawData format error, HashMap", LogLevel.E, "PreserveData")
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$3`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val struct = arg as IHorizonStruct
            val iterator = (lambda.l0 as HorizonDataSource).items.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val other = iterator.next() as IHorizonStruct
                val targetId = (struct.getBizData() as? HorizonItemBizData)?.itemId
                val otherId = (other.getBizData() as? HorizonItemBizData)?.itemId
                if (!TextUtils.isEmpty(otherId) && otherId == targetId) {
                    return index
                }
                index++
            }
            return -1
        }

        @JvmStatic
        fun `invoke$30`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val connected = arg as Boolean
            val component = lambda.l0 as HeadsetPlayMonitorComponent
            component.headsetConnected = connected
            val logger = BgPlayLogger.instance
            val message = StringBuilderCache.release(StringBuilderCache.get().append("headsetStateChange: ")
                .append(connected).append(", ").append(component.getEventType()))
            val currentAweme = component.getCurrentAweme()
            logger.logWithAid("HeadsetPlayMonitor", message, currentAweme?.aid)
            val aweme = component.getCurrentAweme()
            component.checkHeadsetPlayingState(aweme?.aid)
            return Unit
        }

        @JvmStatic
        fun `invoke$32`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val action = arg as String?
            val component = lambda.l0 as PadPIPComponent
            if (TextUtils.equals(action, "android.intent.action.SCREEN_OFF")) {
                if (PadPipAB.isEnabled() && !BgPlayUtils.isPipDisabled()
                    && (!PadPipSettings.ignoreRepeatedLock || !component.screenLocked)) {
                    component.screenLocked = true
                    ALog.i("PadPIPComponent", "screen lock, try to pause play")
                    component.pausePlay(true, true)
                } else if (PhotoPipSwitch.isEnabled()) {
                    component.screenLocked = true
                    if (AwemeUtils.isPhoto(component.getCurAweme())) {
                        component.pausePlay(true, true)
                    }
                } else {
                    ALog.i("PadPIPComponent", "screen lock, try to pause play")
                    component.pausePlay(true, true)
                }
            } else if (TextUtils.equals(action, "android.intent.action.USER_PRESENT")) {
                component.screenLocked = false
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$34`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as SeekGestureEvent
            val component = lambda.l0 as FeedAdSeekBarComponent
            if (component.seekBarContext.getSeekBarState().isFrozen().value == true) {
                val direction = event.direction
                if (direction == SeekDirection.LEFT || direction == SeekDirection.RIGHT) {
                    val aweme = component.getAweme()
                    if (aweme != null && aweme.getAd()) {
                        val log = AdLogService.get()
                            .createLog(AwemeRawAdExtensions.getRawAd(aweme), "draw_ad", "otherclick", null)
                        log.appendParam("refer", "progress_fake")
                        log.send()
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$35`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val options = arg as ImageDecodeOptions
            options.enableDownsample = true
            options.bitmapConfig = if (PhotoBitmapConfig.useArgb8888) Bitmap.Config.ARGB_8888 else null
            if (PhotosSharpAB.enabled && PhotosSharpAB.getConfig().getSharpenLevel() > 0) {
                options.sharpenLevel = PhotosSharpAB.getConfig().getSharpenLevel()
            }
            val superResolution = PhotosSrPerfOpt.superResolution
            if ((superResolution.value as Number).toInt() > 0) {
                options.superResolutionLevel = (superResolution.value as Number).toInt()
            } else if (SuperResolutionAB.isEnabled()) {
                options.enableSuperResolution = true
            }
            options.reviewHandler = ReviewOptHandler(lambda.l0 as CommonHorizonConfig.Builder)
            options.reviewOptimize = (PhotosOptByReviewAB.config.value as PhotosOptByReviewAB.Config).isEnabled()
            return Unit
        }

        @JvmStatic
        fun `invoke$36`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val options = arg as ImageCacheOptions
            val memoryConfig = MemoryCacheSettings.config
            options.memoryMaxSize = (memoryConfig.value as MemoryCacheConfig).getMaxSize()
            options.memoryMaxCount = (memoryConfig.value as MemoryCacheConfig).getMaxCount()
            options.encodedMaxCount = options.memoryMaxCount
            val diskConfig = DiskCacheSettings.config
            options.diskMaxSize = (diskConfig.value as DiskCacheConfig).getMaxSize()
            options.diskMaxCount = (diskConfig.value as DiskCacheConfig).getMaxCount()
            options.diskExpireTime = (diskConfig.value as DiskCacheConfig).getExpireTime()
            val mode = PhotoCacheStrategy.mode
            val strategy: ImageCacheStrategy
            if (mode == 2) {
                strategy = ImageCacheStrategy.MAIN_MEMORY
            } else if (mode == 1) {
                strategy = ImageCacheStrategy.ONLY_DISK
            } else {
                strategy = ImageCacheStrategy.DEFAULT
            }
            options.strategy = strategy
            options.cacheKeyFactory = AFLambdaS206S0000000_18.`get$arr$`(13) as AFLambdaS206S0000000_18
            return Unit
        }

        @JvmStatic
        fun `invoke$42`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val event = arg as SeekGestureEvent
            val direction = event.direction
            if (direction == SeekDirection.LEFT || direction == SeekDirection.RIGHT) {
                val component = lambda.l0 as ProSeekBarMobComponent
                // Nothing is reported while any blocker is active.
                val blocker = component.seekBarContext.getComponentManager()
                    .getComponents(PreviewLoadBlocker::class)
                    .firstOrNull { (it as PreviewLoadBlocker).isBlocking() }
                if (blocker == null) {
                    val listeners = component.seekBarContext.getComponentManager()
                        .getComponents(PreviewLoadListener::class)
                    PreviewLogger.report("progress_hot_zone_slide", ALambdaS253S0100000_18(listeners, 80))
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$5`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val factory = arg as HorizonLayerFactory
            factory.itemFactory = AFLambdaS223S0000000_18.`get$arr$`(2) as AFLambdaS223S0000000_18
            factory.layerConfigurator = ALambdaS253S0100000_18(lambda, 4)
            factory.viewFactory = AFLambdaS206S0000000_18.`get$arr$`(3) as AFLambdaS206S0000000_18
            factory.presenterFactory = ALambdaS181S0000000_18(lambda, 0)
            factory.eventInterceptor = AFLambdaS182S0000000_18.`get$arr$`(6) as AFLambdaS182S0000000_18
            return Unit
        }

        @JvmStatic
        fun `invoke$56`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val removedSize = (arg as Number).toLong()
            val builder = EventJsonBuilder.newBuilder()
            builder.addValuePair("remove_cache_size", removedSize)
            builder.addValuePair("remove_cache_age",
                SystemClock.elapsedRealtime() - (lambda.l0 as CachedVideo).getCreateTime())
            builder.addValuePair("total_size", -1)
            builder.addValuePair("remove_reason", "putButExpiredUnreachable")
            MobClickHelper.onEventV3("tools_remove_local_personal_video_cache", builder.build())
            return Unit
        }

        @JvmStatic
        fun `invoke$57`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val bitmap = arg as Bitmap?
            val sessionController = (lambda.l0 as MediaSessionHost).sessionController
            if (sessionController != null && Build.MANUFACTURER == "Xiaomi") {
                if (bitmap != null && bitmap.isRecycled) {
                    MediaLogger.instance.warn("MediaSessionController",
                        StringBuilderCache.release(StringBuilderCache.get().append("coverBitmap(").append(bitmap)
                            .append(") already recycled.")))
                } else {
                    sessionController.getMetadataBuilder().putBitmap("android.media.metadata.ART", bitmap)
                    sessionController.mediaSession.setMetadata(sessionController.getMetadataBuilder().build())
                }
            }
            val notification = (lambda.l0 as MediaSessionHost).notification
            if (notification != null) {
                val data = notification.notificationData
                if (data != null) {
                    data.cover = bitmap
                    data.title = notification.playerInfo.getTitle()
                    data.author = notification.playerInfo.getAuthor()
                    notification.update(data)
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$58`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val group = arg as ViewGroup
            val activity = lambda.l0 as BgPlayPIPSettingActivity
            activity.tipView = SettingTipTextView(group.context)
            val tipView = activity.tipView
            if (tipView != null) {
                val params = RelativeLayout.LayoutParams(-1, -1)
                tipView.setTextColor(ViewCompatUtils.getColor(group.resources,
                    com.ss.android.ugc.lifeservices.R.color.TextPrimary))
                group.addView(tipView, params)
                activity.showTip(group.context, BgPlayPIPSettingActivity.tip)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$6`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val builder = arg as HorizonLayerBuilder
            val itemContext = builder.itemContext
            builder.addLayer(ImageContentLayer(itemContext))
            itemContext.configProvider.getConfig()
            builder.addLayer(ImageCoverLayer(itemContext))
            return Unit
        }

        @JvmStatic
        fun `invoke$7`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val factory = arg as HorizonLayerFactory
            factory.itemFactory = AFLambdaS223S0000000_18.`get$arr$`(3) as AFLambdaS223S0000000_18
            factory.layerConfigurator = ALambdaS253S0100000_18(lambda, 6)
            factory.viewFactory = AFLambdaS206S0000000_18.`get$arr$`(4) as AFLambdaS206S0000000_18
            factory.presenterFactory = ALambdaS181S0000000_18(lambda, 1)
            factory.eventInterceptor = AFLambdaS182S0000000_18.`get$arr$`(7) as AFLambdaS182S0000000_18
            return Unit
        }

        @JvmStatic
        fun `invoke$75`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val manager = arg as SessionManager
            var acquired = false
            val result = manager.acquire(lambda.l0 as PrepareData)
            val data = lambda.l0 as PrepareData
            if (!result.success) {
                PlayEventTracker.reportAcquireFailed(result.code, data.id, result.reason.toString(), data.isPreload)
            } else {
                if (result.session == null) {
                    PlayEventTracker.reportAcquireResult(12, data.id, data.isPreload)
                }
                val session = result.session
                if (session != null) {
                    PlayerLog.logLazy("Manager", ALambdaS179S0200000_9(session, manager, 74))
                    session.updatePlayerTag(data.playerTag)
                    PlayEventTracker.reportAcquireResult(-1, data.id, data.isPreload)
                    session.prepare(data)
                }
                acquired = true
            }
            return acquired
        }

        @JvmStatic
        fun `invoke$1`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val config = arg as SeekBarFeatureConfig
            val component = lambda.l0 as DetailProSeekBarComponent
            SeekBarConfigHelper.applyFeatureConfig(config, component.context.activity,
                FeedContextHelper.getEnterFrom(component.context))
            if (SearchService.isEnterFromGeneralSearch(FeedContextHelper.getEnterFrom(component.context))) {
                config.add(SearchSeekFeature())
                if (SearchSeekBarSettings.instance.getMode() != 1) {
                    config.add(SearchPreviewFeature(component.context.activity))
                    config.add(SearchLabelFeature(component.context.activity))
                }
            }
            if (FeedContextHelper.getEnterFrom(component.context) == "chat"
                && IMShareVideoSupportMarkTimeReceiverSwitch.enable()) {
                config.add(ChatMarkTimeFeature())
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$17`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val fraction = (arg as Number).toFloat()
            val animator = lambda.l0 as ValueFrameAnimator
            for (stage in animator.stages) {
                if (stage.fractionRange.contains(fraction)) {
                    val interpolator = animator.interpolator
                    val startFraction = stage.startFraction
                    val progress = (fraction - startFraction) / (stage.endFraction - startFraction)
                    val interpolated = if (interpolator != null) interpolator.getInterpolation(progress) else progress
                    val startValue = stage.startValue
                    val valueDelta = stage.endValue - startValue
                    val stageStart = stage.startFraction
                    val mappedValue = startValue + valueDelta * ((interpolated - stageStart) / (stage.endFraction - stageStart))
                    val evaluator = animator.evaluator
                    var value: Any?
                    if (evaluator != null) {
                        val evaluatorStart = stage.startFraction
                        val evaluatorProgress = (fraction - evaluatorStart) / (stage.endFraction - evaluatorStart)
                        val stageInterpolator = animator.interpolator
                        value = evaluator.evaluate(
                            if (stageInterpolator != null) stageInterpolator.getInterpolation(evaluatorProgress) else evaluatorProgress,
                            animator.valueMapper.invoke(stage.startValue),
                            animator.valueMapper.invoke(stage.endValue))
                        if (value == null) {
                            value = animator.valueMapper.invoke(mappedValue)
                        }
                    } else {
                        value = animator.valueMapper.invoke(mappedValue)
                    }
                    animator.currentValue = value
                    animator.updateListener.invoke(mappedValue)
                    return Unit
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }

        @JvmStatic
        fun `invoke$59`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val item = lambda.l0 as MentionCommentItem
            val aweme = item.itemParams.getAweme()
            val panelService = BravoComment.get().getPanelService()
            val isActivity = item.context is FragmentActivity
            val aid = aweme?.aid ?: ""
            val eventType = item.itemParams.getEventType()
            var commentCount: Long? = null
            val author = aweme?.author
            val config = BravoConfig("0", aid, eventType, author, aweme)
            val scene = CommentListScene.MENTION_FEED
            if (aweme != null) {
                val statistics = aweme.getStatistics()
                if (statistics != null) {
                    commentCount = statistics.commentCount
                }
            }
            val atLeastZeroCount = commentCount.atLeastZeroLong()
            val pageType = item.itemParams.getPageType()
            val mobParams = CommentMobParams(pageType, 0, null, false, null, false, 67108862)
            panelService.showCommentPanel(BravoCommentConfig(scene, atLeastZeroCount, mobParams = mobParams), config)
            MentionCommentHelper.onPanelShown(lambda.l0 as MentionCommentItem)
            return Unit
        }

        @JvmStatic
        fun `invoke$60`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val source = arg as AudioSource?
            val player = lambda.l0 as AudioEnginePlayer
            if (player.engine != null && source != null) {
                val model = source.playModel
                if (model?.getVideoModelJson() != null) {
                    val playModel = source.playModel
                    if (playModel != null) {
                        player.engine?.setVideoModel(playModel.getVideoModel())
                        player.engine?.configResolution(playModel.getResolution())
                    }
                } else {
                    val descriptor = source.assetDescriptor
                    if (descriptor != null) {
                        player.engine?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset,
                            descriptor.declaredLength)
                    } else {
                        val localPath = source.localPath
                        if (localPath != null && localPath.length > 0) {
                            player.engine?.setLocalURL(source.localPath)
                        } else {
                            val cacheKey = source.cacheKey
                            val url = source.url
                            if (cacheKey != null && cacheKey.length > 0 && url != null && url.length != 0) {
                                player.engine?.setDirectUrlUseDataLoader(source.url, source.cacheKey)
                            } else {
                                val directUrl = source.url
                                if (directUrl == null || directUrl.length == 0) {
                                    player.currentSrcId = null
                                    player.currentSource = null
                                    player.listener?.onError("resource-loader", -3, "src load error")
                                    return Unit
                                }
                                player.engine?.setDirectURL(source.url)
                            }
                        }
                    }
                }
                player.currentSource = source
                player.currentSrcId = player.requestedSrcId
                player.listener?.onSrcLoadingStateChanged(1)
                if (player.prepareState == 0 && player.autoPlay) {
                    player.play()
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$61`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val searchBar = lambda.l0 as VisualSearchBar
            searchBar.logClick("click_search_icon", searchBar.iconType)
            val iconType = searchBar.iconType
            if (iconType != SearchIconType.NONE) {
                if (iconType == SearchIconType.SHOOT) {
                    SmartRouter.buildRoute(searchBar.hostContext,
                        "//studio/create?enter_scan=1&enter_scan_from=visual_general_search_shoot&shoot_way=reality&enter_from=video_detail&enable_publish=false")
                        .open()
                } else {
                    if (iconType == SearchIconType.PICTURE) {
                        val keva = VisualSearchKeva.keva
                        keva.storeLong("not_click_first_show_ts", 0L)
                        keva.storeInt("not_click_show_count", 0)
                    }
                    val enterFrom: String
                    if (searchBar.iconType == SearchIconType.SCAN) {
                        enterFrom = "visual_general_search_scan"
                    } else {
                        enterFrom = "visual_general_search_picture"
                    }
                    if (PhotosService.isPhotoMode(searchBar.aweme)) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val holder = searchBar.viewHolder
                        var photoPosition: Int? = null
                        var bitmap: Bitmap? = null
                        val familiarVM = holder?.getFeedFamiliarVM()
                        if (familiarVM != null) {
                            val coverProvider = familiarVM.getCoverProvider()
                            if (coverProvider != null) {
                                val cover = coverProvider.invoke()
                                if (cover != null) {
                                    bitmap = cover.copy(Bitmap.Config.RGB_565, true)
                                }
                            }
                            val slidesPhotoPosition = familiarVM.getSlidesPhotoPosition()
                            if (slidesPhotoPosition != null) {
                                photoPosition = slidesPhotoPosition.value
                            }
                        }
                        PluginServiceLoader.loadService(Hive, ISearchService::class.java, searchBar.hostContext, true,
                            "VisualSearchBarBtn",
                            ALambdaS1S1300100_18(searchBar, enterFrom, photoPosition, currentTimeMillis, bitmap, 0))
                    } else {
                        VisualSearchLauncher.launch(searchBar.pageContext, "video_detail", "general_search_icon", true,
                            ALambdaS115S1100000_18(searchBar, enterFrom, 1))
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$109`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val session = lambda.l0 as CommentInputSession
            val inputConfig = session.request.params.getInputConfig()
            if (4 <= CommentInputConfigHelper.getLevel(inputConfig?.getInputTextConfig())
                && !CommentInputSession.isDisabled()) {
                val comment = Comment()
                comment.setDraftText(null)
                comment.fillDraftImages()
                comment.fillDraftEmoji()
                session.draftComment = comment
                val coverPath: String?
                if (comment.getImageList() != null) {
                    val url = session.draftComment?.getImageList()?.get(0)?.getUrlModel()?.urlList?.get(0)
                    coverPath = CommentInputSession.toLocalPath(url)
                } else {
                    val draft = session.draftComment
                    coverPath = if (draft != null && draft.getEmoji() != null) session.emojiPath else null
                }
                session.coverPath = coverPath
                val draft = session.draftComment
                val coverPaths: ArrayList<String>?
                if (draft != null && draft.getImageList() != null) {
                    coverPaths = ArrayList()
                    val imageList = session.draftComment?.getImageList()
                    if (imageList != null) {
                        for (image in imageList) {
                            coverPaths.add(CommentInputSession.toLocalPath(image.getUrlModel()?.urlList?.get(0)))
                        }
                    }
                } else {
                    coverPaths = null
                }
                session.coverPaths = coverPaths
            }
            if (session.canPublish()) {
                val publishConfig = session.request.params.getInputConfig()
                if (4 <= CommentInputConfigHelper.getLevel(publishConfig?.getInputTextConfig())
                    && !CommentInputSession.isDisabled()) {
                    val callback = session.request.callback
                    val result = createXModel(CommentPublishResultModel::class.java)
                    val draftComment = session.draftComment
                    result.setCommentModel(draftComment?.toJSONObject()?.toMap())
                    result.setExtra(mutableMapOf(
                        "cover_image_path" to (session.coverPath ?: ""),
                        "cover_image_paths" to (session.coverPaths ?: emptyList<String>()),
                        "is_anonymous" to "0"))
                    callback.onSuccess(result)
                    session.confirmed = true
                    (session.inputController.value as IInputController).hideKeyboard()
                    val activity = session.request.activity
                    ServiceManager.get().getService(CommentService::class.java).closePanel(activity)
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$29`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val module = lambda.l0 as LPPSpeechControlModule
            val view = LayoutInflater.from(module.getHost().getActivity()).inflate(2131559954, null)
            val speechSwitch = ViewCompatUtils.findViewById(com.ss.android.ugc.lifeservices.R.id.jb9, view) as DuxSwitch?
            module.speechSwitch = speechSwitch
            if (speechSwitch != null) {
                speechSwitch.setChecked(SpeechControlUtils.enabled)
            }
            val switchView = module.speechSwitch
            if (switchView != null) {
                ViewCompatUtils.setClickListener(switchView, TargetClickListener(module, 89))
            }
            val group = ViewCompatUtils.findViewById(com.ss.android.ugc.lifeservices.R.id.fc2, view) as ViewGroup
            ViewCompatUtils.removeAllViews(group)
            SpeechCommand.updateCommands(AsrSettingsProvider.get())
            for (command in SpeechCommand.serverASRCommandDesc) {
                val itemView = ViewCompatUtils.inflate(2131560088, LayoutInflater.from(module.getHost().getActivity()),
                    group, false)
                val titleView = ViewCompatUtils.findViewById(com.ss.android.ugc.lifeservices.R.id.tv_title, itemView) as TextView
                val title = command.getTitle()
                titleView.setText(if (title != null && title.length != 0) command.getTitle()
                    else module.getHost().getActivity().getResources().getString(command.getTitleRes()))
                val descView = ViewCompatUtils.findViewById(com.ss.android.ugc.lifeservices.R.id.tv_desc, itemView) as TextView
                val desc = command.getDesc()
                descView.setText(if (desc != null && desc.length != 0) command.getDesc()
                    else module.getHost().getActivity().getResources().getString(command.getDescRes()))
                (ViewCompatUtils.findViewById(com.ss.android.ugc.lifeservices.R.id.jam, itemView) as AppCompatImageView)
                    .setImageResource(command.getIconRes())
                group.addView(itemView)
            }
            val builder = DuxBasicPanel.Builder()
            builder.header(BasicPanelDragHeader(module.getHost().getActivity(), false))
            builder.content(view)
            builder.useToneBg(true)
            builder.maxPanelHeight((UIUtils.getScreenHeight(module.getHost().getActivity()) * 0.9f).toInt())
            builder.adaptNavBarColor(true)
            val panel = builder.build()
            val dismissListener = ALambdaS231S0100000_18(module, 421)
            panel.onDismiss = dismissListener
            panel.show(module.getHost().getActivity().getSupportFragmentManager(), "feed_speech_control_panel")
            module.panel = panel
            ALog.i(module.getLogTag(), "tryDownloadModel")
            module.modelState = LoadState.LOADING
            val modelStartTime = System.currentTimeMillis()
            val modelCallback = ModelDownloadCallback(module, modelStartTime)
            ServiceManagerExt.loadService(IPublishEditService::class)
                .addOnSuccess(PluginSuccessCallback(modelCallback)).requireByUser("feed_speech_control")
            ALog.i(module.getLogTag(), "tryDownloadPlugin")
            module.pluginState = LoadState.LOADING
            val pluginStartTime = System.currentTimeMillis()
            val hive = Hive
            val pluginReady = hive.getServiceOrNull(DIASRPluginServer::class.java) != null
            val pluginCallback = AsrPluginCallback(module, pluginStartTime, pluginReady)
            hive.loadService(DIASRPluginServer::class.java).addOnSuccess(AsrPluginSuccessCallback(pluginCallback))
                .addOnFail(AsrPluginFailCallback(pluginCallback)).ui(null)
                .requireByUser("feed_kws")
            return Unit
        }

        @JvmStatic
        fun `invoke$31`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val connected = arg as Boolean
            val component = lambda.l0 as KeepBgPlayComponent
            if (component.isKeepBgPlayEnabled) {
                if (connected) {
                    if (HeadsetResumeAB.enabled) {
                        if (HeadsetState.disconnectTime == -1L) {
                            BgPlayLogger.instance.i("FeedBgPlay", "headset not disconnected in playing state, ignore")
                        } else {
                            val currentTimeMillis = System.currentTimeMillis()
                            val delta = currentTimeMillis - HeadsetState.disconnectTime
                            if (delta < HeadsetResumeAB.resumeWindow) {
                                BgPlayLogger.instance.i("FeedBgPlay",
                                    StringBuilderCache.release(StringBuilderCache.get().append("connect at: ")
                                        .append(currentTimeMillis).append(", disconnected at: ")
                                        .append(HeadsetState.disconnectTime)
                                        .append(", delta: ").append(delta).append(", resumePlay")))
                                HeadsetState.disconnectTime = -1L
                                component.playController.resumePlay()
                            } else {
                                BgPlayLogger.instance.i("FeedBgPlay",
                                    StringBuilderCache.release(StringBuilderCache.get().append("connect at: ")
                                        .append(currentTimeMillis).append(", disconnected at: ")
                                        .append(HeadsetState.disconnectTime)
                                        .append(", delta: ").append(delta).append(", ignore")))
                                HeadsetState.disconnectTime = -1L
                            }
                        }
                    } else if (!(HeadsetResumeSettings.disableAutoResume.value as Boolean)
                        && component.videoIsPlayOrPause() == 2) {
                        component.playController.resumePlay()
                    }
                } else if (component.videoIsPlayOrPause() == 3) {
                    if (HeadsetResumeAB.enabled && component.playController.isPlaying()) {
                        HeadsetState.disconnectTime = System.currentTimeMillis()
                        BgPlayLogger.instance.i("FeedBgPlay",
                            StringBuilderCache.release(StringBuilderCache.get().append("headset disconnected at: ")
                                .append(HeadsetState.disconnectTime)))
                    }
                    component.playController.tryPause()
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$33`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val bundle = arg as Bundle?
            CrashlyticsWrapper.log(6, "PadPIPComponent", "show small dismiss")
            MLVideoMidAdsUtils.instance.onWindowClosed("small_window")
            val component = lambda.l0 as PadPIPComponent
            val dialog = component.guideDialog
            if (dialog != null) {
                dialog.cancel()
            }
            var closeType: String
            if (component.clickInPending) {
                component.clickInPending = false
                closeType = "click_in"
            } else {
                closeType = "click"
            }
            if (bundle != null) {
                val type = bundle.getString("close_type")
                if (type != null) {
                    closeType = type
                }
            }
            if ((bundle == null || bundle.getBoolean("is_need_pause", true))
                && component.isNeedPauseWhenFloatWinClose()
                && (!PipRestoreAB.isEnabled() || closeType != "click_in")) {
                CrashlyticsWrapper.log(6, "PadPIPComponent",
                    StringBuilderCache.release(StringBuilderCache.get()
                        .append("float win dismiss, try to pause play, closeType = ").append(closeType)))
                component.pausePlay(true)
            }
            if (PipRestoreAB.isEnabled()) {
                val playAbility = component.getFeedContext().getPlayAbility()
                val currentAweme = component.getCurrentAweme()
                (playAbility as FeedPlayAbilityImpl).restoreAweme(currentAweme)
            }
            PipWindowState.setShowing(false)
            PipWindowState.showCount--
            runOnMainThread(ALambdaS231S0100000_18(component, 99))
            component.checkWinShowDuration(bundle)
            component.floatWinShowing = false
            component.floatWinAnimating = false
            PipAudioFocus.abandon(component.audioFocusListener)
            PipAudioFocus.reset()
            ISimKitService.get().setPipMode(false)
            FeedPinchService.resetScale()
            PipKeva.getKeva().erase(PipKeva.sessionKey)
            PipKeva.getKeva().erase(PipKeva.progressKey)
            component.floatWinAnimToHide()
            val awemeIdData = PipWindowState.currentAwemeId
            PipMobHelper.logClose(closeType, awemeIdData.value as String?)
            val floatWinMgr = component.floatWinMgr
            PipMobHelper.logDuration(floatWinMgr?.getShowDuration(), component.getEventType(),
                awemeIdData.value as String?)
            PipKeva.getKeva().storeLong("showing_duration", 0L)
            awemeIdData.value = null
            component.resetPhotoWhenDismiss()
            val layoutObserver = component.layoutObserver
            if (layoutObserver != null) {
                ViewCompatUtils.removeGlobalLayoutListener(
                    ViewCompatUtils.getDecorView(layoutObserver.host.getWindow()).getRootView().getViewTreeObserver(),
                    layoutObserver.layoutListener)
                layoutObserver.layoutListener = null
            }
            component.layoutObserver = null
            QmiHandler.removeMessages2(component.handler, 50)
            CrashlyticsWrapper.log(6, "PadPIPComponent", "show small dismiss over")
            return Unit
        }

        @JvmStatic
        fun `invoke$67`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            if (arg as Boolean) {
                val fragment = lambda.l0 as VerifiedExchangeBottomSheetDialogFragment
                if (fragment.isPanelMode) {
                    val view = fragment.getView()
                    if (view != null) {
                        val height = view.height
                        val animator = ObjectAnimator.ofFloat(fragment.getView(), "translationY",
                            (height - DimenUtils.dp2px(158)).coerceAtLeast(0.0f))
                        animator.interpolator = CubicBezierInterpolator(0.46f, 0.0f, 0.18f, 1.0f)
                        animator.duration = 260L
                        animator.start()
                    }
                } else {
                    val animator = ObjectAnimator.ofInt(fragment.firstPager, "scrollX",
                        DimenUtils.dp2px(375).roundToInt())
                    animator.interpolator = CubicBezierInterpolator(0.46f, 0.0f, 0.18f, 1.0f)
                    animator.duration = 260L
                    animator.start()
                    val secondAnimator = ObjectAnimator.ofInt(fragment.secondPager, "scrollX",
                        DimenUtils.dp2px(375).roundToInt())
                    secondAnimator.interpolator = CubicBezierInterpolator(0.46f, 0.0f, 0.18f, 1.0f)
                    secondAnimator.duration = 260L
                    secondAnimator.start()
                }
            } else {
                val fragment = lambda.l0 as VerifiedExchangeBottomSheetDialogFragment
                if (fragment.isPanelMode) {
                    val animator = ObjectAnimator.ofFloat(fragment.getView(), "translationY", 0.0f)
                    animator.interpolator = CubicBezierInterpolator(0.46f, 0.0f, 0.18f, 1.0f)
                    animator.duration = 260L
                    animator.start()
                } else {
                    val animator = ObjectAnimator.ofInt(fragment.firstPager, "scrollX", 0)
                    animator.interpolator = CubicBezierInterpolator(0.46f, 0.0f, 0.18f, 1.0f)
                    animator.duration = 260L
                    animator.start()
                    val secondAnimator = ObjectAnimator.ofInt(fragment.secondPager, "scrollX", 0)
                    secondAnimator.interpolator = CubicBezierInterpolator(0.46f, 0.0f, 0.18f, 1.0f)
                    secondAnimator.duration = 260L
                    secondAnimator.start()
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$94`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val sticker = lambda.l0 as RealityTagSticker
            val stickerStruct = sticker.stickerStruct
            if (stickerStruct != null) {
                val scanInteraction = stickerStruct.scanInteraction
                if (scanInteraction != null) {
                    val topActivity = ActivityStack.getTopActivity()
                    val destroyObserver = ActivityDestroyObserver(topActivity, sticker)
                    topActivity.getApplication().registerActivityLifecycleCallbacks(destroyObserver)
                    val box = GsonProtectorUtils.fromJson(GsonProvider.get().getGson(), scanInteraction.crop,
                        ScanBox::class.java)
                    val externalService = IExternalService.getOrNull()
                    if (externalService != null) {
                        val scanService = externalService.scanService()
                        if (scanService != null) {
                            val builder = IScanExtService.Builder()
                            builder.pageType("result")
                            builder.pageRatio(0.6f)
                            builder.showSelector(0)
                            builder.autoSearch = true
                            builder.showBg(0)
                            builder.supportPublish(0)
                            val uri = scanInteraction.srcImage?.uri ?: ""
                            builder.imageUri = uri
                            val params = sticker.params
                            builder.itemId = params?.trackInfo?.itemId
                            builder.groupId(params?.trackInfo?.groupId)
                            builder.enterFrom(sticker.params?.trackInfo?.enterFrom)
                            builder.enterFromSecond("scan_feed")
                            builder.searchFrom("click_tag")
                            val attr = sticker.stickerStruct?.attr ?: ""
                            val crop = ScanResultCrop(attr, 0, box, null, scanInteraction.prob,
                                scanInteraction.label ?: "", scanInteraction.species ?: "", scanInteraction.cropIndex,
                                scanInteraction.labelId, scanInteraction.wikiId)
                            val crops = arrayListOf(crop)
                            val history = ScanHistory("", 0L, "", crops)
                            val mobBuilder = IScanExtService.MobBuilder()
                            mobBuilder.setEnterFrom(sticker.params?.trackInfo?.enterFrom ?: "home_page")
                            mobBuilder.setSpecies(scanInteraction.species)
                            mobBuilder.setLabel(scanInteraction.label)
                            mobBuilder.setScanId(sticker.stickerStruct?.attr)
                            scanService.routeToSearchResultPage(topActivity, builder, history, mobBuilder)
                        }
                    }
                    EventBusWrapper.post(ScanPageOpenEvent(true))
                    val activityType = if (topActivity is IMainActivity) 1 else 2
                    val hashCode = topActivity.hashCode()
                    EventBusWrapper.post(FloatWindowStateEvent(true, activityType, 5, hashCode))
                    EventBusWrapper.post(ScanEnterEvent())
                    sticker.logEvent("video_reality_tag_click")
                }
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$95`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val view = arg as View
            val window = lambda.l0 as Window
            val measuredHeight = view.measuredHeight
            val config = LayerMaskSettings.get()
            val gradientAlpha = Ref.ObjectRef<FloatArray>()
            gradientAlpha.element = config.getGradientAlpha() ?: floatArrayOf(0.0f, 0.0f, 0.74f, 1.0f, 1.0f)
            val gradientPosition = Ref.ObjectRef<FloatArray>()
            gradientPosition.element = config.getGradientPosition() ?: floatArrayOf(0.0f, 0.2f, 0.8f, 0.9f, 1.0f)
            var shadowAlpha = config.getShadowAlpha() ?: 0.36f
            val heightRatio = measuredHeight.toFloat() / ScreenUtil.getScreenHeight()
            val threshold = config.getHeightRatioThreshold()
            // Tall descriptions use a separate gradient.
            if (heightRatio > (threshold ?: 0.3f)) {
                gradientAlpha.element = config.getTallGradientAlpha() ?: floatArrayOf(0.0f, 0.0f, 0.64f, 0.95f, 1.0f)
                gradientPosition.element = config.getTallGradientPosition() ?: floatArrayOf(0.0f, 0.2f, 0.7f, 0.9f, 1.0f)
                shadowAlpha = config.getTallShadowAlpha() ?: 0.3f
            }
            val titleView = ViewCompatUtils.findViewById(com.ss.android.ugc.lifeservices.R.id.ktw, view) as TextView?
            if (titleView != null) {
                titleView.setShadowLayer(1.0f, 0.0f, 1.0f, Color.argb((255 * shadowAlpha).toInt(), 0, 0, 0))
            }
            val contentView = ViewCompatUtils.findViewById(com.ss.android.ugc.lifeservices.R.id.content, view) as TextView?
            if (contentView != null) {
                contentView.setShadowLayer(1.0f, 0.0f, 1.0f, Color.argb((shadowAlpha * 255).toInt(), 0, 0, 0))
            }
            if (gradientAlpha.element.size != gradientPosition.element.size) {
                gradientAlpha.element = floatArrayOf(0.0f, 0.0f, 0.74f, 1.0f, 1.0f)
                gradientPosition.element = floatArrayOf(0.0f, 0.2f, 0.8f, 0.9f, 1.0f)
                Ensure.ensureNotReachHere("layerMask:gradientAlpha.size != gradientPosition.size")
            }
            val drawable: ShapeDrawable = PaintDrawable()
            drawable.shape = RectShape()
            drawable.shaderFactory = LayerMaskShaderFactory(gradientAlpha, gradientPosition)
            window.setBackgroundDrawable(drawable)
            return Unit
        }

        @JvmStatic
        fun `invoke$26`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val portrait = arg as DiamondUserPortrait
            val viewModel = lambda.l0 as DiamondUserPortraitViewModel
            val rules = viewModel.rules
            val nearbyParams = viewModel.getNearbyParams()
            val skylightParams = viewModel.getSkylightParams()
            val videoParams = viewModel.getVideoParams()
            var interestLevel = 3
            val activityLevel: Int
            if (nearbyParams != null && skylightParams != null && videoParams != null) {
                if (nearbyParams.getStayTime() - skylightParams.getStayTime() < rules.getConfig().getActivityConfig().getStayGapSeconds() * 1000L
                    && nearbyParams.getStayTime() > rules.getConfig().getActivityConfig().getStayGapSeconds() * 1000L
                    && skylightParams.getVisitInterval() < rules.getConfig().getActivityConfig().getVisitInterval() * 1000L
                    && (skylightParams.getWatchDuration() < rules.getConfig().getActivityConfig().getWatchDuration() * 1000L
                        || skylightParams.getClickCount() >= rules.getConfig().getActivityConfig().getClickCount()
                        || skylightParams.getLikeCount() >= rules.getConfig().getActivityConfig().getLikeCount())) {
                    activityLevel = 4
                } else if (nearbyParams.getStayTime() - skylightParams.getStayTime() > rules.getConfig().getActivityConfig().getStayGapSeconds() * 1000L
                    && skylightParams.getVisitInterval() >= rules.getConfig().getActivityConfig().getVisitInterval()
                    && skylightParams.getVisitInterval() <= 7L
                    && (skylightParams.getWatchDuration() < rules.getConfig().getActivityConfig().getWatchDuration()
                        || skylightParams.getClickCount() >= rules.getConfig().getActivityConfig().getClickCount()
                        || skylightParams.getLikeCount() >= rules.getConfig().getActivityConfig().getLikeCount())) {
                    activityLevel = 3
                } else if (skylightParams.getStayTime() > rules.getConfig().getActivityConfig().getLongStaySeconds() * 1000L
                    && skylightParams.getVisitInterval() < rules.getConfig().getActivityConfig().getVisitInterval()
                    && (skylightParams.getClickCount() > rules.getConfig().getActivityConfig().getClickCount()
                        || skylightParams.getLikeCount() > rules.getConfig().getActivityConfig().getLikeCount())) {
                    activityLevel = 2
                } else if (skylightParams.getStayTime() > rules.getConfig().getActivityConfig().getShortStaySeconds() * 1000L
                    || skylightParams.getClickCount() > 0L
                    && skylightParams.getClickCount() < rules.getConfig().getActivityConfig().getClickCount()
                    || skylightParams.getLikeCount() > 0L
                    && skylightParams.getLikeCount() < rules.getConfig().getActivityConfig().getLikeCount()) {
                    activityLevel = 1
                } else {
                    activityLevel = 0
                }
            } else {
                activityLevel = 0
            }
            portrait.activityLevel = activityLevel
            val interestNearbyParams = viewModel.getNearbyParams()
            val interestSkylightParams = viewModel.getSkylightParams()
            val interestVideoParams = viewModel.getVideoParams()
            val interestRecords = viewModel.getVisitRecords()
            if (interestNearbyParams != null && interestSkylightParams != null && interestVideoParams != null
                && interestRecords != null) {
                if (interestNearbyParams.getStayTime() - interestSkylightParams.getStayTime() < rules.getConfig().getInterestConfig().getStayGapSeconds() * 1000L
                    && interestNearbyParams.getStayTime() > rules.getConfig().getInterestConfig().getStayGapSeconds() * 1000L
                    || interestSkylightParams.getLikeCount() >= rules.getConfig().getInterestConfig().getLikeCount()
                    || interestSkylightParams.getStayTime() >= rules.getConfig().getInterestConfig().getStaySeconds() * 1000L) {
                    var interestCount = 0
                    var recentCount = 0
                    for (record in interestRecords) {
                        if (PortraitRules.interestCategories.contains(record.getCategory())) {
                            interestCount += record.getCount()
                            continue
                        }
                        if (PortraitRules.recentCategories.contains(record.getCategory())) {
                            recentCount += record.getCount()
                        }
                    }
                    if (interestCount > recentCount) {
                        interestLevel = 2
                    }
                } else if (interestVideoParams.getPlayCount() >= rules.getConfig().getInterestConfig().getVideoPlayCount()
                    || interestVideoParams.getLikeCount() >= rules.getConfig().getInterestConfig().getVideoLikeCount()
                    || interestVideoParams.getShareCount() >= rules.getConfig().getInterestConfig().getVideoShareCount()) {
                    interestLevel = 1
                } else {
                    interestLevel = 0
                }
            } else {
                interestLevel = 0
            }
            portrait.interestLevel = interestLevel
            val recentNearbyParams = viewModel.getNearbyParams()
            val recentSkylightParams = viewModel.getSkylightParams()
            val recentVideoParams = viewModel.getVideoParams()
            val recentRecords = viewModel.getVisitRecords()
            val recentCategory: String
            if (recentNearbyParams != null && recentSkylightParams != null && recentVideoParams != null
                && recentRecords != null) {
                val sortedRecords = recentRecords.sortedWith(VisitTimeComparator())
                val recentRecord = sortedRecords.firstOrNull {
                    PortraitRules.recentCategories.contains(it.getCategory())
                        && System.currentTimeMillis() - it.getVisitTime() < rules.getConfig().getRecentConfig().getValidDays() * 86400000
                }
                if (recentRecord != null) {
                    recentCategory = recentRecord.getCategory() ?: "none"
                } else {
                    recentCategory = "none"
                }
            } else {
                recentCategory = "none"
            }
            portrait.recentCategory = recentCategory
            return Unit
        }

        @JvmStatic
        fun `invoke$28`(lambda: ALambdaS253S0100000_18, arg: Any?): Any {
            val view = arg as View
            val module = lambda.l0 as LPPBgPlaySettingsModule
            val dismissed = Ref.BooleanRef()
            if (!NoDoubleClickUtils.isDoubleClick(view)) {
                val header = BasicPanelDragHeader(view.context, false)
                val contentView = LayoutInflater.from(view.context).inflate(2131559928, null)
                if (BgPlayPanelAB.isEnabled() && !BgPlayUtils.isUnsupportedAweme(module.getPanelStyle().aweme)) {
                    val isGroup = contentView is ViewGroup
                    if (isGroup && contentView != null) {
                        val tipView = ViewCompatUtils.findViewById(2131363198, contentView)
                        if (tipView != null) {
                            tipView.setVisibility(0)
                        }
                    }
                    if (module.getPanelStyle().isDarkStyle() && isGroup && contentView != null) {
                        val paddingView = ViewCompatUtils.findViewById(2131363197, contentView)
                        if (paddingView != null) {
                            val styleHelper = LongPressStyleHelper.instance
                            val margin = TypedValue.applyDimension(1, 16f,
                                ViewCompatUtils.appResources().getDisplayMetrics()).roundToInt()
                            styleHelper.setMargin(paddingView, LongPressStyleHelper.toMarginSpec(margin))
                        }
                    }
                }
                val audioItem = LongPressItemFactory.create(contentView.context, module.getPanelStyle())
                val style = module.getPanelStyle()
                audioItem.setIcon(if (!style.isDarkStyle()) 2131236036 else 2131236037, false)
                audioItem.setTitle("\u9000\u51fa\u6216\u9501\u5c4f\u540e\u7ee7\u7eed\u64ad\u653e\u97f3\u9891")
                audioItem.setSwitch(KeepBgPlayServiceImpl.get().isEnabled(), AudioSwitchListener(module, audioItem))
                ViewCompatUtils.setClickListener(audioItem, TargetPairClickListener(module, audioItem, 48))
                module.audioModes.clear()
                module.audioModes.addAll(BgPlayAudioMode.values())
                val currentAudioMode = BgPlayAudioSettings.getMode()
                module.audioModeIndex = module.audioModes.indexOf(currentAudioMode)
                val audioSettingItem = LongPressItemFactory.create(contentView.context, module.getPanelStyle())
                audioSettingItem.setIcon(2131236310, false)
                val simpleTitle = LPPBgPlaySettingsModule.simpleTitle
                val settingTitle = "\u8bbe\u7f6e"
                audioSettingItem.setTitle(if (simpleTitle) "\u8bbe\u7f6e" else "\u64ad\u653e\u8bbe\u7f6e")
                audioSettingItem.setTailBuilder(ALambdaS253S0100000_18(module, 96))
                val audioTail = audioSettingItem.getTailContainer()
                if (audioTail != null) {
                    setHorizontalPadding(audioTail,
                        TypedValue.applyDimension(1, 16f, ViewCompatUtils.appResources().getDisplayMetrics()).roundToInt())
                }
                module.audioSettingItem = audioSettingItem
                val pipItem = LongPressItemFactory.create(contentView.context, module.getPanelStyle())
                pipItem.setIcon(LongPressStyleHelper.getPipIcon(module.getPanelStyle()), false)
                pipItem.setTitle("\u9000\u51fa\u540e\u7ee7\u7eed\u5c0f\u7a97\u64ad\u653e")
                pipItem.setSwitch(module.getPipService().isEnabled(), ItemSwitchListener(pipItem))
                module.pipSwitch = pipItem.getSwitchTail()
                val switchTail = pipItem.getSwitchTail()
                if (switchTail != null) {
                    ViewCompatUtils.setClickListener(switchTail, TargetPairClickListener(module, pipItem, 49))
                }
                ViewCompatUtils.setClickListener(pipItem, TargetPairClickListener(module, pipItem, 50))
                if (PipSettingAB.isEnabled()) {
                    module.pipModes.clear()
                    module.pipModes.addAll(PipPlayMode.values())
                    val currentPipMode = PipPlaySettings.getMode()
                    module.pipModeIndex = module.pipModes.indexOf(currentPipMode)
                    val pipSettingItem = LongPressItemFactory.create(contentView.context, module.getPanelStyle())
                    pipSettingItem.setIcon(2131236310, false)
                    pipSettingItem.setTitle(if (!LPPBgPlaySettingsModule.simpleTitle) "\u64ad\u653e\u8bbe\u7f6e" else settingTitle)
                    pipSettingItem.setTailBuilder(ALambdaS253S0100000_18(module, 97))
                    val pipTail = pipSettingItem.getTailContainer()
                    if (pipTail != null) {
                        setHorizontalPadding(pipTail,
                            TypedValue.applyDimension(1, 16f, ViewCompatUtils.appResources().getDisplayMetrics()).roundToInt())
                    }
                    module.pipSettingItem = pipSettingItem
                }
                if (LongPressPanelAB.isNewLayout()) {
                    if (module.showAudioSection) {
                        val isGroup = contentView is ViewGroup
                        if (isGroup) {
                            val audioGroup = ViewCompatUtils.findViewById(2131363201, contentView) as ViewGroup?
                            if (audioGroup != null) {
                                audioGroup.addView(audioItem)
                            }
                            if (isGroup) {
                                val settingGroup = ViewCompatUtils.findViewById(2131363201, contentView) as ViewGroup?
                                if (settingGroup != null) {
                                    settingGroup.addView(module.audioSettingItem)
                                }
                            }
                        }
                    }
                    if (module.showPipSection) {
                        val isGroup = contentView is ViewGroup
                        val parent: View? = if (isGroup) contentView else null
                        if (parent != null) {
                            val pipGroup = ViewCompatUtils.findViewById(2131363199, parent) as ViewGroup?
                            if (pipGroup != null) {
                                pipGroup.addView(pipItem)
                            }
                        }
                        if (PipSettingAB.isEnabled() && isGroup) {
                            val pipSettingGroup = ViewCompatUtils.findViewById(2131363199, contentView) as ViewGroup?
                            if (pipSettingGroup != null) {
                                pipSettingGroup.addView(module.pipSettingItem)
                            }
                        }
                    }
                } else {
                    if (module.showAudioSection && contentView is ViewGroup) {
                        val audioGroup = ViewCompatUtils.findViewById(2131363201, contentView) as ViewGroup?
                        if (audioGroup != null) {
                            audioGroup.addView(audioItem)
                        }
                    }
                    if (module.showPipSection && contentView is ViewGroup) {
                        val pipGroup = ViewCompatUtils.findViewById(2131363199, contentView) as ViewGroup?
                        if (pipGroup != null) {
                            pipGroup.addView(pipItem)
                        }
                    }
                }
                ViewExtensions.post(audioItem, ItemAlignRunnable(audioItem, pipItem))
                module.updateAudioItems(KeepBgPlayServiceImpl.get().isEnabled())
                if (PipSettingAB.isEnabled()) {
                    module.updatePipItems(module.getPipService().isEnabled())
                }
                val builder = DuxBasicPanel.Builder()
                builder.header(header)
                builder.content(contentView)
                builder.useToneBg(true)
                if (LongPressPanelAB.isNewLayout()) {
                    builder.maxPanelHeight(TypedValue.applyDimension(1, 300f,
                        ViewCompatUtils.appResources().getDisplayMetrics()).roundToInt())
                } else {
                    builder.maxPanelHeight(TypedValue.applyDimension(1, 240f,
                        ViewCompatUtils.appResources().getDisplayMetrics()).roundToInt())
                }
                val panel = builder.build()
                panel.setAdaptNavBarColor(true)
                val dismissListener = ALambdaS188S0200000_18(module, dismissed, 61)
                panel.onDismiss = dismissListener
                panel.show(module.getHost().getFragment().getChildFragmentManager(), "")
            }
            return Unit
        }
    }
}
