package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.dux.popover.DuxPopover;

/**
 * Ends a popover bubble's show or hide animation: after a show the bubble stays visible; after a
 * hide it is gone and the popover releases its window (DuxPopover.onDestroy).
 */
public final class BubbleAnimatorListener extends AnimatorListenerAdapter {
    private final boolean show;
    private final View bubbleView;
    private final DuxPopover popover;

    public BubbleAnimatorListener(boolean show, View bubbleView, DuxPopover popover) {
        this.show = show;
        this.bubbleView = bubbleView;
        this.popover = popover;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (show) {
            bubbleView.setVisibility(View.VISIBLE);
        } else {
            bubbleView.setVisibility(View.GONE);
            popover.onDestroy();
        }
    }
}
