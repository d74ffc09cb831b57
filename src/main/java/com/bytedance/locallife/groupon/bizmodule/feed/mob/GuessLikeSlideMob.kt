/*
 * Watches RecyclerView scrolls, both direct and nested, and logs one slide event per gesture. A
 * drag creates a SlideState, and onScrolled adds each dx to its running total and records the
 * furthest up and down extents. When scrolling goes idle, trackSlideEvent reports the gesture. For
 * the AP_LIFE_SERVICES target, only drags are reported, with their direction. Any other target
 * logs life_fresh_dual_slide with distance, direction, tip and auto-slide flags, and then the
 * flags are reset.
 */
package com.bytedance.locallife.groupon.bizmodule.feed.mob

import shared.AppTarget
import shared.AppTargetService
import shared.CacheModeHelper
import shared.CommonUtils
import shared.EnterFromHelper
import shared.EventLogger
import shared.ExtraInfoHelper
import shared.ExtraLoader
import shared.FeedContext
import shared.FreshTypeHelper
import shared.MathHelper
import shared.PageContext
import shared.PageParamsHelper
import shared.ScrollTrigger
import shared.ServiceLocator
import shared.SlideReporter
import shared.SlideState
import shared.TargetCheckResult
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.locallife.groupon.container.api.vm.NearbyC2VM
import com.ss.android.ugc.aweme.compat.nullable.Observer
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.ceil

class GuessLikeSlideMob(val config: FeedContext, private val pageContext: PageContext) :
    ScrollTrigger {

    /**
     * Created at drag start when there is none, or when the previous one's glideTrigger is false.
     */
    private var slideState: SlideState? = null

    /**
     * Mirrors loadingObserver. While it is true, any scroll marks tipShown.
     */
    private var loading = false

    private var tipShown = false

    /**
     * True from drag start until the report, and autoSlide is reported as its negation.
     */
    private var dragging = false

    /**
     * Taken from the last dx, where zero counts as up.
     */
    private var slidingUp = true

    override fun onSlideFinished() {
        slideState?.let {
            // This return leaves onSlideFinished with no report and no flag reset. A null
            // slideState skips the check, so a report still happens.
            if (!it.glideTrigger) return
            it.glideTrigger = false
        }
        trackSlideEvent(!dragging)

        tipShown = false
        dragging = false
    }
    val loadingObserver = object : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            // Throws NullPointerException if a null value is emitted.
            loading = t!!
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int) {
        if (loading) {
            tipShown = true
        }
        slideState?.let {
            // Skips only the distance tracking, so slidingUp is still updated.
            if (!it.glideTrigger) return@let
            // For example, dx values of 30 then -50 give totals 30 then -20, so maxSlideUp is 30
            // and maxSlideDown is -20.
            val totalDistance = it.totalDistance + dx
            it.totalDistance = totalDistance
            if (totalDistance > 0) {
                if (totalDistance > it.maxSlideUp) {
                    it.maxSlideUp = totalDistance
                }
            } else if (totalDistance < 0) {
                if (totalDistance < it.maxSlideDown) {
                    it.maxSlideDown = totalDistance
                }
            }
        }
        slidingUp = dx >= 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                onSlideFinished()
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // A drag during an active glide keeps the existing state, so the distance keeps
                // adding up.
                if (slideState == null || slideState?.glideTrigger == false) {
                    slideState = SlideState(0)
                }
                dragging = true
            }

            else -> {
            }
        }
    }

    override fun onSettled(state: Int, isNestedScrolling: Boolean) {
        // Only nested settles are handled here. Direct scrolls go through onScrollStateChanged.
        if (!isNestedScrolling) {
            return
        }
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Unlike onSlideFinished, this reports whatever the glideTrigger value is.
                slideState?.glideTrigger = false
                trackSlideEvent(!dragging)

                tipShown = false
                dragging = false
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (slideState == null || slideState?.glideTrigger == false) {
                    slideState = SlideState(0)
                }
                dragging = true
            }

            else -> {
            }
        }
    }

    private fun trackSlideEvent(autoSlide: Boolean) {
        val result = TargetCheckResult<Unit>()
        val currentAppTarget = ServiceLocator.get(AppTargetService::class.java).currentAppTarget
        // Marking the result handled skips the general event below.
        if (AppTarget.AP_LIFE_SERVICES == currentAppTarget) {
            val holder = result.holder
            if (dragging) {
                val params = HashMap<String, String>()
                CommonUtils.putSafely(params, "slide_action_type", if (slidingUp) "up" else "down")
                SlideReporter.report(pageContext.getPageType(), params)
            }
            holder.value = Unit
            result.handled = true
        }
        if (!result.handled) {
            val holder = result.holder
            // Picks the extent with the larger magnitude and keeps its sign. With 30 up and -20
            // down it gives 30, and ties go to the down value.
            val maxValue = slideState?.run {
                if (abs(maxSlideUp) > abs(maxSlideDown)) maxSlideUp
                else maxSlideDown
            } ?: 0
            val model = pageContext.getViewModel(NearbyC2VM::class.java)
            val model2 = pageContext.getViewModel(NearbyC2VM::class.java)
            EventLogger.onEvent(
                "life_fresh_dual_slide", mutableMapOf(
                    Pair("enter_from", EnterFromHelper.getEnterFrom(pageContext.getPageType())),
                    Pair("life_homepage_fresh_type", FreshTypeHelper.getFreshType(pageContext.getPageType())),
                    Pair(
                        "sliding_distance",
                        (ceil(MathHelper.pxToDp(maxValue).toDouble()).toDouble().toFloat()).toInt()
                            .toString()
                    ),
                    Pair("slide_action_type", if (slidingUp) "up" else "down"),
                    Pair("is_tip_show", if (tipShown) "1" else "0"),
                    Pair("auto_slide", (if (autoSlide) 1 else 0).toString()),
                    Pair("groupon_session_id", model?.grouponSessionId),
                    Pair("fresh_session_id", model2?.freshSessionId),
                    Pair(
                        "cache_mode",
                        CacheModeHelper.fromPageType(pageContext.getPageType())?.modeValue()
                    )
                ).apply {
                    // Keys merged later overwrite earlier ones, in this order: provider extras,
                    // then page params, then life_extra_info.
                    ExtraLoader.getProvider(pageContext)?.extraParams()?.let {
                        this.putAll(it)
                    }
                    this.putAll(hashMapOf<String, String?>().apply {
                        PageParamsHelper.fillParams(this, pageContext.getPageType())
                    })
                    this["life_extra_info"] = ExtraInfoHelper.getExtraInfo(pageContext.getPageType())
                }
            )
            holder.value = Unit
        }
        // Both branches set holder.value, so this non-null assertion always holds.
        result.holder.value!!
    }
}
