package X;

import android.view.View;

/**
 * The view side of the pro seek bar's context: the bar's root view (null before it is inflated)
 * and the views around the bar that its components move, show or hide; each is null where the bar
 * has none.
 */
public interface SeekBarViewContext {
    View getRootView();

    /** The bar view itself. */
    default View getSeekBarView() {
        return null;
    }

    /** The bar view as a bar that reports its seeks, or null. */
    default SeekBarViewBase getSeekBarBase() {
        View view = getSeekBarView();
        return view instanceof SeekBarViewBase ? (SeekBarViewBase) view : null;
    }

    /** The view that hosts the bar: its root view. */
    default View getHost() {
        return getRootView();
    }

    default View getFrameView() {
        return null;
    }

    default View getProgressView() {
        return null;
    }

    default View getBottomView() {
        return null;
    }

    default View getHintView() {
        return null;
    }

    default View getPreviewView() {
        return null;
    }

    default View getPanelView() {
        return null;
    }
}
