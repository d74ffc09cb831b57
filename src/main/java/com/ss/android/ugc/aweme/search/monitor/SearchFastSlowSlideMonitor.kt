/*
 * Measures slides on a search page and reports each one as a "slide_info" event, but only when the
 * monitor switch is on and the current search key passes validation. The public fields hold
 * gesture state that this class only reads or resets, apart from the fling timing, which
 * accumulateFlingTime folds into flingDuration. reportSlideInfo reads that shared state and
 * subtracts fling time from the time since the drag clock started. It builds a record with ids
 * from the current search state and sends it as JSON. After each report it clears the counters and
 * restarts the drag clock, so each event covers the span since the previous report.
 */
package com.ss.android.ugc.aweme.search.monitor

import shared.PageContext
import shared.SearchContextHolder
import shared.SearchKeyValidator
import shared.SearchMonitorSwitch
import shared.SearchSlideRecord
import com.bytedance.aweme.smart_client_api.SmartClientManager
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

// 搜索页快慢速滑动数据收集与监控
class SearchFastSlowSlideMonitor {
    /**
     * Horizontal and vertical drag offsets. Their sum picks the reported direction, and within
     * this class only reportSlideInfo changes them, by resetting them to zero.
     */
    var dragDeltaX = 0f
    var dragDeltaY = 0f
    var dragStartTime = 0L // 手拖开始时间戳
    var dragCount = 0 // 手拖的计数

    /**
     * Zero means no fling is being timed, and in that case accumulateFlingTime does nothing.
     */
    var flingStartTime = 0L // 快速滑动开始时间戳
    /**
     * Subtracted from the drag duration at report time and cleared in the same step.
     */
    var flingDuration = 0L // 累计快速滑动时长


    /**
     * Sends at most one event per call. It returns silently when monitoring is off, when the
     * search key is invalid or when dragCount is null. It reports only for a dragCount of 0, or of
     * 1 while the view can still scroll vertically. The dragCount argument only gates the report;
     * the count that is sent comes from the dragCount field.
     */
    fun reportSlideInfo(
        dragCount: Int? = null,
        canScrollVertically: Boolean? = null,
        scrollRangeOffset: Int? = null
    ) {
        if (!SearchMonitorSwitch.isEnabled()) return
        val searchKey = SearchContextHolder.getSearchState()?.logPb?.searchKey ?: ""
        if (!SearchKeyValidator.isValid(searchKey)) return
        if (dragCount == null) return
        if (dragCount == 0 || (dragCount == 1 && canScrollVertically == true)) {
            val flingDuration = this.flingDuration
            this.flingDuration = 0L
            // Fling time is removed so it is not counted as drag time: a clock started at 1000 ms,
            // a current time of 5000 ms and 1500 ms of fling give 2500 ms. A clock that was never
            // started (0) gives 0 instead of a huge elapsed time.
            val dragDuration = if (dragStartTime == 0L) 0L else System.currentTimeMillis() - dragStartTime - flingDuration
            // A scrollRangeOffset of 1 sends an empty direction. Otherwise the sign of the summed
            // deltas decides: dx -30 and dy 10 sum to -20 and give "up", and a sum of exactly 0
            // gives "down".
            val direction = if (scrollRangeOffset == 1) "" else if (this.dragDeltaX + this.dragDeltaY < 0f) "up" else "down"
            val data = SearchSlideRecord(
                direction,
                abs(this.dragDeltaX),
                abs(0L), // 快慢搜尚无
                abs(this.dragDeltaY),
                abs(0L), // 快慢搜尚无
                SearchContextHolder.getSearchState()?.logPb?.searchId ?: "",
                SearchContextHolder.getSearchState()?.logPb?.channel ?: "",
                abs(dragDuration),
                SearchContextHolder.getSearchState()?.logPb?.searchKey ?: "",
                abs(this.dragCount)
            )

            val jsonObject = JSONObject()
            try {
                jsonObject.putOpt("direction", data.direction)
                // Both start timestamps are always sent as 0, not as the tracked times.
                jsonObject.putOpt("drag_start_ts", 0L)
                jsonObject.putOpt("drag_distance", data.dragDistance)
                jsonObject.putOpt("drag_duration", data.dragDuration)
                jsonObject.putOpt("drag_speed", data.dragSpeed)
                jsonObject.putOpt("fling_start_ts", 0L)
                jsonObject.putOpt("fling_distance", data.flingDistance)
                jsonObject.putOpt("fling_duration", data.flingDuration)
                jsonObject.putOpt("fling_speed", data.flingSpeed)
                jsonObject.putOpt("search_id", data.searchId)
                jsonObject.putOpt("search_key", data.searchKey)
                jsonObject.putOpt("channel", data.channel)
                jsonObject.putOpt("velocity_y", data.velocityY)
                jsonObject.putOpt("stay_duration", data.stayDuration)
                // A scrollRangeOffset of 1 or 2 sets this flag to 1, and any other value, null
                // included, sends 0.
                if (scrollRangeOffset == 2 || scrollRangeOffset == 1) {
                    jsonObject.putOpt("single_search_end", 1)
                } else {
                    jsonObject.putOpt("single_search_end", 0)
                }
                // A JSONException from any putOpt skips the send, but the state reset below still
                // runs.
                SmartClientManager.reportEvent("slide_info", jsonObject)
            } catch (_: JSONException) {
            }

            // Restarting the drag clock at the current time makes the next report measure from
            // this one.
            dragDeltaY = 0f
            dragDeltaX = 0f
            this.dragCount = 0
            flingStartTime = 0L
            this.flingDuration = 0L
            dragStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Adds the time since flingStartTime to flingDuration and then clears the start, so a second
     * call for the same fling adds nothing.
     */
    fun accumulateFlingTime() {
        if (flingStartTime == 0L) {
            return
        }
        this.flingDuration += System.currentTimeMillis() - flingStartTime
        flingStartTime = 0L
    }

    fun observeSearchState(pageContext: PageContext) {
        SearchIntermediateViewModel.getViewModel(pageContext.activity).getIntermediateState().observe(
            pageContext.fragment
        ) {

        }
    }
}
