/*
 * Bundles seventeen no-argument callbacks into one Function0 class. Each instance carries three
 * untyped captured values and an integer selector, and invoke routes to the matching static body
 * in the companion. The bodies cover ad feed work: follow-label updates on button components,
 * e-commerce preview show and hide, slow-slide show timers, bottom mask alpha animation, update
 * dialog queuing, QR scan results, request success reporting, live card logging, Lynx container
 * loading and engagement strategy execution. Every body casts l0, l1 and l2 to the types it
 * expects, so whoever builds an instance must supply values of those types in that order for the
 * chosen selector; a mismatch fails with ClassCastException only when invoke runs.
 */
package kotlin.jvm.internal

import kotlin.jvm.functions.Function0

import shared.AdClickContext
import shared.AdInfoHolder
import shared.AdMobEventFactory
import shared.ButtonClickDispatcher
import shared.ComponentDataCallback
import shared.ComponentListener
import shared.ComponentUpdate
import shared.ContextHolder
import shared.DataObserver
import shared.DirectShowHelper
import shared.EngagementLogger
import shared.EngagementUndertakingManager
import shared.FeedContext
import shared.FeedContextStore
import shared.FollowLabelColorRunnable
import shared.FollowLabelShowRunnable
import shared.LiveCardLogHelper
import shared.MainThreadPoster
import shared.MaskAlphaAnimatorListener
import shared.MaskState
import shared.MinimumShowHelper
import shared.PitayaResult
import shared.QrCodeResultHandler
import shared.QuickSlideOffsetProvider
import shared.QuickSlideSettings
import shared.QuickSlideSettingsProvider
import shared.RequestInfo
import shared.RequestMonitor
import shared.RequestWrapper
import shared.ResourcePresenter
import shared.ResourceShowCallback
import shared.ResourcesUtils
import shared.ResponseData
import shared.ScanContext
import shared.ScanResult
import shared.ScrollBackHelper
import shared.SlowSlideHandler
import shared.StrategyState
import shared.UndertakingCallback
import shared.UpdateDialogCallback
import shared.UpdateScene
import shared.ViewPostHelper
import shared.WebPageLauncher

import Y.ARunnableS78S0100000_13
import Y.ARunnableS7S0101000_13
import Y.AUListenerS129S0200000_2

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.bytedance.common.utility.UIUtils
import com.bytedance.engagement_undertaking.model.EngagementStrategy
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManagerDelegate
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.mannor.api.component.IMannorComponent
import com.ss.android.mannor_data.model.ComponentData
import com.ss.android.ugc.aweme.ad.feed.lynx.FeedLynxAdLightFeedbackComponent
import com.ss.android.ugc.aweme.bullet.utils.BulletUriBuilder
import com.ss.android.ugc.aweme.commercialize.button.NativeButtonComponent
import com.ss.android.ugc.aweme.commercialize.depend.CommercializeFeedDepend
import com.ss.android.ugc.aweme.commercialize.feed.FeedRawAdLogServiceImpl
import com.ss.android.ugc.aweme.commercialize.feed.mannor.MannorButtonComponent
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.model.feed.model.AdLynxContainerModel
import com.ss.android.ugc.aweme.commercialize.service.CommercializeFeedService
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask
import com.ss.android.ugc.aweme.feed.mask.ui.MultiSegmentMaskView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedBottomMaskPresenter
import com.ss.android.ugc.aweme.feed.widget.ecommerce.EcPreviewWidget
import com.ss.android.ugc.aweme.feed.widget.mannor.LivePreviewCommonMannorWidget
import com.ss.android.ugc.aweme.live_ad.model.LiveAdComponentResp
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.qrcode.data.HandleSuccessEvent
import com.ss.android.ugc.aweme.update.UpdateInfoData
import com.ss.android.ugc.aweme.update.dialog.ui.UpdateDialogTrigger
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter

import org.greenrobot.eventbus.EventBus

/**
 * Holds up to three captured values plus a fixed selector. l0, l1 and l2 are var JvmFields, so
 * other code can reassign them between calls. Every body reads them at invoke time rather than at
 * construction.
 */
open class ALambdaS111S0300000_13(
    @JvmField var l0: Any?,
    @JvmField var l1: Any?,
    @JvmField var l2: Any?,
    @JvmField val `$t`: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Dispatches on the selector. For example, a selector of 5 runs invoke$5, the mask update. Any
     * selector outside 0..16 returns null instead of Unit, so callers that expect a non-null
     * result must use only 0..16.
     */
    final override fun invoke(): Any? {
        return when (`$t`) {
            0 -> `invoke$0`(this)
            1 -> `invoke$1`(this)
            2 -> `invoke$2`(this)
            3 -> `invoke$3`(this)
            4 -> `invoke$4`(this)
            5 -> `invoke$5`(this)
            6 -> `invoke$6`(this)
            7 -> `invoke$7`(this)
            8 -> `invoke$8`(this)
            9 -> `invoke$9`(this)
            10 -> `invoke$10`(this)
            11 -> `invoke$11`(this)
            12 -> `invoke$12`(this)
            13 -> `invoke$13`(this)
            14 -> `invoke$14`(this)
            15 -> `invoke$15`(this)
            16 -> `invoke$16`(this)
            else -> null
        }
    }

    /**
     * Each body is a JvmStatic function that takes the instance explicitly and reads its captured
     * fields through that parameter.
     */
    companion object {

        /**
         * Expects l0 Context, l1 Aweme and l2 ButtonClickDispatcher. The play-show log is written
         * before performClick(true, false), so it is recorded even if the click handling throws.
         */
        @JvmStatic
        fun `invoke$12`(lambda: ALambdaS111S0300000_13): Any {
            FeedRawAdLogServiceImpl.getInstance().logPlayShow(lambda.l0 as Context, lambda.l1 as Aweme)
            (lambda.l2 as ButtonClickDispatcher).performClick(true, false)
            return Unit
        }

        /**
         * Expects l0 a nullable ComponentListener; when it is null, nothing happens. The cast to
         * List checks only that l2 is a List, because generic element types are erased at runtime.
         */
        @JvmStatic
        fun `invoke$14`(lambda: ALambdaS111S0300000_13): Any {
            val listener = lambda.l0 as ComponentListener?
            listener?.onComponentsUpdated((lambda.l1 as ComponentUpdate).type, lambda.l2 as List<Nothing>)
            return Unit
        }

        /**
         * Expects l0 a list of views, l1 an IndexedValue whose index selects the entry, and l2 the
         * widget. With index 2, the third element is made visible and then handed to onPreviewShow
         * as a ViewGroup. A null element skips the visibility change, and onPreviewShow then
         * receives null. An index past the end throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun `invoke$6`(lambda: ALambdaS111S0300000_13): Any {
            val view = (lambda.l0 as List<*>)[(lambda.l1 as IndexedValue<*>).index] as View?
            view?.visibility = View.VISIBLE
            (lambda.l2 as EcPreviewWidget)
                .onPreviewShow((lambda.l0 as List<*>)[(lambda.l1 as IndexedValue<*>).index] as ViewGroup?)
            return Unit
        }

        /**
         * Mirror of invoke$6: the indexed view is set to GONE, then the widget is told the preview
         * is hidden. Unlike the show path, the view is not passed to the widget.
         */
        @JvmStatic
        fun `invoke$7`(lambda: ALambdaS111S0300000_13): Any {
            val view = (lambda.l0 as List<*>)[(lambda.l1 as IndexedValue<*>).index] as View?
            view?.visibility = View.GONE
            val widget = lambda.l2 as EcPreviewWidget
            (lambda.l0 as List<*>)[(lambda.l1 as IndexedValue<*>).index]
            widget.onPreviewHide()
            return Unit
        }

        /**
         * Notifies the observer with the response and the scene taken from the wrapped request,
         * then reports the success. l2 must wrap a RequestInfo.
         */
        @JvmStatic
        fun `invoke$11`(lambda: ALambdaS111S0300000_13): Any {
            (lambda.l0 as DataObserver).onDataChanged(
                lambda.l1 as ResponseData,
                ((lambda.l2 as RequestWrapper).request as RequestInfo).scene
            )
            // Duration is wall-clock milliseconds since the request started, sent as a string. A
            // startTime of 1000 with the current time at 1250 gives "250".
            RequestMonitor.report(
                "request_success_no_diff_async", (lambda.l2 as RequestWrapper).request as RequestInfo, "",
                mapOf(
                    "duration" to (System.currentTimeMillis()
                            - ((lambda.l2 as RequestWrapper).request as RequestInfo).startTime).toString()
                )
            )
            return Unit
        }

        /**
         * Expects l0 AdClickContext, l1 Aweme and l2 ButtonClickDispatcher.
         */
        @JvmStatic
        fun `invoke$13`(lambda: ALambdaS111S0300000_13): Any {
            val dataProvider = (lambda.l0 as AdClickContext).dataProvider
            // Falls back to an empty string when there is no data provider, no link data or no
            // open URL.
            val openUrl = dataProvider?.getLinkData()?.getOpenUrl() ?: ""
            // The open URL is processed only for ad items whose author is present and live; every
            // other item goes straight to the click.
            if ((lambda.l1 as Aweme).ad) {
                val author = (lambda.l1 as Aweme).author
                if (author != null && author.isLive) {
                    CommercializeFeedDepend.Companion.processLiveAdOpenUrlIfNeed(lambda.l1 as Aweme, openUrl)
                }
            }
            val dispatcher = lambda.l2 as ButtonClickDispatcher
            val aweme = lambda.l1 as Aweme
            // The click source is set before performClick, so the click that follows carries
            // source 3.
            dispatcher.setClickFrom(3)
            // The first performClick argument comes from the raw ad's direct-open flag; the second
            // is always true here.
            dispatcher.performClick(
                CommercializeFeedService.Companion.isDirectOpen(AwemeRawAdExtensions.getAwemeRawAd(aweme)),
                true
            )
            return Unit
        }

        /**
         * Reports through the nullable callback in l1. When the callback is null, neither branch
         * does anything.
         */
        @JvmStatic
        fun `invoke$15`(lambda: ALambdaS111S0300000_13): Any {
            val response = lambda.l0 as LiveAdComponentResp?
            if (response != null && response.getComponentData() != null) {
                // Success needs both a non-null response and non-null component data. The
                // ObjectRef in l2 is dereferenced at invoke time, so the callback gets whatever
                // string it holds then.
                val callback = lambda.l1 as ComponentDataCallback?
                if (callback != null) {
                    val currentResponse = lambda.l0 as LiveAdComponentResp?
                    callback.onSuccess(
                        currentResponse?.getComponentData(),
                        (lambda.l2 as Ref.ObjectRef<*>).element as String?
                    )
                }
            } else {
                val callback = lambda.l1 as ComponentDataCallback?
                if (callback != null) {
                    // A null response and a response without component data both end here with the
                    // same "data is empty" exception.
                    val exception = Exception("data is empty")
                    callback.onFailed((lambda.l2 as Ref.ObjectRef<*>).element as String?, exception)
                }
            }
            return Unit
        }

        /**
         * Queues the update dialog only when the current activity exists and is a LifecycleOwner.
         * Otherwise nothing is queued and the UpdateDialogCallback is not called from here.
         */
        @JvmStatic
        fun `invoke$8`(lambda: ALambdaS111S0300000_13): Any {
            val currentActivity = AppMonitor.getCurrentActivity()
            if (currentActivity != null && currentActivity is LifecycleOwner) {
                val context = PopViewContext.build(currentActivity, currentActivity)
                val updateInfoData = lambda.l0 as UpdateInfoData?
                val forceUpdate = updateInfoData?.forceUpdate == 1
                val sceneId = (lambda.l1 as UpdateScene).sceneId
                val trigger = UpdateDialogTrigger(
                    currentActivity, forceUpdate, sceneId,
                    lambda.l0 as UpdateInfoData?, lambda.l2 as UpdateDialogCallback
                )
                // The dialog goes through the pop view manager queue rather than being shown
                // directly; the third argument is null.
                PopViewManagerDelegate.enqueue(context, trigger, null)
            }
            return Unit
        }

        /**
         * Expects l0 FollowStatus, l1 NativeButtonComponent and l2 FeedContext. Status values 1
         * and 2 take the second branch. Any other value, such as 0, sets the first string
         * resource, style 10, visibility and follow state 1 on the label view. A null label view
         * turns every step into a no-op.
         */
        @JvmStatic
        fun `invoke$0`(lambda: ALambdaS111S0300000_13): Any {
            val followStatus = lambda.l0 as FollowStatus
            if (followStatus.followStatus != 1 && followStatus.followStatus != 2) {
                (lambda.l1 as NativeButtonComponent).labelView
                    ?.setLabelText((lambda.l2 as FeedContext).context.getString(2131820889))
                (lambda.l1 as NativeButtonComponent).labelView?.updateStyle(10)
                (lambda.l1 as NativeButtonComponent).labelView?.visibility = View.VISIBLE
                (lambda.l1 as NativeButtonComponent).labelView?.setFollowState(1)
            } else {
                (lambda.l1 as NativeButtonComponent).labelView
                    ?.setLabelText((lambda.l2 as FeedContext).context.getString(2131820890))
                // Before posting, any pending color runnable is removed from the label view, so
                // repeated calls leave at most one pending color change. The runnable is created
                // once and then reused.
                val colorLabelView = (lambda.l1 as NativeButtonComponent).labelView
                if (colorLabelView != null) {
                    val color = ResourcesUtils.getColor((lambda.l2 as FeedContext).context.resources, 2131099833)
                    val colorRunnable = colorLabelView.colorRunnable
                    if (colorRunnable != null) {
                        ViewPostHelper.removeCallbacks(colorLabelView, colorRunnable)
                    }
                    if (colorLabelView.colorRunnable == null) {
                        colorLabelView.colorRunnable = ARunnableS7S0101000_13(colorLabelView, color, 1)
                    }
                    // The color change runs 10 ms later on the label view's queue.
                    ViewPostHelper.postDelayed(colorLabelView, colorLabelView.colorRunnable, 10)
                }
                val showLabelView = (lambda.l1 as NativeButtonComponent).labelView
                // The delayed show is scheduled only when the label is not hidden for the label
                // view's aweme and auto-show is enabled. It uses the same remove-then-repost
                // pattern and fires after 1000 ms.
                if (showLabelView != null && !AwemeRawAdExtensions.shouldHideLabel(showLabelView.aweme)
                    && showLabelView.autoShowEnabled
                ) {
                    val showRunnable = showLabelView.showRunnable
                    if (showRunnable != null) {
                        ViewPostHelper.removeCallbacks(showLabelView, showRunnable)
                    }
                    if (showLabelView.showRunnable == null) {
                        showLabelView.showRunnable = ARunnableS78S0100000_13(showLabelView, 68)
                    }
                    ViewPostHelper.postDelayed(showLabelView, showLabelView.showRunnable, 1 * 1000L)
                }
            }
            return Unit
        }

        /**
         * Same flow as invoke$0 for a MannorButtonComponent, working through its buttonManager.
         * Label texts are literal strings here instead of string resources.
         */
        @JvmStatic
        fun `invoke$1`(lambda: ALambdaS111S0300000_13): Any {
            val followStatus = lambda.l0 as FollowStatus
            if (followStatus.followStatus != 1 && followStatus.followStatus != 2) {
                (lambda.l1 as MannorButtonComponent).buttonManager?.setLabelText("\u7acb\u5373\u5173\u6ce8")
                (lambda.l1 as MannorButtonComponent).buttonManager?.updateStyle(10)
                (lambda.l1 as MannorButtonComponent).buttonManager?.labelView?.visibility = View.VISIBLE
                (lambda.l1 as MannorButtonComponent).buttonManager?.setFollowState(1)
            } else {
                (lambda.l1 as MannorButtonComponent).buttonManager?.setLabelText("\u5df2\u5173\u6ce8")
                // The color runnable is removed from, and posted to, the manager's current
                // labelView. When that view is null, the runnable may be created but nothing is
                // posted.
                val colorManager = (lambda.l1 as MannorButtonComponent).buttonManager
                if (colorManager != null) {
                    val color = ResourcesUtils.getColor((lambda.l2 as FeedContext).context.resources, 2131099833)
                    val colorRunnable = colorManager.colorRunnable
                    if (colorRunnable != null) {
                        val previousView = colorManager.labelView
                        if (previousView != null) {
                            ViewPostHelper.removeCallbacks(previousView, colorRunnable)
                        }
                    }
                    if (colorManager.colorRunnable == null) {
                        colorManager.colorRunnable = FollowLabelColorRunnable(colorManager, color)
                    }
                    val colorView = colorManager.labelView
                    if (colorView != null) {
                        // The color change runs 10 ms later on the label view.
                        ViewPostHelper.postDelayed(colorView, colorManager.colorRunnable, 10)
                    }
                }
                // Show scheduling also requires the label not to be hidden for the manager's aweme
                // and auto-show to be on.
                val showManager = (lambda.l1 as MannorButtonComponent).buttonManager
                if (showManager != null && !AwemeRawAdExtensions.shouldHideLabel(showManager.aweme)
                    && showManager.autoShowEnabled
                ) {
                    val showRunnable = showManager.showRunnable
                    if (showRunnable != null) {
                        val previousView = showManager.labelView
                        if (previousView != null) {
                            ViewPostHelper.removeCallbacks(previousView, showRunnable)
                        }
                    }
                    if (showManager.showRunnable == null) {
                        showManager.showRunnable = FollowLabelShowRunnable(showManager)
                    }
                    val showView = showManager.labelView
                    if (showView != null) {
                        // The show runnable fires after 1000 ms; it is skipped when the manager
                        // has no label view.
                        ViewPostHelper.postDelayed(showView, showManager.showRunnable, 1 * 1000L)
                    }
                }
            }
            return Unit
        }

        /**
         * Expects l0 IMannorComponent, l1 LivePreviewCommonMannorWidget and l2 ComponentData. The
         * component view is made visible and an unfold event is sent before the two show logs, a
         * mob event and an ad log.
         */
        @JvmStatic
        fun `invoke$10`(lambda: ALambdaS111S0300000_13): Any {
            (lambda.l0 as IMannorComponent).componentView?.realView()?.visibility = View.VISIBLE
            val mannorManager = (lambda.l1 as LivePreviewCommonMannorWidget).mannorManager
            mannorManager?.sendEvent("feedCardStartUnfold", null)
            val componentData = lambda.l2 as ComponentData
            val widget = lambda.l1 as LivePreviewCommonMannorWidget
            val aweme = widget.aweme
            val lifecycleOwner: Fragment = widget.getWidgetContext().lifecycleOwner
            val mobEvent = AdMobEventFactory.get()
            mobEvent.tag = "draw_ad"
            mobEvent.label = "live_card_show"
            mobEvent.setRefer("card")
            // Group id is null when the widget has no aweme or the aweme has no raw ad.
            val groupId = if (aweme != null) AwemeRawAdExtensions.getAwemeRawAd(aweme)?.getGroupIdStr() else null
            mobEvent.setGroupId(groupId)
            mobEvent.appendExtra(LiveCardLogHelper.buildMobExtra(aweme))
            mobEvent.isAdEvent = "1"
            mobEvent.send()
            val adLog = AdLogService.getInstance()
                .buildAdLog(
                    if (aweme != null) AwemeRawAdExtensions.getAwemeRawAd(aweme) else null,
                    "draw_ad", "othershow", null
                )
            adLog.appendParam("refer", "card")
            adLog.appendExtra(LiveCardLogHelper.buildAdLogExtra(aweme))
            adLog.appendExtra(LiveCardLogHelper.buildComponentExtra(componentData))
            // Card show duration uses the elapsed-realtime clock, for example 5000 minus 3200
            // gives 1800 ms. The result is meaningful only if cardShowStartTime came from the same
            // clock. putParam takes the value first and the key second.
            adLog.putParam(SystemClock.elapsedRealtime() - LiveCardLogHelper.cardShowStartTime, "card_show_duration")
            // The feed context LiveData is looked up for the widget's fragment. A missing LiveData
            // or an empty value passes null to the scroll-back helper.
            val scrollBackData: LiveData<*>? = FeedContextStore.get(lifecycleOwner)
            adLog.putParam(ScrollBackHelper.isScrollBack(scrollBackData?.value as FeedContext?), "is_scroll_back")
            // The same store is queried again for the direct-show flag, with the same null
            // handling.
            val directShowData: LiveData<*>? = FeedContextStore.get(lifecycleOwner)
            adLog.putParam(DirectShowHelper.isDirectShow(directShowData?.value as FeedContext?, true), "is_direct_show")
            adLog.send()
            return Unit
        }

        /**
         * Expects l0 BulletContainerView, l1 AdLynxContainerModel and l2
         * FeedLynxAdLightFeedbackComponent.
         */
        @JvmStatic
        fun `invoke$16`(lambda: ALambdaS111S0300000_13): Any {
            val containerView: BulletCardView = lambda.l0 as BulletContainerView
            // A null schema throws NullPointerException here, before any URI is built or anything
            // is loaded.
            val schema = (lambda.l1 as AdLynxContainerModel).getSchema()!!
            val packages = listOf("ad_commerce")
            val lynxParams = (lambda.l2 as FeedLynxAdLightFeedbackComponent).lynxParams
            val context = (lambda.l0 as BulletContainerView).context
            // The URI is built from the schema, one package name, the component's Lynx params and
            // a holder wrapping the container's context.
            val uri = BulletUriBuilder.buildUri(schema, packages, lynxParams, ContextHolder(context))
            val loadParams = (lambda.l2 as FeedLynxAdLightFeedbackComponent).lynxParams
            val factory = ContextProviderFactory()
            val component = lambda.l2 as FeedLynxAdLightFeedbackComponent
            val model = lambda.l1 as AdLynxContainerModel
            val creativeId = component.getAwemeRawAd()?.getCreativeId().toString()
            val logExtra = component.getAwemeRawAd()?.getLogExtra()
            val componentType = model.getComponentType()
            val groupId = component.getAwemeRawAd()?.getGroupIdStr()
            // Ad identifiers from the component's raw ad are registered under the AdInfoHolder
            // class key before loadUri, so they are in the factory when loading starts.
            factory.registerHolder(AdInfoHolder::class.java, AdInfoHolder(creativeId, logExtra, componentType, groupId))
            // The same component is passed again as the last loadUri argument.
            containerView.loadUri(uri, loadParams, factory, lambda.l2 as FeedLynxAdLightFeedbackComponent)
            return Unit
        }

        /**
         * Expects l0 SlowSlideHandler, l1 Aweme and l2 a nullable PitayaResult. This path runs
         * only when slow slide is enabled, the item's minimum show seconds is above zero and the
         * helper is enabled for the item.
         */
        @JvmStatic
        fun `invoke$2`(lambda: ALambdaS111S0300000_13): Any {
            val handler = lambda.l0 as SlowSlideHandler
            val aweme = lambda.l1 as Aweme
            val result = lambda.l2 as PitayaResult?
            val settings = QuickSlideSettingsProvider.settings
            if ((settings.value as QuickSlideSettings).isSlowSlideEnabled()) {
                val showConfig = MinimumShowHelper.getShowConfig(aweme)
                if (showConfig.minimumShowSeconds > 0 && MinimumShowHelper.isEnabled(aweme)) {
                    // Builds a diagnostic string from a cached builder and returns the builder to
                    // the cache. The released string is not used here.
                    val builder = StringBuilderCache.get().append("minimumShowSeconds: ")
                        .append(showConfig.minimumShowSeconds).append(", success: ")
                    val paramsBuilder = builder.append(result?.success).append(", quick slide params: ")
                    StringBuilderCache.release(
                        paramsBuilder.append(result?.taskData?.params).append(", show sec setting: ")
                            .append((settings.value as QuickSlideSettings).getShowSecondsOffset())
                    )
                    if (result != null && result.success) {
                        val params = result.taskData?.params
                        // optInt defaults to -1, so the timer starts only when "slow_slide" is
                        // explicitly 0; a missing key or any other value leaves the view model
                        // untouched.
                        if (params != null && params.optInt("slow_slide", -1) == 0) {
                            handler.feedVM?.startShowTimer(showConfig)
                            // Remaining seconds are the minimum minus the settings offset, for
                            // example 15 minus 3 gives 12. They are set after the timer starts,
                            // and finished is reset to false.
                            handler.feedVM?.remainingShowSeconds = showConfig.minimumShowSeconds -
                                    (settings.value as QuickSlideSettings).getShowSecondsOffset()
                            handler.feedVM?.finished = false
                        }
                    }
                }
            }
            return Unit
        }

        /**
         * Counterpart of invoke$2 that runs when slow slide is disabled. Any successful result
         * starts the timer, and the params are not inspected.
         */
        @JvmStatic
        fun `invoke$3`(lambda: ALambdaS111S0300000_13): Any {
            val handler = lambda.l0 as SlowSlideHandler
            val aweme = lambda.l1 as Aweme
            val result = lambda.l2 as PitayaResult?
            if (!(QuickSlideSettingsProvider.settings.value as QuickSlideSettings).isSlowSlideEnabled()) {
                val showConfig = MinimumShowHelper.getShowConfig(aweme)
                if (showConfig.minimumShowSeconds > 0 && MinimumShowHelper.isEnabled(aweme)) {
                    val builder = StringBuilderCache.get().append("minimumShowSeconds: ")
                        .append(showConfig.minimumShowSeconds).append(", success: ")
                    val paramsBuilder = builder.append(result?.success).append(", quick slide params: ")
                    StringBuilderCache.release(paramsBuilder.append(result?.taskData?.params))
                    if (result != null && result.success) {
                        handler.feedVM?.startShowTimer(showConfig)
                        // The offset here comes from QuickSlideOffsetProvider and is read as any
                        // Number truncated to Int, for example 10 minus 2 gives 8.
                        handler.feedVM?.remainingShowSeconds = showConfig.minimumShowSeconds -
                                (QuickSlideOffsetProvider.offset.value as Number).toInt()
                        handler.feedVM?.finished = false
                    }
                }
            }
            return Unit
        }

        /**
         * Expects l0 a MaskState deciding visibility, l1 the presenter and l2 the target
         * MaskState. On the hidden path the view is set to GONE and no alpha work happens. The
         * target state is dispatched on every path.
         */
        @JvmStatic
        fun `invoke$5`(lambda: ALambdaS111S0300000_13): Any {
            if ((lambda.l0 as MaskState).hidden) {
                (lambda.l1 as FeedBottomMaskPresenter).getMaskView()?.visibility = View.GONE
            } else {
                (lambda.l1 as FeedBottomMaskPresenter).getMaskView()?.visibility = View.VISIBLE
                val presenter = lambda.l1 as FeedBottomMaskPresenter
                val targetState = lambda.l2 as MaskState
                val maskView: MultiSegmentMaskView? = presenter.getMaskView()
                if (maskView != null) {
                    // mutate gives this view its own drawable state, so alpha changes do not
                    // spread to other users of the same drawable.
                    var drawable: Drawable? = maskView.background?.mutate()
                    if (drawable == null) {
                        // no usable background yet, fall back to the default mask drawable
                        drawable = ContextCompat.getDrawable(maskView.context, 2131232926)?.mutate()
                        maskView.background = drawable
                        // If even the default drawable cannot be loaded, the state is dispatched
                        // and the method returns without animating.
                        if (drawable == null) {
                            (lambda.l1 as FeedBottomMaskPresenter).dispatchMaskState(lambda.l2 as MaskState)
                            return Unit
                        }
                    }
                    // Scales the 0..1 alpha to 0..255. A target of 0.6 gives 153; against a
                    // current alpha of 255, the difference is 102.
                    val targetAlpha = (255 * targetState.alpha).toInt()
                    val alphaDiff = Math.abs(targetAlpha - drawable.alpha)
                    // The alpha is animated only when the difference exceeds the configured
                    // threshold. Smaller differences leave the drawable's alpha unchanged here.
                    if (alphaDiff > PlayerSettingCenter.getMaskSettings().getAlphaChangeThreshold()) {
                        val duration = PlayerSettingCenter.getMaskSettings().getAlphaAnimDuration()
                        // The animator kept in the view tag is cancelled first, so two animators
                        // never drive the same drawable at once.
                        val tag = maskView.getTag(R.id.bue)
                        if (tag is ValueAnimator) {
                            tag.cancel()
                        }
                        val animator = ValueAnimator.ofInt(drawable.alpha, targetAlpha)
                        animator.duration = duration.toLong()
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.addUpdateListener(AUListenerS129S0200000_2(drawable, maskView, 2))
                        ViewPostHelper.addListener(animator, MaskAlphaAnimatorListener(targetAlpha, maskView))
                        // The new animator is stored in the tag so the next call can cancel it.
                        maskView.setTag(R.id.bue, animator)
                        animator.start()
                    }
                }
            }
            (lambda.l1 as FeedBottomMaskPresenter).dispatchMaskState(lambda.l2 as MaskState)
            return Unit
        }

        /**
         * Expects l0 ScanResult, l1 QrCodeResultHandler and l2 ScanContext. When a toast message
         * and a non-blank URL both exist and the result is not intercepted, the toast is skipped
         * in favour of opening the page.
         */
        @JvmStatic
        fun `invoke$9`(lambda: ALambdaS111S0300000_13): Any {
            val hasUrl = !(lambda.l0 as ScanResult).webUrl.isBlank()
            val resultHandler = lambda.l1 as QrCodeResultHandler
            val hasToast = isNonNullOrEmpty(resultHandler.result.getToastMessage())
            var skipToast = false
            if (hasToast && hasUrl) {
                if (!resultHandler.result.isIntercepted()) {
                    skipToast = true
                }
            }
            // The toast shows only when a message exists and either there is no URL or the result
            // is intercepted.
            if (hasToast && !skipToast) {
                UIUtils.displayToast(
                    AppContextManager.getApplicationContext(),
                    resultHandler.result.getToastMessage() ?: ""
                )
            }
            // skipToast can be true only when hasUrl is true, so this check reduces to hasUrl.
            if (skipToast || hasUrl) {
                // The page opens only for a non-intercepted result whose source type is not 13.
                // Without a top activity, nothing opens.
                if (!resultHandler.result.isIntercepted() && (lambda.l2 as ScanContext).sourceType != 13) {
                    QrCodeResultHandler.log("open webview for middle page")
                    val url = (lambda.l0 as ScanResult).webUrl
                    val topActivity = ActivityStack.getTopActivity()
                    if (topActivity != null) {
                        // Any exception from building or launching the intent is caught and logged
                        // with its message, so the success event below is still posted.
                        try {
                            val intent = Intent()
                            intent.putExtra("show_load_dialog", true)
                            intent.putExtra("hide_nav_bar", false)
                            intent.putExtra("use_webview_title", true)
                            intent.data = Uri.parse(url)
                            WebPageLauncher.launch(topActivity, intent)
                        } catch (e: Exception) {
                            QrCodeResultHandler.log(
                                StringBuilderCache.release(
                                    StringBuilderCache.get().append("openWebView failed, ").append(e.message)
                                )
                            )
                        }
                    }
                }
            }
            // The success event is posted on every path, whether or not a toast showed or a page
            // opened.
            EventBus.getDefault().post(HandleSuccessEvent(1))
            return Unit
        }

        /**
         * Expects l0 PopViewContext, l1 PopViewStateWrapper and l2 MaterialAbLynxDialogTask. The
         * activity comes from the context or, failing that, the valid top activity; with neither,
         * the wrapper fails immediately.
         */
        @JvmStatic
        fun `invoke$4`(lambda: ALambdaS111S0300000_13): Any {
            val activity = (lambda.l0 as PopViewContext).activity ?: ActivityStack.getValidTopActivity()
            if (activity == null) {
                (lambda.l1 as PopViewStateWrapper).onFailed()
                return Unit
            }
            val task = lambda.l2 as MaterialAbLynxDialogTask
            val stateWrapper = lambda.l1 as PopViewStateWrapper
            val manager = EngagementUndertakingManager.Companion.getInstance()
            val callback = UndertakingCallback(task, stateWrapper)
            // Each early exit logs an error and posts an ALambdaS226S0100000_13 built from the
            // callback and its own code (413, 414 or 415) to the main thread, instead of calling
            // the callback inline.
            if (!manager.initialized.get()) {
                EngagementLogger.error(
                    "EngagementUndertakingManager",
                    "executeUndertakingResourceStrategy failed: manager not initialized", null
                )
                MainThreadPoster.post(
                    "EngagementUndertakingManager", "executeUndertakingResourceStrategy#onFailed",
                    ALambdaS226S0100000_13(callback, 413)
                )
                return Unit
            }
            val strategyManager = manager.strategyManager
            if (strategyManager == null) {
                EngagementLogger.error(
                    "EngagementUndertakingManager",
                    "executeUndertakingResourceStrategy failed: strategyManager is null", null
                )
                MainThreadPoster.post(
                    "EngagementUndertakingManager", "executeUndertakingResourceStrategy#onFailed",
                    ALambdaS226S0100000_13(callback, 414)
                )
                return Unit
            }
            val store = strategyManager.strategyStore
            // mark the current strategy as executed so it runs only once
            val strategy: EngagementStrategy? = synchronized(store.lock) {
                val current = store.getCurrentStrategy()
                if (current == null || current.getState().isExecuted()) {
                    null
                } else {
                    // The stored strategy is replaced by a copy whose state is marked, and this
                    // happens before any presenter is found. A later failure to show does not undo
                    // the mark.
                    val updated = EngagementStrategy.copyWithState(
                        current,
                        StrategyState.copyWith(current.getState(), true, false, 11)
                    )
                    store.updateStrategy(updated)
                    updated
                }
            }
            if (strategy != null) {
                val resourceManager = strategyManager.resourceManager
                val showCallback = ResourceShowCallback(strategy, callback, strategyManager.listener)
                val type = strategy.getResource().getConfig().getType()
                // The presenter is looked up by the resource config type. A missing presenter logs
                // an error and posts a failure with code 4 through the show callback.
                val presenter: ResourcePresenter? = resourceManager.presenters[type]
                if (presenter == null) {
                    EngagementLogger.error(
                        "ResourceManager",
                        "showResource failed: resource_presenter not found for type=$type", null
                    )
                    MainThreadPoster.post(
                        "ResourceManager", "showResource#onFailed",
                        ALambdaS82S1100000_13(showCallback, type, 4)
                    )
                    return Unit
                }
                // An exception thrown by show is logged with its cause and turned into the same
                // posted failure as a missing presenter.
                try {
                    presenter.show(activity, strategy, showCallback)
                } catch (e: Exception) {
                    EngagementLogger.error("ResourceManager", "showResource failed: " + e.message, e)
                    MainThreadPoster.post(
                        "ResourceManager", "showResource#onFailed",
                        ALambdaS82S1100000_13(showCallback, type, 4)
                    )
                }
                return Unit
            }
            // Reached when there is no current strategy or it was already executed. This is logged
            // as info, not as an error, before the skip code is posted.
            EngagementLogger.info(
                "StrategyManager",
                "executeUndertakingResourceStrategy skipped: no strategy or already executed"
            )
            MainThreadPoster.post(
                "StrategyManager", "executeUndertakingResourceStrategy",
                ALambdaS226S0100000_13(callback, 415)
            )
            return Unit
        }
    }
}
