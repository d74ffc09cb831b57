/*
 * Drives the current-time label, total-time label and icon that sit beside the seek bar.
 * onViewCreated looks up the three child views, fills in text, sizes and position, and then shows
 * or hides the container. After that, observers refresh the text on progress changes, show the
 * labels when timeVisible turns true, and hide them when shown turns false. The displayed times
 * come from the view model's fraction multiplied by the duration, which is taken from the player,
 * then from the media data, then defaults to 0.
 */
package com.ss.android.ugc.aweme.o.seekbar.core.components.timedesc

import common.ProSeekBarContext
import common.MediaData
import common.TimeDescComponentBase
import common.TimeDescStyle
import common.TimeFormatter
import common.VideoPlayer
import common.SeekBarViewUtils
import common.ViewUtils2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

class ProTimeDescViewComponent(context: ProSeekBarContext) : TimeDescComponentBase(context) {
   /**
    * This field and the two after it are filled only in onViewCreated. A failed lookup leaves that
    * view and the ones after it null, so their updates are skipped.
    */
   var currentTimeView: TextView? = null
   var totalTimeView: TextView? = null
   var iconView: ImageView? = null
   /**
    * Captured once at construction, whereas applyVisibility reads config.defaultStyles again on
    * every call.
    */
   val styles: TimeDescStyle = this.config.defaultStyles

   fun applyVisibility() {
      // Only fullscreen portrait uses fullscreenValue. Windowed mode and fullscreen landscape both
      // use normalValue.
      if (this.context.getDataContext().isFullscreen() && !this.context.getDataContext().isLandscape()) {
         val view: View? = this.context.getViewContext().timeDescView()
         if (view != null) {
            SeekBarViewUtils.getAnimateTo(view, this.config.defaultStyles.fullscreenValue)
         }
      } else {
         val view: View? = this.context.getViewContext().timeDescView()
         if (view != null) {
            SeekBarViewUtils.getAnimateTo(view, this.config.defaultStyles.normalValue)
         }
      }
   }

   fun formatTime(ms: Int): String {
      // Zero and negative times show as 0, and milliseconds are truncated to whole seconds.
      val seconds: Int = if (ms <= 0) 0 else ms / 1000
      // For 3,725,000 ms, which is 3725 s, showHours produces the parts 1, 2 and 5. Without
      // showHours, or under an hour, minutes are not wrapped, so the parts are 62 and 5.
      if (this.styles.showHours && seconds / 3600 > 0) {
         val builder: StringBuilder = StringBuilderCache.get()
         builder.append(TimeFormatter.pad(seconds / 3600))
         builder.append(':')
         builder.append(TimeFormatter.pad(seconds / 60 % 60))
         builder.append(':')
         builder.append(TimeFormatter.pad(seconds % 60))
         return StringBuilderCache.release(builder)
      } else {
         val builder: StringBuilder = StringBuilderCache.get()
         builder.append(TimeFormatter.pad(seconds / 60))
         builder.append(':')
         builder.append(TimeFormatter.pad(seconds % 60))
         return StringBuilderCache.release(builder)
      }
   }

   override fun getAnchorView(): View? {
      val holder = this.config.timeDescHolder
      return if (holder != null) holder.view else null
   }

   override fun onPlayerChanged(player: VideoPlayer) {
   }

   fun updateTextSizes() {
      // Small sizes apply only when the layout is neither compact nor fullscreen. Each text pair
      // holds the size first and the unit second, which is why they are swapped into
      // TextView.setTextSize(unit, size).
      if (!this.context.getDataContext().isCompact() && !this.context.getDataContext().isFullscreen()) {
         var textPair = this.styles.smallCurrent
         var textView: TextView? = this.currentTimeView
         if (textView != null) {
            textView.setTextSize(textPair.second, textPair.first)
         }

         textPair = this.styles.smallTotal
         textView = this.totalTimeView
         if (textView != null) {
            textView.setTextSize(textPair.second, textPair.first)
         }

         val iconPair = this.styles.smallIcon
         val icon: ImageView? = this.iconView
         if (icon != null) {
            SeekBarViewUtils.setIconSize(icon, iconPair.first, iconPair.second)
         }
      } else {
         var textPair = this.styles.largeCurrent
         var textView: TextView? = this.currentTimeView
         if (textView != null) {
            textView.setTextSize(textPair.second, textPair.first)
         }

         textPair = this.styles.largeTotal
         textView = this.totalTimeView
         if (textView != null) {
            textView.setTextSize(textPair.second, textPair.first)
         }

         val iconPair = this.styles.largeIcon
         val icon: ImageView? = this.iconView
         if (icon != null) {
            SeekBarViewUtils.setIconSize(icon, iconPair.first, iconPair.second)
         }
      }
   }

   fun updateTimeText() {
      val player: VideoPlayer? = this.context.getPlayerContext().player
      val duration: Long? = player?.getDuration()
      val totalMs: Long
      if (duration != null) {
         totalMs = duration
      } else {
         val data: MediaData? = this.context.getDataContext().getData()
         // Falls back to the media data's duration, and then to 0 when neither source is
         // available.
         totalMs = data?.duration() ?: 0L
      }
      // A fraction of 0.5 with 60000 ms gives a position of 30000 ms, which formats as the parts 0
      // and 30.
      val position: Float = this.viewModel.currentFraction() * totalMs
      val handler: TransmitHandler = SeekBarViewUtils.handler
      var text: String
      // Kotlin's roundToInt throws for NaN, so NaN goes to the other branch, where toInt() turns
      // it into 0.
      if (!position.isNaN()) {
         text = this.formatTime(position.roundToInt())
         if (this.currentTimeView?.getText() != text) {
            val currentView: TextView? = this.currentTimeView
            if (currentView != null) {
               currentView.setText(text)
            }
         }

         // totalMs is narrowed from Long to Int before formatting.
         text = this.formatTime(totalMs.toInt())
         if (this.totalTimeView?.getText() != text) {
            val totalView: TextView? = this.totalTimeView
            if (totalView != null) {
               totalView.setText(text)
            }
         }

      } else {
         text = this.formatTime(position.toInt())
         if (this.currentTimeView?.getText() != text) {
            val currentView: TextView? = this.currentTimeView
            if (currentView != null) {
               currentView.setText(text)
            }
         }

         text = this.formatTime(totalMs.toInt())
         if (this.totalTimeView?.getText() != text) {
            val totalView: TextView? = this.totalTimeView
            if (totalView != null) {
               totalView.setText(text)
            }
         }

      }
   }

   override fun bindMedia(media: MediaData) {
      // Binding new media only repositions the labels. The text waits for the next progress or
      // visibility event.
      this.applyVisibility()
   }

   override fun observeData() {
      this.viewModel.progress.observe(Observer { value ->
         (value as Number).toInt()
         val view: View? = this.context.getViewContext().timeDescView()
         // Text is refreshed only while the time view is visible (0) and either timeVisible or
         // shown is true.
         if (view != null && view.getVisibility() == 0 && (this.viewModel.timeVisible.value || this.viewModel.shown.value)) {
            this.updateTimeText()
         }

      })
      this.viewModel.timeVisible.observe(Observer { value ->
         val visible: Boolean = value as Boolean
         // The timeVisible flag is ignored while shown is true. When it turns true, text and sizes
         // are refreshed before showing, and only if shouldShowTime allows it. When it turns
         // false, the view is set to 8 (View.GONE).
         if (!this.viewModel.shown.value) {
            if (visible) {
               if (this.shouldShowTime()) {
                  this.updateTimeText()
                  this.updateTextSizes()
                  val view: View? = this.context.getViewContext().timeDescView()
                  if (view != null) {
                     SeekBarViewUtils.showView(view)
                  }
               }
            } else {
               val view: View? = this.context.getViewContext().timeDescView()
               if (view != null) {
                  view.setVisibility(8)
               }
            }
         }

      })
      this.viewModel.shown.observe(Observer { value ->
         if (!(value as Boolean)) {
            val view: View? = this.context.getViewContext().timeDescView()
            if (view != null) {
               view.setVisibility(8)
            }
         }

      })
   }

   override fun onViewCreated(view: View) {
      try {
         this.currentTimeView = ViewUtils2.findView(R.id.hcq, view) as TextView
         this.totalTimeView = ViewUtils2.findView(R.id.hc6, view) as TextView
         this.iconView = ViewUtils2.findView(R.id.hc4, view) as ImageView
      } catch (error: Throwable) {
      }

      // Text and sizes are filled in before the view is shown. The view is hidden only when both
      // timeVisible and shown are false.
      this.updateTimeText()
      this.updateTextSizes()
      this.applyVisibility()
      if (!this.viewModel.timeVisible.value && !this.viewModel.shown.value) {
         view.setVisibility(8)
      } else {
         SeekBarViewUtils.showView(view)
      }
   }
}
