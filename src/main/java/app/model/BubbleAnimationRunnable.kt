/*
 * Builds and starts the show or hide animation for a bubble popup. run reads the bubble view's
 * gravity code to place the layout's pivot, creates scale, bounce and settle animators on the
 * layout, and chains them into the bubble view's shared AnimatorSet. When showing, the layout
 * scales up from 0 while bouncing 10 px off rest and then slides back to 0. When hiding, it
 * bounces first and then shrinks while sliding back. A BubbleAnimatorListener is attached before
 * start, and the bubble view's flags decide whether translation steps are added and whether an
 * overshoot curve replaces the per-animator curves.
 */
package app.model

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator

import com.bytedance.ies.dmt.ui.bubbleview.DmtBubbleLayout
import com.bytedance.ies.dmt.ui.bubbleview.DmtBubbleView
import com.bytedance.ies.dmt.ui.interpolator.EaseInInterpolator
import com.bytedance.ies.dmt.ui.interpolator.EaseOutInterpolator
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

/**
 * A Runnable, so it can be posted and run later; show picks between the grow sequence and the
 * shrink sequence.
 */
class BubbleAnimationRunnable(
    @JvmField val bubbleLayout: DmtBubbleLayout,
    @JvmField val bubbleView: DmtBubbleView,
    @JvmField val show: Boolean
) : Runnable {

    @JvmField
    var _async_context: AsyncContext? = null

    @JvmField
    var _d_p: CallbackRunnable? = null


    override fun run() {
        // Without a set there is nothing to chain into, so run returns before touching the pivot
        // or visibility.
        if (bubbleView.set == null) {
            return
        }
        val pivotX: Int
        val pivotY: Int
        // The pivot sits on the layout edge chosen by the gravity code, shifted along that edge by
        // bubbleOffset. With x = 100, y = 200 and bubbleOffset = 30, the 80 case gives (130, 200),
        // and the 48 case with measuredHeight 80 gives (130, 280). Any other code uses (0, 0), and
        // measured sizes are only meaningful once the layout has been measured.
        when (bubbleView.mGravity) {
            80 -> {
                pivotX = (bubbleLayout.x + bubbleView.mDmtBubbleLayout.bubbleOffset).toInt()
                pivotY = bubbleLayout.y.toInt()
            }
            48 -> {
                pivotX = (bubbleLayout.x + bubbleView.mDmtBubbleLayout.bubbleOffset).toInt()
                pivotY = (bubbleLayout.y + bubbleLayout.measuredHeight).toInt()
            }
            3 -> {
                pivotX = (bubbleLayout.x + bubbleLayout.measuredWidth).toInt()
                pivotY = (bubbleLayout.y + bubbleView.mDmtBubbleLayout.bubbleOffset).toInt()
            }
            5 -> {
                pivotX = bubbleLayout.x.toInt()
                pivotY = (bubbleLayout.y + bubbleView.mDmtBubbleLayout.bubbleOffset).toInt()
            }
            else -> {
                pivotX = 0
                pivotY = 0
            }
        }
        bubbleLayout.pivotY = pivotY.toFloat()
        bubbleLayout.pivotX = pivotX.toFloat()
        // Scale runs from 0 to 1 when showing and from 1 to 0 when hiding, taking 200 ms either
        // way.
        val scaleXAnimation =
            ObjectAnimator.ofFloat(bubbleLayout, "scaleX", if (show) 0.0f else 1.0f, if (show) 1.0f else 0.0f)
        scaleXAnimation.duration = 200

        val scaleYAnimation =
            ObjectAnimator.ofFloat(bubbleLayout, "scaleY", if (show) 0.0f else 1.0f, if (show) 1.0f else 0.0f)
        scaleYAnimation.duration = 200
        // These single-value animators start from whatever translation the layout holds when they
        // begin and end at 0, so they undo the bounce. They take 500 ms when showing and 200 ms
        // when hiding.
        val topTranslationAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationY", 0.0f)
        topTranslationAnimation.duration = if (show) 500 else 200.toLong()
        val bottomTranslationAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationY", 0.0f)
        bottomTranslationAnimation.duration = if (show) 500 else 200.toLong()
        val rightTranslationAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationX", 0.0f)
        rightTranslationAnimation.duration = if (show) 500 else 200.toLong()
        val leftTranslationAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationX", 0.0f)
        leftTranslationAnimation.duration = if (show) 500 else 200.toLong()

        // Bounce animators push the layout 10 px off rest, with the sign depending on the side;
        // they take 200 ms on show and 150 ms on hide.
        val bottomBounceAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationY", 0.0f, 10.0f)
        bottomBounceAnimation.duration = if (show) 200 else 150.toLong()
        val topBounceAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationY", 0.0f, -10.0f)
        topBounceAnimation.duration = if (show) 200 else 150.toLong()
        val leftBounceAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationX", 0.0f, -10.0f)
        leftBounceAnimation.duration = if (show) 200 else 150.toLong()
        val rightBounceAnimation = ObjectAnimator.ofFloat(bubbleLayout, "translationX", 0.0f, 10.0f)
        rightBounceAnimation.duration = if (show) 200 else 150.toLong()

        // Set visible even when hiding, so the shrink can be seen from its start.
        bubbleLayout.visibility = View.VISIBLE
        if (show) {
            // A gravity code other than the four handled adds nothing to the set, yet the set is
            // still given the listener and started below.
            when (bubbleView.mGravity) {
                80 -> {
                    bottomBounceAnimation.setInterpolator(EaseOutInterpolator())
                    bottomTranslationAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    // play(scaleX).with(scaleY) runs both scales together. takeIf yields null when
                    // enableTranslationAnim is false, which drops the bounce and settle so only
                    // scaling plays. Otherwise the bounce runs alongside the scales, and before()
                    // starts the settle once scaleX ends, about 200 + 500 = 700 ms in total.
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(bottomBounceAnimation)
                        ?.before(bottomTranslationAnimation)
                }
                48 -> {
                    topBounceAnimation.setInterpolator(EaseOutInterpolator())
                    topTranslationAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(topBounceAnimation)
                        ?.before(topTranslationAnimation)
                }
                3 -> {
                    leftBounceAnimation.setInterpolator(EaseOutInterpolator())
                    leftTranslationAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(leftBounceAnimation)
                        ?.before(leftTranslationAnimation)
                }
                5 -> {
                    rightBounceAnimation.setInterpolator(EaseOutInterpolator())
                    rightTranslationAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(rightBounceAnimation)
                        ?.before(rightTranslationAnimation)
                }
            }
        } else {
            when (bubbleView.mGravity) {
                80 -> {
                    bottomTranslationAnimation.setInterpolator(EaseInInterpolator())
                    bottomBounceAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    // For hiding the order is reversed: after() makes the scales and the settle
                    // wait for the bounce. The bubble moves out 10 px for 150 ms, then shrinks
                    // over 200 ms while sliding back, about 350 ms in all.
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(bottomTranslationAnimation)
                        ?.after(bottomBounceAnimation)
                }
                48 -> {
                    topTranslationAnimation.setInterpolator(EaseInInterpolator())
                    topBounceAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(topTranslationAnimation)
                        ?.after(topBounceAnimation)
                }
                3 -> {
                    leftTranslationAnimation.setInterpolator(EaseInInterpolator())
                    leftBounceAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(leftTranslationAnimation)
                        ?.after(leftBounceAnimation)
                }
                5 -> {
                    rightTranslationAnimation.setInterpolator(EaseInInterpolator())
                    rightBounceAnimation.setInterpolator(AccelerateDecelerateInterpolator())
                    bubbleView.set?.play(scaleXAnimation)
                        ?.with(scaleYAnimation)
                        ?.takeIf { bubbleView.enableTranslationAnim }
                        ?.with(rightTranslationAnimation)
                        ?.after(rightBounceAnimation)
                }
            }
        }

        // The listener is attached to the whole set, so it follows the combined sequence rather
        // than any single animator.
        val set = bubbleView.set
        if (set != null) {
            AnimatorHelper.addListener(
                set, BubbleAnimatorListener(
                    bubbleLayout, bubbleView, show
                )
            )
        }
        // An interpolator set on an AnimatorSet is applied to every child animator, so this
        // overrides the easing curves chosen above.
        if (bubbleView.mNeedOverShoot) {
            bubbleView.set?.setInterpolator(OvershootInterpolator(1.0f))
        }
        bubbleView.set?.start()
    }
}
