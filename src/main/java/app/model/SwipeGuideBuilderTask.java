/*
 * Builds a bottom guide bar inside a SwipeGuideView and fades it in, unless the view reports
 * itself invalid. It creates a black container pinned to the bottom and a centered horizontal row
 * that holds a looping animation and a text label. Each new view is stored on the guide view's
 * fields. The task then starts a 500 ms alpha animation and calls the show callback.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ugc.aweme.base.ui.AnimationImageView;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class SwipeGuideBuilderTask implements Runnable {
    public final SwipeGuideView host;

    @Override
    public final void run() {
        if (!this.host.getInvalid()) {
            SwipeGuideView guideView = this.host;
            guideView.getClass();
            guideView.guideContainer = new FrameLayout(guideView.getContext());
            // The bar is full width and 56 dp tall; unit 1 is dip, so 56 at density 3.0 gives 168
            // px.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, (int) MathKt.roundToInt(TypedValue.applyDimension(1, 56.0f, ViewUtils.getAppResources().getDisplayMetrics())));
            // 80 is Gravity.BOTTOM.
            layoutParams.gravity = 80;
            ViewUtils.applyLayoutParams(guideView.guideContainer, layoutParams);
            View view = guideView.guideContainer;
            if (view != null) {
                // -16777216 is opaque black, 0xFF000000.
                view.setBackgroundColor(-16777216);
            }
            View view2 = guideView.guideContainer;
            if (view2 != null) {
                // Starts fully transparent; the show animator below fades it to 1.
                view2.setAlpha(0.0f);
            }
            guideView.addView(guideView.guideContainer);
            LinearLayout linearLayout = new LinearLayout(guideView.getContext());
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
            // 17 is Gravity.CENTER, so the row sits in the middle of the bar; orientation 0 is
            // horizontal.
            layoutParams2.gravity = 17;
            ViewUtils.applyLayoutParams(linearLayout, layoutParams2);
            linearLayout.setOrientation(0);
            ViewGroup viewGroup = guideView.guideContainer;
            if (viewGroup != null) {
                viewGroup.addView(linearLayout);
            }
            guideView.guideTextView = new TextView(guideView.getContext());
            // Unit 2 is sp, so this height follows the font scale; 20 sp at a scaled density of
            // 2.0 is 40 px.
            float textHeight = TypedValue.applyDimension(2, 20.0f, ViewUtils.getAppResources().getDisplayMetrics());
            ViewUtils.applyLayoutParams(guideView.guideTextView, new LinearLayout.LayoutParams(-2, (int) MathKt.roundToInt(textHeight)));
            TextView textView = guideView.guideTextView;
            if (textView != null) {
                // -1 is opaque white.
                textView.setTextColor(-1);
            }
            TextView textView2 = guideView.guideTextView;
            if (textView2 != null) {
                textView2.setGravity(17);
            }
            TextView textView3 = guideView.guideTextView;
            if (textView3 != null) {
                SwipeGuideConfig guideConfig = guideView.guideConfig;
                String guideText;
                // Falls back to a fixed built-in string when there is no config or its text is
                // null.
                if (guideConfig == null || (guideText = guideConfig.getGuideText()) == null) {
                    guideText = "\u4e0a\u6ed1\u67e5\u770b\u66f4\u591a\u7cbe\u5f69\u5185\u5bb9";
                }
                textView3.setText(guideText);
            }
            TextView textView4 = guideView.guideTextView;
            if (textView4 != null) {
                // A bare setTextSize value is in sp, so this is 13 sp.
                textView4.setTextSize(13.0f);
            }
            AnimationImageView animationImageView = new AnimationImageView(guideView.getContext());
            // The animation view is a 20 sp square with 4 sp of padding on every side, so it also
            // scales with font size.
            ViewUtils.applyLayoutParams(animationImageView, new LinearLayout.LayoutParams((int) MathKt.roundToInt(TypedValue.applyDimension(2, 20.0f, ViewUtils.getAppResources().getDisplayMetrics())), (int) MathKt.roundToInt(TypedValue.applyDimension(2, 20.0f, ViewUtils.getAppResources().getDisplayMetrics()))));
            int padding = (int) MathKt.roundToInt(TypedValue.applyDimension(2, 4.0f, ViewUtils.getAppResources().getDisplayMetrics()));
            animationImageView.setPadding(padding, padding, padding, padding);
            // Loads the animation from the named JSON asset and starts playing it before the row
            // is attached.
            animationImageView.setAnimation("detail_feed_search_guide_swipe_bottom.json");
            animationImageView.setRepeatCount(-1);
            animationImageView.playAnimation();
            guideView.guideAnimationView = animationImageView;
            // The order of addView sets the row layout: animation first, text after it.
            linearLayout.addView(guideView.guideAnimationView);
            linearLayout.addView(guideView.guideTextView);
            ViewGroup viewGroup2 = guideView.guideContainer;
            if (viewGroup2 != null) {
                // Runs before the field is overwritten, while it still points at any earlier
                // animator.
                guideView.cancelShowAnimator();
                // Fades the bar's alpha from 0 to 1 over 500 ms, with SwipeGuideAnimatorListener
                // attached before start.
                guideView.showAnimator = ObjectAnimator.ofFloat(viewGroup2, "alpha", 0.0f, 1.0f);
                ObjectAnimator objectAnimator = guideView.showAnimator;
                if (objectAnimator != null) {
                    objectAnimator.setDuration(500L);
                }
                ObjectAnimator objectAnimator2 = guideView.showAnimator;
                if (objectAnimator2 != null) {
                    AnimatorHelper.addListener(objectAnimator2, new SwipeGuideAnimatorListener(guideView));
                }
                ObjectAnimator objectAnimator3 = guideView.showAnimator;
                if (objectAnimator3 != null) {
                    objectAnimator3.start();
                }
                // The show callback fires right after the fade starts, not when it ends, and is
                // skipped when skipShowCallback is set.
                if (!guideView.skipShowCallback) {
                    Function0 function0 = guideView.onShowCallback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
            }
        }
    }

    public SwipeGuideBuilderTask(SwipeGuideView guideView) {
        this.host = guideView;
    }
}
