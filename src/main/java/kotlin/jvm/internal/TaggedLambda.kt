/*
 * Runs one of many small callbacks through a single function object that takes one argument,
 * choosing the callback by an integer tag. Each instance pairs a tag with a captured `target`.
 * `invoke` casts `target`, and usually `p1`, to the types that tag expects, then does the work.
 * The result is `Unit` for side effects, a `Boolean` for predicates, some other value for lookups,
 * or `null`. The tag is fixed when the instance is built, so a wrong pairing of tag and target
 * fails at the first cast with a `ClassCastException`. A few branches build further tagged
 * callbacks, so the branches also act as a chain of steps.
 */
package kotlin.jvm.internal

import shared.ActionButtonHost
import shared.ActivityStarter
import shared.AdAwemeUtils
import shared.AdConstants
import shared.AdConstantsMatcher
import shared.AdContext
import shared.AdEventFactory
import shared.AdFeedLifecycleDelegate
import shared.AdLoadController
import shared.AdLogParams
import shared.AdUtils
import shared.AlphaConfig
import shared.AlphaResult
import shared.AwemeHolder
import shared.AwemeRoomResolver
import shared.BottomLabelSwitch
import shared.BottomMaskSwitch
import shared.BrandInfoParams
import shared.ButtonShowRunnable
import shared.ClickMessage
import shared.ClickMessageHandler
import shared.ClickTracker
import shared.ClientTransactionParser
import shared.ColourJob
import shared.ComponentType
import shared.ContactScreen
import shared.ContactSelectionState
import shared.CouponMapper
import shared.DialogHolder
import shared.DynamicLightLogger
import shared.ErrorReporter
import shared.ExemptEvents
import shared.ExposureFlag
import shared.HttpResult
import shared.HybridEvent
import shared.ImageSpec
import shared.IntentExtras
import shared.LandingUtils
import shared.LiveAdHelper
import shared.LiveAdInfo
import shared.LiveAdLogParams
import shared.LiveAdSource
import shared.LiveRoomInfo
import shared.LoadGate
import shared.LoadRequest
import shared.LoadResult
import shared.LynxCardReporter
import shared.ModelTaskRunner
import shared.PaletteColorListener
import shared.PendingResult
import shared.PendingResultTask
import shared.PickStage
import shared.PlayerHolder
import shared.PreloadFlags
import shared.PrivacyConfigHolder
import shared.RecommendRequest
import shared.ReflectUtils
import shared.ReturnItemHolder
import shared.ReturnItemLogger
import shared.SaveQrImageCallback
import shared.ScanLogger
import shared.ScanNavigator
import shared.ScanTarget
import shared.ServiceLocator
import shared.ShareHelper
import shared.ShareLauncher
import shared.SnapshotRunnable
import shared.SnapshotSettings
import shared.SnapshotTask
import shared.SplashPrefs
import shared.StaticHelpers
import shared.StoragePermissionUtils
import shared.SwitchFlags
import shared.ThemeSettings
import shared.ThrottleDecision
import shared.ThrottleState
import shared.ThumbnailView
import shared.WhitelistedEvents

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.palette.graphics.Palette

import com.bytedance.android.marketing.sdk.api.IMarketingServiceV2
import com.bytedance.android.ug.requestStoragePermission
import com.bytedance.apm.ApmAgent
import com.bytedance.bdp.bdpbase.schema.SchemaInfo
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.toast.DuxToast
import com.bytedance.dux.tools.dp2px
import com.bytedance.ies.android.loki_api.bridge.ILokiReturn
import com.bytedance.ies.ezpermission.core.permissions.IPermission
import com.bytedance.ies.im.core.api.ext.isNonNullOrEmpty
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.bytedance.ies.ugc.aweme.commercialize.ad.hybridinteraction.presenter.AdHybridInteractionPresenter
import com.bytedance.ies.ugc.aweme.commercialize.splash.service.SplashAdCachePickServiceImpl
import com.bytedance.lighten.core.CircleOptions
import com.bytedance.lighten.core.Lighten
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.services.apm.api.EnsureManager
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.ad.base.component.BaseAdFeedLifecycleDispatcher
import com.ss.android.ugc.aweme.ad.base.component.display.TimeSchedulerTaskInfo
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper
import com.ss.android.ugc.aweme.ad.feed.bonus.AdBonusTagComponent
import com.ss.android.ugc.aweme.ad.feed.turnarounds.AdCNYTurnaroundsComponent
import com.ss.android.ugc.aweme.ad.feed.vibrator.VibratorAdComponent
import com.ss.android.ugc.aweme.ad.lynxprefetch.AdLynxServiceImpl
import com.ss.android.ugc.aweme.backflow.invitefriends.InviteFriendsResponseNewDialog
import com.ss.android.ugc.aweme.backflow.textcode.ImageTokenShareDialogV2
import com.ss.android.ugc.aweme.backflow.textcode.TextTokenShareDialogV2
import com.ss.android.ugc.aweme.base.ui.anchor.AnchorsServiceImpl
import com.ss.android.ugc.aweme.base.ui.anchor.BaseFeedsAnchor
import com.ss.android.ugc.aweme.base.ui.anchor.GameFeedsAnchorInfo
import com.ss.android.ugc.aweme.base.ui.anchor.utils.AnchorUtil
import com.ss.android.ugc.aweme.base.util.Callback
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.bullet.BridgeMethodFactory
import com.ss.android.ugc.aweme.commercialize.depend.CommercializeFeedDependImpl
import com.ss.android.ugc.aweme.commercialize.feed.component.AdLandPagePreloadComponent
import com.ss.android.ugc.aweme.commercialize.feed.displayscheduler.RemainingTimeScheduler
import com.ss.android.ugc.aweme.commercialize.feed.lifecycle.AdPlayerTaskWrapper
import com.ss.android.ugc.aweme.commercialize.feed.loki.AdLoki3DVideoComponent
import com.ss.android.ugc.aweme.commercialize.feed.loki.AdPlayableTurnaroundComponent
import com.ss.android.ugc.aweme.commercialize.feed.loki.controller.BaseSubLokiController
import com.ss.android.ugc.aweme.commercialize.feed.loki.controller.SubLokiCommonController
import com.ss.android.ugc.aweme.commercialize.feed.loki.controller.migrator.mixcard.BaseMixCardMigratorController
import com.ss.android.ugc.aweme.commercialize.feed.photo.AdPhotoControlComponent
import com.ss.android.ugc.aweme.commercialize.feed.telvideo.AdEffect3dVideoTurnaroundComponent
import com.ss.android.ugc.aweme.commercialize.link.LinkTypeTagsPriorityManagerServiceImpl
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.model.AdInfo
import com.ss.android.ugc.aweme.commercialize.pitaya.controller.AnchorChangeModelController
import com.ss.android.ugc.aweme.commercialize.service.AdLargeFontServiceImpl
import com.ss.android.ugc.aweme.commercialize.service.ILinkTypeTagsPriorityManager
import com.ss.android.ugc.aweme.commercialize.show.strategy.CommonShowStrategy.PlayerProgress
import com.ss.android.ugc.aweme.commercialize.utils.AdOpenUtilsService
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdOptUtil
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask
import com.ss.android.ugc.aweme.discover.absettings.SearchTarget15CompatExp
import com.ss.android.ugc.aweme.feed.adapter.playable.InteractivePlayableVideoViewHolder
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedBottomMaskPresenter
import com.ss.android.ugc.aweme.feed.ui.colouring.HorizontalVideoLocalColouring
import com.ss.android.ugc.aweme.feed.widget.LivePreviewAdWidget
import com.ss.android.ugc.aweme.feed.widget.backCard.LivePreviewRoomBackCardWidget
import com.ss.android.ugc.aweme.feed.widget.enterguidearea.LivePreviewGuideWidgetV2
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.im.service.rips.runOnMain
import com.ss.android.ugc.aweme.landpage.IAdLandPageService
import com.ss.android.ugc.aweme.live.feedpage.UserLiveStatus
import com.ss.android.ugc.aweme.live_ad.model.LiveAdItem
import com.ss.android.ugc.aweme.live_ad.utils.CouponFetchModel
import com.ss.android.ugc.aweme.logger.ColdBootLogger
import com.ss.android.ugc.aweme.miniapp.utils.MiniAppDataUtils
import com.ss.android.ugc.aweme.miniapp_api.BdpApiUtils
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh.BaseStaggeredGridTimelineViewHolder
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand
import com.ss.android.ugc.aweme.poi.viewmodel.PoiDetailViewModel
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.profile.service.IProfileDependentComponentService
import com.ss.android.ugc.aweme.qrcode.ecom.ScanCommodityVesselFragment
import com.ss.android.ugc.aweme.qrcode.view.QRCodePermissionActivity
import com.ss.android.ugc.aweme.qrcode.view.ScanFragment
import com.ss.android.ugc.aweme.qrcode.view.ScanQRCodeActivityV2
import com.ss.android.ugc.aweme.refactor.douyin.feed.share.command.MicroAppShareCommandDialog
import com.ss.android.ugc.aweme.router.RouterManager
import com.ss.android.ugc.aweme.userservice.api.RegisterConfig
import com.ss.android.ugc.aweme.utils.runOnUiThread
import com.ss.android.ugc.route_monitor.impl.route_out.control.CertId

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the captured receiver in `target` and the branch selector in `tag`. `target` is a mutable
 * field and `tag` is read-only, so one instance always runs the same branch even if its receiver
 * is swapped. The `1` passed to `Lambda` declares arity one, matching `Function1`.
 */
class TaggedLambda(@JvmField var target: Any?, @JvmField val tag: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Returns the selected branch's value directly. An unknown tag falls to `else` and yields
     * `null` without touching `target` or `p1`.
     */
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Ignores `p1` and returns whatever the factory creates.
        0 -> (target as BridgeMethodFactory).create()
        1 -> {
            // Puts the incoming value under `refer` and reports a missing-data event for this
            // card. The reporter comes from the controller's lazy, so reading `.value` creates it
            // on first use.
            val map: HashMap<String, Any?> = LinkedHashMap()
            map["refer"] = p1
            LynxCardReporter.report(
                (target as BaseMixCardMigratorController).reporterLazy.value as LynxCardReporter,
                (target as BaseMixCardMigratorController).cardId(),
                "lynx_card_miss_data",
                map,
            )
            Unit
        }

        // Tags 2 and 3 are the same predicate. They are true only when the certificate's owner
        // hash equals this activity's identity hash, so certificates raised by another activity
        // are rejected.
        2 -> (p1 as CertId).ownerHash == (target as Activity).hashCode()
        3 -> (p1 as CertId).ownerHash == (target as Activity).hashCode()
        4 -> {
            (target as AdHybridInteractionPresenter).interactionPayload = (p1 as HybridEvent).payload
            Unit
        }

        5 -> {
            (target as AdHybridInteractionPresenter).interactionValue = (p1 as Number).toInt()
            Unit
        }

        6 -> {
            (target as AdLoadController).load(LoadRequest(null, (p1 as Number).toLong(), 0L, 6))
            Unit
        }

        7 -> {
            (target as AdLoadController).load(LoadRequest(p1 as String, null, 0L, 5))
            Unit
        }

        8 -> {
            // `p1` is the clicked button's type. It is forwarded unchanged to the click handler
            // along with the context, aweme, event type and extra params held by the component's
            // ad context.
            val buttonType = (p1 as Number).toInt()
            val component: BaseAdFeedLifecycleDispatcher = target as AdBonusTagComponent
            // The live-ad open URL is handled before the click is dispatched, so the click handler
            // sees any change it makes.
            AdOpenUtilsService.instance().processLiveAdOpenUrlIfNeed(component.adContext.getAweme(), "homepage_hot")
            CommercializeFeedDependImpl.instance().onAdButtonClick(
                component.adContext.getContext(),
                component.adContext.getAweme(),
                component.adContext.eventType(),
                buttonType,
                component.adContext.extraParams(),
            )
            Unit
        }

        9 -> {
            (target as ClickMessageHandler).handle(p1 as ClickMessage)
            Unit
        }

        // Tags 10, 20 and 22 each forward an integer to the matching turnaround component's update
        // method.
        10 -> {
            (target as AdCNYTurnaroundsComponent).updateCnyTurnaround((p1 as Number).toInt())
            Unit
        }

        11 -> {
            // Cancels only while a vibration is running, so an idle helper is not touched.
            if ((target as VibratorAdComponent).vibrateHelper().isVibrating) {
                (target as VibratorAdComponent).vibrateHelper().cancel()
            }
            Unit
        }

        12 -> {
            val view = p1 as ImageView
            // The image is shown only at a font scale of exactly 1.0. Any other scale hides the
            // view instead.
            if (AdLargeFontServiceImpl.instance().fontScale() == 1.0f) {
                val url = (target as ImageSpec).url
                // A non-empty URL takes precedence over `resId`. With `sizeDp` null, both sides
                // become 40dp, converted to pixels before the layout params are applied.
                if (url != null && url.length > 0) {
                    val spec = target as ImageSpec
                    val layoutParams = view.layoutParams
                    layoutParams.width = dp2px(spec.sizeDp ?: 40)
                    layoutParams.height = dp2px(spec.sizeDp ?: 40)
                    StaticHelpers.setLayoutParams(view, layoutParams)
                    val builder = Lighten.load(url)
                    val circleBuilder = CircleOptions.newBuilder()
                    // The 4dp corner radius is converted to pixels with the view's context before
                    // the circle options are built.
                    circleBuilder.cornersRadius(UIUtils.dip2Px(view.context, 4.0f))
                    builder.circle(circleBuilder.build())
                    builder.intoImageView(view)
                    builder.display()
                } else {
                    // With neither a URL nor a resource id, the view is left unchanged.
                    val resId = (target as ImageSpec).resId
                    if (resId != null) {
                        view.setImageResource(resId)
                    }
                }
            } else {
                view.visibility = View.GONE
            }
            Unit
        }

        13 -> {
            val dialog = p1 as Dialog
            (target as DialogHolder).dismissDialog()
            (target as DialogHolder).dialog = dialog
            Unit
        }

        14 -> {
            val dialog = target as InviteFriendsResponseNewDialog
            // Success path: records that the close-friend setting is set, updates the UI state,
            // shows a toast and closes the dialog.
            dialog.closeFriendSet = true
            dialog.updateCloseFriendState(true)
            DuxToast.showText(dialog.toastContext(), "\u8bbe\u7f6e\u5bc6\u53cb\u6210\u529f")
            dialog.closeDialog()
            Unit
        }

        15 -> {
            val dialog = target as InviteFriendsResponseNewDialog
            // Failure path of the same request: clears the pending flag so the action can be
            // retried, shows a toast and closes the dialog.
            dialog.closeFriendPending = false
            DuxToast.showText(dialog.toastContext(), "\u8bbe\u7f6e\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            dialog.closeDialog()
            Unit
        }

        16 -> {
            (target as BaseFeedsAnchor).displayStateProcess((p1 as Number).toLong())
            Unit
        }

        17 -> {
            // A null schema does nothing. Otherwise it is rewritten with tracking params and
            // opened through the router.
            var schema = p1 as String?
            val anchor = target as GameFeedsAnchorInfo
            if (schema != null) {
                val params: HashMap<String, String> = LinkedHashMap()
                // Missing enter-from or author id become empty strings, so those keys are always
                // present. `log_extra` is added only when the raw ad has one.
                params["enter_from"] = anchor.enterFrom ?: ""
                params["author_id"] = anchor.getAweme()?.authorUid ?: ""
                anchor.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.logExtra()?.let {
                    params["log_extra"] = it
                }
                // Promoted videos also get `is_douplus=1`, plus the creative and ad ids when the
                // raw ad supplies them.
                if (AdUtils.isDouPlus(anchor.getAweme())) {
                    params["is_douplus"] = "1"
                    anchor.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.let {
                        params["creative_id"] = it.creativeIdString()
                    }
                    anchor.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.adId()?.let {
                        params["ad_id"] = it.toString()
                    }
                }
                val aweme = anchor.getAweme()
                // The ad fields are collected only when there is an aweme with a raw ad. Because
                // they are merged after the other keys, they overwrite any same-named entry.
                val adParams = HashMap<String, String>()
                if (aweme != null) {
                    AwemeRawAdExtensions.rawAd(aweme)?.let {
                        adParams["ad_source_type"] = it.adSourceType().toString()
                    }
                    AwemeRawAdExtensions.rawAd(aweme)?.let {
                        adParams["is_double_stock"] = if (!it.isDoubleStock()) "0" else "1"
                    }
                    AwemeRawAdExtensions.rawAd(aweme)?.let {
                        adParams["original_system_origin"] = it.originalSystemOrigin().toString()
                    }
                    AwemeRawAdExtensions.rawAd(aweme)?.let {
                        adParams["douplus_type"] = it.douplusType().toString()
                    }
                }
                params.putAll(adParams)
                // For mini-app schemas, the params become the start page's query. The schema's
                // existing start-page query is merged into them first so it survives the rebuild.
                // The original schema is opened unchanged if parsing yields no start page or the
                // builder returns null.
                if (BdpApiUtils.isMicroAppSchema(schema)) {
                    val info = SchemaInfo.Companion.parse(schema)
                    info?.startPageQuery?.let { params.putAll(it) }
                    val builder = SchemaInfo.Builder(schema)
                    builder.bdpLogLaunchFrom("game_station")
                    builder.bdpLogLocation("anchor")
                    info?.startPagePath?.let { builder.startPageAndQuery(it, params) }
                    builder.build()?.toSchema()?.let { schema = it }
                    // The anchor is marked opened just before routing, in both branches.
                    AnchorsServiceImpl.instance().markAnchorOpened()
                    RouterManager.getInstance().open(anchor.anchorContext, schema)
                } else {
                    try {
                        // Other schemas get a click timestamp and all params appended as URL
                        // parameters. If `addParamsToUrl` returns null, nothing is opened and the
                        // anchor is not marked.
                        params["click_timestamp"] = System.currentTimeMillis().toString()
                    } catch (e: Exception) {
                    }
                    schema = AnchorUtil.addParamsToUrl(schema, params)
                    if (schema != null) {
                        AnchorsServiceImpl.instance().markAnchorOpened()
                        RouterManager.getInstance().open(anchor.anchorContext, schema)
                    }
                }
            }
            Unit
        }

        18 -> {
            val message = p1 as Message
            val scheduler = target as RemainingTimeScheduler
            // Only message code 0 is handled. Any other code is ignored.
            if (message.what == 0) {
                val iterator = StaticHelpers.iterator(scheduler.tasks)
                while (iterator.hasNext()) {
                    val info = iterator.next() as TimeSchedulerTaskInfo
                    // A task fires when the remaining time is at or above its trigger. For
                    // example, with 5000 remaining, a task with trigger 3000 runs with the current
                    // progress and is removed, while one with trigger 6000 stays. Removing through
                    // the iterator avoids a concurrent-modification failure during the walk.
                    if (scheduler.remainingTime() >= (info.triggerTime.invoke() as Number).toLong()) {
                        info.action.invoke(scheduler.getProgress())
                        iterator.remove()
                    }
                }
            }
            Unit
        }

        19 -> {
            val message = p1 as Message
            if (message.what == 0) {
                val component = target as AdLoki3DVideoComponent
                // The next tick is scheduled 50ms ahead before any work is done. As long as
                // messages with code 0 keep arriving, the loop keeps polling even when no tasks
                // remain.
                component.tickHandler.sendEmptyMessageDelayed(0, 50L)
                if (!component.playerTasks.isEmpty()) {
                    // The play time is read once per tick and shared by every task. A null
                    // provider or result counts as 0.
                    val playTime: Int? = component.playerInfoProvider?.execCommand(PlayerCommand.Getter.PlayTimeSync.instance)
                    val iterator = StaticHelpers.iterator(component.playerTasks)
                    while (iterator.hasNext()) {
                        val wrapper = iterator.next() as AdPlayerTaskWrapper
                        val task = wrapper.task
                        // Tasks registered for a different video id than the current one are
                        // discarded.
                        if (task.vid != component.currentVid) {
                            iterator.remove()
                            continue
                        }
                        if ((playTime?.toLong() ?: 0L) >= task.triggerTime) {
                            val fired = wrapper.firedCount
                            val remaining = wrapper.remainingCount
                            // A task fires only when `firedCount + remainingCount` equals
                            // `repeatTotal` and at least one run remains. For example, with total
                            // 1, fired 0 and remaining 1, it fires once, remaining drops to 0 and
                            // it is removed. The callback gets the task's vid and the play time,
                            // or 0 when the time is unknown.
                            if (fired + remaining == task.repeatTotal && remaining >= 1) {
                                task.callback?.invoke(task.vid, playTime?.toLong() ?: 0L)
                                wrapper.remainingCount--
                                if (wrapper.remainingCount <= 0) {
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }

        20 -> {
            (target as AdPlayableTurnaroundComponent).updateTkTurnaround((p1 as Number).toInt())
            Unit
        }

        21 -> {
            val message = p1 as Message
            // Every message code is ignored unless the lifecycle's `isSelected` value is exactly
            // `true`. A null view model or a false or unset value skips the whole switch.
            val selected = (target as AdPhotoControlComponent).lifecycleVM?.isSelected
            if (selected != null && selected.value == true) {
                when (message.what) {
                    1 -> {
                        val component = target as AdPhotoControlComponent
                        // Code 1 shows the native button only from `buttonState` 0, and only when
                        // the label switch is off or the label view should show. It moves the
                        // state to 1, saves and forces `clipChildren`, shows the button and posts
                        // the follow-up runnable after 300ms.
                        if ((!(BottomLabelSwitch.enabledLazy.value as Boolean) ||
                                FeedAdOptUtil.shouldShowAdBottomLabelView(component.adContext.getAweme())) &&
                            component.buttonState == 0
                        ) {
                            component.buttonState = 1
                            // The container's original `clipChildren` is saved, or false when
                            // there is no container, before it is forced on.
                            component.originalClipChildren = component.buttonContainer?.clipChildren ?: false
                            component.buttonContainer?.clipChildren = true
                            component.nativeButtonVM?.showButton?.value = true
                            component.mainHandler.postDelayed(ButtonShowRunnable(component), 300L)
                        }
                    }

                    4 -> (target as AdPhotoControlComponent).onShowCardMessage()
                    5 -> (target as AdPhotoControlComponent).onShowLabelMessage()
                    6 -> {
                        val component = target as AdPhotoControlComponent
                        // Code 6 also requires `buttonState` 0 and then sets it to 8. Later code-1
                        // and code-6 messages therefore do nothing for this component.
                        if ((AdLynxServiceImpl.instance().isLynxButtonEnabled(component.adContext) ||
                                AwemeRawAdExtensions.hasLynxButton(component.adContext.getAweme())) &&
                            component.buttonState == 0
                        ) {
                            component.lynxButtonVM?.showButton?.value = true
                            component.buttonState = 8
                        }
                    }

                    7 -> {
                        val component = target as AdPhotoControlComponent
                        if (AdLynxServiceImpl.instance().isLynxButtonEnabled(component.adContext) ||
                            AwemeRawAdExtensions.hasLynxButton(component.adContext.getAweme())
                        ) {
                            // Code 7 expands the Lynx button whenever a Lynx button applies, with
                            // no `buttonState` check.
                            component.lynxButtonVM?.showFull?.value = true
                        }
                    }
                }
            }
            Unit
        }

        22 -> {
            (target as AdEffect3dVideoTurnaroundComponent).update3dTurnaround((p1 as Number).toInt())
            Unit
        }

        23 -> {
            val selected = p1 as Boolean
            // Logs each page-selection change with the selected flag.
            AdALogHelper.d("AnchorModelController", "pageSelectedObserver select : \u8f6c\u53cc\u884c = $selected")
            if (selected) {
                // Posts the model task only when the page became selected. The worker teardown
                // below runs on every call, whether selected or not.
                ModelTaskRunner.post(TaggedAction(target as AnchorChangeModelController, 255))
            }
            val controller = target as AnchorChangeModelController
            val worker = controller.workerThread
            if (worker != null) {
                // Pending callbacks are removed before `quitSafely`, so nothing queued by this
                // controller runs afterwards. The field is cleared even when it was already null.
                QmiHandler.removeCallbacksAndMessages2(worker.handler, null)
                worker.handlerThread.quitSafely()
            }
            controller.workerThread = null
            Unit
        }

        24 -> {
            // Tags 24 through 37 are predicates on an `AdContext` and return a `Boolean`. A
            // missing aweme or raw ad is passed on as null, or yields false.
            AdLynxServiceImpl.instance().isLynxCardAd((target as AdContext).getAweme()?.let { it1 ->
                AwemeRawAdExtensions.rawAd(it1)
            })
        }

        25 -> {
            // True only when the raw ad's Lynx container list is present.
            LandingUtils.listOrNull((target as AdContext).getAweme()?.let { it1 ->
                AwemeRawAdExtensions.rawAd(it1)
            }?.lynxContainers()) != null
        }

        26 -> run {
            val adContext = target as AdContext
            // Checks run in order and the first hit returns true: an existing landing-preload
            // marker, a preload config of type 1, a URL that matches the preload rules, and
            // finally an ad type of 12. With no aweme, the last comparison is `null == 12`, which
            // is false.
            if (AdUtils.isLandingPreload(adContext.getAweme()) != null) return@run true
            val config = AdUtils.landingPagePreloadConfig(AwemeRawAdExtensions.rawAd(adContext.getAweme()))
            if (config != null) {
                val preloadType = config.preloadType()
                if (preloadType != null && preloadType == 1) return@run true
            }
            // Missing URLs become empty strings before matching, so the matcher never receives
            // null.
            val webUrl = adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.webUrl() ?: ""
            val openUrl = adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.openUrl() ?: ""
            if (AdConstantsMatcher.matches(webUrl, openUrl, AdConstants.preloadRules)) return@run true
            adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.awemeAdType() == 12
        }

        // True when the raw ad has any landing URL, including an empty one.
        27 -> {
            (target as AdContext).getAweme()?.let { it1 ->
                AwemeRawAdExtensions.rawAd(it1)
            }?.landingUrl() != null
        }

        28 -> {
            val cardStruct = AdUtils.cardStruct((target as AdContext).getAweme())
            // When the switch is on and the card type matches, the answer is false no matter what
            // the open-enabled check would say.
            if (SwitchFlags.isEnabled() && SwitchFlags.matchesCardType(cardStruct?.cardType())) {
                false
            } else {
                AdUtils.isAdOpenEnabled((target as AdContext).getAweme())
            }
        }

        29 -> {
            // Starts the landing-page preload for this context as a side effect and always answers
            // false.
            IAdLandPageService.Companion.get().preload(target as AdContext)
            false
        }

        30 -> {
            val aweme = (target as AdContext).getAweme()
            // `z` becomes true only when a flag was written. If the raw ad has inspire info, its
            // flag is set to true. Otherwise a field is read reflectively: a non-null value of the
            // wrong type reports a monitor event and answers false, and an `AwemeRawAd` with
            // inspire info has its flag set to false and answers true.
            var z = false
            if (aweme != null) {
                val inspireInfo = AwemeRawAdExtensions.rawAd(aweme)?.inspireInfo()
                if (inspireInfo != null) {
                    inspireInfo.setFlag(true)
                    z = true
                } else {
                    val rawM2Data = ReflectUtils.getField(aweme, "rawM2Data")
                    if (rawM2Data != null && rawM2Data !is AwemeRawAd) {
                        ApmAgent.monitorEvent("rawm2data_error", null, null, null)
                    } else {
                        val rawAd = rawM2Data as AwemeRawAd?
                        if (rawAd != null) {
                            val rawInspireInfo = rawAd.inspireInfo()
                            if (rawInspireInfo != null) {
                                rawInspireInfo.setFlag(false)
                                z = true
                            }
                        }
                    }
                }
            }
            z
        }

        31 -> {
            val aweme = (target as AdContext).getAweme()
            // True when the aweme carries either the like-digg data or the comment egg group.
            aweme != null && (aweme.getCommerceAdLikeDigg() != null || aweme.getCommentEggGroup() != null)
        }

        32 -> run {
            val adContext = target as AdContext
            // Returns true at the first match: Lynx-only ads, any commerce config with type 25, a
            // matching card type when the switch is on, Lynx anchor, popup or banner ads, or an
            // enabled Lynx button or card.
            if (AdUtils.isLynxOnly(adContext.getAweme())) return@run true
            adContext.getAweme()?.commerceConfigDataList?.forEach {
                if (it.configType() == 25) return@run true
            }
            val ad = adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }
            if (ad != null) {
                val hasClickTrack = adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.clickTrackUrls().let {
                    it != null && it.size > 0
                }
                "shouldLoad: $hasClickTrack; adid: ${ad.adId()}, cid: ${ad.creativeId()}"
            }
            if (SwitchFlags.isEnabled()) {
                val cardStruct = AdUtils.cardStruct(adContext.getAweme())
                if (SwitchFlags.matchesCardType(cardStruct?.cardType())) return@run true
            }
            if (AdLynxServiceImpl.instance().isLynxAnchorAd(adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) })) {
                return@run true
            }
            if (AdLynxServiceImpl.instance().isLynxPopupAd(adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) })) {
                return@run true
            }
            if (AdLynxServiceImpl.instance().isLynxBannerAd(adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) })) {
                return@run true
            }
            if (AdLynxServiceImpl.instance().isLynxButtonEnabled(adContext)) return@run true
            if (AdLynxServiceImpl.instance().isLynxCardEnabled(adContext)) return@run true
            // If nothing else matched, loading depends on the raw ad having at least one
            // click-track URL.
            val urls = adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.clickTrackUrls()
            urls != null && urls.size > 0
        }

        // A null aweme leaves `null == true`, which is false.
        33 ->
            (target as AdContext).getAweme().let { it1 ->
                it1?.let { it2 ->
                    AwemeRawAdExtensions.hasSpecialAd(it2)
                }
            } == true


        34 -> {
            // Needs a mini-app aweme with a priority tag. The tag manager is looked up in the
            // service locator first and falls back to the default instance when the lookup returns
            // null.
            val aweme = (target as AdContext).getAweme()
            (aweme != null && MiniAppDataUtils.isMiniAppAweme(aweme)) &&
                (ServiceLocator.getService(ILinkTypeTagsPriorityManager::class.java, false) as ILinkTypeTagsPriorityManager?
                    ?: LinkTypeTagsPriorityManagerServiceImpl.instance()).hasPriorityTag(aweme)
        }

        // Tag 35 is the negation of tag 37: true for items that are not ads.
        35 -> !AdAwemeUtils.isAdAweme((target as AdContext).getAweme())
        36 -> {
            AdLynxServiceImpl.instance().isLynxButtonAd((target as AdContext).getAweme()?.let { it1 ->
                AwemeRawAdExtensions.rawAd(it1)
            })
        }

        37 -> AdAwemeUtils.isAdAweme((target as AdContext).getAweme())
        38 -> {
            // Tags 38 through 40 settle the dialog task's async result. A usable value is stored
            // and the result is set to true; otherwise the result is set to false and nothing is
            // stored.
            val imageSpec = p1 as ImageSpec?

            if (imageSpec != null) {
                (target as MaterialAbLynxDialogTask).imageSpec = imageSpec
                (target as MaterialAbLynxDialogTask).setAsyncResult(true)
            } else {
                (target as MaterialAbLynxDialogTask).setAsyncResult(false)
            }
            Unit
        }

        39 -> {
            val jsonObject = p1 as JsonObject?

            if (jsonObject != null) {
                (target as MaterialAbLynxDialogTask).lynxData = jsonObject
                (target as MaterialAbLynxDialogTask).setAsyncResult(true)
            } else {
                (target as MaterialAbLynxDialogTask).setAsyncResult(false)
            }
            Unit
        }

        40 -> {
            val httpResult = p1 as HttpResult

            // Only HTTP 200 marks the report as succeeded. Every other status code resolves the
            // task as false.
            if (httpResult.code == 200) {
                (target as MaterialAbLynxDialogTask).reportSucceeded = true
                (target as MaterialAbLynxDialogTask).setAsyncResult(true)
            } else {
                (target as MaterialAbLynxDialogTask).setAsyncResult(false)
            }
            Unit
        }

        41 -> run {
            val state = target as ThrottleState
            // Traced cases: a count of 2 blocks and a count of 0 passes. With a count of 1,
            // privacy mode 2 blocks. Mode 1 passes only whitelisted or exempt event types and
            // blocks the rest. Any other mode passes.
            if (state.event.getCount() > 1) return@run ThrottleDecision.BLOCK
            if (state.event.getCount() == 1) {
                val eventType = state.event.getEventType()
                if (PrivacyConfigHolder.get().mode() != 2 &&
                    (PrivacyConfigHolder.get().mode() != 1 || WhitelistedEvents.contains(eventType) || ExemptEvents.contains(eventType))
                ) {
                    return@run ThrottleDecision.PASS
                }
            }
            if (state.event.getCount() == 1) ThrottleDecision.BLOCK else ThrottleDecision.PASS
        }

        42 -> {
            val checkResult = p1 as Boolean
            (target as AlphaResult).checkPassed = checkResult
            DynamicLightLogger.log("DynamicLightCheck", "sendDynamicMessage: checkResult = $checkResult")
            val data = target as AlphaResult
            if (data.checkPassed) {
                val interval = data.samplingInterval
                if (interval != null) {
                    val aweme = AlphaConfig.currentAweme
                    // The duration comes from the aweme's own duration, then the video's, then 0.
                    // With no current aweme it is 0, so nothing is scheduled.
                    val duration = if (aweme != null) aweme.duration ?: aweme.video?._getDuration() ?: 0 else 0
                    // For example, an interval of 500 on a 15000 video sends message 1 after
                    // 500ms. An interval of 0, or one at or above the duration, is only logged.
                    if (1L <= interval && interval < duration) {
                        DynamicLightLogger.log("DynamicLightCheck", "sendDynamicMessage=====================,check data = $data")
                        (AlphaConfig.handlerLazy.value as Handler).sendEmptyMessageDelayed(1, interval)
                    } else {
                        DynamicLightLogger.log("DynamicLightCheck", "sendDynamicMessage: samplingInterval($interval) is not valid for video duration($duration)")
                    }
                }
            }
            Unit
        }

        43 -> {
            val result = p1 as AlphaResult
            // When the bottom-mask switch is disabled, the result is neither queued nor posted.
            if (!BottomMaskSwitch.disabled) {
                val presenter = target as FeedBottomMaskPresenter
                (presenter.pendingResults as ArrayList<AlphaResult>).add(result)
                runOnMain(presenter, TaggedTripleLambda(result, presenter, result, 5))
            }
            Unit
        }

        44 -> {
            val bitmap = p1 as Bitmap
            // A released colouring ignores late bitmaps. Otherwise a colour job for the bitmap is
            // launched in the colouring's scope.
            if (!(target as HorizontalVideoLocalColouring).isReleased()) {
                val colouring = target as HorizontalVideoLocalColouring
                colouring.launch(block = ColourJob(colouring, bitmap, null))
            }
            Unit
        }

        45 -> {
            val widget = target as LivePreviewAdWidget
            // The ad is shown only when the click helper allows it for the current context and
            // live ad data.
            if (widget.adClickHelper.canShowAd(widget.context, widget.liveAdData)) {
                (target as LivePreviewAdWidget).adClickHelper.showAd(
                    (target as LivePreviewAdWidget).context,
                    (target as LivePreviewAdWidget).liveAdData,
                )
            }
            Unit
        }

        46 -> {
            val params = p1 as LiveAdLogParams
            val widget = target as LivePreviewAdWidget
            // Fills the outgoing log params with the widget's ad data and merged enter-from value.
            params.adData = widget.liveAdData
            params.enterFrom = widget.viewModel().enterFromMerge
            Unit
        }

        47 -> {
            val statuses = p1 as List<*>?
            if (statuses != null && (target as LivePreviewRoomBackCardWidget).awemeList.size == statuses.size) {
                if (statuses.isNonNullOrEmpty()) {
                    val widget = target as LivePreviewRoomBackCardWidget
                    for (status in statuses as List<UserLiveStatus>) {
                        // Each status must match an aweme by resolved room id. The first status
                        // without a match hides the card and stops the loop; if all match, the
                        // card stays.
                        val aweme = widget.awemeList.firstOrNull {
                            AwemeRoomResolver.resolve(it)?.roomId == status.liveRoomId()
                        }
                        if (aweme == null) {
                            widget.hideCard()
                            break
                        }
                    }
                }
            } else {
                (target as LivePreviewRoomBackCardWidget).hideCard()
            }
            Unit
        }

        48 -> {
            val adInfo = p1 as AdInfo
            (target as JSONObject).apply {
                // Missing numeric keys become 0 and missing strings become empty, because
                // `optLong` and `optString` return defaults.
                adInfo.creativeId = optLong("creative_id")
                adInfo.logExtra = optString("log_extra")
                adInfo.groupId = optLong("group_id")
                val clickUrlList = ArrayList<String?>()
                optJSONArray("click_track_url_list")?.let { jsonArray ->
                    repeat(jsonArray.length()) {
                        // Entries go through `addIfNotEmpty`, so empty URLs are left out. A
                        // missing array gives an empty list, not null.
                        StaticHelpers.addIfNotEmpty(jsonArray.optString(it), clickUrlList)
                    }
                }
                adInfo.clickTrackUrlList = clickUrlList.filterNotNull()
            }
            Unit
        }

        49 -> {
            (target as LiveAdItem).apply {
                val info = p1 as LiveAdInfo
                // Copies the live ad item's ids, log extra, title, label and the icon and image
                // URL lists into the info object. Tag 50 copies a smaller set from a source.
                info.creativeId = creativeId()
                info.logExtra = logExtra()
                info.adId = adId()
                webUrl()
                info.title = title()
                openUrl()
                info.label = label()
                info.iconUrls = icon()?.urlList
                info.imageUrls = image()?.urlList
            }
            Unit
        }

        50 -> {
            (target as LiveAdSource).apply {
                val info = p1 as LiveAdInfo
                info.creativeId = creativeId()
                info.logExtra = logExtra()
                info.adId = adId()
                info.title = title()
                info.iconUrls = icon()?.urlList
            }
            Unit
        }

        51 -> {
            (target as BaseStaggeredGridTimelineViewHolder).bindLifecycleOwner(p1 as LifecycleOwner)
            Unit
        }

        52 -> {
            ((target as PoiDetailViewModel).detailLiveData as MutableLiveData<Any?>).postValue(p1)
            Unit
        }

        53 -> {
            ScanLogger.logger.info("\u76f8\u673a\u670d\u52a1\u52a0\u8f7d\u5b8c\u6210")
            val activity = target as QRCodePermissionActivity
            // A scan-from value of 3, on the activity or in the intent extra, takes the
            // direct-launch branch. Otherwise the scan target is written into the intent extras
            // and the navigator opens it.
            if (activity.scanPageFrom != 3 && IntentExtras.getIntExtra("scan_page_from", activity.intent) != 3) {
                val extras = activity.intent.extras
                val scanPageFrom = activity.scanPageFrom
                // A scan-from of -1 is not written into the extras. The target fragment is still
                // set when extras exist.
                if (scanPageFrom != -1) {
                    if (extras != null) {
                        extras.putInt("scan_page_from", scanPageFrom)
                        extras.putSerializable("target_fragment", ScanTarget.SCAN)
                    }
                } else {
                    extras?.putSerializable("target_fragment", ScanTarget.SCAN)
                }
                ScanNavigator.navigate(activity, extras, null)
            } else {
                val scanPageFrom = activity.scanPageFrom
                // A scan-from of 12 starts the scanner for a result with request code 1001. Other
                // values are passed through. -1 falls back to the launch type and the raw intent
                // extras.
                if (scanPageFrom == 12) {
                    ScanQRCodeActivityV2.startForResult(activity, 1001, false, true)
                } else if (scanPageFrom != -1) {
                    ScanQRCodeActivityV2.startActivity(
                        activity,
                        scanPageFrom,
                        activity.enterFrom,
                        activity.scanExtra,
                        activity.scanSource,
                    )
                } else {
                    ScanQRCodeActivityV2.startActivity(activity, activity.launchType, activity.enterFrom, activity.intent.extras)
                }
            }
            // The permission activity finishes in every branch once the next screen is started.
            activity.finish()
            Unit
        }

        54 -> {
            (target as Callback<Boolean>).onSuccess(true)
            Unit
        }

        55 -> {
            (target as Callback<Boolean>).onSuccess(false)
            Unit
        }

        56 -> {
            // Maps the marketing response to load params and hands them to the marketing service.
            ServiceManager.get().getService(IMarketingServiceV2::class.java).load(
                (target as CouponMapper).toLoadParams(p1 as CouponFetchModel.MarketingResourceResponse),
            )
            Unit
        }

        57 -> {
            (target as ExposureFlag).exposed = p1 as Boolean
            Unit
        }

        58 -> {
            val url = p1 as String?
            if (!url.isNullOrEmpty()) {
                val intent = Intent()
                intent.data = Uri.parse(url)
                ActivityStarter.start((target as ShareLauncher).context, intent)
            } else {
                (target as ShareLauncher).fallback()
                Unit
            }
        }

        59 -> {
            val roomInfo = p1 as LiveRoomInfo
            val holder = target as AwemeHolder
            // The live type is always filled in. The room id is overwritten only for a live aweme
            // with a room struct.
            roomInfo.liveType = LiveAdHelper.liveTypeOf(holder.feedContext.getAweme())
            val aweme = holder.feedContext.getAweme()
            if (aweme != null && aweme.isLive()) {
                val newRoomStruct = aweme.newRoomStruct
                if (newRoomStruct != null) {
                    roomInfo.roomId = newRoomStruct.id
                }
            }
            Unit
        }

        60 -> {
            val params = p1 as AdLogParams
            // A null source leaves the creative id, log extra and ad id null on the event.
            val source = target as LiveAdSource?
            val creativeId = source?.creativeId()
            val logExtra = source?.logExtra()
            val adId = source?.adId()
            params.params()
            val event = AdEventFactory.get()
            event.tag = "draw_ad"
            event.label = "landing_page_preload_result"
            event.creativeId(creativeId)
            event.logExtra(logExtra)
            event.adId(adId)
            event.refer("icon")
            val extra = JSONObject()
            // Every log param is copied into the extra JSON first. The fixed `is_orange` and
            // `is_anchor` keys are written afterwards and override any same-named param.
            for (entry in params.params().entries) {
                extra.put(entry.key, entry.value)
            }
            extra.put("is_orange", false)
            extra.put("is_anchor", 1)
            event.extJson(extra)
            event.send()
            Unit
        }

        61 -> {
            (target as PlayerProgress).onProgress?.invoke()
            Unit
        }

        62 -> {
            // Code 4 starts playback and code 5 stops it. Other codes are ignored, and the branch
            // always returns null.
            when ((p1 as Number).toInt()) {
                4 -> (target as PlayerHolder).getInfo().player.startPlay(false, true)
                5 -> (target as PlayerHolder).getInfo().player.stopPlay(false)
            }
            null
        }

        // Returns the widget found for the requested class, as the lookup gives it.
        63 -> (target as LivePreviewGuideWidgetV2).findWidget(p1 as Class<*>)

        64 -> {
            val host = target as ActionButtonHost
            // When `p1` is true, the action runs only if the component view exists. When it is
            // false, the same action runs through a null-safe chain.
            if (p1 as Boolean) {
                val componentView = host.lokiComponent?.getComponentView()
                if (componentView != null) {
                    val animation = JSONObject()
                    animation.put("valueFrom", host.buttonStyle?.backgroundColor())
                    animation.put("valueTo", "#14FFFFFF")
                    componentView.triggerAction("action_button_type0")
                }
            } else {
                host.lokiComponent?.getComponentView()?.triggerAction("action_button_type0")
            }
            Unit
        }

        65 -> {
            (target as List<*>).contains((p1 as IPermission).permissionName())
        }

        66 -> {
            (target as List<*>).contains((p1 as IPermission).permissionName())
        }

        67 -> {
            val code = (p1 as Number).toInt()
            val fragment = target as ScanFragment
            val activity = fragment.activity
            // On API 33 and later with the experiment on, image-media read permission is checked;
            // otherwise external-storage read permission is checked. The preview restarts only
            // when that permission is granted (0). The result handler runs either way.
            if (activity != null && (if (Build.VERSION.SDK_INT >= 33 && SearchTarget15CompatExp.enable) {
                    ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
                } else {
                    ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0
                })
            ) {
                fragment.scanSurfaceView?.startPreview()
            }
            // The `finally` ensures the trace entry is popped even if the result handler throws.
            val push = MethodTracer.push(240)
            try {
                fragment.onStoragePermissionResult(code)
            } finally {
                MethodTracer.pop(push)
            }
            Unit
        }

        68 -> {
            val ratio = (p1 as Number).toFloat()
            (target as ScanFragment).scanSurfaceView?.scanner?.zoomByRatio(ratio)
            Unit
        }

        69 -> {
            // Shows an error built from the failure message, then finishes the permission
            // activity.
            ErrorReporter.build(
                "\u76f8\u673a\u670d\u52a1\u52a0\u8f7d\u5931\u8d25: ${p1 as String?}",
                StatelessLambdas.instanceAt(119) as StatelessLambdas,
            ).show()
            (target as QRCodePermissionActivity).finish()
            Unit
        }

        70 -> {
            val items = p1 as List<String>
            val holder = target as ReturnItemHolder
            val request = holder.request as RecommendRequest
            // The duration is the time elapsed since the request's start time, in milliseconds, as
            // text.
            val duration = (System.currentTimeMillis() - (holder.request as RecommendRequest).startTime).toString()
            val builder = StringBuilder("[")
            for (item in items) {
                builder.append(item)
                builder.append(",")
            }
            // The trailing comma is removed only when present. For example, `[a,b,` becomes
            // `[a,b]`. An empty list leaves just `[`, which becomes `[]`.
            if (builder[builder.length - 1] == ',') {
                builder.deleteCharAt(builder.length - 1)
            }
            val itemList = builder.append("]").toString()
            ReturnItemLogger.log(
                "request_success_async",
                request,
                "",
                mapOf(
                    "duration" to duration,
                    "return_item_list" to itemList,
                ),
            )
            Unit
        }

        71 -> {
            (target as SplashAdCachePickServiceImpl).updateStage(PickStage.PRE_PICK_END)
            SplashPrefs.get().putBoolean("cache_pre_pick", false)
            Unit
        }

        72 -> {
            (target as ClickTracker).track("otherclick", p1 as String, false)
            Unit
        }

        73 -> {
            val builder = p1 as RegisterConfig.Builder
            val context = (target as MicroAppShareCommandDialog).hostContext()
            // The register config gets an owner only when the host context is a `LifecycleOwner`.
            // Otherwise the builder is left unchanged.
            if (context is LifecycleOwner) {
                builder.setOwner(context)
            }
            Unit
        }

        74 -> {
            (target as ILokiReturn).onFailed(0, p1 as String)
            Unit
        }

        75 -> {
            // Delivers the pending result to the contact screen on the UI thread.
            runOnUiThread(PendingResultTask(target as ContactScreen, p1 as PendingResult))
            Unit
        }

        76 -> {
            // Sets the started flag once. Repeated calls leave it true.
            if (!(target as LoadGate).started) {
                (target as LoadGate).started = true
            }
            Unit
        }

        77 -> {
            (p1 as RegisterConfig.Builder).setOwner((target as ContactSelectionState).owner)
            Unit
        }

        78 -> {
            (p1 as RegisterConfig.Builder).setOwner((target as ContactSelectionState).owner)
            Unit
        }

        79 -> {
            (p1 as RegisterConfig.Builder).setOwner((target as ContactSelectionState).owner)
            Unit
        }

        80 -> {
            val brandInfo = (p1 as User).brandInfo
            // Without brand info the branch returns null. Otherwise it returns the brand live data
            // built from the three brand fields.
            if (brandInfo != null) {
                (target as IProfileDependentComponentService).getUserBrandWithStatusLiveData(
                    BrandInfoParams(brandInfo.isOriginalBrand, brandInfo.relatedBrandId, brandInfo.displayMaxCount),
                )
            } else {
                null
            }
        }

        81 -> {
            if (p1 as Boolean) {
                // A false `p1` does nothing. When true, a ready preloader starts. Otherwise the
                // global request flag is set and the preloader is prepared.
                if ((target as AdLandPagePreloadComponent).isPreloadReady()) {
                    (target as AdLandPagePreloadComponent).preloader?.start()
                } else {
                    PreloadFlags.preloadRequested = true
                    (target as AdLandPagePreloadComponent).preloader?.prepare()
                }
            }
            Unit
        }

        82 -> {
            val params = p1 as AdLogParams
            val service = AdLogService.instance()
            if (service != null) {
                // Nothing is sent when the log service or the created log is missing. `is_orange`
                // is true when the orange URL is empty or absent.
                val log = service.createAdLog(target as AwemeRawAd?, "draw_ad", "landing_page_preload_result", null)
                if (log != null) {
                    log.appendParams(params.params())
                    log.appendParam((target as AwemeRawAd).webUrl() ?: "", "web_url")
                    log.appendParam(TextUtils.isEmpty((target as AwemeRawAd?)?.orangeUrl()), "is_orange")
                    log.send()
                }
            }
            Unit
        }

        83 -> {
            val ratio = (p1 as Number).toFloat()
            (target as ScanCommodityVesselFragment).scanSurfaceView?.scanner?.zoomByRatio(ratio)
            Unit
        }

        84 -> {
            val code = (p1 as Number).toInt()
            val fragment = target as ScanCommodityVesselFragment
            val activity = fragment.activity
            if (activity != null && StoragePermissionUtils.hasPermission(activity, fragment.storagePermission())) {
                fragment.scanSurfaceView?.startPreview()
            }
            val push = MethodTracer.push(170)
            try {
                fragment.onAlbumPermissionResult(code)
            } finally {
                MethodTracer.pop(push)
            }
            Unit
        }

        85 -> {
            val params = p1 as AdLogParams
            val service = AdLogService.instance()
            if (service != null) {
                // Tags 85 and 86 log the same preload result with the ectr and web URL. Tag 85
                // sends fixed `is_orange` false and `is_anchor` 1. Tag 86 adds the open URL and
                // derives `is_orange` from whether the orange URL is empty.
                val aweme = target as Aweme?
                val log = service.createAdLog(
                    aweme?.let { AwemeRawAdExtensions.rawAd(it) },
                    "draw_ad",
                    "landing_page_preload_result",
                    null,
                )
                if (log != null) {
                    log.appendParams(params.params())
                    log.appendParam(AdUtils.ectr(target as Aweme?), "ectr")
                    log.appendParam((target as Aweme?)?.let { AwemeRawAdExtensions.rawAd(it) }?.webUrl() ?: "", "web_url")
                    log.appendParam(false, "is_orange")
                    log.appendParam(1, "is_anchor")
                    log.send()
                }
            }
            Unit
        }

        86 -> {
            val params = p1 as AdLogParams
            val service = AdLogService.instance()
            if (service != null) {
                val aweme = target as Aweme?
                val log = service.createAdLog(
                    aweme?.let { AwemeRawAdExtensions.rawAd(it) },
                    "draw_ad",
                    "landing_page_preload_result",
                    null,
                )
                if (log != null) {
                    log.appendParams(params.params())
                    log.appendParam(AdUtils.ectr(target as Aweme?), "ectr")
                    log.appendParam((target as Aweme?)?.let { AwemeRawAdExtensions.rawAd(it) }?.webUrl() ?: "", "web_url")
                    log.appendParam((target as Aweme?)?.let { AwemeRawAdExtensions.rawAd(it) }?.openUrl() ?: "", "open_url")
                    log.appendParam(
                        TextUtils.isEmpty((target as Aweme?)?.let { AwemeRawAdExtensions.rawAd(it) }?.orangeUrl()),
                        "is_orange",
                    )
                    log.send()
                }
            }
            Unit
        }

        87 -> {
            (p1 as JSONObject).put("load_result", (target as LoadResult).loadResult)
            p1.put("error_msg", (target as LoadResult).errorMsg)
            Unit
        }

        88 -> {
            (p1 as JSONObject).put("error_code", (target as LoadResult).errorCode)
            p1.put("error_msg", (target as LoadResult).errorMsg)
            Unit
        }

        89 -> {
            val bitmap = p1 as Bitmap
            // A detached thumbnail ignores the bitmap. Otherwise the bitmap is shown with the
            // theme's image alpha and made visible.
            if (!(target as ThumbnailView).isDetached()) {
                (target as ThumbnailView).imageView.setImageBitmap(bitmap)
                (target as ThumbnailView).imageView.imageAlpha = ThemeSettings.get().imageAlpha()
                (target as ThumbnailView).imageView.visibility = View.VISIBLE
            }
            Unit
        }

        90 -> {
            val channel = p1 as String
            val dialog = target as ImageTokenShareDialogV2
            // The share click is logged only while the dialog still has an activity.
            if (dialog.activity != null) {
                ShareHelper.logShareClick(dialog.shareInfo, channel, true)
            }
            val model = dialog.qrCodeViewModel()
            val activity = dialog.activity
            // `onShared` runs after a successful third-party open. When the QR image is not yet
            // saved, it is passed to the permission callback, which continues the flow.
            val onShared = TaggedAction(dialog, 432)
            // Nothing happens until the QR image is ready and an activity exists. A saved image
            // goes straight to the third-party app; otherwise storage permission is requested
            // first.
            if (model.qrReady && activity != null) {
                if (model.qrSaved) {
                    ShareHelper.log("clickSaveQrImage, already save, goThirdPlatformShare")
                    if (ShareHelper.openThirdPlatform(channel, activity)) {
                        onShared.invoke()
                    }
                } else {
                    ShareHelper.log("clickSaveQrImage, request permission")
                    requestStoragePermission(
                        activity,
                        TokenCert.Companion.with("bpea-social_share_token_save_qr_image"),
                        SaveQrImageCallback(model, activity, channel, onShared),
                    )
                }
            }
            Unit
        }

        91 -> {
            val channel = p1 as String
            // For the `weixin` channel, the first argument is false when token info exists and
            // null when it does not. Every other channel passes false.
            if (channel == "weixin") {
                val dialog = target as TextTokenShareDialogV2
                dialog.share(if (dialog.tokenInfo != null) false else null, channel)
            } else {
                (target as TextTokenShareDialogV2).share(false, channel)
            }
            Unit
        }

        92 -> {
            val awemeId = p1 as String?
            val delegate = target as AdFeedLifecycleDelegate
            // The select event is re-sent only while waiting for the first frame, before any
            // select has been sent, and only when the frame belongs to this context's aweme and
            // sending is allowed.
            if (delegate.awaitingFirstFrame && delegate.selectSendCount == 0) {
                val aweme = delegate.adContext.getAweme()
                if (aweme?.aid == awemeId && delegate.shouldSendSelect(delegate.adContext.getAweme(), true)) {
                    delegate.adContext.getAweme()?.let { AwemeRawAdExtensions.rawAd(it) }?.creativeId()?.let { cid ->
                        AdALogHelper.i("AdFeedLifecycleDelegate", "re-send select event on FirstFrame, awemeId:$awemeId, cid:$cid")
                    }
                    delegate.sendSelectEvent(true)
                }
            }
            Unit
        }

        93 -> {
            val message = p1 as Message
            // The matched component kind is written into the shared ref, so the caller reads it
            // from `element` after this returns `true`.
            val componentRef = target as Ref.ObjectRef<ComponentType>
            var matched = false
            // Main-thread message codes that start an activity, a service or a receiver
            if (if (Build.VERSION.SDK_INT >= 28) {
                    // On API 28 and later, the code must also carry a launch item in its
                    // transaction to count as an activity start.
                    message.what == 159 && ClientTransactionParser.findLaunchItem(message) != null
                } else {
                    message.what == 100
                }
            ) {
                componentRef.element = ComponentType.ACTIVITY
                matched = true
            } else {
                val what = message.what
                if (what == 115) {
                    componentRef.element = ComponentType.SERVICE
                    matched = true
                } else if (what == 113) {
                    componentRef.element = ComponentType.RECEIVER
                    matched = true
                }
            }
            // False means the message started none of the three component kinds, and the ref is
            // left as it was.
            matched
        }

        94 -> {
            val loop = p1 as Boolean
            (target as InteractivePlayableVideoViewHolder).videoItemParams.mFeedContext
                ?.feedPlayerContext()?.playerManager?.simPlayer?.setLoop(loop)
            Unit
        }

        95 -> {
            // Logs the time since cold boot began before the snapshot task runs.
            ColdBootLogger.getInstance().logDuration(
                System.currentTimeMillis() - ColdBootLogger.getInstance().coldBootBegin,
                "snapshot_feed_total",
            )
            // If bit value 4 is set in the flags, the task is posted to the UI thread. For
            // example, flags 6 give `6 and 4 == 4`, while flags 3 give 0, so the task runs at once
            // with argument 1.
            if (((SnapshotSettings.flagsLazy.value as Number).toInt() and 4) == 4) {
                ThreadUtils.runOnUiThread(SnapshotRunnable(target as SnapshotTask))
            } else {
                (target as SnapshotTask).execute(1)
            }
            Unit
        }

        96 -> {
            val color = p1 as Int?
            if (color != null) {
                val controller: BaseSubLokiController = target as SubLokiCommonController
                val alpha = Color.alpha(color)
                val red = Color.red(color)
                val green = Color.green(color)
                // RGBA order
                val hex = Integer.toHexString((Color.blue(color) shl 8) or ((red shl 24) or (green shl 16)) or alpha)
                val colorHex = when (hex.length) {
                    6 -> "#00$hex"
                    8 -> "#$hex"
                    else -> "#" + hex.padStart(8, '0')
                }
                // `runCatching` swallows any failure from building the JSON or emitting on the
                // bus, so a colour update never throws.
                runCatching {
                    val colorObject = JSONObject().put("hex", colorHex).put("percentage", 1.0f)
                    val array = JSONArray()
                    array.put(colorObject)
                    controller.lokiContext.lokiHost()?.bus()?.emit("onDynamicColor", JSONObject().put("color_result", array))
                }
            }
            Unit
        }

        97 -> {
            val bitmap = p1 as Bitmap?
            val colorCallback = TaggedLambda(target as SubLokiCommonController, 96)
            if (bitmap == null) {
                // A null bitmap is sent on as a null colour, which tag 96 ignores, and an ensure
                // report is raised.
                colorCallback.invoke(null)
                EnsureManager.ensureNotReachHere("Innovation getOriginColor: bitmap be Null")
            } else {
                // Palette generation runs asynchronously. The listener passes its result to the
                // tag-96 callback.
                Palette.from(bitmap).generate(PaletteColorListener(colorCallback))
            }
            Unit
        }

        else -> null
    }
}
