/*
 * Coupon card drawn over an animated cover image, and also the Fresco listener for that cover's
 * animation. prepareCoupon shows the cover, hides the card and starts the cover animation. When
 * the animation stops, onAnimationStop either resets the card and plays the enter animation at
 * once, or posts ShowCoverRunnable on the cover after 700 ms. playEnterAnimation fades, scales and
 * slides the card into place, then hands off to EnterAnimationEndListener. The view fields are
 * only bound in onFinishInflate, so every method checks them for null first.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.guide.pin;

import X.CouponConfig;
import X.EnterAnimationEndListener;
import X.GuideTypeConfig;
import X.ShowCoverRunnable;
import X.ViewPostHelper;
import X.ViewUtils2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.ies.ugc.aweme.dito.utils.DimensUtilKt;
import com.bytedance.lighten.loader.SmartImageView;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class PinTopCouponUIContainer extends FrameLayout implements AnimationListener {
    /**
     * All five view fields stay null until onFinishInflate binds them.
     */
    public ViewGroup container;
    public SmartImageView imageView;
    public DuxTextView priceText;
    /**
     * Read only in onAnimationStop, which acts only while the value is below 1.
     */
    public int playCount;
    public DuxTextView subtitleText;
    public DuxTextView titleText;

    @Override
    public final void onAnimationFrame(AnimatedDrawable2 animatedDrawable2, int frameNumber) {
    }

    @Override
    public final void onAnimationReset(AnimatedDrawable2 animatedDrawable2) {
    }

    @Override
    public final void onAnimationStart(AnimatedDrawable2 animatedDrawable2) {
    }

    @Override
    public final void onAnimationRepeat(AnimatedDrawable2 animatedDrawable2) {
    }

    /**
     * Makes the card visible again (0 is View.VISIBLE) before the enter animation fades it in. The
     * text fields are cleared only when a coupon config exists.
     */
    public final void resetCouponContent() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.setVisibility(0);
        }
        CouponConfig couponConfig = getCouponConfig();
        if (couponConfig != null) {
            DuxTextView titleView = this.titleText;
            if (titleView != null) {
                titleView.setText(null);
            }
            DuxTextView sizedTitleView = this.titleText;
            if (sizedTitleView != null) {
                // Sets a text size of zero for the title, alongside clearing its text.
                sizedTitleView.setTextSize(0);
            }
            DuxTextView subtitleView = this.subtitleText;
            if (subtitleView != null) {
                subtitleView.setText(null);
            }
            DuxTextView priceView = this.priceText;
            if (priceView != null) {
                priceView.setText(null);
            }
        }
    }

    /**
     * Puts the cover at full opacity and takes the card out of layout (8 is View.GONE), so that
     * only the cover shows while it animates.
     */
    public final void prepareCoupon() {
        SmartImageView smartImageView = this.imageView;
        if (smartImageView != null) {
            smartImageView.setAlpha(1.0f);
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.setVisibility(8);
        }
        SmartImageView coverView = this.imageView;
        if (coverView != null) {
            // The controller is null until an image has been set, and its animatable is null for a
            // still image; in either case no animation starts and onAnimationStop is never reached
            // from here.
            DraweeController controller = coverView.getController();
            Animatable animatable = null;
            if (controller != null) {
                animatable = controller.getAnimatable();
            }
            if (animatable != null) {
                animatable.start();
            }
        }
    }

    /**
     * Returns null, so resetCouponContent leaves the texts as they are.
     */
    private final CouponConfig getCouponConfig() {
        return (CouponConfig) null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up only after inflation has finished, because before this point the
        // child views do not exist yet.
        this.imageView = (SmartImageView) ViewUtils2.findViewById(R.id.el0, this);
        this.container = (ViewGroup) ViewUtils2.findViewById(R.id.b7z, this);
        this.titleText = (DuxTextView) ViewUtils2.findViewById(2131380189, this);
        this.subtitleText = (DuxTextView) ViewUtils2.findViewById(R.id.kix, this);
        this.priceText = (DuxTextView) ViewUtils2.findViewById(R.id.lop, this);
    }

    @Override
    public final void onAnimationStop(AnimatedDrawable2 animatedDrawable2) {
        // Once playCount is 1 or more, a stopped cover animation does nothing.
        if (this.playCount < 1) {
            // A non-null snack-bar guide type skips the delay: the card is reset and animated in
            // immediately.
            if (GuideTypeConfig.GuideTypeEnhanceSnackBar != null) {
                resetCouponContent();
                playEnterAnimation();
                return;
            }
            SmartImageView smartImageView = this.imageView;
            if (smartImageView != null) {
                // Otherwise the cover stays up for 700 ms before ShowCoverRunnable runs on the
                // cover view; with no cover view, nothing is scheduled.
                ViewPostHelper.postDelayed(smartImageView, new ShowCoverRunnable(this), 700L);
            }
        }
    }

    public final void playEnterAnimation() {
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // Control points (0.37, 0) and (0.63, 1) give a symmetric ease-in-out curve that is
            // shared by all four animators.
            PathInterpolator pathInterpolator = new PathInterpolator(0.37f, 0.0f, 0.63f, 1.0f);
            // Alpha rises from 0 to 1 and scale from 0.8 to 1, each over 450 ms.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(viewGroup, View.ALPHA, 0.0f, 1.0f);
            alphaAnimator.setDuration(450L);
            alphaAnimator.setInterpolator(pathInterpolator);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(viewGroup, View.SCALE_X, 0.8f, 1.0f);
            scaleXAnimator.setDuration(450L);
            scaleXAnimator.setInterpolator(pathInterpolator);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(viewGroup, View.SCALE_Y, 0.8f, 1.0f);
            scaleYAnimator.setDuration(450L);
            scaleYAnimator.setInterpolator(pathInterpolator);
            // The card starts 30 dp below its place when GuideTypeDialog is null and 28 dp below
            // otherwise, converted by getDp2px. Because the slide lasts 300 ms against 450 ms for
            // the others, the last 150 ms are spent only fading and scaling.
            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(viewGroup, TRANSLATION_Y, DimensUtilKt.getDp2px(Integer.valueOf(GuideTypeConfig.GuideTypeDialog == null ? 30 : 28)), 0.0f);
            translationAnimator.setDuration(300L);
            translationAnimator.setInterpolator(pathInterpolator);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator, translationAnimator);
            // The end listener is attached before start, so it is sure to be registered when the
            // set finishes.
            ViewPostHelper.addEndListener(animatorSet, new EnterAnimationEndListener(this));
            animatorSet.start();
        }
    }

    public PinTopCouponUIContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
