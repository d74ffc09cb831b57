package Y;

import android.view.View;

/**
 * Attach-state listener of a screen's content view, chosen by kind. Kind 3 (the cloud UnionPay
 * result screen): nothing in the code shows more than the listener coming off its view once the
 * view leaves the window.
 */
public final class UnionPayContentAttachListener implements View.OnAttachStateChangeListener {
    public final Object l0;
    public final int kind;

    public UnionPayContentAttachListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (kind == 3) {
            view.removeOnAttachStateChangeListener(this);
        }
    }
}
