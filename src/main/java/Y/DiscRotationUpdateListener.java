package Y;

import android.animation.ValueAnimator;
import android.view.View;

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicCoverComponent;

/**
 * Merged animator-update listener holder; each kind is one listener. Kind 18: the guest-mode
 * music cover's turning disc: the cover's container takes the animated angle.
 */
public final class DiscRotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final Object l0;
    private final int kind;

    public DiscRotationUpdateListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 18) {
            View container = ((MusicCoverComponent) l0).getContainerView();
            Object value = animation.getAnimatedValue();
            if (container != null && value instanceof Float) {
                container.setRotation((Float) value);
            }
        }
    }
}
