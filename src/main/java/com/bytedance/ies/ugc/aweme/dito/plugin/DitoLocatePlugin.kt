/*
 * Connects page actions to scrolling, locating, navigation-bar visibility and header-shadow
 * behaviour on a Dito page. From onStateHidden to onStateRefresh, the plugin is the view model's
 * action handler for six action types, and it listens on EventBus for "top_model" publish events.
 * handleAction sends each action type to its own branch. The locate branch either waits on the
 * page scroll state or waits on the half container state before running a LocateRunnable. The
 * navbar branch keeps one extra handler per watched view in openNavChangeHandlers, and all of them
 * are removed again on refresh.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import common.DitoActionEvent
import common.DitoActionFactory
import common.DitoAction
import common.DitoLifeCycleContext
import common.DitoMapUtils
import common.DitoQueryParams
import common.DitoScrollParams
import common.LocateRunnable
import common.PublishEvent
import common.ScrollRunnable
import common.ViewPostHelper
import android.view.View
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DitoLocatePlugin : AbsDitoLifeCyclePlugin(), IDitoActionHandler {

    override fun getName(): String = "dito_locate_plugin"

    /**
     * Holds the last alpha received by this plugin's own "nav_bar_alpha_change" branch and starts
     * at 0. It is copied onto a nav view when monitoring of that view opens.
     */
    private var navBarAlpha = 0f

    /**
     * Handlers registered by "dito_ak_open_monitor_navbar_change", by the id of the view each one
     * watches.
     */
    private val openNavChangeHandlers = mutableMapOf<String?, IDitoActionHandler>()

    /**
     * Undoes everything that onStateHidden set up. It also unregisters every per-view nav handler,
     * because those are registered under "nav_bar_alpha_change" separately from this plugin.
     */
    override fun onStateRefresh(context: DitoLifeCycleContext) {
        requireViewModel().actionManager.unregisterHandler(
            "dito_ak_locate", this
        )
        requireViewModel().actionManager.unregisterHandler(
            "dito_ak_monitor_move_top", this
        )
        requireViewModel().actionManager.unregisterHandler(
            "dito_ak_monitor_move_top_sub_view", this
        )
        requireViewModel().actionManager.unregisterHandler(
            "dito_ak_open_monitor_navbar_change", this
        )
        requireViewModel().actionManager.unregisterHandler(
            "dito_ak_add_shadow_in_header", this
        )
        requireViewModel().actionManager.unregisterHandler(
            "nav_bar_alpha_change", this
        )
        
        openNavChangeHandlers.values.forEach {
            requireViewModel().actionManager.unregisterHandler("nav_bar_alpha_change", it)
        }
        // Clearing the map after unregistering means a later open registers a fresh handler
        // without finding a stale one to replace.
        openNavChangeHandlers.clear()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Registers this plugin for the same six action types that onStateRefresh removes, and
     * subscribes to EventBus so onPublishEvent starts receiving events.
     */
    override fun onStateHidden(context: DitoLifeCycleContext) {
        requireViewModel().actionManager.registerHandler(
            "dito_ak_locate", this
        )
        requireViewModel().actionManager.registerHandler(
            "dito_ak_monitor_move_top", this
        )
        requireViewModel().actionManager.registerHandler(
            "dito_ak_monitor_move_top_sub_view", this
        )
        requireViewModel().actionManager.registerHandler(
            "dito_ak_open_monitor_navbar_change", this
        )
        requireViewModel().actionManager.registerHandler(
            "dito_ak_add_shadow_in_header", this
        )
        requireViewModel().actionManager.registerHandler(
            "nav_bar_alpha_change", this
        )

        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread. Only an event whose data has eventName "top_model" becomes a
     * "top_model" action, with the event's map as its params, queued on the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishEvent(event: PublishEvent) {
        if (DitoMapUtils.opt(event.data,"eventName") == "top_model") {
            val params = event.toMap()
            val actionEvent = DitoActionFactory.create(
                "top_model",
                params?.toMutableMap()
            )
            requireViewModel().addAction(actionEvent)
        }
    }

    /**
     * Returns true when the action was taken up. It returns false for an unknown type, or when a
     * locate cannot go ahead because there is no interact behavior or the behavior state does not
     * allow it.
     */
    override fun handleAction(model: DitoViewModel, actionEvent: DitoActionEvent): Boolean {
        when (actionEvent.action.type) {
            "dito_ak_locate" -> {
                val scrollToTop = actionEvent.action.params?.get("anchorToPageTop")
                // Only a Boolean true takes the scroll-to-top path. A missing value, false or a
                // String "true" falls through to the locate path.
                if (scrollToTop is Boolean && scrollToTop) {
                    val observer = object : Observer<Int> {

                        // The first emission is the current state; only a later idle state ends the scroll
                        private var initialized = false

                        override fun onChanged(state: Int?) {
                            // Example: the emissions 0, 1, 2, 0 invoke the callback only at the
                            // last 0. The first 0 just marks the observer as initialized. The
                            // observer then removes itself, so the callback fires once.
                            if (initialized && state != null && state == 0) {
                                actionEvent.callback?.invoke(
                                    DitoQueryParams.of("", linkedMapOf())
                                )
                                requireViewModel().dataCenter.pageScrollState()
                                    .removeObserver(this)
                            } else {
                                initialized = true
                            }
                        }
                    }
                    // The observer is attached before the scroll offset is set so that the state
                    // changes caused by this scroll are not missed.
                    requireViewModel().dataCenter.pageScrollState()
                        .observe(requireViewModel().fragment, observer)

                    // animated defaults to true when the param is missing or is not a Boolean.
                    requireViewModel().dataCenter.scrollToOffset().setValue(
                        (DitoScrollParams(animated = actionEvent.action.params?.get("animated") as? Boolean ?: true))
                    )
                    return true
                } else {
                    val needToExpandedState = actionEvent.action.params?.get("needToExpandedState") as? Boolean
                        ?: false

                    // The value must be boxed as a Long. An Int param, for example, fails the cast
                    // and gives the 20 ms default. The delay is used only by the type 1 path that
                    // waits for expansion.
                    val duration = actionEvent.action.params?.get("delayLocateMillisecond") as? Long ?: 20L

                    val runnable = LocateRunnable(actionEvent.action.params, this, actionEvent)

                    when (requireViewModel().fragment.containerType()) {
                        1 -> {
                            // Without an interact behavior nothing is located and the action
                            // reports false.
                            val behavior = requireViewModel().fragment.interactBehavior() ?: return false
                            val state = behavior.state
                            when (state) {
                                // In state 7 the runnable runs at once, with no delay.
                                7 -> {
                                    runnable.invoke()
                                    return true
                                }
                                1,
                                3,
                                6,
                                4 -> {
                                    // A container already in state 4 is expanded only when
                                    // needToExpandedState is true. Otherwise the locate is
                                    // skipped.
                                    if (state == 4 && !needToExpandedState) {
                                        return false
                                    }
                                    // Locate once the half container has reached state 7
                                    val observer = object : Observer<Int> {
                                        // Fires on the first emission equal to 7, posts the locate
                                        // after the delay on the recycler view, and then detaches.
                                        // If there is no recycler view at that moment, the locate
                                        // is dropped but the observer is still removed.
                                        override fun onChanged(state: Int?) {
                                            if (state != null && state == 7) {
                                                requireViewModel().fragment.recyclerView()?.let {
                                                    ViewPostHelper.postDelayed(it, ScrollRunnable(runnable), duration)
                                                }
                                                requireViewModel().dataCenter.halfContainerState().removeObserver(this)
                                            }
                                        }
                                    }
                                    // The observer is attached before expand() so that the
                                    // transition to state 7 caused by the expansion is observed.
                                    requireViewModel().dataCenter.halfContainerState().observe(requireViewModel().fragment, observer)
                                    behavior.expand()
                                    return true
                                }
                                else -> {
                                    return false
                                }
                            }
                        }
                        2 -> {
                            val behavior = requireViewModel().fragment.interactBehavior() ?: return false
                            // For type 2 the runnable runs right after expand() without waiting
                            // for any state change.
                            behavior.expand()
                            runnable.invoke()
                            return true
                        }
                        else -> {
                            runnable.invoke()
                            return true
                        }
                    }
                }
            }
            "dito_ak_monitor_move_top" -> {
                // Each such action adds another observer on moveTopEvent, tied to the fragment's
                // lifecycle. Nothing in this branch removes it.
                val observer = DitoMonitorMoveTopHandler(model, actionEvent)
                model.dataCenter.moveTopEvent()
                    .observe(model.fragment, observer)
                return true
            }
            "dito_ak_monitor_move_top_sub_view" -> {
                val observer = DitoMonitorSubViewMoveTopHandler(model, actionEvent)
                model.dataCenter.moveTopEvent()
                    .observe(model.fragment, observer)
                return true
            }
            "dito_ak_open_monitor_navbar_change" -> {
                // The source node id is used both as the key in openNavChangeHandlers and as the
                // id for looking up the view; it may be null.
                val viewIdName = actionEvent.sourceModel?.nodeId
                val viewId = viewIdName
                val callback = actionEvent.callback

                val navChangeHandler = object : IDitoActionHandler {
                    override fun getName(): String = "nav_bar_alpha_change"

                    override fun handleAction(model: DitoViewModel, actionEvent: DitoActionEvent): Boolean {
                        // Any Number is accepted and a missing alpha counts as 0. Example: 0.5
                        // shows the view at alpha 0.5, while 0 or a negative value hides it with
                        // alpha 0.
                        val alpha = actionEvent.action.params?.get("alpha") as? Number ?: 0
                        val floatAlpha = alpha.toFloat()
                        if (viewId != null) {
                            val view = DitoViewModel.findViewInLayout(model, viewId)
                            if (floatAlpha <= 0) {
                                view?.let {
                                    it.alpha = 0f
                                    it.visibility = View.INVISIBLE
                                }
                            } else {
                                view?.let {
                                    it.alpha = floatAlpha
                                    it.visibility = View.VISIBLE
                                }
                            }
                            // The callback fires once per handler, on the first positive alpha,
                            // with that action's params. Nothing happens when the view id is null.
                            if (!hasNotified && floatAlpha > 0) {
                                callback?.invoke(DitoQueryParams.of(actionEvent.eventName, actionEvent.action.params ?: linkedMapOf()))
                                hasNotified = true
                            }
                        }
                        return true
                    }

                    private var hasNotified = false
                }

                // A second open for the same view id replaces the earlier handler and unregisters
                // it, so only one handler per id stays registered.
                openNavChangeHandlers.put(viewIdName, navChangeHandler)?.let {
                    model.actionManager.unregisterHandler("nav_bar_alpha_change", it)
                }
                model.actionManager.registerHandler("nav_bar_alpha_change", navChangeHandler)

                if (viewIdName != null) {
                    val navView =
                        DitoViewModel.findViewInLayout(
                            model,
                            viewIdName
                        )
                    // The view starts hidden at the stored alpha. It becomes visible once the
                    // handler receives a positive alpha.
                    navView?.let {
                        it.alpha = navBarAlpha
                        it.visibility = View.INVISIBLE
                    }
                }
                return true
            }
            "nav_bar_alpha_change" -> {
                // Example: alpha 1 stores 1f. A missing or non-numeric alpha stores 0f.
                this.navBarAlpha = (actionEvent.action.params?.get("alpha") as? Number ?: 0).toFloat()
                return true
            }
            "dito_ak_add_shadow_in_header" -> {
                // Re-dispatches the action as a new "add_shadow_below_head" action with empty
                // params and no callback.
                model.actionManager.dispatchAction(
                    DitoActionEvent(
                        DitoAction("add_shadow_below_head"),
                        null,
                        null,
                        linkedMapOf(),
                        null
                    )
                )
                return true
            }
            else -> {
                return false
            }
        }
    }

}
