/*
 * Runs a portrait-screen danmaku text input as a subclass of DanmakuInputFragmentNew, restyling
 * the inherited layout and animating one view beside the input. onCreateView records the starting
 * orientation, shows or hides the author check view, sets the icon background and wires the input
 * switch. onViewCreated then may hide that switch and applies colors, the rounded input background
 * and the icon tint. As the text changes, notifyInputTextChanged fades that view in or out and
 * animates the input's right margin, sharing sendFadingOut and marginAnimator between calls, while
 * keyboard, emoji panel and orientation callbacks re-tint the icon or rebuild the keyboard popup.
 */
package com.ss.android.ugc.aweme.feed.danmaku.view

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.common.utility.UIUtils
import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.bytedance.dux.theme.ThemeHelper
import com.bytedance.dux.tools.makeVisible
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.emoji.emojichoose.BgColorParams
import com.ss.android.ugc.aweme.emoji.emojichoose.EmojiChooseParams
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.widget.DanmakuAuthorCheckView
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget
import common.ColorHelper
import common.DanmakuAuthorCheckListener
import common.SimpleDanmakuCheck
import common.ViewUtils2

class DanmakuPortraitFragment : DanmakuInputFragmentNew() {
   /**
    * The margin animation currently running, kept so the next text change can cancel it before
    * starting its own.
    */
   var marginAnimator: ValueAnimator? = null
   /**
    * Holds "phone" or "pad", as picked once by the device-selection service when the fragment is
    * constructed.
    */
   val deviceType: String = DefaultPadCommonServiceImpl.getInstance().selectByDevice({ "phone" }, { "pad" })
   /**
    * Orientation the keyboard popup was last built for; onCreateView sets it and
    * onConfigurationChanged compares against it.
    */
   var orientation = Configuration.ORIENTATION_PORTRAIT
   /**
    * True from the start of a fade-out until its end action hides the view; notifyInputTextChanged
    * reads it to tell a fading view from a settled one.
    */
   private var sendFadingOut = false

   /**
    * The input's right margin: without the send button, the input's own margin; with it, room for
    * the button (its width) as well.
    */
   val marginWithoutSendButton: Int get() = marginPx
   /**
    * Read at call time, so it uses the view's current width; for example, marginPx 16 and a width
    * of 120 give 136, and a missing view counts as 0.
    */
   val marginWithSendButton: Int
      get() = marginPx + (viewQuery?.find(2131366827)?.viewNullable<View>()?.width ?: 0)
   /**
    * Each lazy block builds its lambda once, so every click on the switch reuses the same
    * instance; onCreateView picks one of the two.
    */
   val trueClickListener: (View) -> Unit by lazy { { _: View -> notifyDanmakuShown() } }
   val falseClickListener: (View) -> Unit by lazy { { _: View -> setupKeyboardPopup() } }

   override fun onEmojiPanelShown() {
      super.onEmojiPanelShown()
      updateIconTint()
   }

   override fun onKeyboardShown() {
      super.onKeyboardShown()
      updateIconTint()
   }

   /**
    * Does nothing unless both the input params and their visibility listener are set.
    */
   fun notifyDanmakuShown() {
      val params = inputParams
      if (params != null) {
         val listener = params.visibilityListener
         if (listener != null) {
            listener.onShown(params.aweme, params.pendantId)
         }
      }
   }

   /**
    * Re-applies the same TextPrimary tint that onViewCreated gives the image at R.id.b_8, so it is
    * restored after the keyboard or emoji panel appears; it skips silently if the view is absent.
    */
   fun updateIconTint() {
      val query = viewQuery?.find(R.id.b_8)
      if (query != null) {
         val iconView = query.viewNullable<ImageView>()
         if (iconView != null) {
            val context = iconView.context
            val drawable: Drawable = iconView.drawable
            DrawableCompat.setTint(drawable, ColorHelper.getColor(R.color.TextPrimary, context))
         }
      }
   }

   override fun onCreate(bundle: Bundle?) {
      super.onCreate(bundle)
   }

   /**
    * Rebuilds the keyboard popup only on a real orientation change, for example from portrait to
    * landscape; other configuration changes leave it alone.
    */
   override fun onConfigurationChanged(configuration: Configuration) {
      super.onConfigurationChanged(configuration)
      val currentOrientation = this.orientation
      val newOrientation = configuration.orientation
      if (currentOrientation != newOrientation) {
         this.orientation = newOrientation
         // The old popup is dismissed and cleared before setupKeyboardPopup runs, so the rebuilt
         // popup does not sit alongside the old one.
         keyboardPopup?.dismiss()
         keyboardPopup = null
         setupKeyboardPopup()
      }
   }

   override fun configureEmojiParams(params: EmojiChooseParams) {
      // Leaves params untouched when the fragment has no context.
      val context = context ?: return
      params.lightDarkMode = false
      params.bgColorParams = BgColorParams(false, true, false, 0, ColorHelper.getColor(2131099746, context))
   }

   // Fades the send button in or out and animates the input's right margin to match.
   override fun notifyInputTextChanged(hasText: Boolean) {
      super.notifyInputTextChanged(hasText)
      // 0 and 8 are the platform values View.VISIBLE and View.GONE.
      val visibility = if (hasText) 0 else 8
      val sendView = viewQuery?.find(2131366827)?.viewNullable<TextView>()
      if (sendView != null) {
         // If the send button already has the wanted visibility and isn't fading out while text
         // is wanted, nothing is done, not even the margin animation. Repeated keystrokes
         // therefore don't restart the animations.
         if (sendView.visibility == visibility && !(hasText && sendFadingOut)) {
            return
         }
         // Both the view animation and the property animator are stopped first, so a fade in one
         // direction never finishes after a change in the other. With ViewPropertyAnimator, a
         // cancel also keeps a pending end action from running, so a cancelled fade-out cannot
         // hide the view afterwards.
         sendView.animation?.cancel()
         sendView.animate()?.cancel()
      }

      if (hasText) {
         if (sendView != null) {
            sendView.makeVisible()
            sendView.isEnabled = true
            sendFadingOut = false
            // Starting at alpha 0 gives a full 200 ms fade-in even when an interrupted fade-out
            // left the view half transparent.
            sendView.alpha = 0.0f
            sendView.animate()?.let { animator ->
               animator.setStartDelay(0L)
               animator.setDuration(200L)
               animator.alpha(1.0f)
               animator.start()
            }
         }
      } else if (sendView != null) {
         sendView.animate()?.let { animator ->
            animator.setStartDelay(0L)
            animator.setDuration(200L)
            animator.alpha(0.0f)
            animator.withEndAction {
               sendFadingOut = false
               sendView.visibility = View.GONE
            }
            // Set before start so that a keystroke arriving during the fade sees the flag and can
            // reverse it.
            sendFadingOut = true
            animator.start()
         }
      }

      // This step runs even when the faded view is missing; the margin then moves to marginPx
      // alone, because marginWithSendButton counts a missing view as width 0.
      val params = viewQuery?.find(2131366810)?.viewNullable<View>()?.layoutParams
      val rightMargin = (params!! as ViewGroup.MarginLayoutParams).rightMargin
      val targetMargin = if (hasText) marginWithSendButton else marginWithoutSendButton
      // Each new animation starts from the margin at this moment, so reversing direction halfway,
      // for example at 76 on the way from 16 to 136, goes smoothly back from 76.
      marginAnimator?.cancel()
      val animator = ValueAnimator.ofInt(rightMargin, targetMargin)
      animator.addUpdateListener { animation ->
         val inputView = viewQuery?.find(2131366810)?.viewNullable<View>()
         val layoutParams = inputView?.layoutParams as? ViewGroup.MarginLayoutParams
         if (inputView != null && layoutParams != null) {
            layoutParams.rightMargin = animation.animatedValue as Int
            inputView.layoutParams = layoutParams
         }
      }
      animator.duration = 200L
      animator.start()
      marginAnimator = animator
   }

   override fun onViewCreated(view: View, bundle: Bundle?) {
      super.onViewCreated(view, bundle)
      val currentParams = viewModel.currentParams ?: return
      // onViewCreated runs after onCreateView, so this hiding overrides the VISIBLE state set
      // there whenever the switch is disabled or pinch mode is active.
      if (!currentParams.enableInputSwitch || FeedPinchService.INSTANCE.isInPinchMode(activity, currentParams.pendantId)) {
         val switchView = ViewUtils2.findView(R.id.danmaku_input_switch, view)
         if (switchView != null) {
            switchView.visibility = View.GONE
         }
      }

      val context = context
      if (context != null) {
         val rootView = getView()
         if (rootView != null) {
            val containerView = ViewUtils2.findView(2131366809, rootView)
            if (containerView != null) {
               containerView.setBackgroundColor(ColorHelper.getColor(2131099746, context))
            }
         }

         val rootView2 = getView()
         if (rootView2 != null) {
            val inputView = ViewUtils2.findView(2131366810, rootView2) as TextView?
            if (inputView != null) {
               val drawable = GradientDrawable()
               drawable.shape = GradientDrawable.RECTANGLE
               drawable.cornerRadius = UIUtils.dip2Px(AppContextManager.applicationContext, 20.0f)
               drawable.setColor(ColorHelper.getColor(2131099706, context))
               inputView.background = drawable
               inputView.setTextColor(ColorHelper.getColor(R.color.TextPrimary, context))
               inputView.setHintTextColor(ThemeHelper.getLightColor(context, R.color.TextReverse3))
            }
         }

         val rootView3 = getView()
         if (rootView3 != null) {
            val iconView = ViewUtils2.findView(R.id.b_8, rootView3) as ImageView?
            if (iconView != null) {
               val iconContext = iconView.context
               val drawable: Drawable = iconView.drawable
               DrawableCompat.setTint(drawable, ColorHelper.getColor(R.color.TextPrimary, iconContext))
            }
         }

         val rootView4 = getView()
         if (rootView4 != null) {
            val panelView = ViewUtils2.findView(2131366816, rootView4)
            if (panelView != null) {
               val color = ColorHelper.getColor(2131099746, panelView.context)
               panelView.background = ColorDrawable(color)
            }
         }

         val rootView5 = getView()
         if (rootView5 != null) {
            val bottomView = ViewUtils2.findView(R.id.b_z, rootView5)
            if (bottomView != null) {
               val color = ColorHelper.getColor(2131099746, bottomView.context)
               bottomView.background = ColorDrawable(color)
            }
         }

         val rootView6 = getView()
         if (rootView6 != null) {
            val authorCheckView = ViewUtils2.findView(R.id.b_y, rootView6) as DanmakuAuthorCheckView?
            if (authorCheckView != null) {
               authorCheckView.setTextColor(ThemeHelper.getLightColor(authorCheckView.context, 2131101320))
            }
         }
      }

      if (SimpleDanmakuCheck.isEnabled()) {
         val service: IDanmakuService = DanmakuService.getInstance()
         val aid = inputParams?.aweme?.aid
         if (service.hasDanmaku("portrait", aid)) {
            val portraitService: IDanmakuService = DanmakuService.getInstance()
            portraitService.onPortraitShown("portrait")
            // The scope's result falls back to a fixed drawable resource when no match was
            // recorded; that value becomes the icon background below.
            val scope = CallScope<Int>()
            getCurrentAppTarget()
            if (!scope.hasMatched) {
               scope.callResult.value = 2131234498
            }
            val backgroundRes = (scope.callResult.value as Number).toInt()
            val query = viewQuery?.find(2131366813)
            if (query != null) {
               val iconView = query.viewNullable<View>()
               if (iconView != null) {
                  iconView.setBackgroundResource(backgroundRes)
               }
            }
         }
      }
   }

   override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
      // Records the orientation the view is built in, so onConfigurationChanged has a baseline to
      // compare with. If there is no context, it falls back to portrait.
      orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
      val view = super.onCreateView(inflater, group, bundle)
      if (view != null) {
         val authorCheckView = ViewUtils2.findView(R.id.b_y, view) as DanmakuAuthorCheckView?
         if (authorCheckView != null) {
            if (isOwnAweme()) {
               authorCheckView.visibility = View.VISIBLE
               var text = ""
               try {
                  text = authorCheckView.context.resources.getString(2131828944)
               } catch (e: Exception) {
                  // keeps the empty text if the string can't be loaded
               }
               authorCheckView.setText(text)
               authorCheckView.setOnCheckedChangeListener(DanmakuAuthorCheckListener(this))
               // requestLayout is deferred until the fragment is resumed, so the new text is
               // measured once the view is in place on screen.
               lifecycleScope.launchWhenResumed {
                  authorCheckView.requestLayout()
               }
            } else {
               authorCheckView.visibility = View.GONE
            }
         }
      }

      val service: IDanmakuService = DanmakuService.getInstance()
      // The service's icon is applied only when it reports icons as enabled; in onViewCreated the
      // same view may later get a different background under SimpleDanmakuCheck.
      if (service.isIconEnabled() && view != null) {
         val iconView = ViewUtils2.findView(2131366813, view)
         if (iconView != null) {
            val iconService: IDanmakuService = DanmakuService.getInstance()
            val iconRes = iconService.getIconRes()
            iconView.background = ContextCompat.getDrawable(inflater.context, iconRes)
         }
      }

      if (view != null) {
         val switchView = ViewUtils2.findView(R.id.danmaku_input_switch, view)
         if (switchView != null) {
            switchView.visibility = View.VISIBLE
            val params = inputParams
            // The listener is chosen once, when the view is built, from useTrueListener; a params
            // change afterwards does not switch it, and a missing params falls back to
            // falseClickListener.
            val clickAction = if (params != null && params.useTrueListener) trueClickListener else falseClickListener
            // The switch is made visible here unconditionally; onViewCreated may hide it again.
            ViewUtils2.setSafeOnClickListener(switchView, View.OnClickListener { clickAction(switchView) })
         }
      }

      return view
   }

   /**
    * Returns 200, the same length in milliseconds as the fade and margin animations in this class.
    */
   override fun getDurationLimit(): Long {
      return 200L
   }
}
