package Y;

import android.animation.ValueAnimator;

import com.ss.android.ugc.aweme.feed.ui.AvatarBorderViewController;

/**
 * Animator update listeners, chosen by kind, holding one object (l0). The first commit makes it
 * with kinds 2 (the live ring's repeat animator) and 3 (its border animator), l0 the
 * AvatarBorderViewController: each frame redraws the ring.
 */
public final class LiveRingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object l0;
    public final int kind;

    public LiveRingUpdateListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if ((kind == 2 || kind == 3) && l0 instanceof AvatarBorderViewController) {
            AvatarBorderViewController controller = (AvatarBorderViewController) l0;
            if (controller.circleView != null) {
                controller.circleView.invalidate();
            }
        }
    }
}
