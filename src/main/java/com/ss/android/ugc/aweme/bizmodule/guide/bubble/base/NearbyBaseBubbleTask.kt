/*
 * Decides whether a home-page nearby or group-buy bubble may appear, then shows it. The pop-view
 * framework first calls runAsyncTask, which waits until the nearby main-tab service is ready. It
 * then calls canShowBySync, which runs the subclass preconditions and then the shared checks,
 * logging a reason for each refusal. showPopView or showWithState stores the context and calls
 * prepareAndShow. That builds the show event and sends groupon bubbles to the message reach
 * service and all others to the EzHomePage bubble handler. shouldShow, popContext and
 * lastCheckTime carry state between these calls, and subclasses supply the data key, id, page type
 * and bubble structs.
 */
package com.ss.android.ugc.aweme.bizmodule.guide.bubble.base

import X.BubbleDelegate
import X.BubbleExperimentHelper
import X.BubbleStyle
import X.CircleType
import X.CloseFromInjection
import X.DelegateFactoryArg
import X.EventBuilderFactory
import X.EventHelper
import X.ExperimentConfig
import X.FrequencyController
import X.GroupTabUtils
import X.GrouponCallbackParams
import X.GrouponChannel
import X.GrouponComponent
import X.GrouponFeatureConfig
import X.GrouponKey
import X.GrouponRequest
import X.GsonProvider
import X.NearbyMainTabService
import X.OtherBubbleChecker
import X.ShowCallback
import X.ShowCallbackWrapper
import X.ShowEvent
import X.StateHolder
import X.TaskCallback
import X.TrackLogger
import X.TrackParams

import androidx.lifecycle.Observer

import com.bytedance.ies.popviewmanager.CustomPopViewTask
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.popviewmanager.PopViewState
import com.bytedance.ies.popviewmanager.PopViewStateWrapper
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct
import com.ss.android.ugc.aweme.homepage.touch.IMsgReachService
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.ugc.aweme.NearbyBubbleStruct

/**
 * 首页附近 Tab Bubble 弹窗任务
 */
abstract class NearbyBaseBubbleTask : CustomPopViewTask() {

    /**
     * Result of the latest canShowBySync. onPopViewStateChanged clears it after logging an ignore
     * or timeout, so at most one of those reasons is logged per passing check.
     */
    var shouldShow = false

    /**
     * Reset to false at the start of each prepareAndShow and set true only when the bubble is
     * routed to the message reach service.
     */
    var grouponSent = false

    /**
     * Stamped at the start of every canShowBySync, even when the activity is missing.
     * fillTrackParams copies it into the bubble's track info.
     */
    var lastCheckTime: Long = 0

    /**
     * Set when a show starts and cleared by dismiss. Because dismiss returns early while it is
     * null, onTaskAttached and the close_from injection run at most once per show.
     */
    var popContext: PopViewContext? = null

    /**
     * Starts ON_PENDING. addTaskCallback and removeTaskCallback lock on this object while changing
     * its callback list.
     */
    val stateHolder = StateHolder(PopViewState.ON_PENDING)

    /**
     * One shared instance, so the remove call takes out exactly the callback that the add call put
     * in.
     */
    val mCallback: TaskCallback = TaskCallback(this)

    final override fun canShowByAppEnvironment(context: PopViewContext): Boolean {
        return true
    }

    final override fun canShowWithOtherTriggerPop(): Boolean {
        return false
    }

    /**
     * Returns null by default. Only the groupon branch of prepareAndShow calls it, and the result
     * goes into GrouponCallbackParams.
     */
    open fun createDelegate(d: DelegateFactoryArg): BubbleDelegate? = null

    /**
     * Reports false at once when there is no activity, no service or no view model. It reports
     * true at once if the service is already ready. Otherwise the result is deferred to the view
     * model's bubbleReady LiveData.
     */
    final override fun runAsyncTask(context: PopViewContext) {
        val activity = context.activity
        if (null == activity) {
            setAsyncResult(this, false)
            return
        }
        val nearbyService =
            AbilityManager.get(NearbyMainTabService::class.java, activity) ?: run {
                setAsyncResult(this, false)
                return
            }
        if (nearbyService.isReady()) {
            setAsyncResult(this, true)
            return
        }
        val nearbyVM = nearbyService.getViewModel()
        if (nearbyVM == null) {
            setAsyncResult(this, false)
        } else {
            // The observer is bound to the activity's lifecycle and forwards every value
            // bubbleReady emits as the async result, including false.
            nearbyVM.bubbleReady.observe(
                activity,
                object : Observer<Boolean> {
                    override fun onChanged(t: Boolean) {
                        setAsyncResult(this@NearbyBaseBubbleTask, t)
                    }
                }
            )
        }
    }

    /**
     * The subclass preconditions run first, and the shared checks run only if they pass, in a
     * fixed order: frequency, other bubble, data key, tab state, then experiment. The first
     * failure logs its own reason and returns false. Example: preconditions pass, frequency
     * allows, no other bubble, key "abc", page TAB_GROUP_BUY and not on the groupon tab. That
     * reaches the strategy check, which yields false only when the strategy is 2.
     */
    final override fun canShowBySync(context: PopViewContext): Boolean {
        lastCheckTime = System.currentTimeMillis()
        val activity = context.activity ?: return false
        shouldShow = checkPreconditions(context)
        if (shouldShow) {
            if (!FrequencyController.isAllow(getPageType())) {
                trackReason("reason_beyond_frequency_global", false)
                shouldShow = false
                return shouldShow
            } else {
                val bubbleChecker =
                    AbilityManager.get(OtherBubbleChecker::class.java, activity)
                if (bubbleChecker != null && bubbleChecker.isOtherBubbleShowing()) {
                    trackReason("reason_other_bubble_is_showing", false)
                    shouldShow = false
                    return shouldShow
                } else if (getDataKey().isEmpty()) {
                    trackReason("reason_data_is_invalid", false)
                    shouldShow = false
                    return shouldShow
                } else if (getPageType() == NearbyPageType.TAB_GROUP_BUY) {
                    if (GroupTabUtils.isInGrouponOnTab()) {
                        trackReason("reason_current_is_in_group_on_tab", false)
                        shouldShow = false
                        return shouldShow
                    }
                } else {
                    val nearbyService: NearbyMainTabService? =
                        AbilityManager.get(NearbyMainTabService::class.java, activity)

                    if (!BubbleExperimentHelper.isDoorModelNewSchemeEnabled() ||
                        nearbyService == null ||
                        nearbyService.getMainTab() == null) {
                        trackReason("reason_trigger_nearby_main_tab_not_exist", false)
                        shouldShow = false
                        return shouldShow
                    } else if (GroupTabUtils.isInNearbyTab()) {
                        trackReason("reason_current_is_in_nearby_tab", false)
                        shouldShow = false
                        return shouldShow
                    }
                }
            }
            // This check comes last, so it is reached only after every other check passed, and its
            // reason is logged only for bubbles that would otherwise have shown.
            if (ExperimentConfig.homePageTabBubbleDisplayStrategy == 2) {
                trackReason("reason_reverse_experiment", false)
                shouldShow = false
                return shouldShow
            }
        }
        return shouldShow
    }

    fun addTaskCallback() {
        synchronized(stateHolder) {
            stateHolder.callbacks.add(mCallback)
        }
    }

    fun removeTaskCallback() {
        synchronized(stateHolder) {
            stateHolder.callbacks.remove(mCallback)
        }
    }

    /**
     * After the framework's dismiss, the subclass is notified through onTaskAttached. A close_from
     * injection is then registered for the activity, and the context is cleared so a second
     * dismiss stops after super.
     */
    override fun dismiss() {
        super.dismiss()
        val ctx = popContext ?: return
        onTaskAttached(ctx)
        popContext?.activity?.let {
            val injection = CloseFromInjection()
            PopViewManager.inject(it, arrayOf("close_from"), injection)
        }
        popContext = null
    }

    /**
     * Stamps the show time, builds the event for the mapped page type and logs the groupon show
     * when the page name is homepage_groupon. It then marks the bubble's show state as 1 and
     * routes the bubble to exactly one of two paths.
     */
    private fun prepareAndShow(context: PopViewContext) {
        val now = System.currentTimeMillis()
        val bubbleStruct = getBubbleStruct()
        bubbleStruct?.getGeneralBubble()?.getTrackInfo()?.setShowTime(now)
        val pageType = getPageType()
        val eventBuilder = EventBuilderFactory.create(
            PageTypeMapper.toEzHomePageType(pageType),
            getDataKey(),
            getGeneralStruct()
        )
        eventBuilder.setTag(getEventTag(pageType))
        // The enter method depends only on the page type: group-buy pages use homepage_groupon,
        // and every other page uses homepage_nearby.
        if (pageType == NearbyPageType.TAB_GROUP_BUY) {
            eventBuilder.enterMethod = "homepage_groupon"
        } else {
            eventBuilder.enterMethod = "homepage_nearby"
        }
        eventBuilder.logExtra = EventHelper.buildLogExtra(getGeneralStruct())
        eventBuilder.isAnimate = false
        val callback = ShowCallback(this, now, context)
        // pageName comes from EventBuilderFactory, so this branch depends on how the page type was
        // mapped, not on pageType directly.
        if (eventBuilder.pageName == "homepage_groupon") {
            EventHelper.logGrouponShow(
                eventBuilder.pageParams,
                getGeneralStruct(),
                false,
                null
            )
        }
        getBubbleStruct()?.getGeneralBubble()?.setShowState(1)
        grouponSent = false
        // Groupon bubbles are handed to the message reach service instead of the home page handler
        if (eventBuilder.pageName == "homepage_groupon" && GrouponFeatureConfig.isEnabled()) {
            val struct = getBubbleStruct()
            // With no general bubble, the code falls through to the EzHomePage handler even on the
            // groupon page.
            if (struct?.getGeneralBubble() != null) {
                grouponSent = true
                val showStruct = getBubbleStruct()
                val miniCallback = ShowCallbackWrapper(callback)
                val delegate = createDelegate(DelegateFactoryArg())
                if (GrouponFeatureConfig.isEnabled() && showStruct != null && showStruct.getGeneralBubble() != null) {
                    val guideStruct = showStruct.getGeneralBubble()
                    val source = guideStruct?.getBubbleSource() ?: "unknown"
                    val keys = listOf(GrouponKey("homepage_groupon"))
                    // The guide struct is sent as JSON of a one-element list. The source defaults
                    // to "unknown" and the component id to an empty string.
                    val extra = mapOf(
                        "groupon_guide_dsl" to
                            GsonProtectorUtils.toJson(
                                GsonProvider.get(),
                                listOf(guideStruct)
                            ),
                        "groupon_source" to source,
                        "groupon_component_type" to "bubble",
                        "groupon_to_show_component_id" to
                            (guideStruct?.getComponentId() ?: "")
                    )
                    val components = run {
                        val dataStruct = showStruct.getGeneralBubble()
                        val componentId = dataStruct?.getComponentId() ?: ""
                        val styleId = dataStruct?.getStyle()
                        // Style code: 201 plain, 202 image, 203 circle image, 204 icon
                        val styleCode = if (styleId != null && styleId == BubbleStyle.STYLE_IMG_TEXT.value) {
                            if (dataStruct?.getImage() != null) {
                                val circleType = dataStruct.getImageType()
                                if (circleType != null && circleType == CircleType.TYPE_CIRCLE.value)
                                    203
                                else
                                    202
                            } else {
                                201
                            }
                        } else {
                            if (styleId != null && styleId == BubbleStyle.STYLE_ICON_TEXT.value) {
                                204
                            } else {
                                201
                            }
                        }
                        listOf(GrouponComponent(componentId, "bubble", styleCode))
                    }
                    // miniCallback wraps the ShowCallback, so the reach service reports back
                    // through the same callback the home-page handler would have used.
                    val grouponCallbackParams = GrouponCallbackParams(
                        guideStruct,
                        delegate,
                        miniCallback,
                        showStruct
                    )
                    // The same id, defaulting to an empty string, goes into both the extra map and
                    // this list.
                    val componentIds = listOf(guideStruct?.getComponentId() ?: "")
                    IMsgReachService.reach(
                        GrouponChannel.BUBBLE,
                        GrouponRequest(
                            keys,
                            null,
                            null,
                            extra,
                            null,
                            components,
                            grouponCallbackParams,
                            null,
                            source,
                            componentIds,
                            2678
                        )
                    )
                }
                // Returning here means a bubble that entered the groupon branch never also reaches
                // the home-page handler.
                return
            }
        }
        // If no bubble handler is available, the safe call means no bubble is shown.
        EzHomePage.getEzHomeBubbleHandler()?.showGuide(eventBuilder, callback)
    }

    open fun getGeneralStruct(): NearbyGeneralBubbleStruct? = null

    open fun getBubbleStruct(): NearbyBubbleStruct? = null

    abstract val bubbleType: Int

    abstract fun getEventTag(pageType: NearbyPageType): String

    /**
     * Logs a refusal or a show with the flag set to false and the count set to 0.
     * trackReasonWithFlag sends the same fields but with true and 1.
     */
    open fun trackReason(reason: String, shown: Boolean) {
        TrackLogger.track(
            TrackParams(
                getBubbleId(),
                shown,
                reason,
                null,
                null,
                bubbleType,
                false,
                0,
                false,
                getGeneralStruct()
            )
        )
    }

    fun trackReasonWithFlag(reason: String, shown: Boolean) {
        val bubbleId = getBubbleId()
        val bubbleTypeVal = bubbleType
        val generalStruct = getGeneralStruct()
        TrackLogger.track(
            TrackParams(
                bubbleId,
                shown,
                reason,
                null,
                null,
                bubbleTypeVal,
                true,
                1,
                false,
                generalStruct
            )
        )
    }

    /**
     * Same sequence as showPopView but driven by a caller-supplied StateHolder. That holder is set
     * to ON_DISMISSED before prepareAndShow builds and routes the bubble.
     */
    open fun showWithState(context: PopViewContext, stateHolder: StateHolder) {
        popContext = context
        EventBusWrapper.post(ShowEvent())
        stateHolder.setState(PopViewState.ON_DISMISSED)
        prepareAndShow(context)
    }

    /**
     * The wrapper is told the pop is dismissed before prepareAndShow runs, so the framework's
     * state does not wait for the bubble to be built.
     */
    override fun showPopView(context: PopViewContext, wrapper: PopViewStateWrapper) {
        popContext = context
        EventBusWrapper.post(ShowEvent())
        wrapper.onDismissed()
        prepareAndShow(context)
    }

    /**
     * Acts only while shouldShow is true. ON_IGNORED logs that another pop took the slot.
     * ON_FAILED coming straight from ON_PENDING logs a timeout. Either case clears the flag so the
     * reason is not logged twice.
     */
    final override fun onPopViewStateChanged(oldState: PopViewState, newState: PopViewState) {
        super.onPopViewStateChanged(oldState, newState)
        if (newState == PopViewState.ON_IGNORED &&
            shouldShow) {
            trackReason("reason_trigger_ignored_for_other_show", false)
            shouldShow = false
        }
        if (newState == PopViewState.ON_FAILED &&
            shouldShow &&
            oldState == PopViewState.ON_PENDING) {
            trackReason("reason_trigger_task_time_out", false)
            shouldShow = false
        }
    }

    abstract fun getDataKey(): String

    abstract fun getBubbleId(): Int

    abstract fun checkPreconditions(context: PopViewContext): Boolean

    open fun onPrepare() {}

    abstract fun onTaskAttached(context: PopViewContext)

    abstract fun onTaskReady(context: PopViewContext)

    abstract fun onTimeUpdated(remainTime: Long)

    abstract fun getPageType(): NearbyPageType

    /**
     * Reset runs first so values from an earlier show do not carry over. The check time comes from
     * the most recent canShowBySync.
     */
    fun fillTrackParams(
        bubbleStruct: NearbyGeneralBubbleStruct,
        source: String,
        stayTime: Long?
    ) {
        bubbleStruct.getTrackInfo().reset()
        bubbleStruct.getTrackInfo().setSource(source)
        bubbleStruct.getTrackInfo().setStayTime(stayTime)
        bubbleStruct.getTrackInfo().setCheckTime(lastCheckTime)
    }
}
