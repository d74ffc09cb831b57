/*
 * Keeps a pro seek bar view in step with a shared view model and a data context. bindMedia seeds
 * progress, bottom padding and play status from the data context, and also seeds the frozen flag
 * and state when play status is 0. observeData then registers observers that push visibility,
 * progress, secondary progress, bottom margin and state onto the view. On a state change it looks
 * up the segment for the new style and either animates toward it or applies it at once, then posts
 * or cancels the delayed hideTask on the shared handler. The isScheduled and animator fields carry
 * that work between calls.
 */
package com.ss.android.ugc.aweme.o.seekbar.core.components.seekbar

import common.IdleStyle
import common.DraggingStyle
import common.FrozenStyle
import common.HideTask
import common.MediaData
import common.ProSeekBarContext
import common.SeekBarComponentBase
import common.SeekBarDefaults
import common.SeekBarDragListener
import common.SeekBarFreezeAware
import common.SeekBarPlugin
import common.SeekBarState
import common.SeekBarStateListener
import common.SeekBarViewUtils
import common.SeekingStyle
import common.ViewUtils2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.o.seekbar.views.seekbar.ProSeekBarView
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import kotlin.math.roundToInt

/**
 * onDragOffset always returns false and does nothing with the offset it is given.
 */
class ProSeekBarStateComponent(context: ProSeekBarContext) : SeekBarComponentBase(context), SeekBarFreezeAware, SeekBarStateListener, SeekBarDragListener {
   /**
    * Set when scheduleHide posts hideTask and cleared when scheduleHide cancels it, so it only
    * tracks posts made through scheduleHide.
    */
   var isScheduled: Boolean = false
   var plugin: SeekBarPlugin? = null
   /**
    * Null when the base view is not a ProSeekBarView; every view update below is then skipped.
    */
   val seekBarView: ProSeekBarView?
   var animator: Animator? = null
   val hideTask: HideTask

   init {
      val baseView = this.context.getViewContext().getBaseView()
      this.seekBarView = baseView as? ProSeekBarView
      this.hideTask = HideTask(this)
   }

   /**
    * Returns true when the view is not at visibility 0 (View.VISIBLE) or is null, and the style is
    * IdleStyle or SeekingStyle. Otherwise it is true only when frozen and the style is neither
    * DraggingStyle nor FrozenStyle. For example, a hidden bar moving to SeekingStyle gives true, a
    * visible frozen bar moving to SeekingStyle gives true, and a visible bar that is not frozen
    * gives false for any style.
    */
   override fun canChangeTo(state: SeekBarState): Boolean {
      val style = state.style
      val visibility: Int? = this.viewModel.visibility.value
      if ((visibility != null && visibility == 0) || (style != IdleStyle && style != SeekingStyle)) {
         if (this.viewModel.frozen.value) {
            if (style != DraggingStyle && style != FrozenStyle) {
               return true
            }
            // The message is built and released but not written anywhere
            val message: StringBuilder = StringBuilderCache.get()
            message.append("_isFrozen = true, but state = ")
            message.append(style)
            StringBuilderCache.release(message)
         }
         return false
      }

      return true
   }

   /**
    * The first call with true posts hideTask after hideDelay. Later calls with true remove the
    * pending post and repost it, which restarts the delay. With a 3000 ms delay, calls at 0 and
    * 1000 ms run the task at 4000 ms. A call with false removes the post only if one is recorded.
    */
   fun scheduleHide(schedule: Boolean) {
      if (schedule) {
         if (!this.isScheduled) {
            this.isScheduled = true
            SeekBarViewUtils.handler.postDelayed(this.hideTask, this.config.animConfig.hideDelay)
         } else {
            val handler: TransmitHandler = SeekBarViewUtils.handler
            QmiHandler.removeCallbacks2(handler, this.hideTask)
            handler.postDelayed(this.hideTask, this.config.animConfig.hideDelay)
         }
      } else if (this.isScheduled) {
         this.isScheduled = false
         QmiHandler.removeCallbacks2(SeekBarViewUtils.handler, this.hideTask)
      }
   }

   override fun shouldIgnore(from: Int, to: Int): Boolean {
      // Ignores the from value and decides on the target alone.
      return SeekBarDefaults.shouldIgnore(this, to)
   }

   override fun bindMedia(media: MediaData) {
      // Takes the first SeekBarPlugin registered with the host, or null when none is registered.
      this.plugin = this.context.getComponentHost().getList(SeekBarPlugin::class).firstOrNull() as SeekBarPlugin?
      val fraction: Float = this.context.getDataContext().progressFraction()
      val model = this.viewModel
      // Converts the fraction to a slider value. A fraction of 0.25 with a max of 1000 gives 250.
      model.setProgress((fraction * model.getMax()).roundToInt(), this)
      val padding: Int = this.context.getDataContext().getBottomMargin()
      val paddingModel = this.viewModel
      val currentPadding: Int? = paddingModel.bottomPadding.value
      // Skips the update when the stored padding already equals the data context's margin.
      if (currentPadding == null || currentPadding != padding) {
         paddingModel.bottomPadding.update(padding, this)
      }
      val status: Int = this.context.getDataContext().playStatus()
      this.viewModel.setPlayStatus(status, this)
      // Play status is read again here. Frozen and state are only seeded when it is 0, and frozen
      // is written before the state is set.
      if (this.context.getDataContext().playStatus() == 0) {
         val style = this.context.getDataContext().currentStyle()
         this.viewModel.frozen.update(style == FrozenStyle, this)
         this.viewModel.setState(SeekBarState(style, 4), this)
      }

   }

   override fun isHidden(): Boolean {
      // A null visibility counts as hidden, and so does any value other than 0.
      val visibility: Int? = this.viewModel.visibility.value
      val hidden: Boolean
      if (visibility == null || visibility != 0) {
         hidden = true
      } else {
         hidden = false
      }

      return hidden
   }

   override fun isPlaying(): Boolean {
      val playing: Boolean
      // Any nonzero play status counts as playing.
      if (this.context.getDataContext().playStatus() != 0) {
         playing = true
      } else {
         playing = false
      }

      return playing
   }

   override fun observeData() {
      this.viewModel.visibility.observe(Observer { value ->
         val visibility: Int = (value as Number).toInt()
         // The content view takes priority, and seekBarView is only the fallback.
         var view: View? = this.context.getViewContext().contentView()
         if (view == null) {
            view = this.seekBarView
            if (view == null) {
               return@Observer
            }
         }

         // The view is touched only when its visibility actually changes. With fadeIn enabled,
         // becoming visible also fades it from alpha 0 to 1 over 200 ms.
         if (view.getVisibility() != visibility) {
            view.setVisibility(visibility)
            if (this.config.animConfig.fadeIn && visibility == 0) {
               view.setAlpha(0.0f)
               view.animate().alpha(1.0f).setDuration(200L).start()
            }
         }

      })
      this.viewModel.progress.observe(Observer { value ->
         val progress: Int = (value as Number).toInt()
         // Values outside 0..max are dropped. With a max of 1000, both -1 and 1001 leave the view
         // unchanged.
         if (progress in 0..this.viewModel.getMax()) {
            val view: ProSeekBarView? = this.seekBarView
            if (view != null) {
               view.setProgress(progress)
            }
         }

      })
      this.viewModel.secondaryProgress.observe(Observer { value ->
         val progress: Int = (value as Number).toInt()
         if (progress in 0..this.viewModel.getMax()) {
            val view: ProSeekBarView? = this.seekBarView
            if (view != null) {
               view.setSecondaryProgress(progress)
            }
         }

      })
      this.viewModel.bottomPadding.observe(Observer { value ->
         var margin: Int = (value as Number).toInt()
         val paddedView: View? = this.seekBarView
         // The margin is the requested padding minus the view's own bottom padding. A padding of
         // 48 with an inner padding of 16 gives a margin of 32.
         margin -= (if (paddedView != null) paddedView.getPaddingBottom() else 0)
         val view: View? = this.seekBarView
         val handler: TransmitHandler = SeekBarViewUtils.handler
         if (view != null) {
            val params: ViewGroup.LayoutParams? = view.getLayoutParams()
            if (params is ViewGroup.MarginLayoutParams) {
               // Layout params are rewritten whenever a side margin is not -1 or the bottom margin
               // differs. A negative margin leaves bottomMargin as it was but still reapplies the
               // params.
               if (params.leftMargin != -1 || params.topMargin != -1 || params.rightMargin != -1 || params.bottomMargin != margin) {
                  if (margin >= 0) {
                     params.bottomMargin = margin
                  }

                  ViewUtils2.updateLayoutParams(view, params)
               }
            }
         }

      })
      this.viewModel.shown.observe(Observer { value ->
         if (!(value as Boolean)) {
            this.scheduleHide(true)
         }

      })
      this.viewModel.state.observe(Observer { value ->
         val state: SeekBarState = value as SeekBarState
         val style = state.style
         val animate: Boolean = state.animate
         val segments = this.context.getDataContext().segments()
         // With no segments, or no segment for the style, the view is left as it is, but hide
         // scheduling below still runs.
         if (segments != null) {
            val segment = segments[style]
            if (segment != null) {
               // Animation runs only when the config enables it and the state itself asks for it.
               // Otherwise any running animator is cancelled and the segment is applied directly.
               if (this.config.animConfig.animateProgress && animate) {
                  val previous: Animator? = this.animator
                  if (previous != null) {
                     previous.cancel()
                  }

                  val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                  valueAnimator.setDuration(segment.animation.duration)
                  valueAnimator.setInterpolator(segment.animation.interpolator)
                  // The starting state is captured once, so each frame blends from it toward the
                  // segment by the animated fraction, which runs from 0 to 1.
                  val currentState = this.viewModel.getCurrentState()
                  valueAnimator.addUpdateListener { update ->
                     this.seekBarView?.applyTransition(currentState, segment, update.animatedFraction)
                  }
                  valueAnimator.start()
                  this.animator = valueAnimator
               } else {
                  val previous: Animator? = this.animator
                  if (previous != null) {
                     previous.cancel()
                  }

                  this.animator = null
                  val view: ProSeekBarView? = this.seekBarView
                  if (view != null) {
                     view.applySegment(segment)
                  }
               }
            }
         }

         // Idle while not shown schedules or cancels the hide according to state.hide. Every other
         // style cancels any pending hide.
         if (state.style == IdleStyle) {
            if (!this.viewModel.shown.value) {
               this.scheduleHide(state.hide)
            }
         } else {
            this.scheduleHide(false)
         }

      })
   }

   override fun onDragOffset(offset: Float): Boolean {
      return false
   }
}
