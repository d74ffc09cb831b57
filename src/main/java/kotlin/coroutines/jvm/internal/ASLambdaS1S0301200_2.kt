/*
 * Loads danmaku for the window from j4 to j5 on the DanmakuPanelState or DanmakuLane held in l0.
 * The load is given a DanmakuRangeCallback built from that same target, the map in l1, the item in
 * l2 and the start time. The branches differ in the item type and in the last callback argument, 0
 * or 1.
 */
package kotlin.coroutines.jvm.internal

import callbacks.DanmakuRangeCallback
import com.bytedance.common.ultra.danmaku.model.IDanmakuItem
import com.bytedance.kmp.danmaku.model.DDanmakuItem
import shared.DanmakuLane
import shared.DanmakuPanelState

// Several suspend lambdas merged into one class; `$t` selects the body that runs.
class ASLambdaS1S0301200_2(
   var l0: Any?,
   var j4: Long,
   var j5: Long,
   var l1: Any?,
   var l2: Any?,
   val `$t`: Int
) : suspend (Any?) -> Any? {

   /**
    * Any other `$t` returns null.
    */
   override suspend fun invoke(receiver: Any?): Any? = when (`$t`) {
      0 -> {
         val panelState = l0 as DanmakuPanelState
         val startTime = j4
         val endTime = j5
         val callback = DanmakuRangeCallback(panelState, l1 as Map<*, *>, l2 as IDanmakuItem, startTime, 0)
         // j4 is passed both as the window start and to the callback, so the two always agree.
         panelState.loadRange(startTime, endTime, true, callback)
         Unit
      }
      1 -> {
         val lane = l0 as DanmakuLane
         val startTime = j4
         val endTime = j5
         val callback = DanmakuRangeCallback(lane, l1 as Map<*, *>, l2 as DDanmakuItem, startTime, 1)
         lane.loadRange(startTime, endTime, true, callback)
         Unit
      }
      else -> null
   }
}
