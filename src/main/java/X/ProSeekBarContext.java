package X;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.o.seekbar.views.seekbar.ProSeekBarView;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;

/**
 * What the feed's pro seek bar shares with its components: the bar's state, the lifecycle its
 * observers follow, the data it shows, its views and its view model (null before the bar has one),
 * and, for the o-package components, the bar view itself, the bar's feature registry and its player.
 * common.ProSeekBarContext is the same contract under its other name.
 */
public interface ProSeekBarContext {
    ProSeekBarState getSeekBarState();

    LifecycleOwner getLifecycleOwner();

    SeekBarDataContext getDataContext();

    SeekBarViewContext getViewContext();

    ProSeekBarViewModel getViewModel();

    /** The bar view of the view context, or null while it is none (or no pro bar). */
    default ProSeekBarView getSeekBar() {
        android.view.View view = getViewContext().getSeekBarView();
        return view instanceof ProSeekBarView ? (ProSeekBarView) view : null;
    }

    /** The components and features the bar holds, by their types; none unless the bar registers them. */
    default SeekBarFeatures getFeatures() {
        return SeekBarFeatures.EMPTY;
    }

    /** The player the bar drives; without one, a context whose player is null. */
    default SeekBarPlayerContext getPlayerContext() {
        return SeekBarPlayerContext.NONE;
    }
}
