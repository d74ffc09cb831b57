/*
 * Watches playback progress and triggers expansion once the position reaches the target or an
 * expansion was already requested, then removes itself from the data center and the controller's
 * list so it acts once. The first Float update only sets the controller's progressStarted flag.
 */
package com.ss.android.ugc.aweme.poi.anchor.common.vc

import app.model.ExpandState
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.arch.widgets.base.KVData
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import kotlin.jvm.internal.Ref

class VideoProgressObserver(
  private val durationRef: Ref.ObjectRef<Float?>,
  private val controller: ExpandState,
  private val aweme: Aweme,
  private val targetProgress: Float,
  private val dataCenter: DataCenter,
) : Observer<KVData<Any?>> {
    override fun onChanged(t: KVData<Any?>?) {
      val progress = t?.data
      if (progress is Float) {
        val duration = durationRef.element
        // Progress is a percentage of the duration: 50 with duration 8000 gives 4000. The duration
        // reference must be set before a Float arrives or this throws.
        var realProgress = progress * duration!! / 100

        if (!controller.progressStarted) {
          controller.progressStarted = true
          return
        }

        // Compute the real progress of a photo aweme relative to its music start time.
        if (AwemeUtils.isPhoto(aweme)) {
          val startTime =
            aweme.imageAlbumMusicInfo?.beginTime.atLeastZeroInt()
          val monitorOnLyricsAt = realProgress - startTime

          // Begin time is subtracted only if the result stays positive: 3000 with begin 1000 gives
          // 2000, with begin 3500 stays 3000.
          if (monitorOnLyricsAt > 0) {
            realProgress -= startTime
          }
        }

        val logArg = StringBuilderCache.get()
          .append("video progress ")
          .append(realProgress)
          .append(", target:")
          .append(targetProgress)

        ALog.d(
          "ExpandView",
          StringBuilderCache.release(logArg)
        )

        if (realProgress >= targetProgress || controller.expandRequested) {
          controller.triggerExpand(0)
          dataCenter.removeObserver("video_progress", this)
          controller.progressObservers.remove(this)
        }
      }
    }
  }
