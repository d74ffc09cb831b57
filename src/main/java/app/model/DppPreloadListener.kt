/*
 * Reacts to panel-show, hot-area and panel-hide events on a detail item by triggering or resetting
 * the preload strategies in listenerList. A show event triggers only when the touch has
 * coordinates, preload is enabled, the duration is under the limit, the touch is outside the hot
 * area and the clock time falls in a configured range. pending remembers a trigger so that a reset
 * follows only after one. TimeRangeCache holds the parsed ranges and the clock reading that are
 * shared across calls.
 */
package app.model

import android.view.View

import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.feed.detail_page_panel.DetailPagePanelProxy
import com.ss.android.ugc.aweme.feed.mensa.MensaEventFunction
import com.ss.android.ugc.aweme.feed.mensa.behavior.event.MensaEventListenerParent
import com.ss.android.ugc.aweme.feed.mensa.behavior.event.MensaEventPriority
import com.ss.android.ugc.aweme.feed.mensa.model.MensaContext
import com.ss.android.ugc.aweme.feed.mensa.model.aweme
import com.ss.android.ugc.aweme.ml.api.SmartOHRServiceHolder

import java.util.Calendar

object DppPreloadListener : MensaEventListenerParent() {

    /**
     * Set from the result of listenerList.trigger. It is cleared, together with a reset, when an
     * event lacks touch coordinates or the panel hides.
     */
    @JvmField
    var pending = false

    /**
     * Built once: PreloadTimeStrategy is always added, and FallbackPreloadStrategy is added only
     * while FeatureGate is off.
     */
    @JvmField
    val listenerList: EventListenerList = run {
        val list = EventListenerList()
        list.listeners.add(PreloadTimeStrategy())
        if (!FeatureGate.isEnabled()) {
            list.listeners.add(FallbackPreloadStrategy())
        }
        list
    }

    /**
     * Subscribes this listener to all three event keys.
     */
    @JvmField
    val eventKeyUnion = EventKeyUnion.union(
        EventKeyUnion.union(PanelShowEvent.INSTANCE, HotAreaEvent.INSTANCE),
        PanelHideEvent.INSTANCE
    )

    override fun getPriority() = MensaEventPriority.MASK_LAYER

    override fun getEventKey() = eventKeyUnion

    /**
     * Always returns null; its work is triggering or resetting listenerList and updating pending.
     */
    override fun getEventFunction(event: MensaEventKey, context: MensaContext): MensaEventFunction? {
        val aweme = context.aweme ?: return null
        val eventType = context.mParams.itemParams?.eventType
        if (!DetailPagePanelProxy.check(aweme, eventType)) return null
        if (event == PanelShowEvent.INSTANCE) {
            // A value of -1 on either axis means there is no touch position, which resets any
            // pending state instead of triggering.
            val enable = context.mParams.touchX != -1F && context.mParams.touchY != -1F
            if (enable) {
                val config = PreloadConfigHolder.config.value
                if (config.enablePreload) {
                    val limit = config.durationLimit
                    // A limit of zero or less disables the check, and a missing duration counts as
                    // 0. With limit 60000, a duration of 45000 passes and 60000 does not.
                    if (limit <= 0 || (context.aweme?.video?._getDuration() ?: 0) < limit) {
                        // With hotAreaCheck off, hasYellow is false without a hit test.
                        val hasYellow = config.hotAreaCheck && isPointInHotArea(context.mParams.touchX, context.mParams.touchY)
                        if (!hasYellow) {
                            if (config.enablePreload) {
                                // Spans are parsed once and cached, and a null span becomes a -1
                                // range that the loop skips. An absent or empty list caches
                                // nothing, so parsing is tried again on the next show event.
                                if (TimeRangeCache.cachedTimeRanges == null) {
                                    val preloadTimeList = config.preloadTimeList
                                    if (preloadTimeList != null && preloadTimeList.isNotEmpty()) {
                                        val list = ArrayList<TimeRange4>(preloadTimeList.size)
                                        for (span in preloadTimeList) {
                                            list.add(TimeRange4(span?.start, span?.end))
                                        }
                                        TimeRangeCache.cachedTimeRanges = list
                                    } else { return null }
                                }
                                val currentTimeMillis = System.currentTimeMillis()
                                // 当前时刻最多每分钟刷新一次
                                if (currentTimeMillis - TimeRangeCache.lastUpdateMillis >= 60000) {
                                    runCatching {
                                        val calendar = TimeRangeCache.calendar.value
                                        calendar.timeInMillis = currentTimeMillis
                                        TimeRangeCache.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                                        TimeRangeCache.currentMinute = calendar.get(Calendar.MINUTE)
                                        TimeRangeCache.lastUpdateMillis = currentTimeMillis
                                    }
                                }
                                val ranges = TimeRangeCache.cachedTimeRanges
                                if (ranges != null) {
                                    var inRange = false
                                    for (range in ranges) {
                                        val hour = TimeRangeCache.currentHour
                                        val minute = TimeRangeCache.currentMinute
                                        val startTime = range.startTime
                                        // A range whose start is not before its end is skipped, so
                                        // 22:00 to 02:00 never matches.
                                        if (startTime == -1 || range.endTime == -1 || startTime >= range.endTime) continue
                                        val current = hour * 100 + minute
                                        // Both ends are inclusive: for 9:00 to 18:30 (900 to
                                        // 1830), 18:30 gives 1830 and matches, while 18:31 gives
                                        // 1831 and does not.
                                        if (range.endTime >= current && current >= startTime) {
                                            inRange = true
                                            break
                                        }
                                    }
                                    if (inRange) {
                                        pending = listenerList.trigger(PanelShowEvent.INSTANCE, context)
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (pending) {
                pending = false
                listenerList.reset(context)
            }
        } else if (event == HotAreaEvent.INSTANCE) {
            val enable = context.mParams.touchX != -1F && context.mParams.touchY != -1F
            if (enable) {
                // On supported devices neither hotAreaEnabled nor the anchor's visibility is
                // needed.
                val enabled = DeviceCapability.isSupported() || context.mParams.hotAreaEnabled
                if (enabled) {
                    val anchor: View? = context.mParams.views.anchorView
                    if (DeviceCapability.isSupported() || (anchor != null && anchor.visibility == View.VISIBLE)) {
                        // Only a touch outside the hot area, on a video whose duration is below
                        // 30000, triggers.
                        if (!isPointInHotArea(context.mParams.touchX, context.mParams.touchY) && (context.aweme?.video?._getDuration() ?: 0) < 30000) {
                            pending = listenerList.trigger(HotAreaEvent.INSTANCE, context)
                        }
                    }
                }
            } else if (pending) {
                pending = false
                listenerList.reset(context)
            }
        } else if (event == PanelHideEvent.INSTANCE) {
            if (pending) {
                pending = false
                listenerList.reset(context)
            }
        }
        return null
    }

    @JvmStatic
    fun isPointInHotArea(x: Float, y: Float): Boolean {
        // y is shifted by the top space height before it is compared with the recognised rect, and
        // x is not. Bounds are inclusive, and a missing result or rect gives false.
        val offsetY = y - AdaptationManager.getDesiredTopSpaceHeight()
        val result = SmartOHRServiceHolder.getService().getResult()
        val rect = result?.rect
        if (rect != null) {
            val left = rect.left; val right = rect.right
            if (x in left..right) {
                val top = rect.top; val bottom = rect.bottom
                if (offsetY in top..bottom) return true
            }
        }
        return false
    }
}
