package com.bytedance.dux.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the design kit's loading view: two coloured balls that swap places while the
 * animation runs.
 */
public class DoubleColorBallAnimationView extends View {
    private final Paint first = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint second = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public DoubleColorBallAnimationView(Context context) {
        this(context, null);
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        first.setColor(Color.parseColor("#FF20D5EC"));
        second.setColor(Color.parseColor("#FFFE2C55"));
    }

    public void startAnimate() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(700);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimate() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimate();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f);
        if (radius <= 0) {
            return;
        }
        float cy = getHeight() / 2f;
        float left = radius;
        float right = getWidth() - radius;
        float x1 = left + (right - left) * progress;
        float x2 = right - (right - left) * progress;
        canvas.drawCircle(x2, cy, radius, second);
        canvas.drawCircle(x1, cy, radius, first);
    }
}
