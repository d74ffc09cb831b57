/*
 * Runs a locate action: it reads scroll and highlight options from the action's params into a
 * LocateConfig, then picks a target item or view and schedules the scroll once the RecyclerView
 * has laid out. handleAction parses the params and filters out actions with nothing to do.
 * tryLocate then waits through LiveData observers, first for a completed data request and, in
 * interact mode 1, for behavior state 7. Those observers re-enter tryLocate or locate. locate
 * resolves the target and passes it, together with a shared expand flag, to runAfterLayout.
 * runAfterLayout hands one OnceRunnable both to a layout-change listener and to a delayed post.
 */
package com.bytedance.ies.ugc.aweme.dito.provider.handler

import X.AttachStateListener
import X.DataChangeEvent
import X.DitoActionEvent
import X.HandlerUtils
import X.LayoutChangeListener
import X.LocateConfig
import X.LocateScrollCallback
import X.LocateScrollTask
import X.OnceRunnable
import X.RunAfterLayoutTask
import X.ScrollEvent
import X.ViewUtils

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.compat.nullable.Observer

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.Ref

open class DitoLocateActionHandler(@JvmField val viewModel: DitoViewModel) : IDitoActionHandler {

    final override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
        val params = event.action.params
        // Missing or empty params leave the action unhandled before any parsing.
        if (params.isNullOrEmpty()) {
            return false
        }
        val actionParams = event.action.params
        // The highlight drawable is built even when need_highlight is false.
        val highlightBg =
            ColorDrawable(ViewUtils.parseColor(actionParams?.get("highlight_background") as? String))
        // Each key falls back to its default when it is absent or has another type, so a missing
        // locate_index gives 0 and a missing highlight_duration gives 3000. The delay and interval
        // keys are read with `as? Long`, while locate_index and the float keys accept any Number.
        val config = LocateConfig(
            needLocate = actionParams?.get("need_locate") as? Boolean ?: true,
            locateIndex = (actionParams?.get("locate_index") as? Number)?.toInt()
                ?: 0,
            smoothScroll = actionParams?.get("smooth_scroll") as? Boolean
                ?: false,
            scrollOffset = (actionParams?.get("scroll_offset") as? Number)?.toFloat()
                ?: 0f,
            speedMultiple = (actionParams?.get("speed_multiple") as? Number)?.toFloat()
                ?: 1f,
            needHighlight = actionParams?.get("need_highlight") as? Boolean
                ?: false,
            highlightDelay = actionParams?.get("highlight_delay") as? Long ?: 0L,
            highlightDuration = actionParams?.get("highlight_duration") as? Long
                ?: 3000L,
            highlightBackground = highlightBg,
            layoutStateCheckInterval = actionParams?.get("layout_state_check_interval")
                as? Long ?: 300L,
            moveToExpandDelay = actionParams?.get("move_to_expand_delay") as? Long ?: 120L
        )
        // If neither locating nor highlighting is requested, the action is not handled.
        if (!config.needLocate && !config.needHighlight) {
            return false
        }
        return tryLocate(event, config)
    }

    fun tryLocate(
        event: DitoActionEvent,
        config: LocateConfig
    ): Boolean {
        // While the data request has not completed, this returns false and registers an observer
        // tied to the fragment's lifecycle, so tryLocate runs again once REQUEST_COMPLETE arrives.
        if (viewModel.dataCenter.dataChangeLiveData.value?.eventType != "REQUEST_COMPLETE") {
            // Retry once the data request has completed; give up on errors.
            val observer = object : Observer<DataChangeEvent> {
                override fun onChanged(t: DataChangeEvent?) {
                    if (t?.eventType == "REQUEST_COMPLETE") {
                        tryLocate(event, config)
                        // The observer is removed only after the re-run, and that re-run now sees
                        // REQUEST_COMPLETE and goes past this check.
                        viewModel.dataCenter.dataChangeLiveData.removeObserver(this)
                    } else if (t?.eventType == "REQUEST_ERROR"
                        || t?.eventType == "DATA_PARSE_ERROR"
                        || t?.eventType == "API_REQUEST_ERROR"
                    ) {
                        // The three error types stop observing without locating, while any other
                        // event type keeps the observer waiting.
                        viewModel.dataCenter.dataChangeLiveData.removeObserver(this)
                    }
                }
            }
            viewModel.dataCenter.dataChangeLiveData.observe(viewModel.fragment, observer)
            return false
        }
        // Interact mode 1 needs behavior state 7 before locating, and the `!!` requires
        // interactBehavior to be set in this mode.
        if (viewModel.fragment.interactMode == 1) {
            val behavior = viewModel.fragment.interactBehavior!!
            if (behavior.state != 7) {
                val stateObserver = object : Observer<Int> {
                    override fun onChanged(t: Int?) {
                        when (t) {
                            7 -> {
                                locate(event, config)
                                viewModel.dataCenter.stateLiveData.removeObserver(this)
                            }
                            // States 3, 2 and 5 keep the observer registered until a later state
                            // arrives.
                            3, 2, 5 -> {
                                // still changing state, keep observing
                            }
                            else -> {
                                // Any other state schedules LocateScrollTask after layout, using
                                // moveToExpandDelay as the timeout, instead of calling locate
                                // directly.
                                viewModel.fragment.recyclerView?.let {
                                    runAfterLayout(
                                        it,
                                        config.moveToExpandDelay,
                                        LocateScrollTask(behavior, this@DitoLocateActionHandler, event, config)
                                    )
                                }
                                viewModel.dataCenter.stateLiveData.removeObserver(this)
                            }
                        }
                    }
                }
                // observeForever is not lifecycle-bound, so the observer stays until one of the
                // branches above removes it.
                viewModel.dataCenter.stateLiveData.observeForever(stateObserver)
                // onInteractShow is called only when the behavior is not already in state 3, 2 or
                // 5.
                if (behavior.state != 3 &&
                    behavior.state != 2 &&
                    behavior.state != 5
                ) {
                    behavior.onInteractShow()
                }
                // This returns false even though locating may still happen later from the
                // observer.
                return false
            }
        } else if (viewModel.fragment.interactMode == 2) {
            // Mode 2 shows the interact behavior and locates at once, without waiting for a state.
            viewModel.fragment.interactBehavior?.onInteractShow()
            return locate(event, config)
        }
        return locate(event, config)
    }

    fun locate(
        event: DitoActionEvent,
        config: LocateConfig
    ): Boolean {
        val target = Ref.ObjectRef<Any?>()
        val tag = event.action.params?.get("node_tag")
        // node_tag selects the tree node, and an unknown tag returns false.
        val targetTreeNode = viewModel.treeMap[tag] ?: return false
        if (targetTreeNode.node?.type == "group") {
            val group = viewModel.containerModelMap["body"] as CopyOnWriteArrayList<*>?
                ?: return false
            val targetNode = DitoTreeNode.copyNode(targetTreeNode)
            // This finds the group's position in the body list by comparing nodeIds against a copy
            // of the tree node.
            val index = group.indexOfFirst { item ->
                (item as BaseDitoModel<*>?)?.treeNode?.nodeId == targetNode?.nodeId
            }
            if (index < 0) {
                return false
            }
            // locate_index is an offset from the group's position: a group at 4 with offset -1
            // targets item 3, while a group at 0 with offset -1 gives -1 and is rejected.
            val targetIndex = index + config.locateIndex
            if (targetIndex < 0 || group.size <= targetIndex) {
                return false
            }
            target.element = group[targetIndex]
        } else if (targetTreeNode.node?.type == "component") {
            // Component nodes target the view carried by the event.
            target.element = event.view
        }
        // Node types other than group and component leave the target null and fail here.
        if (target.element == null) {
            return false
        }
        // expandDone is shared between the scheduled callback and the scroll observer below.
        val expandDone = Ref.BooleanRef()
        viewModel.fragment.recyclerView?.let {
            runAfterLayout(
                it, config.layoutStateCheckInterval,
                LocateScrollCallback(expandDone, this, target, config)
            )
        }
        val scrollObserver = object : Observer<ScrollEvent> {
            override fun onChanged(event: ScrollEvent?) {
                // Idle events are ignored, so only the first non-idle scroll event sets the flag
                // and unregisters the observer.
                if (event?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                expandDone.element = true
                viewModel.dataCenter.scrollLiveData.removeObserver(this)
            }
        }
        viewModel.dataCenter.scrollLiveData.observeForever(scrollObserver)
        // A true result means the locate was scheduled, not that scrolling has finished.
        return true
    }

    /**
     * The search is depth-first in child order, checking the view itself first and returning the
     * first match.
     */
    fun findBaseDitoView(view: View): BaseDitoView<*>? {
        if (view is BaseDitoView<*>) {
            return view
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val childView = view.getChildAt(index)
                val targetView = findBaseDitoView(childView)
                if (targetView != null) {
                    return targetView
                }
            }
        }
        return null
    }

    fun runAfterLayout(recyclerView: RecyclerView, timeout: Long, runnable: () -> Unit) {
        val listener = Ref.ObjectRef<View.OnLayoutChangeListener>()
        val run = OnceRunnable(RunAfterLayoutTask(listener, recyclerView, runnable))
        // A timeout of zero or less runs the task immediately and registers no listeners.
        if (timeout <= 0) {
            run.run()
            return
        }
        val layoutListener = LayoutChangeListener(recyclerView, run, timeout)
        listener.element = layoutListener
        recyclerView.addOnLayoutChangeListener(layoutListener)
        // The delayed post covers the case where no layout change happens within the timeout.
        HandlerUtils.postDelayedTask(recyclerView, run, timeout)
        // On a detached view the layout listener is removed again, leaving only the delayed post.
        if (!ViewCompat.isAttachedToWindow(recyclerView)) {
            recyclerView.removeOnLayoutChangeListener(listener.element)
            return
        }
        // On an attached view, an attach-state listener is given the same listener reference.
        recyclerView.addOnAttachStateChangeListener(AttachStateListener(recyclerView, recyclerView, listener))
    }
}
