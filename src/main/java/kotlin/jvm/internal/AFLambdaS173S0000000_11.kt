package kotlin.jvm.internal

import X.AlternateItem
import X.BackgroundConfig
import X.BrushConfig
import X.ColdLaunchTracker
import X.DebugSnapshot
import X.DefaultItem
import X.DeferredStore
import X.DetailInflateGate
import X.DownloadConfigs
import X.DownloadLimiter
import X.DraftConfig
import X.ExtraDownloadConfigs
import X.FeatureSwitches
import X.FeedDetailCache
import X.GesturesConfig
import X.IdPair
import X.ImageAdjustConfig
import X.KeyEventBus
import X.LegoTaskFactory
import X.LiveFlags
import X.LiveTabInflater
import X.LiveViewHolderFactory
import X.LogEntry
import X.LoginStateRegistry
import X.LooperUtils
import X.MemoryUtilsHolder
import X.NamedItem
import X.NitaOptGate
import X.ProcessFlags
import X.RefreshLog
import X.SimpleViewCacheHolder
import X.StageKey
import X.TimeRegistry
import X.TimeValue
import X.VideoUtils
import X.VoiceChangeConfig
import X.X2CSwitchStore

import android.animation.ArgbEvaluator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.view.KeyEvent
import android.view.View

import com.by.inflate_lib.AndInflater
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.nita.Nita
import com.bytedance.nita.api.AbsNitaView
import com.bytedance.scalpel.protos.MethodStack
import com.ss.android.ugc.aweme.account.business.common.BaseLoginMethod
import com.ss.android.ugc.aweme.account.business.common.PhoneLoginMethod
import com.ss.android.ugc.aweme.ainflate.AsyncInflaterOwner
import com.ss.android.ugc.aweme.ainflate.X2CAsyncInflater
import com.ss.android.ugc.aweme.awemepaas_adapt.LifeServicesLauncherFlavorService
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.detail.ui.IDetailActivity
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.familiar.service.FamiliarService
import com.ss.android.ugc.aweme.familiar.service.FamiliarTabService
import com.ss.android.ugc.aweme.feed.adapter.InflaterParams
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.Video
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.homepage.api.interaction.BaseScrollSwitchStateManager
import com.ss.android.ugc.aweme.lego.Lego
import com.ss.android.ugc.aweme.legoImp.inflate.SecondaryX2CItemFeed
import com.ss.android.ugc.aweme.legoImp.inflate.X2CBaseInflate
import com.ss.android.ugc.aweme.legoImp.inflate.X2CItemFeed
import com.ss.android.ugc.aweme.legoImp.inflate.X2CItemFeedSimple
import com.ss.android.ugc.aweme.legoImp.task.InitSkinTask
import com.ss.android.ugc.aweme.legoImp.task.SharePreferencePreloadForAllProcessTask
import com.ss.android.ugc.aweme.legoImp.task.SharePreferencePreloadForNotInLaunchTask
import com.ss.android.ugc.aweme.legoImp.task.SharePreferencePreloadTask
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.memory.MemoryUtils
import com.ss.android.ugc.aweme.nita.inflate.DetailInflateService
import com.ss.android.ugc.aweme.nita.inflate.DynamicInflateService
import com.ss.android.ugc.aweme.service.FollowFeedService
import com.ss.android.ugc.aweme.service.HomepageDetailService
import com.ss.android.ugc.aweme.services.MainServiceImpl
import com.ss.android.ugc.aweme.services.composer.feature.EnableMode
import com.ss.android.ugc.aweme.services.composer.feature.edit.FeatureEditorStickerDSL
import com.ss.android.ugc.aweme.services.composer.feature.edit.PageEditorFeatureDSL
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorAutoCaption
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorAutoPlay
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorBackground
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorBrush
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorCustomSticker
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorDraft
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorEffect
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorFilter
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorFlashMobSticker
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorGestures
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorHDR
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorHashTagSticker
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorImageAdjust
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorInfoSticker
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorNewNativeText
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorPinch
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorPlayControl
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorProgressBar
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorQuickSave
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorSettings
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorShare
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorSticker
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorTag
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorTextSticker
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorThumbs
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorTitleBar
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorToolbar
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorUnifyTrimCrop
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEditorVoiceChange
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureEraseSourceInfoTemplate
import com.ss.android.ugc.aweme.services.composer.feature.edit.features.FeatureGenericTemplate
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.ProcessUtils
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import com.ss.ugc.aweme.creative.InfiniFilterData

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.jvm.functions.Function1

class AFLambdaS173S0000000_11(
    @JvmField val `$t`: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val `arr$` = AtomicReferenceArray<AFLambdaS173S0000000_11?>(137)

        @JvmStatic
        fun `get$arr$`(i: Int): AFLambdaS173S0000000_11 {
            val instance = `arr$`[i]
            if (instance != null) return instance
            `arr$`.compareAndSet(i, null, AFLambdaS173S0000000_11(i))
            return `arr$`[i]!!
        }

        @JvmStatic
        fun `invoke$0`(self: AFLambdaS173S0000000_11, q: Any?): Any = Unit

        @JvmStatic
        fun `invoke$1`(self: AFLambdaS173S0000000_11, q: Any?): Any = true

        @JvmStatic
        fun `invoke$2`(self: AFLambdaS173S0000000_11, q: Any?): Any = true

        @JvmStatic
        fun `invoke$3`(self: AFLambdaS173S0000000_11, q: Any?): Any = Unit

        @JvmStatic
        fun `invoke$4`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val q2 = q as BaseLoginMethod
            if (q2 is PhoneLoginMethod) {
                (q2 as PhoneLoginMethod?)?.let { phoneMethod ->
                    val stateMap = LoginStateRegistry.states
                    val phone = phoneMethod.phoneKey()
                    if (stateMap.containsKey(phone)) {
                        phoneMethod.applyPhoneState(stateMap.get(phoneMethod.phoneKey()))
                    }
                }
            }
            return q2
        }

        // Tries a new, warm-boot, preloaded or tab-specific view first, then falls back to X2C inflation.
        @JvmStatic
        fun `invoke$5`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            q as InflaterParams
            var view: View? = null
            var cacheInfoString = "create_new"
            if (q.forceCreate) {
                view = AndInflater.getView(q.context(), 2131559767, q.parent, false)
            }
            if (view == null) {
                val lifecycleOwner = q.context()
                val asyncInflater = if (lifecycleOwner is AsyncInflaterOwner) lifecycleOwner.getInflater() else null
                view = if (asyncInflater != null && asyncInflater.hasView(2131559767)) {
                    asyncInflater.getView(2131559767)
                } else {
                    null
                }
                cacheInfoString = "warm_boot"
                if (view == null && q.context() is Activity) {
                    view = DynamicInflateService.preCreateView(q.context() as Activity)
                }
            }
            if (view == null) {
                if (q.eventType == "homepage_follow") {
                    val followService = FollowFeedService.instance
                    view = followService.preloadedView(q.context())
                    if (view == null) {
                        view = followService.cachedView(2131559767)
                    }
                    StringBuilderCache.release(StringBuilderCache.get().append("video holder hit cache ").append(view != null))
                    cacheInfoString = "follow_feed"
                } else if (q.eventType == "homepage_familiar" && q.context() is IMainActivity) {
                    FamiliarTabService.viewPreloader().preload()
                } else if (q.context() is Activity && FeedPinchService.usePinchView(q.context() as Activity, q.eventType)) {
                    view = FeedPinchService.pinchView(q.context() as Activity)
                    cacheInfoString = "feed_pinch"
                } else if (q.context() is Activity && q.eventType == "homepage_fresh") {
                    view = NearbyService.instance.nearbyView(q.context() as Activity)
                    cacheInfoString = "nearby"
                }
                if (view == null) {
                    val detailContext = q.context()
                    view = if (detailContext is IDetailActivity) {
                        if (DetailInflateGate.enabled) {
                            DetailInflateService.preCreatedView(detailContext)
                        } else if (NitaOptGate.isEnabled()) {
                            if (Nita.hasNitaView("CommonFeedItemNitaView")) {
                                (Nita.getNitaView("CommonFeedItemNitaView") as AbsNitaView).getView(2131559767,
                                    detailContext as Activity, true)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    cacheInfoString = "nita_opt"
                }
            }
            if (!FeatureSwitches.isEnabled(32)) {
                X2CSwitchStore.get().markTrigger(StageKey.DEFAULT, "interactive")
            }
            var producer = "x2c"
            if (view == null) {
                if (X2CSwitchStore.get().isTriggered("interactive")) {
                    if (SecondaryX2CItemFeed.inflateCount == 1) {
                        val x2c = Lego.getInflate(SecondaryX2CItemFeed::class.java) as X2CBaseInflate?
                        view = x2c?.getView(q.context(), 2131559767)
                        cacheInfoString = "x2c"
                    }
                    if (SecondaryX2CItemFeed.inflateCount == 0 && !SimpleViewCacheHolder.get().isCached()) {
                        val itemFeed = Lego.getInflate(X2CItemFeedSimple::class.java) as X2CBaseInflate?
                        val simpleView = itemFeed?.getView(q.context(), 2131559781)!!
                        view = simpleView
                        val viewCreator = ALambdaS224S0100000_11(q, 38)
                        val cache = SimpleViewCacheHolder.get()
                        require(ThreadMethodProxy.getLooperThread(LooperUtils.mainLooper()) == ThreadMethodProxy.currentThread()) {
                            "requireView must be called on main thread"
                        }
                        if (!cache.isCached()) {
                            cache.viewRef = WeakReference(simpleView)
                            cache.state = 1
                            cache.viewCreator = viewCreator
                        }
                        cacheInfoString = "x2c_simple"
                    }
                    SecondaryX2CItemFeed.inflateCount++
                    if (view != null) {
                        producer = cacheInfoString
                    } else {
                        view = (Lego.getInflate(X2CItemFeed::class.java) as X2CBaseInflate).getView(q.context(), 2131559767)
                    }
                } else {
                    view = (Lego.getInflate(X2CItemFeed::class.java) as X2CBaseInflate).getView(q.context(), 2131559767)
                }
            } else {
                producer = cacheInfoString
            }
            val feedParam = q.feedParam
            if (feedParam != null && feedParam.isDetailFeed && !q.forceCreate) {
                val eventType = q.eventType
                if (eventType != null) {
                    val cache = FeedDetailCache.instances.get(
                        StringBuilderCache.release(StringBuilderCache.get().append("detail:").append(eventType))
                    )
                    cache?.cacheView(
                        producer,
                        "feed_vvh_view_source",
                        false
                    )
                }
            }
            CrashlyticsWrapper.log(
                6,
                "VHPreLoader",
                StringBuilderCache.release(StringBuilderCache.get().append("view producer ").append(producer).append(' ')
                    .append(view?.hashCode()))
            )
            return view!!
        }

        @JvmStatic
        fun `invoke$6`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as InflaterParams
            return (Lego.getInflate(X2CItemFeed::class.java) as X2CBaseInflate).getView(
                aweme.context(),
                2131559822
            )
        }

        @JvmStatic
        fun `invoke$7`(self: AFLambdaS173S0000000_11, w: Any?): Any {
            val an = w as IdPair?
            val sB = StringBuilderCache.get()
            sB.append(an!!.first)
            sB.append(',')
            sB.append(an.second)
            val str = StringBuilderCache.release(sB)
            return str
        }

        @JvmStatic
        fun `invoke$8`(self: AFLambdaS173S0000000_11, q: Any?): Any? {
            val sb = q as InflaterParams
            return LiveViewHolderFactory.create(sb.inflater, sb.viewType, sb.parent, sb.eventType)
        }

        @JvmStatic
        fun `invoke$9`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as InflaterParams
            var aweme2: View? = null
            if (aweme.eventType == "homepage_follow") {
                val view2 = FollowFeedService.instance
                val followView = view2.cachedView(LiveViewHolderFactory.resolveId(aweme.viewType, aweme.eventType))
                aweme2 = followView
            } else if (aweme.eventType == "homepage_tablive") {
                val liveView = LiveViewHolderFactory.resolveId(aweme.viewType, aweme.eventType)
                val isLiveBooEnable = DeferredStore.enabled
                if (isLiveBooEnable) {
                    if (DeferredStore.inflater == null) {
                        val mainActivity = ActivityStack.getMainActivity()
                        DeferredStore.inflater = if (mainActivity == null) null else LiveTabInflater(mainActivity)
                    }
                    val liveTabInflater = DeferredStore.inflater
                    if (liveTabInflater != null) {
                        val hitCache = liveTabInflater.hasView(liveView)
                        if (hitCache) {
                            aweme2 = liveTabInflater.getView(liveView)
                        } else {
                            CheckNpeV2.throwNpe2("LiveTabAsyncInflater", "getPreloadCommonView not hit cache", 0, 0)
                        }
                    }
                    val preloadCommonView = aweme2
                    RefreshLog.log("LiveHomeTab-PreloadManager",
                        StringBuilderCache.release(StringBuilderCache.get()
                            .append("getPreloadCommonView preloadCommonView:").append(preloadCommonView)))
                }
            }
            if (aweme2 != null) {
                return aweme2
            }
            return LiveViewHolderFactory.create(aweme.inflater, aweme.viewType, aweme.parent, aweme.eventType)!!
        }

        @JvmStatic
        fun `invoke$10`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val sticker = q as FeatureEditorFlashMobSticker
            sticker.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$11`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorStickerDSL
            aweme.flashMobSticker(`get$arr$`(10))
            return Unit
        }

        @JvmStatic
        fun `invoke$12`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorFilter
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$13`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorSettings
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$14`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as PageEditorFeatureDSL
            aweme.sticker(`get$arr$`(11))
            aweme.filter(`get$arr$`(12))
            aweme.settings(`get$arr$`(13))
            return Unit
        }

        @JvmStatic
        fun `invoke$15`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorAutoCaption
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$16`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorImageAdjust
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$17`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTag
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$18`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorHDR
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$19`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorEffect
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$20`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorVoiceChange
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$21`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorAutoCaption
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$22`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTitleBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$23`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorSettings
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$24`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as PageEditorFeatureDSL
            aweme.music(AFLambdaS164S0000000_5.`get$arr$`(117))
            aweme.sticker(`get$arr$`(58))
            aweme.filter(`get$arr$`(60))
            aweme.quickSave(`get$arr$`(61))
            val imageAdjust = ImageAdjustConfig()
            `get$arr$`(16).invoke(imageAdjust)
            aweme.applyImageAdjust(imageAdjust)
            aweme.tag(`get$arr$`(17))
            aweme.hdr(`get$arr$`(18))
            aweme.effect(`get$arr$`(19))
            aweme.autoCaption(`get$arr$`(21))
            val voiceChange = VoiceChangeConfig()
            `get$arr$`(30).invoke(voiceChange)
            aweme.applyVoiceChange(voiceChange)
            aweme.settings(`get$arr$`(33))
            aweme.share(`get$arr$`(36))
            aweme.unifyTrimCrop(`get$arr$`(40))
            aweme.pinch(`get$arr$`(43))
            val background = BackgroundConfig()
            `get$arr$`(45).invoke(background)
            aweme.applyBackground(background)
            val draft = DraftConfig()
            `get$arr$`(47).invoke(draft)
            aweme.applyDraft(draft)
            aweme.thumbs(`get$arr$`(49))
            aweme.progressBar(`get$arr$`(50))
            return Unit
        }

        @JvmStatic
        fun `invoke$25`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorShare
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$26`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorUnifyTrimCrop
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$27`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTitleBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$28`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorPinch
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$29`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorBackground
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$30`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorVoiceChange
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$31`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorNewNativeText
            aweme.setMaxDuration(15000L)
            return Unit
        }

        @JvmStatic
        fun `invoke$32`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorDraft
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$33`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorSettings
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$34`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorToolbar
            aweme.setSimpleMode(true)
            return Unit
        }

        @JvmStatic
        fun `invoke$35`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorThumbs
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$36`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorShare
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$37`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureGenericTemplate
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$38`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorNewNativeText
            aweme.setMaxDuration(15000L)
            aweme.setShowToolbar(false)
            aweme.setShowHint(false)
            return Unit
        }

        @JvmStatic
        fun `invoke$39`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorProgressBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$40`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorUnifyTrimCrop
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$41`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorUnifyTrimCrop
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            aweme.addOnlyPhoto = true
            aweme.setKeepOriginal(true)
            return Unit
        }

        @JvmStatic
        fun `invoke$42`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTextSticker
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$43`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorPinch
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$44`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorStickerDSL
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            aweme.textSticker(`get$arr$`(42))
            return Unit
        }

        @JvmStatic
        fun `invoke$45`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorBackground
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$46`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val thumbs = q as FeatureEditorThumbs
            thumbs.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            thumbs.disableAddBtn = true
            thumbs.applyCompactLayout()
            thumbs.setShowIndex(true)
            thumbs.hideCoverEntry()
            thumbs.enableDragFold = false
            thumbs.fold = false
            thumbs.applyNoteStyle()
            return Unit
        }

        @JvmStatic
        fun `invoke$47`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorDraft
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$48`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorPlayControl
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$49`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorThumbs
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$50`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorProgressBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$51`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val infoSticker = q as FeatureEditorInfoSticker
            infoSticker.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            infoSticker.enableDynamicSticker = false
            return Unit
        }

        @JvmStatic
        fun `invoke$52`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorFilter
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$53`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorCustomSticker
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$54`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorQuickSave
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$55`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val textSticker = q as FeatureEditorTextSticker
            textSticker.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            textSticker.enableMentionTag = false
            textSticker.enableTextRead = false
            textSticker.enableHashTag = false
            return Unit
        }

        @JvmStatic
        fun `invoke$56`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorImageAdjust
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$57`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorHashTagSticker
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$58`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorStickerDSL
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            aweme.infoSticker(`get$arr$`(51))
            aweme.customSticker(`get$arr$`(53))
            aweme.textSticker(`get$arr$`(55))
            aweme.hashTagSticker(`get$arr$`(57))
            return Unit
        }

        @JvmStatic
        fun `invoke$59`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorHDR
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$60`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorFilter
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$61`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorQuickSave
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$62`(self: AFLambdaS173S0000000_11, q: Any?): Any? {
            val aweme = q as InfiniFilterData
            return aweme.filters
        }

        @JvmStatic
        fun `invoke$63`(self: AFLambdaS173S0000000_11, q: Any?): Any? {
            return q
        }

        @JvmStatic
        fun `invoke$64`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            ColdLaunchTracker.track("app_cold_launch")
            return Unit
        }

        @JvmStatic
        fun `invoke$65`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val N = q as LogEntry?
            val sb = StringBuilderCache.get()
            sb.append(N!!.name())
            sb.append(": [")
            sb.append(N.tags().joinToString())
            sb.append(']')
            val str = StringBuilderCache.release(sb)
            return str
        }

        @JvmStatic
        fun `invoke$66`(self: AFLambdaS173S0000000_11, q: Any?): Any? {
            return q
        }

        @JvmStatic
        fun `invoke$67`(self: AFLambdaS173S0000000_11, q: Any?): Any? {
            return q
        }

        @JvmStatic
        fun `invoke$68`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val md = q as MutableList<Any?>
            if (LifeServicesLauncherFlavorService.instance().enableInitSkin()) {
                md.add(InitSkinTask())
            }
            return true
        }

        @JvmStatic
        fun `invoke$69`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val md = q as MutableList<Any?>
            md.add(SharePreferencePreloadTask())
            md.add(SharePreferencePreloadForNotInLaunchTask())
            return md.add(SharePreferencePreloadForAllProcessTask())
        }

        @JvmStatic
        fun `invoke$70`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val md = q as MutableList<Any?>
            val isSmartClientEnable = LiveFlags.smartClient.value as Boolean
            if (isSmartClientEnable && ((ProcessFlags.flags and 1) <= 0 || ProcessUtils.isMainProcess())) {
                val smartClientService = LiveOuterService.instance()
                if (smartClientService != null) {
                    smartClientService.provideCommunitySmartClientInitTask()?.let {
                        md.add(it)
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun `invoke$71`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val md = q as MutableList<Any?>
            val familiarTasks = FamiliarService.taskProvider().provideTasks()
            if (!familiarTasks.isEmpty()) {
                md.addAll(familiarTasks)
            }
            return true
        }

        @JvmStatic
        fun `invoke$72`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val md = q as MutableList<Any?>
            if (LifeServicesLauncherFlavorService.instance().enableRunStateTask()) {
                md.add(LegoTaskFactory.create())
            }
            return true
        }

        @JvmStatic
        fun `invoke$73`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val md = q as MutableList<Any?>
            if (LifeServicesLauncherFlavorService.instance().enableLateRunStateTask()) {
                md.add(LegoTaskFactory.create())
            }
            return true
        }

        @JvmStatic
        fun `invoke$74`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val md = q as MutableList<Any?>
            val mainActivityPreCreateTask = MainServiceImpl.instance().mainActivityPreloadTask
            md.add(mainActivityPreCreateTask)
            md.add(HomepageDetailService.instance().detailPreloadTask())
            return true
        }

        @JvmStatic
        fun `invoke$75`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorThumbs
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$76`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorProgressBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$77`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorToolbar
            aweme.forceAllTextNotDisappear = true
            aweme.forceContentDescUnder = true
            return Unit
        }

        @JvmStatic
        fun `invoke$78`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorSticker
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$79`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorFilter
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$80`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorQuickSave
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$81`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorImageAdjust
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$82`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTag
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$83`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorHDR
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$84`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorEffect
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$85`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as PageEditorFeatureDSL
            aweme.toolbar(`get$arr$`(77))
            aweme.music(AFLambdaS164S0000000_5.`get$arr$`(203))
            aweme.sticker(`get$arr$`(78))
            aweme.filter(`get$arr$`(79))
            aweme.quickSave(`get$arr$`(80))
            val imageAdjust = ImageAdjustConfig()
            `get$arr$`(81).invoke(imageAdjust)
            aweme.applyImageAdjust(imageAdjust)
            aweme.tag(`get$arr$`(82))
            aweme.hdr(`get$arr$`(83))
            aweme.effect(`get$arr$`(84))
            aweme.autoCaption(`get$arr$`(86))
            val voiceChange = VoiceChangeConfig()
            `get$arr$`(87).invoke(voiceChange)
            aweme.applyVoiceChange(voiceChange)
            aweme.settings(`get$arr$`(88))
            aweme.share(`get$arr$`(89))
            aweme.unifyTrimCrop(`get$arr$`(90))
            aweme.pinch(`get$arr$`(91))
            val background = BackgroundConfig()
            `get$arr$`(92).invoke(background)
            aweme.applyBackground(background)
            val draft = DraftConfig()
            `get$arr$`(93).invoke(draft)
            aweme.applyDraft(draft)
            aweme.thumbs(`get$arr$`(75))
            aweme.progressBar(`get$arr$`(76))
            return Unit
        }

        @JvmStatic
        fun `invoke$86`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorAutoCaption
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$87`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorVoiceChange
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$88`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorSettings
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$89`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorShare
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$90`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorUnifyTrimCrop
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$91`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorPinch
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$92`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorBackground
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$93`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorDraft
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$94`(self: AFLambdaS173S0000000_11, s: Any?): Any {
            val s2 = s as MethodStack
            return (System.currentTimeMillis() - s2.timestamp()) >= 600000L
        }

        @JvmStatic
        fun `invoke$95`(self: AFLambdaS173S0000000_11, i: Any?): Any {
            (i as Number).toInt()
            return DefaultItem()
        }

        @JvmStatic
        fun `invoke$96`(self: AFLambdaS173S0000000_11, i: Any?): Any {
            (i as Number).toInt()
            return AlternateItem()
        }

        @JvmStatic
        fun `invoke$97`(self: AFLambdaS173S0000000_11, i: Any?): Any {
            (i as Number).toInt()
            return DefaultItem()
        }

        @JvmStatic
        fun `invoke$98`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTitleBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$99`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorProgressBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$100`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorPlayControl
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$101`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorAutoPlay
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$102`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorToolbar
            aweme.setSimpleMode(true)
            return Unit
        }

        @JvmStatic
        fun `invoke$103`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTextSticker
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$104`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorStickerDSL
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            aweme.textSticker(`get$arr$`(103))
            return Unit
        }

        @JvmStatic
        fun `invoke$105`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTag
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$106`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorGestures
            aweme.setMode(2)
            return Unit
        }

        @JvmStatic
        fun `invoke$107`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as PageEditorFeatureDSL
            aweme.titleBar(`get$arr$`(98))
            aweme.progressBar(`get$arr$`(99))
            aweme.playControl(`get$arr$`(100))
            aweme.autoPlay(`get$arr$`(101))
            aweme.toolbar(`get$arr$`(102))
            aweme.music(AFLambdaS164S0000000_5.`get$arr$`(248))
            aweme.sticker(`get$arr$`(104))
            aweme.tag(`get$arr$`(105))
            val gestures = GesturesConfig()
            `get$arr$`(106).invoke(gestures)
            aweme.applyGestures(gestures)
            return Unit
        }

        @JvmStatic
        fun `invoke$108`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as PageEditorFeatureDSL
            aweme.sticker(`get$arr$`(109))
            aweme.filter(`get$arr$`(110))
            aweme.quickSave(`get$arr$`(111))
            aweme.hdr(`get$arr$`(112))
            aweme.brush(BrushConfig())
            aweme.eraseSourceInfo(`get$arr$`(113))
            aweme.unifyTrimCrop(`get$arr$`(114))
            aweme.toolbar(`get$arr$`(115))
            return Unit
        }

        @JvmStatic
        fun `invoke$109`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorSticker
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$110`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorFilter
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$111`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorQuickSave
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$112`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorHDR
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_CLOSE
            return Unit
        }

        @JvmStatic
        fun `invoke$113`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEraseSourceInfoTemplate
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$114`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorUnifyTrimCrop
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            aweme.addOnlyPhoto = true
            aweme.canAddResources = false
            return Unit
        }

        @JvmStatic
        fun `invoke$115`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorToolbar
            aweme.noteStyleMode = true
            aweme.autoFold = false
            aweme.positionAndEnableList = listOf("erase" as String, "crop" as String)
            return Unit
        }

        @JvmStatic
        fun `invoke$116`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = (q as Number).toLong()
            val stageConfig = DownloadConfigs.stageConfig()
            val videoLimit = stageConfig?.baseThreshold()
            var size = if (stageConfig == null || videoLimit == null) {
                DownloadConfigs.defaults().maxSize()
            } else {
                videoLimit.sizeMb()
            }
            if (DownloadConfigs.extraEnabled) {
                val stageExtra = stageConfig?.extraThreshold()
                val videoExtra = stageExtra ?: ExtraDownloadConfigs.instance().threshold()
                val extraThreshold = videoExtra?.sizeMb() ?: 0
                size += extraThreshold
            }
            val exceeded = aweme > size.toLong() * 1024 * 1024
            if (exceeded) {
                DownloadLimiter.applyLimit(9)
            }
            return exceeded
        }

        @JvmStatic
        fun `invoke$117`(self: AFLambdaS173S0000000_11, it: Any?): Any? {
            val it2 = it as Aweme
            val instance2 = try {
                val video1 = it2.video
                if (video1 != null) {
                    val video_ADAPTER = Video.ADAPTER
                    video_ADAPTER.decode(video_ADAPTER.encode(video1))
                } else null
            } catch (throwable: Throwable) {
                // a failed copy is treated as no video
                null
            }
            VideoUtils.prepare(instance2)
            return VideoUtils.toResult(instance2)
        }

        @JvmStatic
        fun `invoke$118`(self: AFLambdaS173S0000000_11, it: Any?): Any {
            val mem = MemoryUtilsHolder.utils.value as MemoryUtils
            mem.track(BaseScrollSwitchStateManager::class.java, it)
            return Unit
        }

        @JvmStatic
        fun `invoke$119`(self: AFLambdaS173S0000000_11, it: Any?): Any {
            val mem = MemoryUtilsHolder.utils.value as MemoryUtils
            mem.track(UrlModel::class.java, it)
            return Unit
        }

        @JvmStatic
        fun `invoke$120`(self: AFLambdaS173S0000000_11, param: Any?): Any {
            val mem = MemoryUtilsHolder.utils.value as MemoryUtils
            mem.track(Aweme::class.java, param)
            return Unit
        }

        @JvmStatic
        fun `invoke$121`(self: AFLambdaS173S0000000_11, it: Any?): Any {
            val mem = MemoryUtilsHolder.utils.value as MemoryUtils
            mem.track(X2CAsyncInflater::class.java, it)
            return Unit
        }

        @JvmStatic
        fun `invoke$122`(self: AFLambdaS173S0000000_11, key: Any?): Any {
            val key2 = key as String
            var value: TimeValue? = null
            val holder = TimeRegistry.find(key2)
            if (holder != null) {
                value = holder.value()
            }
            if (value == null) {
                value = TimeValue(0L)
            }
            return value
        }

        @JvmStatic
        fun `invoke$123`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val item = q as NamedItem
            val name = item.name()
            return if (name == null) "null" else name
        }

        @JvmStatic
        fun `invoke$124`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val item = q as NamedItem
            val name = item.name()
            return if (name == null) "null" else name
        }

        @JvmStatic
        fun `invoke$125`(self: AFLambdaS173S0000000_11, it: Any?): Any {
            val it2 = it as KeyEvent?
            if (it2 != null && it2.action == 0 &&
                (it2.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || it2.keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            ) {
                KeyEventBus.keyDown.onNext(it2.keyCode)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$126`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorBrush
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$127`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEraseSourceInfoTemplate
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$128`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorUnifyTrimCrop
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            aweme.canAddResources = false
            return Unit
        }

        @JvmStatic
        fun `invoke$129`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTextSticker
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$130`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorStickerDSL
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            aweme.textSticker(`get$arr$`(129))
            return Unit
        }

        @JvmStatic
        fun `invoke$131`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorToolbar
            aweme.noteStyleMode = true
            return Unit
        }

        @JvmStatic
        fun `invoke$132`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as FeatureEditorTitleBar
            aweme.enable = EnableMode.ENABLEMOEE_FORCE_OPEN
            return Unit
        }

        @JvmStatic
        fun `invoke$133`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            val aweme = q as PropertyValuesHolder
            aweme.setEvaluator(ArgbEvaluator())
            return Unit
        }

        @JvmStatic
        fun `invoke$134`(self: AFLambdaS173S0000000_11, q: Any?): Any {
            return Unit
        }

        @JvmStatic
        fun `invoke$135`(self: AFLambdaS173S0000000_11, q: Any?): Any? {
            return null
        }

        @JvmStatic
        fun `invoke$136`(self: AFLambdaS173S0000000_11, debugSnapshot: Any?): Any {
            val dbSnapshot = debugSnapshot as DebugSnapshot
            return dbSnapshot.toString()
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (`$t`) {
            0 -> return `invoke$0`(this, p1)
            1 -> return `invoke$1`(this, p1)
            2 -> return `invoke$2`(this, p1)
            3 -> return `invoke$3`(this, p1)
            4 -> return `invoke$4`(this, p1)
            5 -> return `invoke$5`(this, p1)
            6 -> return `invoke$6`(this, p1)
            7 -> return `invoke$7`(this, p1)
            8 -> return `invoke$8`(this, p1)
            9 -> return `invoke$9`(this, p1)
            10 -> return `invoke$10`(this, p1)
            11 -> return `invoke$11`(this, p1)
            12 -> return `invoke$12`(this, p1)
            13 -> return `invoke$13`(this, p1)
            14 -> return `invoke$14`(this, p1)
            15 -> return `invoke$15`(this, p1)
            16 -> return `invoke$16`(this, p1)
            17 -> return `invoke$17`(this, p1)
            18 -> return `invoke$18`(this, p1)
            19 -> return `invoke$19`(this, p1)
            20 -> return `invoke$20`(this, p1)
            21 -> return `invoke$21`(this, p1)
            22 -> return `invoke$22`(this, p1)
            23 -> return `invoke$23`(this, p1)
            24 -> return `invoke$24`(this, p1)
            25 -> return `invoke$25`(this, p1)
            26 -> return `invoke$26`(this, p1)
            27 -> return `invoke$27`(this, p1)
            28 -> return `invoke$28`(this, p1)
            29 -> return `invoke$29`(this, p1)
            30 -> return `invoke$30`(this, p1)
            31 -> return `invoke$31`(this, p1)
            32 -> return `invoke$32`(this, p1)
            33 -> return `invoke$33`(this, p1)
            34 -> return `invoke$34`(this, p1)
            35 -> return `invoke$35`(this, p1)
            36 -> return `invoke$36`(this, p1)
            37 -> return `invoke$37`(this, p1)
            38 -> return `invoke$38`(this, p1)
            39 -> return `invoke$39`(this, p1)
            40 -> return `invoke$40`(this, p1)
            41 -> return `invoke$41`(this, p1)
            42 -> return `invoke$42`(this, p1)
            43 -> return `invoke$43`(this, p1)
            44 -> return `invoke$44`(this, p1)
            45 -> return `invoke$45`(this, p1)
            46 -> return `invoke$46`(this, p1)
            47 -> return `invoke$47`(this, p1)
            48 -> return `invoke$48`(this, p1)
            49 -> return `invoke$49`(this, p1)
            50 -> return `invoke$50`(this, p1)
            51 -> return `invoke$51`(this, p1)
            52 -> return `invoke$52`(this, p1)
            53 -> return `invoke$53`(this, p1)
            54 -> return `invoke$54`(this, p1)
            55 -> return `invoke$55`(this, p1)
            56 -> return `invoke$56`(this, p1)
            57 -> return `invoke$57`(this, p1)
            58 -> return `invoke$58`(this, p1)
            59 -> return `invoke$59`(this, p1)
            60 -> return `invoke$60`(this, p1)
            61 -> return `invoke$61`(this, p1)
            62 -> return `invoke$62`(this, p1)
            63 -> return `invoke$63`(this, p1)
            64 -> return `invoke$64`(this, p1)
            65 -> return `invoke$65`(this, p1)
            66 -> return `invoke$66`(this, p1)
            67 -> return `invoke$67`(this, p1)
            68 -> return `invoke$68`(this, p1)
            69 -> return `invoke$69`(this, p1)
            70 -> return `invoke$70`(this, p1)
            71 -> return `invoke$71`(this, p1)
            72 -> return `invoke$72`(this, p1)
            73 -> return `invoke$73`(this, p1)
            74 -> return `invoke$74`(this, p1)
            75 -> return `invoke$75`(this, p1)
            76 -> return `invoke$76`(this, p1)
            77 -> return `invoke$77`(this, p1)
            78 -> return `invoke$78`(this, p1)
            79 -> return `invoke$79`(this, p1)
            80 -> return `invoke$80`(this, p1)
            81 -> return `invoke$81`(this, p1)
            82 -> return `invoke$82`(this, p1)
            83 -> return `invoke$83`(this, p1)
            84 -> return `invoke$84`(this, p1)
            85 -> return `invoke$85`(this, p1)
            86 -> return `invoke$86`(this, p1)
            87 -> return `invoke$87`(this, p1)
            88 -> return `invoke$88`(this, p1)
            89 -> return `invoke$89`(this, p1)
            90 -> return `invoke$90`(this, p1)
            91 -> return `invoke$91`(this, p1)
            92 -> return `invoke$92`(this, p1)
            93 -> return `invoke$93`(this, p1)
            94 -> return `invoke$94`(this, p1)
            95 -> return `invoke$95`(this, p1)
            96 -> return `invoke$96`(this, p1)
            97 -> return `invoke$97`(this, p1)
            98 -> return `invoke$98`(this, p1)
            99 -> return `invoke$99`(this, p1)
            100 -> return `invoke$100`(this, p1)
            101 -> return `invoke$101`(this, p1)
            102 -> return `invoke$102`(this, p1)
            103 -> return `invoke$103`(this, p1)
            104 -> return `invoke$104`(this, p1)
            105 -> return `invoke$105`(this, p1)
            106 -> return `invoke$106`(this, p1)
            107 -> return `invoke$107`(this, p1)
            108 -> return `invoke$108`(this, p1)
            109 -> return `invoke$109`(this, p1)
            110 -> return `invoke$110`(this, p1)
            111 -> return `invoke$111`(this, p1)
            112 -> return `invoke$112`(this, p1)
            113 -> return `invoke$113`(this, p1)
            114 -> return `invoke$114`(this, p1)
            115 -> return `invoke$115`(this, p1)
            116 -> return `invoke$116`(this, p1)
            117 -> return `invoke$117`(this, p1)
            118 -> return `invoke$118`(this, p1)
            119 -> return `invoke$119`(this, p1)
            120 -> return `invoke$120`(this, p1)
            121 -> return `invoke$121`(this, p1)
            122 -> return `invoke$122`(this, p1)
            123 -> return `invoke$123`(this, p1)
            124 -> return `invoke$124`(this, p1)
            125 -> return `invoke$125`(this, p1)
            126 -> return `invoke$126`(this, p1)
            127 -> return `invoke$127`(this, p1)
            128 -> return `invoke$128`(this, p1)
            129 -> return `invoke$129`(this, p1)
            130 -> return `invoke$130`(this, p1)
            131 -> return `invoke$131`(this, p1)
            132 -> return `invoke$132`(this, p1)
            133 -> return `invoke$133`(this, p1)
            134 -> return `invoke$134`(this, p1)
            135 -> return `invoke$135`(this, p1)
            136 -> return `invoke$136`(this, p1)

            else -> return null
        }
    }
}
